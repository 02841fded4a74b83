package com.galbelix.hizone.ui.chats.activity;

import static com.galbelix.hizone.TestHost.row;
import static com.galbelix.hizone.TestHost.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.galbelix.hizone.TestHost.logIn;
import static com.galbelix.hizone.TestHost.post;
import static com.galbelix.hizone.TestHost.user;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** F1: the recent visitors notice list ("SEEME"): a locked visitor opens the visit purchase popup. */
@RunWith(RobolectricTestRunner.class)
public class RecentVisitorsTest {

    @Test
    public void lockedVisitorOpensTheVisitPurchasePopup() throws Exception {
        TestHost.start();
        String[] me = user("Lea");
        post(user("Max"), "/hz/zusr/view", "viewAccountIds", me[0]);
        logIn(me);
        SystemNotifyActivity activity = Robolectric.buildActivity(SystemNotifyActivity.class,
                new Intent().putExtra("type", "SEEME")).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_act_system_notify);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the visitors", () -> adapter.getData().size() == 1);

        row(list, 0).performClick();
        TestHost.waitFor("the visit purchase popup", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && popup().findViewById(R.id.cl_root) != null);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

}
