package com.galbelix.hizone.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.TestHost;
import com.galbelix.hizone.ui.mvvm.page.LikeYouActivity;
import com.galbelix.hizone.ui.main.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import asset.HomePageJsBridge;

/** J1, J3: the in-app browser and the page's bridge to the home screen (J2, the H5 pay page: HomeCardsTest's paywall). */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private static final String PAGE = "https://example.org/agreement.html";

    @Test
    public void pageLoadsWithTheLoginAndItsBridgeOpensTheHomeTab() {
        TestHost.start();
        SPUtils.getInstance().put("key_login_accountId", "42");
        SPUtils.getInstance().put("key_login_sessionId", "s42");
        WebViewActivity.start(host(), PAGE);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next(WebViewActivity.class)).setup().get();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals(PAGE, web.getLastLoadedUrl());

        web.getWebViewClient().onPageFinished(page.webView, PAGE);
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("'sessionId','s42'"));

        HomePageJsBridge bridge = (HomePageJsBridge) web.getJavascriptInterface("android");
        bridge.doClientHomePage("2");
        assertEquals(2, next(MainActivity.class).getIntExtra("MainActivity.Tag.Default.Position", -1));
        bridge.doClientHomePage("not a number");
        assertEquals(0, next(MainActivity.class).getIntExtra("MainActivity.Tag.Default.Position", -1));
    }

    @Test
    public void appLinksOpenScreensAndOtherSchemesStayOutOfThePage() {
        TestHost.start();
        WebViewActivity.start(host(), "sjapp://likes.list.html");
        next(LikeYouActivity.class);
        WebViewActivity.start(host(), "ftp://example.org/file");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        WebViewActivity.start(host(), PAGE);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, next(WebViewActivity.class)).setup().get();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "tel:12345"));
        assertFalse(client.shouldOverrideUrlLoading(page.webView, "https://example.org/next.html"));
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static Intent next(Class<?> screen) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
