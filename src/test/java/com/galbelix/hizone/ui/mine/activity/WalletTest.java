package com.galbelix.hizone.ui.mine.activity;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient.TestStore;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** G5: my wallet shows the coin balance; coins bought in the store count once the server verifies them. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void buyingCoinsRaisesTheBalance() throws Exception {
        TestHost.start();
        FeedBackTest.login("5550501");
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = a.findViewById(R.id.tv_coin_current);
        TestHost.waitFor("the balance", () -> "0".contentEquals(balance.getText()));

        a.findViewById(R.id.tv_coin_btn).performClick();
        TestHost.waitFor("the coin packs", () -> popup() != null && popup().isShowing());
        PopupWindow packs = popup();
        String token = "coins-5550501";
        TestStore.reset();
        TestStore.productDetails.add(new ProductDetails("{\"productId\":\"coins_100\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceCurrencyCode\":\"USD\"}}"));
        TestStore.nextPurchase = new Purchase("{\"productId\":\"coins_100\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,"
                + "\"obfuscatedAccountId\":\"" + SPUtils.getInstance().getString("key_login_accountId") + "\"}", "sig");
        TestHost.start().acceptStorePurchase(token);
        packs.getContentView().findViewById(R.id.btn_buy_superrec_purchase).performClick();

        TestHost.waitFor("the new balance", () -> "100".contentEquals(balance.getText()));
        assertFalse(packs.isShowing());
        // Coins are consumable: the verified purchase is consumed, so it can be bought again.
        TestHost.waitFor("the purchase to be consumed", TestStore.ownedPurchases::isEmpty);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
