/*
 * Loads an intent URL into a WebView added directly to the content view, showing only a loading
 * dialog while pages load and no empty-state panel. start() and startWithOrder() filter the URL
 * and launch the activity; startWithOrder() also passes a payOrderId. When an order id is present,
 * the first onResume is skipped and any later resume posts that id on the default EventBus and
 * closes the page. PageClient routes custom-scheme and interceptable links by the same rules as in
 * WebViewActivity.
 */
package com.galbelix.hizone.ui.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;

import app.common.LoadingDialog;

import asset.HomePageJsBridge;
import asset.UrlInterceptor;
import asset.UrlRouter;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewH5Activity extends BaseCustomActivity {
    /**
     * Same key string as WebViewActivity.EXTRA_URL_KEY.
     */
    public final static String EXTRA_URL_KEY = "WebViewActivity.Tag.key";

    public String url;
    /**
     * Read from the "payOrderId" extra. It is null for pages opened with start(), which turns off
     * the post-and-close step in onResume.
     */
    public String payOrderId;
    /**
     * Tells the resume that follows creation apart from resumes after the user comes back;
     * onResume sets it to false at the end of every call.
     */
    public boolean isFirstResume = true;
    public WebView webView;
    /**
     * Uses the same filtering as WebViewActivity.start: an empty URL or null context is ignored,
     * UrlRouter.openUrl may claim the URL, and only http/https or "file" URLs open this page.
     */
    public static void start(Context context, String url) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (UrlRouter.openUrl(context, url, false)) {
            return;
        }

        Intent intent;
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            sPendingUrl = url;
            intent = new Intent(context, WebViewH5Activity.class);
        } else if (url.startsWith("file")) {
            intent = new Intent(context, WebViewH5Activity.class);
        } else {
            return;
        }
        intent.putExtra(EXTRA_URL_KEY, url);
        context.startActivity(intent);
    }
    /**
     * Filters exactly like start() and adds the order id extra. A null payOrderId ends up behaving
     * like start().
     */
    public static void startWithOrder(Context context, String url,String payOrderId) {
        if (TextUtils.isEmpty(url) || context == null) {
            return;
        }

        if (UrlRouter.openUrl(context, url, false)) {
            return;
        }

        Intent intent;
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            sPendingUrl = url;
            intent = new Intent(context, WebViewH5Activity.class);
        } else if (url.startsWith("file")) {
            intent = new Intent(context, WebViewH5Activity.class);
        } else {
            return;
        }
        intent.putExtra(EXTRA_URL_KEY, url);
        intent.putExtra("payOrderId",payOrderId);
        context.startActivity(intent);
    }
    /**
     * 当前等待加载的URL
     */
    public static String sPendingUrl;

    /**
     * Returns the last http/https URL passed to start() or startWithOrder(); the field is static,
     * so every instance shares it.
     */
    public static String getPendingUrl() {
        return sPendingUrl;
    }

    /**
     * Passes the download to an ACTION_VIEW handler, and any failure to start one is only printed.
     */
    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_web_h5_view;
    }

    @Override
    public void initData()  {

    }

    @Override
    public void initListener() {

    }

    public final void exitPage() {
        finish();
        overridePendingTransition(R.anim.activity_in_from_left, R.anim.activity_out_from_right);
    }

    /**
     * Must run after createWebView() and readIntent(). DOM storage is not switched on here. When
     * offline with a non-local URL it only dismisses the dialog through showErrorState. Otherwise
     * it dismisses the dialog and loads the URL.
     */
    public final void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocusFromTouch();

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        webView.addJavascriptInterface(new HomePageJsBridge(WebViewH5Activity.this), "android");//添加js交互接口类

        webView.setDownloadListener(this::onDownloadStart);

        boolean isLocalPage = !TextUtils.isEmpty(url) && !url.startsWith("http");

        if (!NetworkUtil.isNetAvailable(WebViewH5Activity.this) && !isLocalPage) {
            showErrorState(true);
        } else {
            hideLoading();
            webView.loadUrl(url);
        }

    }

    public final void hideLoading() {

        LoadingDialog.dismiss();
    }

    /**
     * Called from onReceivedError; stops the load and clears the title before handing the
     * connectivity result to showErrorState.
     */
    public final void showLoadError() {
        webView.stopLoading();
        setCenterText("");
        showErrorState(!NetworkUtil.isNetAvailable(WebViewH5Activity.this));
    }

    /**
     * Only dismisses the loading dialog, whatever isNetError is.
     */
    public final void showErrorState(boolean isNetError) {
        LoadingDialog.dismiss();
    }

    public final void showLoading() {
        LoadingDialog.show(this);
    }

    /**
     * No toolbar setup happens here, so the title is set only by onPageFinished. The intent must
     * be read before setupWebView(), which loads the URL.
     */
    @Override
    public void initView() {
        readIntent();
        createWebView();
        setupWebView();

        if (TextUtils.isEmpty(url)) {
            exitPage();
        }
        EventBus.getDefault().register(WebViewH5Activity.this);
    }
    /**
     * Receives every String posted on the default EventBus on the main thread, including the
     * payOrderId this activity posts from onResume, and only logs it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event){
        Log.e("TAG","efw");
    }

    /**
     * Walks the history backward from offset -1, and the first earlier interceptable network page
     * finishes the activity. Otherwise the superclass back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (webView == null) {
            exitPage();
        } else {
            WebBackForwardList forwardList = webView.copyBackForwardList();
            int index = -1;
            while (webView.canGoBackOrForward(index)) {
                WebHistoryItem historyItem = forwardList.getItemAtIndex(forwardList.getCurrentIndex() + index);
                String url = historyItem.getUrl();
                if (URLUtil.isNetworkUrl(url) && UrlInterceptor.isInterceptable(url)) {
                    finish();
                    return;
                }
                --index;
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onStop() {
        webView.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }

    /**
     * Example: after startWithOrder with id "42", the first onResume only clears isFirstResume.
     * When the user leaves for another app and returns, the next onResume posts "42" and finishes.
     * Pages without an order id never finish here.
     */
    @Override
    public void onResume() {
        super.onResume();
        webView.getSettings().setJavaScriptEnabled(true);
        // 从外部页面返回时通知订单并关闭
        if (!isFirstResume && payOrderId != null) {
            EventBus.getDefault().post(payOrderId);
            finish();
        }
        isFirstResume = false;

    }

    /**
     * Both extras may be absent, leaving url or payOrderId null.
     */
    public final void readIntent() {
        final Intent intent = this.getIntent();
        url = intent.getStringExtra(EXTRA_URL_KEY);
        payOrderId = intent.getStringExtra("payOrderId");
    }

    /**
     * Adds the WebView at full size on top of whatever getContentView() returns; the cast requires
     * that view to be a ViewGroup.
     */
    public final void createWebView() {
        webView = new WebView(this);
        ((ViewGroup) getContentView()).addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Keeps interceptor across calls, so a later URL can complete or drop a flow begun by an
     * earlier interceptable URL.
     */
    public class PageClient extends WebViewClient {
        public UrlInterceptor interceptor;


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();


            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }

            String title = view.getTitle();
            WebViewH5Activity.this.setCenterText(title);
            if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }

        }

        /**
         * Hides the WebView while loading, and onPageFinished shows it again and dismisses the
         * dialog.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (webView != null) {
                webView.setVisibility(View.GONE);
                webView.removeAllViews();
            }
            showLoading();


        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            showLoadError();
        }

        /**
         * The load waits for the user: continue calls handler.proceed() and cancel calls
         * handler.cancel(). Any unlisted primary error keeps the generic text.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {//expired,
            // hostname_mismatch, not_yet_valid, untrusted_ca
            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewH5Activity.this);
            String message = "SSL Certificate error.";

            switch (error.getPrimaryError()) {
                case SslError.SSL_UNTRUSTED:
                    message = "The certificate authority is not trusted.";
                    break;
                case SslError.SSL_EXPIRED:
                    message = "The certificate has expired.";
                    break;
                case SslError.SSL_IDMISMATCH:
                    message = "The certificate Hostname mismatch.";
                    break;
                case SslError.SSL_NOTYETVALID:
                    message = "The certificate is not yet valid.";
                    break;
            }

            message += " Do you want to continue anyway?";

            builder.setTitle("SSL Certificate Error");
            builder.setMessage(message);
            builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            final AlertDialog dialog = builder.create();
            dialog.show();
        }

        /**
         * Uses the same order as WebViewActivity's version. The app scheme goes to
         * UrlRouter.routeScheme. Other non-http(s) URLs are blocked, with an optional interceptor
         * step. An interceptable URL starts a new interceptor. A matching later URL completes it,
         * and any other URL clears it before the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            try {

                String customScheme = getString(R.string.scheme_fdj);
                Log.d("HTTP", "SkipUrl=" + url);

                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();

                if (customScheme.equals(scheme)) {
                    String schemeSp = uri.getSchemeSpecificPart();
                    if (TextUtils.isEmpty(schemeSp)) {
                        return false;
                    }

                    boolean handle = UrlRouter.routeScheme(WebViewH5Activity.this, uri, schemeSp, false);
                    return handle;
                }
                boolean isNetworkUrl = URLUtil.isNetworkUrl(url);

                if (!isNetworkUrl) { // 非http协议的请求不交给WebView加载
                    if (interceptor != null && interceptor.canHandle(url)) {
                        interceptor.process(view, url);
                    }
                    return true;
                }
                if (UrlInterceptor.isInterceptable(url)) { // 初始拦截
                    interceptor = new UrlInterceptor();
                    return interceptor.begin(url);
                } else if (interceptor != null) { // 此时不能拦截则检查是否存在拦截事件
                    if (interceptor.matches(url)) {
                        boolean success = interceptor.complete();
                        interceptor = null;
                        return success;
                    }
                    interceptor = null;
                }
                if (TextUtils.equals(scheme, "fdjweb") || TextUtils.equals(scheme, "fdjwebs")) {
                    // url路由请求处理
                    boolean handled = UrlRouter.routeFdjWeb(WebViewH5Activity.this, url);
                    return handled;
                }
                return super.shouldOverrideUrlLoading(view, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after an exception, letting the WebView load the URL itself.
            return false;
        }
    }

    public class ChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Goes back one history entry when possible and otherwise exits with animation, without
        // the interceptable-history check of onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {

            webView.goBack();

            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Here super.onDestroy() runs before the WebView is torn down, and the WebView is not removed
     * from its parent. The field ends up null whether destroy() throws or not.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(WebViewH5Activity.this);
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();

            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();

            webView.removeAllViews();
            try {
                webView.destroy();
                webView = null;

            } catch (Throwable throwable) {
                webView = null;

            }
        }


    }


}
