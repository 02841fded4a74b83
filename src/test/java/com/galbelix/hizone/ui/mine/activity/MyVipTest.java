package com.galbelix.hizone.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient.TestStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.web.WebViewH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import event.EventBusHelper;

/** G3, G1, G9, J2: my VIP page; its "more" opens the VIP purchase popup; a store or H5 purchase counts only once the server verifies it. */
@RunWith(RobolectricTestRunner.class)
public class MyVipTest {

    private MyVipActivity page;

    private BuyVipPopupWindow openOffer(String mobile) throws Exception {
        TestHost.start();
        FeedBackTest.login(mobile);
        page = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        View more = page.findViewById(R.id.fl_act_vip_btn_container);
        TestHost.waitFor("the VIP page", () -> more.getVisibility() == View.VISIBLE);
        page.findViewById(R.id.tv_act_vip_more_btn).performClick();
        BuyVipPopupWindow pop = (BuyVipPopupWindow) EventBusHelper.getPopupListeners().stream()
                .filter(BuyVipPopupWindow.class::isInstance).reduce((x, y) -> y).get();
        TestHost.waitFor("the VIP offer", pop::isShowing);
        return pop;
    }

    /** Taps "buy" on the first plan, the store holding that plan and answering with storeAnswer (null: the user backs out). */
    private static void buy(BuyVipPopupWindow pop, Purchase storeAnswer) throws Exception {
        TestStore.reset();
        TestStore.productDetails.add(new ProductDetails("{\"productId\":\"vip_week\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"t\",\"pricingPhases\":[{\"priceCurrencyCode\":\"USD\"}]}]}"));
        TestStore.nextPurchase = storeAnswer;
        pop.purchaseButton.performClick();
        TestHost.payWith("Google Play");
    }

    private static Purchase storePurchase(String token) throws Exception {
        return new Purchase("{\"productId\":\"vip_week\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,"
                + "\"obfuscatedAccountId\":\"" + SPUtils.getInstance().getString("key_login_accountId") + "\"}", "sig");
    }

    /** Whether a toast showed the text (the app's ToastUtils puts it in its own view). */
    private static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(ShadowToast.getTextOfLatestToast()) || t.getView() != null && TestHost.withText(t.getView(), text) != null) return true;
        }
        return false;
    }

    /** Opens my VIP page again and tells, once it has loaded, whether it shows my membership. */
    private static boolean vipOnReopenedPage() {
        MyVipActivity again = Robolectric.buildActivity(MyVipActivity.class).setup().get();
        TestHost.waitFor("the VIP page", () -> again.findViewById(R.id.fl_act_vip_btn_container).getVisibility() == View.VISIBLE);
        return again.tvisVipData.getVisibility() == View.VISIBLE;
    }

    private static String price(BuyVipPopupWindow pop, int plan) {
        return ((TextView) TestHost.row(pop.kindRecycler, plan).findViewById(R.id.tv_pop_vip_productdesc)).getText().toString();
    }

    @Test
    public void unpaidUserSeesStatusAndTheVipOffer() throws Exception {
        BuyVipPopupWindow pop = openOffer("5550301");
        assertTrue(page.tvVipDes.getText().length() > 0);
        assertEquals(View.GONE, page.tvisVipData.getVisibility());
        assertEquals(List.of("vip_week", "vip_month", "vip_quarter"), pop.productIds);
        assertEquals(page.getResources().getStringArray(R.array.VipForm)[15], pop.from);
        // the selected plan shows its total, the others their price per unit
        assertEquals("$9.99", price(pop, 0));
        assertEquals("$16.66/month", price(pop, 2));
    }

    @Test
    public void anH5OrderOpensItsPayPageAndStaysUnpaidUntilPaid() throws Exception {
        BuyVipPopupWindow pop = openOffer("5550304");
        pop.purchaseButton.performClick();
        TestHost.payWith("Card (web page)");
        TestHost.waitFor("the pay page", () -> shadowOf(page).peekNextStartedActivity() != null);
        ActivityController<WebViewH5Activity> web = Robolectric.buildActivity(WebViewH5Activity.class, shadowOf(page).getNextStartedActivity()).setup();
        String url = shadowOf(web.get().webView).getLastLoadedUrl(), orderId = web.get().payOrderId;
        String html = new String(new java.net.URL(url).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("Order " + orderId) && html.contains("$9.99") && html.contains("Not paid yet"));
        // back from the page it closes; the VIP page still shows a non-member until the order is paid
        web.pause().resume();
        assertTrue(web.get().isFinishing());
        assertFalse(vipOnReopenedPage());
        assertTrue(TestHost.start().payOrder(orderId));
        assertTrue(vipOnReopenedPage());
    }

    @Test
    public void aVerifiedStorePurchaseMakesTheUserVip() throws Exception {
        BuyVipPopupWindow pop = openOffer("5550302");
        TestHost.start().acceptStorePurchase("token-5550302");
        buy(pop, storePurchase("token-5550302"));
        TestHost.waitFor("the page to show VIP", () -> page.tvisVipData.getVisibility() == View.VISIBLE);
        assertEquals(2, SPUtils.getInstance().getInt("key_first_pay_vip_successful", 1));
        assertFalse(pop.isShowing());
    }

    @Test
    public void cancelledOrUnverifiedPurchasesGrantNothing() throws Exception {
        BuyVipPopupWindow pop = openOffer("5550303");
        // The store reports a purchase the server never saw: payment failed, nothing granted.
        buy(pop, storePurchase("forged-5550303"));
        String failed = page.getString(R.string.payment_failed);
        TestHost.waitFor("the failure message", () -> toasted(failed));
        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        // The user then backs out of the store panel: still nothing granted, the offer stays.
        buy(pop, null);
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(pop.isShowing());
        // The page, opened again, still shows a non-member.
        assertFalse(vipOnReopenedPage());
    }
}
