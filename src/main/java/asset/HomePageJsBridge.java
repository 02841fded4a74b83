/*
 * Lets WebView JavaScript open MainActivity at a start position given as text by the page.
 */
package asset;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.galbelix.hizone.ui.main.activity.MainActivity;

import app.common.StringUtils;

/**
 * 供网页调用，打开首页并切换到指定位置
 */
public class HomePageJsBridge {
    public Context context;

    public HomePageJsBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public void doClientHomePage(String msg) {
        // Null, empty or non-integer text gives position 0. WebView calls this method on a
        // background thread, not the UI thread.
        int position = StringUtils.parseIntWithDefault(msg, 0);
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("MainActivity.Tag.Default.Position", position);
        context.startActivity(intent);
    }
}
