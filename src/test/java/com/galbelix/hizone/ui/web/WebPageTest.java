package com.galbelix.hizone.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.mine.activity.FeedBackTest;
import com.galbelix.hizone.ui.mine.activity.SettingsActivity;
import com.galbelix.hizone.ui.mvvm.page.LikeYouActivity;
import com.galbelix.hizone.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import asset.HomePageJsBridge;

/** The in-app browser (opened from the settings page's user agreement) and the page's bridge to the home screen (the H5 pay page: HomeCardsTest's paywall). */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private static final String TERMS = "https://docs.app-site.example/terms/index.htm";

    @Test
    public void pageLoadsWithTheLoginAndItsBridgeOpensTheHomeTab() throws Exception {
        WebViewActivity page = termsFromSettings("5550801");
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(TERMS, web.getLastLoadedUrl());

        web.getWebViewClient().onPageFinished(page.webView, TERMS);
        assertNull("another site's page gets no login", web.getLastEvaluatedJavascript());
        web.getWebViewClient().onPageFinished(page.webView, TestHost.start().baseUrl() + "pay/1");
        String session = SPUtils.getInstance().getString("key_login_sessionId");
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("'sessionId','" + session + "'"));

        HomePageJsBridge bridge = (HomePageJsBridge) web.getJavascriptInterface("android");
        bridge.doClientHomePage("2");
        assertEquals(2, next(MainActivity.class).getIntExtra("MainActivity.Tag.Default.Position", -1));
        bridge.doClientHomePage("not a number");
        assertEquals(0, next(MainActivity.class).getIntExtra("MainActivity.Tag.Default.Position", -1));
    }

    @Test
    public void appLinksInThePageOpenScreensAndOtherSchemesStayOutOfIt() throws Exception {
        WebViewActivity page = termsFromSettings("5550802");
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page.webView, page.getString(R.string.scheme_fdj) + "://likes.list.html"));
        next(LikeYouActivity.class);
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "tel:12345"));
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "ftp://example.org/file"));
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://example.org/next.html"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aPushedWebLinkStaysOpenWhenTheUserComesBackToIt() throws Exception {
        TestHost.start();
        FeedBackTest.login("5550803");
        // A push's gotoUrl that is a web page: the main screen opens it in the H5 page, with no order.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("gotoUrl", TERMS)).setup();
        org.robolectric.android.controller.ActivityController<WebViewH5Activity> web =
                Robolectric.buildActivity(WebViewH5Activity.class, TestHost.started(WebViewH5Activity.class)).setup();
        assertTrue("the page is on the screen", web.get().webView.isShown());
        web.pause().resume();
        assertFalse(web.get().isFinishing());
    }

    /** The settings page's user agreement row, tapped by a logged-in user, opens the in-app browser. */
    private static WebViewActivity termsFromSettings(String mobile) throws Exception {
        TestHost.start();
        FeedBackTest.login(mobile);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.tv_act_set_user_agreement).performClick();
        return Robolectric.buildActivity(WebViewActivity.class, next(WebViewActivity.class)).setup().get();
    }

    private static Intent next(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
