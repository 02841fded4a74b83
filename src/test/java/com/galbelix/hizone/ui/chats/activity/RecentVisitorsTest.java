/*
 * Robolectric tests of the Messages tab's header rows and of SystemNotifyActivity. messagesTab()
 * opens MainActivity on the message tab, and header() measures and lays out the recent-chats list
 * by hand so its first child, the header, can be read. The notices test stores a pushed notice,
 * reads its count and flipper text, opens the notices with no type extra and switches their
 * filter. The visitor tests record a view from a second account, open the list with type "SEEME",
 * tap a locked row to get BuyVisitPGPopup, and buy through TestStore with a server that accepts
 * the purchase token. The last two tests bind a notices adapter row and a SeeMeChatsFragment card
 * directly.
 */
package com.galbelix.hizone.ui.chats.activity;

import static com.galbelix.hizone.TestHost.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient.TestStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.generator.NotificationBean;
import com.galbelix.hizone.model.PushContentBean;
import com.galbelix.hizone.model.SeeMeChatsBean;
import com.galbelix.hizone.ui.chats.fragment.SeeMeChatsFragment;
import com.galbelix.hizone.nimkit.ChatTest;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.vip.popup.BuyVisitPGPopup;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.netease.nimlib.LocalIM;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The Messages tab's header rows, the stored notices and the recent visitors, each opening
 * its list (SystemNotifyActivity by default, or "SEEME"), where a locked visitor offers the visit purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class RecentVisitorsTest {

    @Test
    public void storedNoticesShowInTheHeaderAndOpenTheNoticesByType() {
        ChatTest.host();
        String[] me = ChatTest.account("Lea", "FEMALE");
        ChatTest.loginAs(me);
        // The tab is open before the notice arrives, so the header has to pick it up while already
        // shown.
        ActivityController<MainActivity> screen = messagesTab();
        CustomNotification push = new CustomNotification();
        push.setSessionId(me[0]);
        push.setFromAccount("system");
        // A SYSTEM notice whose saveFlag is true, which the test expects to be stored and counted.
        push.setContent("{\"type\":\"SYSTEM\",\"title\":\"Welcome\",\"messageBody\":\"Have fun\",\"saveFlag\":true}");
        LocalIM.INSTANCE.receiveCustomNotification(push);
        TestHost.waitFor("the stored notice", () -> {
            // Each poll pauses and resumes the screen so the header reloads its data.
            screen.pause().resume();
            // the count and the notices' texts come from two queries that finish in either order
            return header(screen, R.id.unread_chats_system_count).isShown()
                    && ((ViewFlipper) header(screen, R.id.flipper_chats_system_header)).getChildCount() > 0;
        });
        // Exactly one stored notice is counted.
        assertEquals("1", ((TextView) header(screen, R.id.unread_chats_system_count)).getText().toString());
        ViewFlipper flipper = (ViewFlipper) header(screen, R.id.flipper_chats_system_header);
        assertEquals("Have fun", ((TextView) flipper.getChildAt(0).findViewById(R.id.tv_flipper_message_content)).getText().toString());

        header(screen, R.id.ctl_chats_system_notify_container).performClick();
        Intent opened = shadowOf(screen.get()).getNextStartedActivity();
        // The notices row opens SystemNotifyActivity with no type extra, unlike the visitors row's
        // "SEEME".
        assertNull(opened.getStringExtra("type"));
        SystemNotifyActivity notices = Robolectric.buildActivity(SystemNotifyActivity.class, opened).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) notices.findViewById(R.id.rlv_act_system_notify)).getAdapter();
        // Polled because the notice list loads asynchronously; exactly the one stored notice must
        // show.
        TestHost.waitFor("the notice", () -> adapter.getData().size() == 1);
        TextView title = notices.findViewById(R.id.tv_headerview_center_txt);
        // Tapping the title opens the filter menu (rl_system_notify), from which tv_sys_notify is
        // chosen.
        title.performClick();
        assertTrue(notices.findViewById(R.id.rl_system_notify).isShown());
        notices.findViewById(R.id.tv_sys_notify).performClick();
        // After that choice the list reloads empty, and the title shows the system_notifications
        // string.
        TestHost.waitFor("the product notices", () -> adapter.getData().isEmpty());
        assertEquals(notices.getString(R.string.system_notifications), title.getText().toString());

        // seen there, the notice no longer counts in the header
        TestHost.waitFor("the count to go", () -> {
            // Paused and resumed again so the header recounts after the notice has been seen in
            // the list.
            screen.pause().resume();
            return !header(screen, R.id.unread_chats_system_count).isShown();
        });
    }

    @Test
    public void theVisitorsRowOpensTheVisitorsWhereALockedOneSellsTheVisitorRight() throws Exception {
        ChatTest.host();
        String[] me = ChatTest.account("Lea", "FEMALE");
        // The second account records a view of the first through the server before the first logs
        // in, so the visit exists when the tab loads.
        TestHost.post(ChatTest.account("Max", "MALE"), "/hz/zusr/view", "viewAccountIds", me[0]);
        ChatTest.loginAs(me);
        TestHost.splashInit();
        ActivityController<MainActivity> screen = messagesTab();
        // The header's visitor row shows the visitor's name at the start of its text.
        TestHost.waitFor("the visitor", () -> ((TextView) header(screen, R.id.tv_chats_see_msg)).getText().toString().startsWith("Max"));

        header(screen, R.id.ctl_chats_see_me_container).performClick();
        Intent opened = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals("SEEME", opened.getStringExtra("type"));
        SystemNotifyActivity activity = Robolectric.buildActivity(SystemNotifyActivity.class, opened).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_act_system_notify);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the visitors", () -> adapter.getData().size() == 1);
        // With one visitor in the list, the empty-state layout stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.ctl_empty_layout_root).getVisibility());

        row(list, 0).performClick();
        TestHost.waitFor("the visit purchase popup", () -> UserProfileTest.popup(BuyVisitPGPopup.class) != null);
        // The locked row shows the purchase popup instead of starting any screen.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Buying there grants the visitor right once the server verifies the store purchase
        BuyVisitPGPopup pop = UserProfileTest.popup(BuyVisitPGPopup.class);
        // The popup offers the single product "visited_month".
        assertEquals(List.of("visited_month"), pop.productIds);
        // The token is tied to the buyer's account id, and the server is told to accept exactly
        // this token.
        String token = "visit-" + me[0];
        // reset() clears store state left by earlier tests before this product and purchase are
        // queued.
        TestStore.reset();
        TestStore.productDetails.add(new ProductDetails("{\"productId\":\"visited_month\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"t\",\"pricingPhases\":[{\"priceCurrencyCode\":\"USD\"}]}]}"));
        TestStore.nextPurchase = new Purchase("{\"productId\":\"visited_month\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,"
                + "\"obfuscatedAccountId\":\"" + me[0] + "\"}", "sig");
        TestHost.start().acceptStorePurchase(token);
        pop.binding.tvBuy.performClick();
        // payWith picks the named payment channel in the payment choice that the buy tap opens.
        TestHost.payWith("Google Play");
        // The right is granted only after the server accepts the token; the stored flag then reads
        // true.
        TestHost.waitFor("the visitor right", () -> SPUtils.getInstance().getBoolean("key_login_visit_other_right", false));
        TestHost.waitFor("the offer to close", () -> !pop.isShowing());
    }

    @Test
    public void theNoticesOpenAfterTheVisitorRightIsBought() throws Exception {
        ChatTest.host();
        String[] me = ChatTest.account("Lea", "FEMALE");
        TestHost.post(ChatTest.account("Max", "MALE"), "/hz/zusr/view", "viewAccountIds", me[0]);
        ChatTest.loginAs(me);
        TestHost.splashInit();
        // Opens the visitors list straight from an Intent with type "SEEME", without going through
        // MainActivity.
        SystemNotifyActivity visitors = Robolectric.buildActivity(SystemNotifyActivity.class, new Intent().putExtra("type", "SEEME")).setup().get();
        RecyclerView list = visitors.findViewById(R.id.rlv_act_system_notify);
        TestHost.waitFor("the visitors", () -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        TestHost.waitFor("the visit purchase popup", () -> UserProfileTest.popup(BuyVisitPGPopup.class) != null);
        String token = "visit-" + me[0];
        TestStore.reset();
        TestStore.productDetails.add(new ProductDetails("{\"productId\":\"visited_month\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"t\",\"pricingPhases\":[{\"priceCurrencyCode\":\"USD\"}]}]}"));
        TestStore.nextPurchase = new Purchase("{\"productId\":\"visited_month\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,"
                + "\"obfuscatedAccountId\":\"" + me[0] + "\"}", "sig");
        TestHost.start().acceptStorePurchase(token);
        // Same purchase as the previous test, but started from the popup found after the tap.
        UserProfileTest.popup(BuyVisitPGPopup.class).binding.tvBuy.performClick();
        TestHost.payWith("Google Play");
        TestHost.waitFor("the visitor right", () -> SPUtils.getInstance().getBoolean("key_login_visit_other_right", false));

        // the notices, opened afterwards, still show that there is no notice (the visitors are not theirs)
        SystemNotifyActivity notices = Robolectric.buildActivity(SystemNotifyActivity.class, new Intent()).setup().get();
        // Two seconds of main-looper time let the notices' load settle before the empty state is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, notices.findViewById(R.id.ctl_empty_layout_root).getVisibility());
    }

    @Test
    public void aPlainNoticeShownInATitledNoticesRowHidesItsTitle() {
        ChatTest.host();
        ChatTest.loginAs(ChatTest.account("Lea", "FEMALE"));
        SystemNotifyActivity notices = Robolectric.buildActivity(SystemNotifyActivity.class, new Intent()).setup().get();
        RecyclerView list = notices.findViewById(R.id.rlv_act_system_notify);
        // A view holder made by hand; binding it twice below stands for one row being reused for
        // another notice.
        BaseViewHolder row = notices.notifyAdapter.onCreateViewHolder(list, 0);
        // The first bind is a SYSTEM notice with a title; the second must undo whatever title and
        // small body that bind set.
        notices.notifyAdapter.convert(row, notice("SYSTEM", "Welcome"));
        notices.notifyAdapter.convert(row, notice("LIKED", "Max likes you"));
        // After the LIKED notice is bound, the title and small body are gone and only the message
        // content shows.
        assertEquals(View.GONE, row.getView(R.id.tv_item_system_notify_title).getVisibility());
        assertEquals(View.GONE, row.getView(R.id.tv_item_system_notify_msg_smallbody).getVisibility());
        assertEquals("Max likes you", ((TextView) row.getView(R.id.tv_item_system_notify_msg_content)).getText().toString());
    }

    @Test
    public void aCardRevealedForFreeOpensItsChatASecondLater() {
        ChatTest.host();
        String partner = ChatTest.account("Max", "MALE")[0];
        ChatTest.loginAs(ChatTest.account("Lea", "FEMALE"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SeeMeChatsFragment seeMe = new SeeMeChatsFragment();
        // commitNow attaches the fragment synchronously, so getView() is non-null when showSurplus
        // is called.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, seeMe).commitNow();
        SeeMeChatsBean.DetailsBean card = new SeeMeChatsBean.DetailsBean();
        card.setAccountId(partner);
        seeMe.chatsBean = new SeeMeChatsBean();
        seeMe.chatsBean.setDetails(new ArrayList<>(List.of(card)));
        // The fragment's bean and its adapter both hold the same single card for the partner.
        seeMe.adapter.setNewData(new ArrayList<>(List.of(card)));
        seeMe.showSurplus(partner, null, seeMe.getView());
        // the flip (300 ms), then a second later the chat's query with its loading dialog, on the main thread
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        // 1.5 s covers the 300 ms flip plus the one-second delay, so the loading dialog is already
        // showing.
        assertNotNull("the loading dialog", ShadowDialog.getLatestDialog());
        TestHost.waitFor("the chat", () -> shadowOf(host).peekNextStartedActivity() != null);
        // The chat screen is started for the card's account, passed as the "account" extra.
        assertEquals(partner, shadowOf(host).getNextStartedActivity().getStringExtra("account"));
    }

    private static NotificationBean notice(String type, String body) {
        PushContentBean push = new PushContentBean();
        push.setType(type);
        // The title is the type plus " title", for example "SYSTEM title", so the first bind has a
        // non-empty title to hide.
        push.setTitle(type + " title");
        push.setMessageBody(body);
        NotificationBean bean = new NotificationBean();
        bean.setPushContentBean(push);
        return bean;
    }

    private static ActivityController<MainActivity> messagesTab() {
        return Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.TAG_DEFAULT_POSITION, MainActivity.TAB_MESSAGE)).setup();
    }

    /** A view of the conversation list's header, once the list has laid it out. */
    private static View header(ActivityController<MainActivity> screen, int id) {
        RecyclerView list = screen.get().findViewById(R.id.rlv_chats_recent);
        // Width is exactly 1080 px and height at most 1920 px, so the list gets a real size and
        // binds its header as child 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The header is child 0, so the id is looked up inside the list's first laid-out row.
        return list.getChildAt(0).findViewById(id);
    }
}
