package com.galbelix.hizone.ui.mine.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.LoadingDialog;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** G11: the props page's privacy switches are saved on the server, for members only. */
@RunWith(RobolectricTestRunner.class)
public class PropsTest {

    /** Opens the props page and returns the first switch of its list ("members only chat"). */
    private static CheckableRelativeLayout firstSwitch() {
        PropsActivity a = Robolectric.buildActivity(PropsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.rv_act_props);
        TestHost.waitFor("the props", () -> list.getChildCount() > 0);
        return list.getChildAt(0).findViewById(R.id.rl_item_props_check);
    }

    private static void toggle(CheckableRelativeLayout check) {
        check.performClick();
        assertTrue(LoadingDialog.isShowing2());
        TestHost.waitFor("the answer", () -> !LoadingDialog.isShowing2());
    }

    @Test
    public void onlyAMembersSwitchIsSaved() throws Exception {
        TestHost.start();
        FeedBackTest.login("5550801");
        CheckableRelativeLayout check = firstSwitch();
        assertFalse(check.isChecked());
        toggle(check);
        // Not a member: the server refuses, and the page shows the switch off again.
        assertFalse(firstSwitch().isChecked());

        buy("vip_week");
        toggle(firstSwitch());
        assertTrue(firstSwitch().isChecked());
    }

    /** The test's own purchase: an order it creates and marks paid on the server replacement. */
    private static void buy(String productId) throws Exception {
        FormBody body = new FormBody.Builder().add("accountId", SPUtils.getInstance().getString("key_login_accountId"))
                .add("sessionId", SPUtils.getInstance().getString("key_login_sessionId")).add("productId", productId).build();
        Request req = new Request.Builder().url(TestHost.start().baseUrl() + "hz/zodr/add").post(body).build();
        try (okhttp3.Response r = new OkHttpClient().newCall(req).execute()) {
            String orderId = JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
            assertTrue(TestHost.start().payOrder(orderId));
        }
    }
}
