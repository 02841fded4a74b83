/*
 * Static helpers that resolve drawables, colors, dimensions and strings from resources and set
 * drawables, HTML or spannable text on views. getDrawableWithBounds is the shared step: the
 * background and compound-drawable setters rely on it to turn an id of zero or less into null and
 * to give real drawables bounds.
 */
package app.image2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

public final class ViewUtils {
    
    public static Drawable getDrawableWithBounds(@NonNull Context context,
                                                 @DrawableRes int drawableId) {
        // Ids of zero or less mean no drawable, so callers pass 0 to leave a slot or background
        // empty.
        if (drawableId <= 0) return null;
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // setCompoundDrawables needs bounds already set; width here is the minimum width and
        // height the intrinsic height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    public static void setBackgroundResource(@NonNull View view,
                                             @DrawableRes int drawableId) {
        Drawable drawable = getDrawableWithBounds(view.getContext(), drawableId);
        view.setBackground(drawable);
    }

    public static void setCompoundDrawableResources(@NonNull TextView textView,
                                                    int left, int start, int right, int end) {
        // Arguments map in order to left, top, right and bottom, so start lands on top and end on
        // bottom.
        textView.setCompoundDrawables(
                getDrawableWithBounds(textView.getContext(), left),
                getDrawableWithBounds(textView.getContext(), start),
                getDrawableWithBounds(textView.getContext(), right),
                getDrawableWithBounds(textView.getContext(), end)
        );
    }

    public static int getColor(@NonNull Context context,
                               @ColorRes int colorId) {
        return ContextCompat.getColor(context, colorId);
    }

    public static int getDimenPixelSize(@NonNull Context context,
                                        @DimenRes int dimenRes) {
        // getDimensionPixelSize rounds to whole pixels and keeps any non-zero dimension at least
        // one pixel.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    @SuppressWarnings("deprecation")
    public static void setHtmlText(@Nullable TextView textView, String htmlString) {
        // A null string returns early and leaves the view's text unchanged.
        if (htmlString == null) return;

        CharSequence htmlCS;
        // FROM_HTML_MODE_LEGACY on Android N and later parses like the older single-argument call,
        // whose deprecation the annotation suppresses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            htmlCS = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        } else {
            htmlCS = Html.fromHtml(htmlString);
        }

        textView.setText(htmlCS);
    }

    public static String getStringFormatted(@NonNull Context context, @StringRes int resId,
                                            Object... formatArgs) {
        return context.getResources().getString(resId, formatArgs);
    }

    public static void setSpannableText(@NonNull TextView textView, CharSequence charSequence) {
        // The SPANNABLE buffer keeps the text as a Spannable so its spans can be changed later.
        textView.setText(charSequence, TextView.BufferType.SPANNABLE);
    }
}
