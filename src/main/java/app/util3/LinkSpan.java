/*
 * Makes a range of text clickable, drawing it in a fixed color with optional underline and passing
 * its URL to WebViewActivity.start when tapped.
 */
package app.util3;

import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.galbelix.hizone.ui.web.WebViewActivity;

public class LinkSpan extends ClickableSpan {
    public final String url;
    public final int color;
    public final boolean underline;

    public LinkSpan(int color, String url) {
        this(color, url, false);
    }

    public LinkSpan(int color, String url, boolean underline) {
        this.url = url;
        this.color = color;
        this.underline = underline;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // An empty or null URL makes the click do nothing, although the span is still drawn as a
        // link.
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.start(widget.getContext(), url);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        // 是否显示下划线
        ds.setUnderlineText(underline);
        // Clears any shadow the paint carries over from the surrounding text.
        ds.clearShadowLayer();
    }
}
