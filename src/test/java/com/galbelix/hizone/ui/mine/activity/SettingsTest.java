/*
 * Drives the settings screen under Robolectric against TestHost's server. Each test starts the
 * host, logs in its own account and builds SettingsActivity, then taps an entry and checks the
 * result: the screen it starts, the update popup and its download, or the version toast. Every tap
 * is followed by idling the main looper, so posted work runs and the next tap is accepted. The
 * update test changes the version the host offers and always takes the offer back in its finally
 * block.
 */
package com.galbelix.hizone.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;

import app.common.StorageUtils2;
import crypto.ApkUpdater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings page's entries and the version check. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * The host is started before login because the login goes through it; setup() then takes the
     * activity through create, start and resume, so its views can be clicked.
     */
    private SettingsActivity open(String mobile) throws Exception {
        TestHost.start();
        FeedBackTest.login(mobile);
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /** A tap, then the frame after it (ButterKnife's click debouncer re-arms on the next loop). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * This consumes the started intent, so two calls in a row each read the screen from their own
     * tap; a tap that starts nothing leaves no intent, and the chained call then throws
     * NullPointerException.
     */
    private static String clickAndGetNext(Activity a, int id) {
        click(a, id);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        SettingsActivity a = open("5550201");
        assertEquals(FeedBackActivity.class.getName(), clickAndGetNext(a, R.id.tv_act_set_feedback));
        assertEquals(LoatheActivity.class.getName(), clickAndGetNext(a, R.id.tv_act_set_blocked));
    }

    @Test
    public void aNewerVersionOpensTheUpdatePopupAndItsDownload() throws Exception {
        SettingsActivity a = open("5550204");
        // The offer is one above the installed version code, so it counts as newer; an installed
        // code of 5 gives an offer of 6 and a file named hizone-6.apk.
        int newer = AppUtils.getAppVersionCode() + 1;
        TestHost.start().offerUpdate(newer, false);
        try {
            click(a, R.id.tv_act_set_version);
            // The version check answers asynchronously, so the popup is polled for rather than
            // read right after the tap.
            TestHost.waitFor("the update popup", () -> shadowOf(a.getApplication()).getLatestPopupWindow() != null);
            TestHost.popup().findViewById(R.id.tv_pop_update_btn).performClick();
            // The expected file is rebuilt from the offered version, and the wait ends only once
            // the updater reports no download in progress and the file has content.
            java.io.File apk = new java.io.File(StorageUtils2.getDownloadDir(a), "hizone-" + newer + ".apk");
            TestHost.waitFor("the download", () -> !ApkUpdater.getInstance().isDownloading() && apk.length() > 0);
        } finally {
            // An offer of 0 is never newer than the installed code, so later tests get the
            // "newest" answer.
            TestHost.start().offerUpdate(0, false);
        }
    }

    @Test
    public void versionCheckSaysNewestWhenNoUpdateIsOffered() throws Exception {
        SettingsActivity a = open("5550203");
        click(a, R.id.tv_act_set_version);
        String newest = a.getString(R.string.newest_app_desc);
        // String.valueOf turns a missing toast (null) into "null", so the comparison stays false
        // while polling instead of throwing.
        TestHost.waitFor("the version answer", () -> newest.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}
