/*
 * Opens a URL from an intent extra in a WebView and shows a loading dialog while each page loads.
 * It shows an empty-state panel when offline or when a load fails. Custom-scheme and interceptable
 * links are routed elsewhere instead of being loaded. start() filters the URL and launches the
 * activity. initView() then reads the extra, builds and configures the WebView and starts the
 * load. PageClient drives what is visible: onPageStarted hides the WebView and shows loading, and
 * onPageFinished restores the content, sets the toolbar title and writes the login ids into
 * localStorage for pages on the app's own server host.
 */
package com.galbelix.hizone.ui.web;

import android.annotation.SuppressLint;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivityWebViewBinding;
import com.galbelix.hizone.library.http.RetrofitWrapper;

import app.common.LoadingDialog;
import app.config2.ServerConfig;

import app.lifecycle2.PresenterLifecycle;

import asset.HomePageJsBridge;
import asset.UrlInterceptor;
import asset.UrlRouter;

import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseVBActivity<PresenterLifecycle, ActivityWebViewBinding> {
    /**
     * Intent extra that start() writes the URL under and readUrlFromIntent() reads back;
     * WebViewH5Activity uses the same key string.
     */
    public final static String EXTRA_URL_KEY = "WebViewActivity.Tag.key";

    /**
     * Filled from the intent in initView(). setupWebView() calls loadUrl with it before initView()
     * checks whether it is empty and exits.
     */
    public String url;

    /**
     * Built by createWebView() and placed in llActWebContainer. onDestroy sets it to null, which
     * is why the page callbacks check for null before touching it.
     */
    public WebView webView;

    /**
     * 当前等待加载的URL
     */
    public static String sPendingUrl;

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
            intent = new Intent(context, WebViewActivity.class);
        } else if (url.startsWith("file")) {
            intent = new Intent(context, WebViewActivity.class);
        } else {
            return;
        }
        intent.putExtra(EXTRA_URL_KEY, url);
        context.startActivity(intent);
    }

    @Override
    @NonNull
    public ActivityWebViewBinding createBinding() {
        return ActivityWebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The URL must be read before setupWebView(), because setupWebView() decides offline handling
     * from it and loads it. The EventBus registration here is paired with the unregister in
     * onDestroy, and it happens even when an empty URL makes the page exit.
     */
    @Override
    public void initView() {
        initToolbar();

        readUrlFromIntent();

        createWebView();
        setupWebView();

        if (TextUtils.isEmpty(url)) {
            exitPage();
        }
        EventBus.getDefault().register(WebViewActivity.this);
    }
    /**
     * Receives every String posted on the default EventBus, delivered on the main thread, and only
     * logs it. This includes the payOrderId strings that WebViewH5Activity.onResume posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event){
        Log.e("TAG","efw");
    }
    /**
     * Toolbar back handler with the same logic as onBackPressed(). It steps backward through the
     * history from offset -1 for as long as canGoBackOrForward allows. The first earlier network
     * page that UrlInterceptor reports as interceptable finishes the activity at once. For
     * example, with history [A, interceptable B, C] and C current, offset -1 checks B and
     * finishes. If no such page is found, the superclass back handling runs.
     */
    private void onBackClick(View v) {
        if (webView == null) {
            exitPage();
        } else {
            WebBackForwardList forwardList = webView.copyBackForwardList();
            int index = -1;
            while (webView.canGoBackOrForward(index)) {
                // getItemAtIndex takes an absolute position, so the relative offset is added to
                // the current index.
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

    /**
     * Shows the loading dialog before reloading; PageClient's onPageStarted and onPageFinished
     * then hide and restore the content.
     */
    private void onRefreshClick(View v) {
        showLoading();
        webView.reload();
    }

    /**
     * The centre title starts blank, and onPageFinished replaces it with the page title.
     */
    public final void initToolbar() {
        setCenterText("");
        setLeftIcon(R.mipmap.ic_back_left_black, this::onBackClick);
        setRightIcon(R.mipmap.ic_refresh_black, this::onRefreshClick);

    }

    public final void readUrlFromIntent() {
        Intent intent = getIntent();
        url = intent.getStringExtra(EXTRA_URL_KEY);
    }

    /**
     * The MATCH_PARENT params make the WebView fill llActWebContainer, and the show* methods
     * switch that container's visibility as a whole.
     */
    public final void createWebView() {
        webView = new WebView(this);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        webView.setLayoutParams(layoutParams);
        binding.llActWebContainer.addView(webView);
    }

    /**
     * Hands the download URL to whichever app handles ACTION_VIEW instead of saving it in-app. A
     * failure to start one, such as no matching app, is only printed.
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

    /**
     * Runs the same history walk as onBackClick, so any route back that reaches this method also
     * closes the page when an earlier page is interceptable.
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

    /**
     * overridePendingTransition is called right after finish() so the left-in and right-out
     * animation applies to this exit.
     */
    public final void exitPage() {
        finish();
        overridePendingTransition(R.anim.activity_in_from_left, R.anim.activity_out_from_right);
    }

    /**
     * Must run after createWebView() and readUrlFromIntent(). It enables JavaScript, DOM storage
     * and automatic window opening. onStop and onResume later switch JavaScript off and back on.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.requestFocusFromTouch();

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        webSettings.setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true); // 开启 DOM storage API 功能
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true);

        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        // Methods of HomePageJsBridge become callable from page script through window.android.
        webView.addJavascriptInterface(new HomePageJsBridge(WebViewActivity.this), "android");//添加js交互接口类

        webView.setDownloadListener(this::onDownloadStart);

        boolean isLocalPage = !TextUtils.isEmpty(url) && !url.startsWith("http");

        if (!NetworkUtil.isNetAvailable(WebViewActivity.this) && !isLocalPage) {
            showErrorState(true);
        } else {
            showContent();
            webView.loadUrl(url);
        }

    }

    /**
     * Three view states share llActWebContainer and the ctl_empty_layout_root panel. showContent
     * shows the web container, showErrorState shows the panel with a hint, and showLoading hides
     * both behind the loading dialog.
     */
    public final void showContent() {
        binding.llActWebContainer.setVisibility(View.VISIBLE);

        final View emptyLayoutRoot = findViewById(R.id.ctl_empty_layout_root);
        emptyLayoutRoot.setVisibility(View.INVISIBLE);
        LoadingDialog.dismiss();
    }

    /**
     * Called from onReceivedError. It checks connectivity again, so a lost connection shows
     * net_error and anything else shows server_error.
     */
    public final void showLoadError() {
        webView.stopLoading();
        setCenterText("");
        showErrorState(!NetworkUtil.isNetAvailable(WebViewActivity.this));
    }

    public final void showErrorState(boolean isNetError) {
        LoadingDialog.dismiss();
        binding.llActWebContainer.setVisibility(View.INVISIBLE);

        final View emptyLayoutRoot = findViewById(R.id.ctl_empty_layout_root);
        emptyLayoutRoot.setVisibility(View.VISIBLE);
        TextView tvEmptyHint = findViewById(R.id.tv_empty_dir);
        tvEmptyHint.setText((isNetError) ? R.string.net_error : R.string.server_error);
    }

    public final void showLoading() {
        binding.llActWebContainer.setVisibility(View.INVISIBLE);

        final View emptyLayoutRoot = findViewById(R.id.ctl_empty_layout_root);
        emptyLayoutRoot.setVisibility(View.INVISIBLE);
        LoadingDialog.showDialog(WebViewActivity.this, null, false, true);
    }

    /**
     * JavaScript is off while the activity is stopped and is turned back on in onResume. Both
     * methods expect webView to be set, as it is from initView until onDestroy.
     */
    @Override
    public void onStop() {
        webView.getSettings().setJavaScriptEnabled(false);
        super.onStop();
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Keeps interceptor across successive shouldOverrideUrlLoading calls, so a flow begun by one
     * URL can be completed or dropped by a later one.
     */
    public class PageClient extends WebViewClient {
        public UrlInterceptor interceptor;


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            showContent();
            // The login goes only into the app's own pages (the host of its server), never a third-party site's storage.
            HttpUrl page = HttpUrl.parse(url);
            // The allowed host is read from the system property named by
            // RetrofitWrapper.BASE_URL_PROPERTY, falling back to ServerConfig.BASE_URL, so
            // overriding the base URL also moves the host that receives the login.
            HttpUrl own = HttpUrl.parse(System.getProperty(RetrofitWrapper.BASE_URL_PROPERTY, ServerConfig.BASE_URL));
            if (page != null && own != null && page.host().equals(own.host())) {
                injectLocalStorage();
            }

            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }

            String title = view.getTitle();
            WebViewActivity.this.setCenterText(title);
            if (webView != null && !webView.getSettings().getLoadsImagesAutomatically()) {
                webView.getSettings().setLoadsImagesAutomatically(true);
            }

        }

        /**
         * The WebView stays GONE for the whole load, and onPageFinished makes it VISIBLE again.
         * Because showLoading also hides the container, nothing half-loaded is shown.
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
         * The load stays paused until a button is chosen: continue calls handler.proceed() and
         * cancel calls handler.cancel(). Any primary error outside the four listed cases keeps the
         * generic first sentence.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {//expired,
            // hostname_mismatch, not_yet_valid, untrusted_ca
            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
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
         * Returning true stops the WebView from loading the URL itself. The checks run in order.
         * An empty URL loads normally. The app scheme from R.string.scheme_fdj goes to
         * UrlRouter.routeScheme, whose result decides, and an empty scheme-specific part loads
         * normally. Any other non-http(s) URL is always blocked, and an active interceptor may
         * process it first.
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

                    boolean handle = UrlRouter.routeScheme(WebViewActivity.this, uri, schemeSp, false);
                    return handle;
                }
                boolean isNetworkUrl = URLUtil.isNetworkUrl(url);

                if (!isNetworkUrl) { // 非http协议的请求不交给WebView加载
                    if (interceptor != null && interceptor.canHandle(url)) {
                        interceptor.process(view, url);
                    }
                    return true;
                }
                // An interceptable URL replaces any earlier interceptor, and begin() decides
                // whether it is blocked. A later non-interceptable URL that matches it completes
                // the flow and returns the result of complete(). Any other URL simply drops the
                // interceptor. For example, interceptable A begins, then URL B that matches A
                // completes and clears it.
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
                    boolean handled = UrlRouter.routeFdjWeb(WebViewActivity.this, url);
                    return handled;
                }
                return super.shouldOverrideUrlLoading(view, url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only when routing threw an exception; returning false lets the WebView load
            // the URL itself.
            return false;
        }
    }

    /**
     * Both overrides only delegate to the default WebChromeClient behaviour.
     */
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

    /**
     * Writes the signed-in account id and session id into the page's localStorage through
     * evaluateJavascript. Nothing is written when the account id is empty. It is called from
     * onPageFinished only for pages on the server host, so every finished load there writes the
     * ids again.
     */
    public final void injectLocalStorage() {
        String accountId = MyApplication.getAccountId();
        String sesionId = MyApplication.getSessionId();
        if (TextUtils.isEmpty(accountId)) {
            return;
        }

        if (webView != null) {
            webView.evaluateJavascript("window.localStorage.setItem('accountId','" + accountId + "');", null);
            webView.evaluateJavascript("window.localStorage.setItem('sessionId','" + sesionId + "');", null);
        }
    }


    /**
     * The back key goes back one history entry when possible and otherwise exits with exitPage's
     * animation. It does not scan for interceptable entries the way onBackPressed does. All other
     * keys take the default path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
     * Unregisters from EventBus, then detaches the WebView from its container before stopping and
     * destroying it. The field is cleared so null-checking callbacks leave it alone. Errors thrown
     * by destroy() are swallowed so super.onDestroy() still runs.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(WebViewActivity.this);
        if (webView != null) {
            if(binding.llActWebContainer!=null)
                binding.llActWebContainer.removeView(webView);

            webView.stopLoading();

            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();

            webView.removeAllViews();
            try {
                webView.destroy();
            } catch (Throwable throwable) {
            }

            webView = null;
        }

        super.onDestroy();
    }


}
