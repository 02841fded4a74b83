package com.galbelix.hizone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.internal.FacebookInitProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import hizone.server.HizoneServer;

/** The app's host in tests: the server replacement on loopback, the main looper, screenshots. */
public final class TestHost {
    private static HizoneServer server;
    private static android.app.Application application;

    private TestHost() {
    }

    /**
     * What Android does before a test's first screen: starts the manifest's content providers
     * (Robolectric creates only the application), and the server replacement once, with the app
     * pointed at it (hizone.baseUrl).
     */
    public static synchronized HizoneServer start() {
        if (RuntimeEnvironment.getApplication() != application) {
            // a new test: blankj's SPUtils keeps its preferences in static fields, and static tap
            // guards remember the last test's clock, which restarts near 0
            application = RuntimeEnvironment.getApplication();
            SPUtils.getInstance().clear(true);
            SPUtils.getInstance("magnify_class").clear(true);
            ReflectionHelpers.setStaticField(click.FastClickUtils.class, "lastClickTime", Long.MIN_VALUE / 2);
            // the picture selector's guard goes by the wall clock: a selector the last test opened less
            // than 800 ms ago would not open
            ReflectionHelpers.setStaticField(com.luck.picture.lib.tools.DoubleUtils.class, "lastClickTime", 0L);
            ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
            Robolectric.setupContentProvider(FacebookInitProvider.class, "com.galbelix.hizone.FacebookInitProvider");
            // the IM replacement is JVM-wide: screens of earlier tests would still hear this one's messages
            for (String o : new String[]{"receiveObservers", "notificationObservers", "recentObservers", "statusObservers", "revokeObservers"}) {
                ((java.util.List<?>) ReflectionHelpers.getField(com.netease.nimlib.LocalIM.INSTANCE, o)).clear();
            }
            // nor its conversation list and unread counts
            ((java.util.Map<?, ?>) ReflectionHelpers.getField(com.netease.nimlib.LocalIM.INSTANCE, "recents")).clear();
        }
        if (server == null) {
            server = HizoneServer.start(0);
        }
        // Each Robolectric sandbox (e.g. another @GraphicsMode) has its own server; the property is JVM-wide.
        System.setProperty("hizone.baseUrl", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Whether a toast showed the text (the app's ToastUtils puts it in its own view). */
    public static boolean toasted(String text) {
        for (android.widget.Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (text.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) || t.getView() != null && withText(t.getView(), text) != null) return true;
        }
        return false;
    }

    /** Runs the step while the app's server can't be reached (a loopback port closed again), then points the app back at the server replacement. */
    public static void withServerDown(Runnable step) throws Exception {
        try (java.net.ServerSocket down = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            System.setProperty("hizone.baseUrl", "http://127.0.0.1:" + down.getLocalPort() + "/");
            down.close();
            api2.ServerApi.instance = null;
            step.run();
        } finally {
            api2.ServerApi.instance = null;
            start();
        }
    }

    /** Draws the activity's window into target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        if (root.getWidth() == 0) {
            android.util.DisplayMetrics m = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(m.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(m.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, m.widthPixels, m.heightPixels);
        }
        int w = root.getWidth();
        int h = root.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** A finished account made by an SMS login through the server replacement: {accountId, sessionId}. */
    public static String[] user(String name) throws Exception {
        String mobile = String.valueOf(System.nanoTime() % 1000000000L);
        post(null, "/hz/zuc/sms/code", "mobile", mobile);
        JsonObject u = post(null, "/hz/zuc/loginMobile", "mobile", mobile, "areaCode", "1",
                "code", TestHost.start().smsCode(mobile)).getAsJsonObject("data");
        String[] ids = {u.get("accountId").getAsString(), u.get("sessionId").getAsString()};
        post(ids, "/hz/zusr/update", "nickName", name + ids[0], "sex", "FEMALE", "birthday", "1995-01-01");
        return ids;
    }

    /** The login-method page with the server's login types shown. */
    public static com.galbelix.hizone.ui.splash.activity.SplashLoginActivity loginPage() {
        com.galbelix.hizone.ui.splash.activity.SplashLoginActivity page =
                Robolectric.buildActivity(com.galbelix.hizone.ui.splash.activity.SplashLoginActivity.class).setup().get();
        waitFor("the login types", () -> page.loginTypes != null);
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** A finger's tap (down, up through the window) at the centre of the login page's row of that login type ("mobile", "facebook", "google"). */
    public static void tapLoginType(com.galbelix.hizone.ui.splash.activity.SplashLoginActivity page, String type) {
        int i = 0;
        while (!page.loginTypeList.get(i).getLoginType().equals(type)) i++;
        fingerTap(page, row(page.binding.loginsRecycler, i));
    }

    /** A finger's tap on the view: a down and an up through the activity's window at the view's centre. */
    public static void fingerTap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("the view is laid out", view.getWidth() > 0 && view.getHeight() > 0);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps Google on a new login page and answers the account picker with this status (and account). */
    public static com.galbelix.hizone.ui.splash.activity.SplashLoginActivity googleAnswers(
            com.google.android.gms.common.api.Status status, String accountJson) throws Exception {
        com.galbelix.hizone.ui.splash.activity.SplashLoginActivity page = loginPage();
        tapLoginType(page, "google");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(page).getNextStartedActivityForResult();
        org.junit.Assert.assertNotNull("the account picker opens", picker);
        assertEquals(600, picker.requestCode);
        android.content.Intent answer = new android.content.Intent().putExtra("googleSignInStatus", status);
        if (accountJson != null) {
            answer.putExtra("googleSignInAccount", com.google.android.gms.auth.api.signin.GoogleSignInAccount.zab(accountJson));
        }
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, answer);
        return page;
    }

    /** The login state the app's login code stores. */
    public static void logIn(String[] ids) {
        SPUtils.getInstance().put("key_login_accountId", ids[0]);
        SPUtils.getInstance().put("key_login_sessionId", ids[1]);
        SPUtils.getInstance().put("key_login_user_data_finish", true);
    }

    /** What the splash stores from the server's init answer before any later screen (e.g. the share the payment report reads). */
    public static void splashInit() {
        JsonObject init = post(null, "/hz/zuc/init").getAsJsonObject("data");
        ((com.galbelix.hizone.base.app.MyApplication) RuntimeEnvironment.getApplication()).saveInitInfo(100,
                new com.google.gson.Gson().fromJson(init, com.galbelix.hizone.model.SplashResult.class));
    }

    /** A form post to the server replacement as the given account; the answer must be code 100. */
    public static JsonObject post(String[] ids, String path, String... kv) {
        try {
            StringBuilder b = new StringBuilder();
            if (ids != null) b.append("accountId=").append(ids[0]).append("&sessionId=").append(ids[1]);
            for (int i = 0; i < kv.length; i += 2) b.append('&').append(kv[i]).append('=').append(java.net.URLEncoder.encode(kv[i + 1], "UTF-8").replace("+", "%20"));
            HttpURLConnection c = (HttpURLConnection) new URL(TestHost.start().baseUrl() + path.substring(1)).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream o = c.getOutputStream()) {
                o.write(b.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject r = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            assertEquals(r.toString(), 100, r.get("code").getAsInt());
            return r;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent of that screen once the app starts it (intents of other screens meanwhile, e.g. system settings, are passed over). */
    public static android.content.Intent started(Class<? extends Activity> screen) {
        android.content.Intent[] next = new android.content.Intent[1];
        java.util.function.Predicate<android.content.Intent> is = i -> i != null && i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName());
        waitFor("the screen " + screen.getSimpleName(), () -> is.test(next[0]) || is.test(next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        return next[0];
    }

    /** A row of a list, after the main looper has laid it out. */
    public static View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The popup window shown last (BasePopup draws into a PopupWindow). */
    public static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps a pay method of the payment popup once the server's methods are listed in it. */
    public static void payWith(String method) {
        View[] row = new View[1];
        java.util.List<View> windows = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(TestHost.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        waitFor("the pay method " + method, () -> windows.stream().anyMatch(w -> (row[0] = withText(w, method)) != null));
        row[0].performClick();
    }

    /** The view showing this text in v's tree, or null. */
    public static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View r = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /** The data array of a form post to the server replacement as the given account. */
    public static com.google.gson.JsonArray topics(String[] viewer, String path, String... kv) {
        return post(viewer, path, kv).getAsJsonArray("data");
    }
}
