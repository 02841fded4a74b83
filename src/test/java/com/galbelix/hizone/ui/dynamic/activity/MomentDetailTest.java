package com.galbelix.hizone.ui.dynamic.activity;

import static com.galbelix.hizone.TestHost.topics;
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
import android.widget.TextView;

import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.google.gson.Gson;

/** D4: one moment's detail screen: like it, and the author's page needs a login. */
@RunWith(RobolectricTestRunner.class)
public class MomentDetailTest {
    private static final String PIC = "a.jpg";

    @Test
    public void likesTheMomentAndSendsALoggedOutUserToLogin() throws Exception {
        TestHost.start();
        String[] author = user("Ned");
        post(author, "/hz/tocz/publish", "content", "rain", "tags", "Weekend", "images", PIC);
        String[] me = user("Ola");
        logIn(me);
        DynamicBean bean = new Gson().fromJson(post(me, "/hz/zusr/topics", "viewAccountId", author[0])
                .getAsJsonArray("data").get(0), DynamicBean.class);
        DynamicDetailActivity activity = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent().putExtra(DynamicDetailActivity.EXTRA_DYNAMIC_BEAN, bean)).setup().get();

        activity.findViewById(R.id.iv_act_dynamic_detail_like).performClick();
        TestHost.waitFor("the like", () -> topics(author, "/hz/zusr/topics").get(0).getAsJsonObject().get("likeNum").getAsInt() == 1);
        TestHost.waitFor("the like count", () -> "1".contentEquals(((TextView) activity.findViewById(R.id.tv_act_dynamic_detail_like_num)).getText()));

        SPUtils.getInstance().put("key_login_sessionId", "");
        SPUtils.getInstance().put("key_login_accountId", "");
        activity.findViewById(R.id.iv_act_dynamic_detail_head).performClick();
        assertEquals(SplashLoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

}
