/*
 * Checks that the profile preview marks the thumbnail of the photo the banner shows. The account
 * gets two photos through the host and logs in. The test opens the Me tab, taps the avatar to
 * reach EditInfoActivity, and opens its preview, found by tag. It then reads the banner and
 * thumbnail list from the first row of the preview's list, checks that the first thumbnail is
 * marked, fake-drags the pager and waits for the second thumbnail to be marked.
 */
package com.galbelix.hizone.ui.mine.fragment;

import static com.galbelix.hizone.TestHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mine.activity.EditInfoActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preview of my profile shows my photos in a banner whose page marks its thumbnail. */
@RunWith(RobolectricTestRunner.class)
public class PreviewBannerTest {

    @Test
    public void swipingThePhotoBannerMarksThatPhotosThumbnail() throws Exception {
        TestHost.start();
        String[] me = TestHost.user("Pia");
        String files = TestHost.start().baseUrl() + "files/";
        // Both photo URLs are sent as one comma-separated value, so the banner gets two pages.
        post(me, "/hz/zpdt/save", "photo", files + "first.jpg," + files + "second.jpg");
        TestHost.logIn(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MINE)).setup().get();
        MineFragment3[] mine = new MineFragment3[1];
        TestHost.waitFor("the Me tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment3 && f.getView() != null) mine[0] = (MineFragment3) f;
            return mine[0] != null;
        });
        mine[0].binding.civFgMinePhoto.performClick();
        // The intent started by the avatar tap is used to build the edit page, whose right-hand
        // button opens the preview.
        EditInfoActivity page = Robolectric.buildActivity(EditInfoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        page.findViewById(R.id.tv_right).performClick();
        PreviewInfoFragment[] preview = new PreviewInfoFragment[1];
        // The preview's card must be set as well as the fragment found, because only then does the
        // list hold the info row.
        TestHost.waitFor("the preview card", () -> (preview[0] = (PreviewInfoFragment) page.getSupportFragmentManager()
                .findFragmentByTag(EditInfoActivity.PREVIEW_FRAG_TAG)) != null && preview[0].card != null);
        View info = TestHost.row(preview[0].binding.list, 0);
        Banner banner = info.findViewById(R.id.iv_act_home_banner);
        RecyclerView thumbs = info.findViewById(R.id.rv_act_home_banner);
        // getRealCount counts the photos themselves, so two saved photos give 2.
        assertEquals(2, banner.getRealCount());
        assertTrue(marked(thumbs, 0));

        // a swipe to the next photo
        ViewPager2 pager = banner.getViewPager2();
        pager.beginFakeDrag();
        // A negative drag pulls the content left, toward the next page; 0.6 of the width goes past
        // the halfway point.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        TestHost.waitFor("the second thumbnail marked", () -> marked(thumbs, 1));
    }

    /**
     * The main looper is idled first so pending layout and page-change updates are applied. A
     * thumbnail counts as marked when its image has a stroke width above zero, and a row with no
     * view holder gives false.
     */
    private static boolean marked(RecyclerView thumbs, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = thumbs.findViewHolderForAdapterPosition(i);
        return row != null && ((ShapeableImageView) row.itemView.findViewById(R.id.iv_item_my_banner_img_mine)).getStrokeWidth() > 0;
    }
}
