package com.galbelix.hizone.ui.vip.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.ui.mine.activity.FeedBackTest;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** G8: the chat's gift panel (SendGiftAction) sends a gift for coins; too few coins open the coin shop. */
@RunWith(RobolectricTestRunner.class)
public class GiftTest {

    private String receiver;

    private GiftPopupNew openPanel(String sender) throws Exception {
        TestHost.start();
        FeedBackTest.login(sender + "9");
        receiver = SPUtils.getInstance().getString("key_login_accountId");
        FeedBackTest.login(sender);
        AppCompatActivity chat = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GiftPopupNew pop = new GiftPopupNew(chat, receiver);
        pop.showPopupWindow();
        TestHost.waitFor("the gifts", () -> !pop.giftAdapter.getData().isEmpty());
        return pop;
    }

    private static void pickAndSend(GiftPopupNew pop, int position) {
        TestHost.row((RecyclerView) pop.binding.viewPager.getChildAt(0), position).performClick();
        pop.binding.sendButton.performClick();
    }

    @Test
    public void sendingAGiftSpendsCoins() throws Exception {
        GiftPopupNew first = openPanel("5550601");
        buyCoins("coins_100");
        GiftPopupNew pop = new GiftPopupNew(first.activity, receiver);
        pop.showPopupWindow();
        TestHost.waitFor("the balance", () -> pop.leftCoins == 100);
        GiftVoBean[] sent = new GiftVoBean[1];
        pop.giftCallback = gift -> sent[0] = gift;
        pickAndSend(pop, 0);
        TestHost.waitFor("the gift to go", () -> sent[0] != null);
        assertFalse(pop.isShowing());
        GiftPopupNew after = new GiftPopupNew(first.activity, receiver);
        TestHost.waitFor("the new balance", () -> after.leftCoins == 100 - Integer.parseInt(sent[0].getCoinAmount()));
    }

    @Test
    public void withoutCoinsTheCoinShopOpens() throws Exception {
        GiftPopupNew pop = openPanel("5550602");
        pop.binding.sendButton.performClick();
        assertEquals(pop.activity.getString(R.string.please_choose_gift), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        pickAndSend(pop, 0);
        TestHost.waitFor("the coin shop", () -> shop() != null && shop().getContentView().findViewById(R.id.btn_buy_superrec_purchase) != null
                && shop().isShowing());
        assertTrue(pop.isShowing());
        assertEquals(0, pop.leftCoins);
    }

    private static PopupWindow shop() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The test's own purchase: an order it creates and marks paid on the server replacement. */
    private static void buyCoins(String productId) throws Exception {
        FormBody body = new FormBody.Builder().add("accountId", SPUtils.getInstance().getString("key_login_accountId"))
                .add("sessionId", SPUtils.getInstance().getString("key_login_sessionId")).add("productId", productId).build();
        Request req = new Request.Builder().url(TestHost.start().baseUrl() + "hz/zodr/add").post(body).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(req).execute()) {
            String orderId = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
            assertNotNull(orderId);
            assertTrue(TestHost.start().payOrder(orderId));
        }
    }
}
