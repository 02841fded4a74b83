/*
 * Checks where SplashActivity sends a user, based on what SPUtils holds and what the server
 * answers. signIn logs in through ServerApi's Google login, stores the account and session ids as
 * login does, clears the first-splash flag and can fill in a profile. launch builds the splash up
 * to resume without making it visible and returns the class of the first activity it starts.
 * Further tests cover a repeated application start, a tap on a chat notification, and a server
 * that drops every connection.
 */
package com.galbelix.hizone.ui.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.model.User;
import com.galbelix.hizone.ui.account.activity.SexAgeAndNameActivity;
import com.galbelix.hizone.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import api2.ServerApi;

/** Where the launcher sends a returning user, by the stored session and the profile. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    /** A Google sign-in through the server replacement, stored as the login code stores it. */
    private User signIn(String token, boolean withProfile) {
        HashMap<String, String> p = new HashMap<>();
        p.put("token", token);
        p.put("userId", token);
        // The same string is sent as token and userId; blockingFirst waits for the server's
        // answer.
        User user = ServerApi.getInstance().loginWithGoogle(ServerApi.toFormBody(p)).blockingFirst().data;
        SPUtils.getInstance().put("key_login_accountId", user.getAccountId());
        SPUtils.getInstance().put("key_login_sessionId", user.getSessionId());
        // The first-splash flag lives in its own store and is cleared, as it is for a user who has
        // launched before.
        SPUtils.getInstance("magnify_class").put("key_first_splash", false);
        if (withProfile) {
            p.clear();
            p.put("accountId", user.getAccountId());
            p.put("sessionId", user.getSessionId());
            p.put("nickName", "Robin");
            p.put("sex", "MALE");
            p.put("birthday", "1990-05-01");
            // The profile update must answer 100; the sex sent here is what the first test later
            // reads back from the stored login.
            assertEquals(100, (int) ServerApi.getInstance().updateUserProfile(ServerApi.toFormBody(p)).blockingFirst().code);
        }
        return user;
    }

    /** The launcher's splash (not made visible: its system splash stays on screen) and where it goes. */
    private String launch() {
        return launch(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    private String launch(Intent intent) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent)
                .create().start().postCreate(null).resume().get();
        // peek leaves the started intent in the queue while waiting, and get then takes it, so the
        // next launch sees only its own start.
        TestHost.waitFor("the next screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void returningUserWithProfileOpensMain() {
        TestHost.start();
        signIn("splash-main", true);
        assertEquals(MainActivity.class.getName(), launch());
        assertEquals("MALE", SPUtils.getInstance().getString("key_login_account_sex"));

        // A chat link opens the chat only for a club member: anyone else lands on Main.
        User other = signIn("splash-other", true);
        // Signing in as the other user overwrote the stored ids, so the main user is signed in
        // again before the link is launched.
        signIn("splash-main", true);
        Intent link = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("app://chat.p2p.html?accountId=" + other.getAccountId() + "&vipStatus=true"));
        assertEquals(MainActivity.class.getName(), launch(link));
    }

    @Test
    public void unfinishedProfileOpensRegistrationAndExpiredSessionOpensLogin() {
        TestHost.start();
        User user = signIn("splash-unfinished", false);
        assertEquals(SexAgeAndNameActivity.class.getName(), launch());

        // The server no longer knows the session: the stored login is dropped.
        SPUtils.getInstance().put("key_login_sessionId", "stale");
        // A session the server no longer knows sends the launcher to the login screen, and both
        // stored ids are then empty.
        assertEquals(SplashLoginActivity.class.getName(), launch());
        assertTrue(SPUtils.getInstance().getString("key_login_accountId").isEmpty());
        assertTrue(SPUtils.getInstance().getString("key_login_sessionId").isEmpty());
    }

    @Test
    public void coldStartWithStoredLoginPreloadsTheServerFiles() {
        TestHost.start();
        signIn("splash-cold", true);
        // The next process start, now with a stored login.
        ((com.galbelix.hizone.base.app.MyApplication) org.robolectric.RuntimeEnvironment.getApplication()).onCreate();
        TestHost.waitFor("the preloaded files", () -> !SPUtils.getInstance().getString("load_file_bean").isEmpty());
        assertTrue(SPUtils.getInstance().getString("load_file_bean").contains("images"));
    }

    @Test
    public void imNotificationTapOpensMainAndTheChat() {
        TestHost.start();
        User sender = signIn("splash-sender", true);
        signIn("splash-reader", true);
        com.netease.nimlib.sdk.msg.model.IMMessage message = com.netease.nimlib.sdk.msg.MessageBuilder.createTextMessage(
                sender.getAccountId(), com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P, "hello");
        // The notification extra carries an ArrayList holding one text message from the sender.
        Intent tap = new Intent(Intent.ACTION_MAIN).putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", new java.util.ArrayList<>(java.util.List.of(message)));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap)
                .create().start().postCreate(null).resume().get();
        java.util.List<String> opened = new java.util.ArrayList<>();
        String[] chatWith = new String[1];
        TestHost.waitFor("main and the chat", () -> {
            // Each poll drains every activity start recorded by the application shadow, keeping
            // class names and the chat's account extra; the lists build up across polls until two
            // starts are seen.
            for (Intent i; (i = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                opened.add(i.getComponent().getClassName());
                if (i.hasExtra("account")) chatWith[0] = i.getStringExtra("account");
            }
            return opened.size() >= 2;
        });
        assertTrue(opened.toString(), opened.contains(MainActivity.class.getName()));
        assertEquals(sender.getAccountId(), chatWith[0]);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUnreachableServerIsAskedForTheLoginTypesOnlyOnceMore() throws Exception {
        TestHost.start();
        java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        // A server that takes each connection and closes it unanswered, as a dropped network does.
        try (java.net.ServerSocket down = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            Thread closer = new Thread(() -> {
                while (true) {
                    // Each accepted connection is counted and closed at once; accept throws after
                    // the server socket is closed, which ends the thread, and it is a daemon
                    // thread so it cannot keep the JVM alive.
                    try (java.net.Socket s = down.accept()) {
                        asked.incrementAndGet();
                    } catch (java.io.IOException e) {
                        return;
                    }
                }
            });
            closer.setDaemon(true);
            closer.start();
            // The system property points the API at this socket, and clearing the singleton makes
            // the next getInstance use it; finally clears it again and restarts the host.
            System.setProperty("hizone.baseUrl", "http://127.0.0.1:" + down.getLocalPort() + "/");
            ServerApi.instance = null;
            SplashLoginActivity page = Robolectric.buildActivity(SplashLoginActivity.class).setup().get();
            // Even with the server failing, the page must offer a login type, and at least one
            // request must have arrived.
            TestHost.waitFor("the phone login offered", () -> !page.loginTypeList.isEmpty() && asked.get() > 0);
            // For two seconds of wall time the main looper is idled every 10 ms, so any delayed
            // retry runs and is counted.
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // the first request and one retry (OkHttp itself may try a dropped connection again)
            assertTrue("requests: " + asked.get(), asked.get() <= 6);
            page.finish();
        } finally {
            ServerApi.instance = null;
            TestHost.start();
        }
    }
}
