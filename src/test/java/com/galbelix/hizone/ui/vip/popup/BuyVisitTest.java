package com.galbelix.hizone.ui.vip.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient.TestStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.mine.activity.FeedBackTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** G7: the visitors page's offer (SeeMePresenter) sells "see who visited" credits; the right is stored once the server verifies the purchase. */
@RunWith(RobolectricTestRunner.class)
public class BuyVisitTest {

    @Test
    public void aVerifiedPurchaseGrantsTheVisitorRight() throws Exception {
        TestHost.start();
        FeedBackTest.login("5550701");
        assertFalse(SPUtils.getInstance().getBoolean("key_login_visit_other_right", false));
        AppCompatActivity visitors = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BuyVisitPGPopup pop = new BuyVisitPGPopup(visitors, null, "");
        TestHost.waitFor("the offer", pop::isShowing);
        assertEquals(List.of("visited_month"), pop.productIds);

        String token = "visit-5550701";
        TestStore.reset();
        TestStore.productDetails.add(new ProductDetails("{\"productId\":\"visited_month\",\"type\":\"subs\","
                + "\"subscriptionOfferDetails\":[{\"offerIdToken\":\"t\",\"pricingPhases\":[{\"priceCurrencyCode\":\"USD\"}]}]}"));
        TestStore.nextPurchase = new Purchase("{\"productId\":\"visited_month\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,"
                + "\"obfuscatedAccountId\":\"" + SPUtils.getInstance().getString("key_login_accountId") + "\"}", "sig");
        TestHost.start().acceptStorePurchase(token);
        pop.binding.tvBuy.performClick();
        TestHost.payWith("Google Play");
        TestHost.waitFor("the visitor right", () -> SPUtils.getInstance().getBoolean("key_login_visit_other_right", false));
        assertTrue(TestStore.ownedPurchases.get(0).getPurchaseToken().equals(token));
    }
}
