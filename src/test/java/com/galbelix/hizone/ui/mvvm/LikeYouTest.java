/*
 * Tests the page listing the users who viewed me, reached the way the app reaches it. open() logs
 * in, shows the main screen on the Me tab, pushes a notification through PushNotificationTest and
 * taps its banner. It then builds the activity that was started and returns its data binding.
 * Through that binding the tests read the view model's lists and live values and the page's
 * recycler views. Visits are created by other users posting my account id to the view endpoint.
 */
package com.galbelix.hizone.ui.mvvm;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.databinding.ActivityLikeYouBindingImpl;
import com.galbelix.hizone.mixpush.PushNotificationTest;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.page.LikeYouActivity;
import com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "Likes You" page (sjapp://likes.list.html) lists my visitors and greets them. */
@RunWith(RobolectricTestRunner.class)
public class LikeYouTest {

    @Test
    public void listsMyVisitorAndSendsThemAGreeting() throws Exception {
        TestHost.start();
        String[] me = user("Lea"), max = user("Max");
        // This visit makes max the one visitor that the checks below expect.
        post(max, "/hz/zusr/view", "viewAccountIds", me[0]);
        ActivityLikeYouBindingImpl b = open(me);
        LikeYouViewModel vm = b.getViewModel();
        // The list, the top users and the header bean are waited for together; the header's total
        // is checked afterwards as the string "1".
        TestHost.waitFor("my visitor and the header", () -> vm.detailItems.size() == 1 && vm.topUsers.size() == 1 && vm.semBean.getValue() != null);
        assertEquals("1", vm.semBean.getValue().getAllNum());
        assertEquals(max[0], vm.detailItems.get(0).getAccountId());
        assertEquals(max[0], vm.topUsers.get(0).getAccountId());
        assertNotNull(TestHost.row(b.listRecycler, 0));
        assertNotNull(TestHost.row(b.boostRecycler, 0));

        // The action button sends the greeting; success shows as a popup whose content has the
        // message layout.
        b.actionButton.performClick();
        TestHost.waitFor("the sent notice", () -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p.isShowing() && p.getContentView().findViewById(R.id.cl_pop_message) != null;
        });
        // the greeting opened the chat: Max, once a member who locks chats, still lets me write
        String order = post(max, "/hz/zodr/add", "productId", "vip_week").getAsJsonObject("data").get("orderId").getAsString();
        TestHost.start().payOrder(order);
        post(max, "/user/setUserConfig", "configType", "CHAT_LOCK", "value", "1");
        post(me, "/hz/msz/limitCheck", "toAccountId", max[0]);
    }

    @Test
    public void loadingMoreAfterTheLastVisitorAddsNoRepeats() throws Exception {
        TestHost.start();
        String[] me = user("Ann");
        post(user("Bob"), "/hz/zusr/view", "viewAccountIds", me[0]);
        post(user("Cid"), "/hz/zusr/view", "viewAccountIds", me[0]);
        ActivityLikeYouBindingImpl b = open(me);
        LikeYouViewModel vm = b.getViewModel();
        TestHost.waitFor("my visitors", () -> vm.detailItems.size() == 2);
        // With both visitors already loaded, loading more must end in showEmpty being true while
        // the adapter still holds exactly two rows.
        b.refreshLayout.autoLoadMore(); // the pull past the list's end
        TestHost.waitFor("the end of the list", () -> Boolean.TRUE.equals(vm.showEmpty.getValue()));
        assertEquals(2, b.listRecycler.getAdapter().getItemCount());
    }

    @Test
    public void onAPhoneWithANotchThePageGetsDarkStatusBarIcons() throws Exception {
        TestHost.start();
        logIn(user("Ida"));
        // romType is static, so its value is kept and restored in finally, and later tests see the
        // original value.
        int rom = app.device.StatusBarCompat.romType;
        app.device.StatusBarCompat.romType = app.device.StatusBarCompat.ROM_CUSTOM_N; // as a display cutout is taken
        try {
            LikeYouActivity page = Robolectric.buildActivity(LikeYouActivity.class).setup().get();
            int ui = page.getWindow().getDecorView().getSystemUiVisibility();
            // Masking with the flag isolates that one bit, so the other UI flags don't affect the
            // check.
            assertEquals(android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, ui & android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } finally {
            app.device.StatusBarCompat.romType = rom;
        }
    }

    /**
     * Logs in and opens the page from the shown Me tab as the app does: a like pushed by the server
     * shows its top banner, whose tap opens the like's link.
     */
    private static ActivityLikeYouBindingImpl open(String[] me) {
        logIn(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MINE)).setup().get();
        // The pushed payload's gotoUrl is what the banner tap opens; the started intent is then
        // checked to target LikeYouActivity.
        PushNotificationTest.push(me, "{\"type\":\"LIKED\",\"title\":\"Someone likes you\",\"gotoUrl\":\"sjapp://likes.list.html\"}");
        PushNotificationTest.banner("Someone likes you").binding.ctPopMessage.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LikeYouActivity.class.getName(), next.getComponent().getClassName());
        LikeYouActivity page = Robolectric.buildActivity(LikeYouActivity.class, next).setup().get();
        // The page's layout root is the first child of the content frame, and findBinding returns
        // the binding attached to it.
        return DataBindingUtil.findBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }
}
