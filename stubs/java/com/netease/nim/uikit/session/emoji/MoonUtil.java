// Stands in for the NetEase NIM UIKit (replacement written for this app, see README).
package com.netease.nim.uikit.session.emoji;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

/** Puts message text into a view; this kit has no emoticon set, so "[name]" tags stay as text. */
public class MoonUtil {

    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        identifyFaceExpression(context, textView, value, align, 0.45f);
    }

    public static void identifyFaceExpression(Context context, View textView, String value, int align, float scale) {
        // Align and scale are unused here; the UIKit uses them to place and size emoticon images.
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }

    /** Text whose HTML tags (colours, bold) are rendered. */
    public static void identifyFaceExpressionAndTags(Context context, View textView, String value, int align, float scale) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value == null ? "" : Html.fromHtml(value, Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /** Text whose HTML tags render and whose &lt;a&gt; links can be tapped. */
    public static void identifyFaceExpressionAndATags(Context context, View textView, String value, int align) {
        identifyFaceExpressionAndTags(context, textView, value, align, 0.45f);
        if (textView instanceof TextView) {
            ((TextView) textView).setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
