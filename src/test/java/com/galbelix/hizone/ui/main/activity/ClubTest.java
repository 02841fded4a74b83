package com.galbelix.hizone.ui.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.billingclient.api.BillingClient.TestStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.mine.activity.FeedBackTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config2.AppKeys;

/** G4: the club page offers membership; a verified store purchase makes the user a club member. */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {

    @Test
    public void joiningTheClubStoresMembership() throws Exception {
        TestHost.start();
        FeedBackTest.login("5551001");
        ClubActivity a = Robolectric.buildActivity(ClubActivity.class).create().start().postCreate(null).resume().visible().get();
        TestHost.waitFor("the club offer", () -> a.presenter.popBean != null);
        String product = String.valueOf(a.presenter.popBean.getProduct().getProductId());
        assertFalse(SPUtils.getInstance().getString(AppKeys.buildClubMemberKey()).equals("true"));

        String token = "club-5551001";
        TestStore.reset();
        TestStore.productDetails.add(new ProductDetails("{\"productId\":\"" + product + "\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceCurrencyCode\":\"USD\"}}"));
        TestStore.nextPurchase = new Purchase("{\"productId\":\"" + product + "\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,"
                + "\"obfuscatedAccountId\":\"" + SPUtils.getInstance().getString("key_login_accountId") + "\"}", "sig");
        TestHost.start().acceptStorePurchase(token);
        a.findViewById(R.id.btn_pop_club_old).performClick();
        TestHost.payWith("Google Play");
        TestHost.waitFor("the membership", () -> "true".equals(SPUtils.getInstance().getString(AppKeys.buildClubMemberKey())));
        assertEquals(true, SPUtils.getInstance().getBoolean("key_visitor_view_finish", false));
    }
}
