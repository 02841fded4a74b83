package com.galbelix.hizone.ui.chats.fragment;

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
import androidx.fragment.app.FragmentActivity;

/** F2: the list of who liked me, a trial unlock, then the VIP paywall once no trial is left. */
@RunWith(RobolectricTestRunner.class)
public class LikesListTest {

    @Test
    public void trialUnlocksOneLikerThenLockedLikersOpenTheVipPopup() throws Exception {
        TestHost.start();
        String[] me = user("Ivy");
        for (String name : new String[]{"Jon", "Kit"}) {
            post(user(name), "/hz/zusr/like", "likedAccountId", me[0]);
        }
        logIn(me);
        // Not made visible: the online likers' rows run endless heart and wave animations.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).create().start().resume().get();
        SeeMeChatsFragment fragment = new SeeMeChatsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = host.findViewById(R.id.rlv_fg_see_me);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        TestHost.waitFor("the likers", () -> adapter.getData().size() == 2);
        assertEquals(1, SPUtils.getInstance().getInt("key_visit_times"));

        tapChat(adapter, 0);
        TestHost.waitFor("the trial unlock", () -> likers(me).get(0).getAsJsonObject().get("checkVisited").getAsBoolean());
        assertTrue(!likers(me).get(1).getAsJsonObject().get("checkVisited").getAsBoolean());

        fragment.onResume();
        TestHost.waitFor("the list without trials", () -> SPUtils.getInstance().getInt("key_visit_times") == 0);
        // A tap on a locked liker with no trial left opens the VIP purchase popup for visitors.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(host), 1);
        TestHost.waitFor("the VIP popup's offer", () -> fragment.vipPopup != null && fragment.vipPopup.vipPopData != null);
        assertEquals(host.getResources().getStringArray(R.array.VipForm)[10], fragment.vipPopup.from);
    }

    /** What a tap on a row's chat button does (the listener the fragment sets on the adapter). */
    private static void tapChat(BaseQuickAdapter<?, ?> adapter, int position) {
        View chat = new View(RuntimeEnvironment.getApplication());
        chat.setId(R.id.iv_item_see_me_chat);
        adapter.getOnItemChildClickListener().onItemChildClick(adapter, chat, position);
    }

    private static JsonArray likers(String[] me) {
        try {
            return post(me, "/hz/zvis/likes").getAsJsonObject("data").getAsJsonArray("details");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
