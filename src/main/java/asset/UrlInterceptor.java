package asset;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

/**
 * Follows an H5 payment page opened in the web view: the payment page itself loads normally, links
 * into the payment app (non-http schemes) are handed to the system, and the page's return address
 * ("redirect_url" / "return_url") ends the payment, which the web view then stops loading.
 */
public class UrlInterceptor {

    private static final String[] PAYMENT_HOSTS = {"wx.tenpay.com", "mclient.alipay.com", "www.paypal.com"};
    private String returnUrl;

    /**
     * Only an exact host match counts, ignoring case; subdomains of these hosts do not match.
     */
    public static boolean isInterceptable(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String host = Uri.parse(url).getHost();
        if (host == null) return false;
        for (String h : PAYMENT_HOSTS) {
            if (host.equalsIgnoreCase(h)) return true;
        }
        return false;
    }

    /** Starts following the payment page; false lets the web view load it. */
    public boolean begin(String url) {
        Uri uri = Uri.parse(url);
        // redirect_url takes precedence, and return_url is read only when it is absent or empty.
        returnUrl = uri.getQueryParameter("redirect_url");
        if (TextUtils.isEmpty(returnUrl)) returnUrl = uri.getQueryParameter("return_url");
        return false;
    }

    public boolean canHandle(String url) {
        String scheme = url == null ? null : Uri.parse(url).getScheme();
        // Both http and https start with "http", so only non-web schemes are handed to the system.
        return scheme != null && !scheme.startsWith("http");
    }

    public void process(WebView view, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The web view's context may not be an activity, so the start needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // With no app for the link, nothing happens and the page stays as it is.
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public boolean matches(String url) {
        // This is a prefix match, so the return address with extra query parameters still ends the
        // payment. It is false before begin and after complete.
        return !TextUtils.isEmpty(returnUrl) && url != null && url.startsWith(returnUrl);
    }

    /** The payment page came back to its return address: the load is consumed. */
    public boolean complete() {
        // Clearing the address stops later loads from matching again.
        returnUrl = null;
        return true;
    }
}
