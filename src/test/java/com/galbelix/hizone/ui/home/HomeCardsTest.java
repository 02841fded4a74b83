/*
 * Tests the Home tab's recommended card stack, through the whole main screen, against the test
 * server. Each card test starts with home(): it creates two other users with photos, logs me in
 * after the splash init, grants location, builds MainActivity, finds the Home fragment and feeds
 * one location fix, after which Other's card must be on top. The paywall tests use up my free
 * views with direct view calls, swipe into the VIP popup and pay either through a scripted store
 * or an H5 order. Membership is checked by the view count going to 999 with no popup. Other tests
 * cover the like, say hi and send buttons on a card, burn photos, adding the next page, the filter
 * bar and a refused location.
 */
package com.galbelix.hizone.ui.home;

import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient.TestStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.nimkit.activity.NimP2PMessageActivity;
import com.galbelix.hizone.ui.home.activity.UserProfileTest;
import com.galbelix.hizone.ui.home.adapter.CardStackAdapter;
import com.galbelix.hizone.ui.home.fragment.HomeFragment;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.page.MainFragmentMvvm;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.web.WebViewH5Activity;
import com.galbelix.hizone.widget.ClickViewPager;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The recommended cards of the Home tab, loaded after a location fix, and their VIP paywall. */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {
    /**
     * Set by home() for each test: me is logged in, other owns the top card, second is the extra
     * card user.
     */
    private String[] me, other, second;
    /**
     * The activity built by the latest home() or by the no-location test, read by find() and by
     * the bar lookups.
     */
    private MainActivity main;

    @Test
    public void swipingACardReportsItViewed() throws Exception {
        HomeFragment home = home();
        home.binding.cardStackView.swipe();
        // Other's visitor list, read as JSON text, must come to contain my account id once the
        // swipe is reported.
        TestHost.waitFor("the view", () -> visitors().contains(me[0]));
    }

    @Test
    public void loadedCardsBringTheMarketingBar() throws Exception {
        home();
        MainFragmentMvvm bar = (MainFragmentMvvm) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragmentMvvm).findFirst().get();
        // A click listener on the filter text is taken as the sign that the bar is set up.
        TestHost.waitFor("the boost and filter bar", () -> bar.binding.filterText.hasOnClickListeners());
    }

    @Test
    public void swipingPastTheFreeViewsOpensTheVipPopup() throws Exception {
        BuyVipPopupWindow pop = paywall(home());
        // Plans are shown in this id order, so index 2 is vip_quarter.
        assertEquals(List.of("vip_week", "vip_month", "vip_quarter"), pop.productIds);
        // the selected plan shows its total, the others their price per unit
        assertEquals("$9.99", price(pop, 0));
        // vip_quarter is not the selected plan, so its row shows a monthly figure instead of the
        // quarter's total.
        assertEquals("$16.66/month", price(pop, 2));
    }

    // The VIP offer a user meets (the paywall), paid in the store or on the H5 pay page;
    // it counts only once the server verifies it, and then swipes go on past the free views.

    @Test
    public void aVerifiedStorePurchaseOnThePaywallMakesTheUserVip() throws Exception {
        HomeFragment home = home();
        BuyVipPopupWindow pop = paywall(home);
        // The server accepts only this exact token, which belongs to me.
        TestHost.start().acceptStorePurchase("token-" + me[0]);
        buy(pop, storePurchase("token-" + me[0]));
        TestHost.waitFor("the offer to close", () -> !pop.isShowing());
        // The flag's default is 1, so reading 2 proves the app wrote it after the verified
        // purchase.
        assertEquals(2, SPUtils.getInstance().getInt("key_first_pay_vip_successful", 1));
        swipesAsAMember(home);
    }

    @Test
    public void aForgedOrAbandonedPurchaseOnThePaywallGrantsNothing() throws Exception {
        HomeFragment home = home();
        BuyVipPopupWindow pop = paywall(home);
        // The store reports a purchase the server never saw: payment failed, nothing granted.
        buy(pop, storePurchase("forged-" + me[0]));
        String failed = main.getString(R.string.payment_failed);
        TestHost.waitFor("the failure message", () -> TestHost.toasted(failed));
        // Advances the main looper 2.5 seconds, so work posted with a delay after the failure has
        // run before the next tap.
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // The user then backs out of the store panel: still nothing granted, the offer stays.
        buy(pop, null);
        // Eleven seconds of looper time pass and the offer still shows, so no delayed task closed
        // it or granted anything.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(pop.isShowing());
        // closed, the next swipe meets the paywall again
        pop.cancelButton.performClick();
        // swipeToOffer also asserts leftNum is 0, so no views came back.
        swipeToOffer(home);
    }

    @Test
    public void anH5OrderOnThePaywallOpensItsPayPageAndCountsOnlyOncePaid() throws Exception {
        HomeFragment home = home();
        BuyVipPopupWindow pop = paywall(home);
        pop.purchaseButton.performClick();
        TestHost.payWith("Card (web page)");
        ActivityController<WebViewH5Activity> web = Robolectric.buildActivity(WebViewH5Activity.class, TestHost.started(WebViewH5Activity.class)).setup();
        // The order id comes from the web screen itself, and the page at that URL is fetched over
        // HTTP to read its text.
        String url = shadowOf(web.get().webView).getLastLoadedUrl(), orderId = web.get().payOrderId;
        String html = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The whole page is the failure message, so a mismatch shows what was served.
        assertTrue(html, html.contains("Order " + orderId) && html.contains("$9.99") && html.contains("Not paid yet"));
        // back from the page it closes; the paywall still meets the next swipe until the order is paid
        web.pause().resume();
        assertTrue(web.get().isFinishing());
        pop.cancelButton.performClick();
        // The order is still unpaid here, so the next swipe must meet the paywall again.
        swipeToOffer(home).cancelButton.performClick();
        // payOrder must report success before membership is checked.
        assertTrue(TestHost.start().payOrder(orderId));
        swipesAsAMember(home);
    }

    /** Uses up my free views, then swipes into the VIP offer. */
    private BuyVipPopupWindow paywall(HomeFragment home) {
        // An empty id list reads my remaining free views from leftNum without naming anyone.
        int left = post(me, "/hz/zusr/view", "viewAccountIds", "").getAsJsonObject("data").get("leftNum").getAsInt();
        // Spends every remaining view on Other; with leftNum 3 the ids sent are
        // "Other,Other,Other", as Collections.nCopies repeats the id.
        post(me, "/hz/zusr/view", "viewAccountIds", String.join(",", Collections.nCopies(left, other[0])));
        // With no views left, the next swipe brings the offer.
        return swipeToOffer(home);
    }

    private static BuyVipPopupWindow swipeToOffer(HomeFragment home) {
        // Waiting until no offer shows first keeps an old popup from counting as the new one.
        TestHost.waitFor("no offer showing", () -> UserProfileTest.popup(BuyVipPopupWindow.class) == null);
        home.binding.cardStackView.swipe();
        TestHost.waitFor("the VIP offer", () -> UserProfileTest.popup(BuyVipPopupWindow.class) != null);
        // The offer must come with leftNum at 0, not with views still left.
        assertEquals(0, home.leftNum);
        return UserProfileTest.popup(BuyVipPopupWindow.class);
    }

    /** A swipe now counts as a member's view: no offer, no limit. */
    private static void swipesAsAMember(HomeFragment home) {
        home.binding.cardStackView.swipe();
        // 999 is the value leftNum takes for a member.
        TestHost.waitFor("a member's view", () -> home.leftNum == 999);
        // A member's swipe shows no offer.
        assertNull(UserProfileTest.popup(BuyVipPopupWindow.class));
    }

    /** Taps "buy" on the first plan, the store holding that plan and answering with storeAnswer (null: the user backs out). */
    private static void buy(BuyVipPopupWindow pop, Purchase storeAnswer) throws Exception {
        // Clears the scripted store, so a product or answer from an earlier buy does not carry
        // over.
        TestStore.reset();
        // One subscription product, vip_week, with one offer whose price is in USD, which matches
        // the first plan tapped.
        TestStore.productDetails.add(new ProductDetails("{\"productId\":\"vip_week\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"t\",\"pricingPhases\":[{\"priceCurrencyCode\":\"USD\"}]}]}"));
        // The store returns this purchase for the next flow, or null when the user backs out.
        TestStore.nextPurchase = storeAnswer;
        pop.purchaseButton.performClick();
        // Picks the store as the way to pay in the chooser that the buy button opens.
        TestHost.payWith("Google Play");
    }

    private static Purchase storePurchase(String token) throws Exception {
        // purchaseState 1 with my token; the account id comes from the stored login id, so the
        // purchase names the logged-in user.
        return new Purchase("{\"productId\":\"vip_week\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,"
                + "\"obfuscatedAccountId\":\"" + SPUtils.getInstance().getString("key_login_accountId") + "\"}", "sig");
    }

    private static String price(BuyVipPopupWindow pop, int plan) {
        // The row's description text is read at the plan's position in the plan list.
        return ((TextView) TestHost.row(pop.kindRecycler, plan).findViewById(R.id.tv_pop_vip_productdesc)).getText().toString();
    }

    @Test
    public void nearTheEndOfTheStackTheNextPageIsAdded() throws Exception {
        // Twenty more users with photos, so the first page does not hold every card.
        for (int i = 0; i < 20; i++) post(user("Page"), "/hz/zusr/update", "userPhoto", TestHost.start().baseUrl() + "files/p.jpg");
        HomeFragment home = home();
        int first = home.cardAdapter.getData().size();
        // Swipes until four cards are left; with first at 10 that is 6 swipes, ending at top
        // position 6.
        for (int top = 0; top < first - 4; top++) {
            // The loop variable is copied into a local, because a lambda can only capture a final
            // or effectively final variable.
            int t = top;
            home.binding.cardStackView.swipe();
            // Each swipe must land before the next one, so the top position is checked to move by
            // exactly one.
            TestHost.waitFor("the swipe", () -> home.cardLayoutManager.getTopPosition() == t + 1);
        }
        TestHost.waitFor("the next page", () -> home.cardAdapter.getData().size() > first);
        // Comparing the size with the number of distinct account ids shows the added page repeats
        // no user.
        assertEquals(home.cardAdapter.getData().size(), home.cardAdapter.getData().stream().map(b -> b.getAccountId()).distinct().count());
    }

    @Test
    public void likeButtonRecordsTheLike() throws Exception {
        HomeFragment home = home();
        card(home).findViewById(R.id.tv_like).performClick();
        TestHost.waitFor("the like", () -> home.cardAdapter.getItem(0).isCheckLike());
        // The server's card for Other must report my like as well, not just the local item.
        assertTrue(post(me, "/hz/zmz/card", "targetAccountId", other[0]).getAsJsonObject("data").get("checkLike").getAsBoolean());
    }

    @Test
    public void sayHiOpensTheChat() throws Exception {
        HomeFragment home = home();
        card(home).findViewById(R.id.ll_say_hi).performClick();
        // Say hi opens the chat with Other's account.
        assertEquals(other[0], chat().getStringExtra("account"));
    }

    @Test
    public void cardInputSendsItsTextToTheChat() throws Exception {
        HomeFragment home = home();
        ((TextView) card(home).findViewById(R.id.et_item_fg_edit)).setText("Hello there");
        card(home).findViewById(R.id.tv_item_fg_send).performClick();
        // The typed text goes to the chat as its quick message.
        assertEquals("Hello there", chat().getStringExtra("quick_message"));
    }

    @Test
    public void theCardInputPopupSitsAtTheBottomWithTheKeyboardClosed() throws Exception {
        HomeFragment home = home();
        card(home).findViewById(R.id.et_item_fg_edit).performClick();
        com.galbelix.hizone.widget.popup.CardEditInputPop pop = UserProfileTest.popup(com.galbelix.hizone.widget.popup.CardEditInputPop.class);
        pop.getContentView().findViewById(R.id.et_card_edit).requestFocus();
        // The keyboard watcher popup shows only after the edit field takes focus.
        TestHost.waitFor("the keyboard watcher", () -> pop.keyboardPopup != null && pop.keyboardPopup.isShowing());
        // Idling lets the popup apply its layout before the margin is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // No keyboard is open, so only the 8dp gap stays under the send button.
        assertEquals(pop.spacingPx, ((android.view.ViewGroup.MarginLayoutParams) pop.getContentView().findViewById(R.id.tv_card_edit_send).getLayoutParams()).bottomMargin);
    }

    @Test
    public void aBurnPhotoIsMarkedSeenOnceShown() throws Exception {
        // Two photos; the second URL carries a query string, and the test expects that second
        // avatar to be marked burned.
        HomeFragment home = home(TestHost.start().baseUrl() + "files/a.jpg," + TestHost.start().baseUrl() + "files/b.jpg?f=1");
        ClickViewPager photos = card(home).findViewById(R.id.iv_item_fg_home_head);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            photos.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, photos.getWidth() * 0.75f, photos.getHeight() * 0.2f, 0));
        // The local item flips first, and the server is then checked for the same avatar.
        TestHost.waitFor("the burn report", () -> home.cardAdapter.getItem(0).getAvatars().get(1).isCheckBurned());
        // Reads the recommendations afresh; Other must still be first, with the second avatar's
        // checkBurned set.
        JsonObject card = post(me, "/hz/zmz/rec").getAsJsonObject("data").getAsJsonArray("homeDtoList").get(0).getAsJsonObject();
        assertEquals(other[0], card.get("accountId").getAsString());
        assertTrue(card.getAsJsonArray("avatars").get(1).getAsJsonObject().get("checkBurned").getAsBoolean());
    }

    @Test
    public void aCardWithoutPhotosTakesTheRefreshPayload() throws Exception {
        HomeFragment home = home();
        // Clearing the avatars makes the refresh bind run with an empty photo list.
        home.cardAdapter.getItem(0).getAvatars().clear();
        home.cardAdapter.notifyItemChanged(0, CardStackAdapter.REFRESH_ITEM);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the payload bind, the item still holds Other's card.
        assertEquals(other[0], home.cardAdapter.getItem(0).getAccountId());
    }

    @Test
    public void aFilterSavedFromTheBarReloadsTheCards() throws Exception {
        HomeFragment home = home();
        // Second, not Other, is verified: "verified profiles first" puts Second on top
        post(second, "/hz/zusr/update", "realPersonAuthStatus", "PASS");
        // A female account, so the filter popup shows the female layout that the next ids belong
        // to.
        SPUtils.getInstance().put("key_login_account_sex", "FEMALE");
        MainFragmentMvvm bar = (MainFragmentMvvm) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MainFragmentMvvm).findFirst().get();
        TestHost.waitFor("the boost and filter bar", () -> bar.binding.filterText.hasOnClickListeners());
        bar.binding.filterText.performClick();
        // The popup must show the saved age range 18~99 before the profile option is tapped.
        TestHost.waitFor("the saved filter", () -> "18~99".equals(((TextView) TestHost.popup().findViewById(R.id.tv_filter_female_age_num)).getText().toString()));
        TestHost.popup().findViewById(R.id.rl_filter_female_profile).performClick();
        // Dismissing the latest popup window closes the filter so the choice takes effect.
        shadowOf(app()).getLatestPopupWindow().dismiss();
        // A new location fix is fed so the cards load again with the filter.
        fix();
        TestHost.waitFor("the cards again", () -> second[0].equals(home.cardAdapter.getItem(0).getAccountId()));
    }

    @Test
    public void refusedLocationShowsTheNoLocationLayout() throws Exception {
        TestHost.start();
        TestHost.logIn(user("Me"));
        // Both location permissions are denied before the main screen is built.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        HomeFragment home = find();
        // With no permission, the Home tab shows its no-location layout.
        TestHost.waitFor("the no-location layout", () -> home.binding.locationLayoutBinding.contentLayout.getVisibility() == View.VISIBLE);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The Home tab with its cards loaded: two other users with photos, me logged in after the splash's init, a location fix. */
    private HomeFragment home() throws Exception {
        return home(TestHost.start().baseUrl() + "files/a.jpg");
    }

    private HomeFragment home(String photos) throws Exception {
        // The server is started before users are created; later start() calls are also used to
        // read its base URL.
        TestHost.start();
        second = user("Second");
        post(second, "/hz/zusr/update", "userPhoto", TestHost.start().baseUrl() + "files/b.jpg");
        other = user("Other");
        // Other's photos are the argument, so a test can give the top card several photos.
        post(other, "/hz/zusr/update", "userPhoto", photos);
        me = user("Me");
        // The splash init runs before login, as home() sets up.
        TestHost.splashInit();
        TestHost.logIn(me);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The network provider is turned on, matching the provider used by fix().
        shadowOf(lm).setProviderEnabled("network", true);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(app(), MainActivity.class)).setup().get();
        HomeFragment home = find();
        fix();
        // At least two cards and a view holder for the top card must exist before any test touches
        // a card.
        TestHost.waitFor("the cards", () -> home.cardAdapter.getData().size() >= 2 && card(home) != null);
        // Other is expected on top with the default filter.
        assertEquals(other[0], home.cardAdapter.getItem(0).getAccountId());
        return home;
    }

    /** The device's location fix, once the home screen asks for one. */
    public static void fix() {
        LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The fix is sent only after the app has registered a location listener, or nobody would
        // receive it.
        TestHost.waitFor("the location request", () -> !shadowOf(lm).getLocationUpdateListeners().isEmpty());
        Location l = new Location("network");
        l.setLatitude(51.5);
        l.setLongitude(-0.12);
        // Fixed coordinates; the test depends on a fix arriving, not on where it is.
        shadowOf(lm).simulateLocation(l);
    }

    private HomeFragment find() {
        HomeFragment[] h = new HomeFragment[1];
        TestHost.waitFor("the Home tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof HomeFragment && c.getView() != null) h[0] = (HomeFragment) c;
            return h[0] != null;
        });
        return h[0];
    }

    /** The chat screen started next (system permission prompts aside). */
    private static Intent chat() {
        Intent[] chat = new Intent[1];
        TestHost.waitFor("the chat", () -> {
            // Drains every started activity and keeps the last with a component, so the implicit
            // intents of permission prompts are skipped.
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) if (i.getComponent() != null) chat[0] = i;
            return chat[0] != null;
        });
        // The last explicit start must be the peer chat screen.
        assertEquals(NimP2PMessageActivity.class.getName(), chat[0].getComponent().getClassName());
        return chat[0];
    }

    private static View card(HomeFragment home) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder h = home.binding.cardStackView.findViewHolderForAdapterPosition(0);
        // Null until the stack has laid out its top card, which lets callers wait on it.
        return h == null ? null : h.itemView;
    }

    private String visitors() {
        try {
            return post(other, "/hz/zvis/visitors").getAsJsonObject("data").getAsJsonArray("details").toString();
        } catch (Exception e) {
            // Wrapped in an unchecked exception, so this method can be called from a waitFor
            // lambda.
            throw new RuntimeException(e);
        }
    }
}
