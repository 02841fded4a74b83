/*
 * Walks one wallet scenario against TestHost and the billing library's TestStore. The balance
 * starts at 0. The coin button opens the packs popup, the store is loaded with one product and the
 * next purchase, and the host is told which purchase token to accept. Buying then raises the
 * balance to 100, closes the popup and consumes the purchase. Afterwards one order and two gifts
 * are posted through the host, and a new wallet must list three log rows in the expected order.
 */
package com.galbelix.hizone.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/** My wallet shows the coin balance and its log; coins bought in the store count once the server verifies them. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Test
    public void buyingCoinsRaisesTheBalance() throws Exception {
        TestHost.start();
        FeedBackTest.login("5550501");
        WalletActivity a = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = a.findViewById(R.id.tv_coin_current);
        // contentEquals compares the CharSequence the view holds without converting it first.
        TestHost.waitFor("the balance", () -> "0".contentEquals(balance.getText()));

        a.findViewById(R.id.tv_coin_btn).performClick();
        // The packs popup shows after an asynchronous load, so the test waits until it exists and
        // is showing.
        TestHost.waitFor("the coin packs", () -> popup() != null && popup().isShowing());
        PopupWindow packs = popup();
        String token = "coins-5550501";
        // The reset clears products and purchases left by earlier tests before this test adds its
        // own.
        TestStore.reset();
        TestStore.productDetails.add(new ProductDetails("{\"productId\":\"coins_100\",\"type\":\"inapp\","
                + "\"oneTimePurchaseOfferDetails\":{\"priceCurrencyCode\":\"USD\"}}"));
        TestStore.nextPurchase = new Purchase("{\"productId\":\"coins_100\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":1,"
                + "\"obfuscatedAccountId\":\"" + SPUtils.getInstance().getString("key_login_accountId") + "\"}", "sig");
        // This registers the token the host accepts when the app sends the purchase for
        // verification.
        TestHost.start().acceptStorePurchase(token);
        packs.getContentView().findViewById(R.id.btn_buy_superrec_purchase).performClick();
        // payWith picks the payment method in the chooser that the buy tap opens.
        TestHost.payWith("Google Play");

        TestHost.waitFor("the new balance", () -> "100".contentEquals(balance.getText()));
        assertFalse(packs.isShowing());
        // Coins are consumable: the verified purchase is consumed, so it can be bought again.
        TestHost.waitFor("the purchase to be consumed", TestStore.ownedPurchases::isEmpty);

        // A gift sent and one received are listed after the purchase, newest first.
        String[] me = {SPUtils.getInstance().getString("key_login_accountId"), SPUtils.getInstance().getString("key_login_sessionId")};
        String[] her = TestHost.user("Her");
        // Her order is paid, so she has coins for her gift of 20 below.
        TestHost.start().payOrder(TestHost.post(her, "/hz/zodr/add", "productId", "coins_100").getAsJsonObject("data").get("orderId").getAsString());
        TestHost.post(me, "/hz/zodr/coin/consume", "targetAccountId", her[0], "productId", "1", "coinAmount", "10");
        TestHost.post(her, "/hz/zodr/coin/consume", "targetAccountId", me[0], "productId", "2", "coinAmount", "20");
        WalletActivity again = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView log = again.findViewById(R.id.rlv_fg_coin);
        TestHost.waitFor("the coin log", () -> log.getAdapter().getItemCount() == 3);
        // The rows are expected newest first: the gift received, then the gift sent, then the
        // purchase. Each row is its description and its amount, joined by one space.
        String[] rows = {"Gift from Her" + her[0] + " +20", "Gift to Her" + her[0] + " -10", "Bought coins +100"};
        for (int i = 0; i < 3; i++) {
            View row = TestHost.row(log, i);
            assertEquals(rows[i], ((TextView) row.findViewById(R.id.tv_item_pocket_top_desc)).getText() + " " + ((TextView) row.findViewById(R.id.tv_item_pocket_amount)).getText());
        }
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
