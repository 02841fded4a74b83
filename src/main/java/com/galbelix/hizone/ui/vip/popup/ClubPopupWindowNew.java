package com.galbelix.hizone.ui.vip.popup;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.galbelix.hizone.ui.main.activity.ClubActivity;
import com.galbelix.hizone.widget.popup.CarouselMessagePopup;

/**
 * Helpers around the club screen: other popups stay quiet while it is on top, and refresh its
 * message carousel when they close over it.
 */
public class ClubPopupWindowNew {

    private static ClubActivity topClub() {
        Activity top = ActivityUtils.getTopActivity();
        // A finishing club counts as gone, so nothing is refreshed on a screen that is closing.
        return top instanceof ClubActivity && !top.isFinishing() ? (ClubActivity) top : null;
    }

    public static boolean isClubActivityShowing() {
        return topClub() != null;
    }

    /** Replaces the club's carousel with a fresh one that shows the next message list in full. */
    public static void initCarouselPopup() {
        ClubActivity club = topClub();
        if (club == null) return;
        if (club.carouselPopup != null) {
            // The old carousel is closed first so it does not stay on screen next to the new one.
            club.carouselPopup.dismiss();
        }
        club.carouselPopup = new CarouselMessagePopup(club);
        club.firstShow = true;
    }

    public static void loadRecentMessages() {
        ClubActivity club = topClub();
        // Does nothing when the club has no presenter yet.
        if (club != null && club.presenter != null) {
            club.presenter.subscribeRecentMessages();
        }
    }
}
