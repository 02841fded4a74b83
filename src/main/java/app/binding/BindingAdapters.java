/*
 * Static data-binding adapters that let layout XML attributes drive Android views. Generated
 * binding code calls each annotated method whenever its attribute's bound value changes, and the
 * method applies that value straight to the view. Image attributes go through GlideFacade, which
 * builds a Glide request with full disk caching and, for the two round-image view types, an
 * optional blur. Click attributes install a debounced, a throttled or a URL-opening listener. The
 * rest map booleans, strings or resource ids onto visibility, selection, enabled state, text and
 * colour, with no shared state, so call order does not matter.
 */
package app.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.ClickUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;
import com.galbelix.hizone.widget.ThrottledClickListener;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import com.bumptech.glide.RequestBuilder;
import app.glide.GlideFacade;

import de.hdodenhof.circleimageview.CircleImageView;

import asset.UrlRouter;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class BindingAdapters {

    /**
     * With requireAll = false the binding may call this with only one attribute set; an absent
     * coverImageUrl arrives as null and an absent isVisiable as false, so a layout that sets only
     * the URL gets the blurred image.
     */
    @BindingAdapter(value = {"coverImageUrl", "isVisiable"}, requireAll = false)
    public static void loadCircleImage(CircleImageView view, String coverImageUrl, boolean isVisiable) {
        // The request is kept in a variable rather than chained to into() so the blur can be added
        // afterwards; when isVisiable is true the request goes out unchanged.
        RequestBuilder<Drawable> drawableDrawableRequestBuilder = GlideFacade
                .withContext(view.getContext())
                .load(coverImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        // blur the image while it is not meant to be visible
        drawableDrawableRequestBuilder = isVisiable ? drawableDrawableRequestBuilder : drawableDrawableRequestBuilder.transform(new BlurTransformation(20, 1));
        // into(view) starts the load for this view; a later rebind issues a new request for the
        // same view.
        drawableDrawableRequestBuilder.into(view);
    }

    @BindingAdapter(value = {"coverImageUrl", "isVisiable"}, requireAll = false)
    public static void loadCornerImage(RoundAngleImageViewCorner view, String coverImageUrl, boolean isVisiable) {
        RequestBuilder<Drawable> drawableDrawableRequestBuilder = GlideFacade
                .withContext(view.getContext())
                .load(coverImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop();
        drawableDrawableRequestBuilder = isVisiable ? drawableDrawableRequestBuilder : drawableDrawableRequestBuilder.transform(new BlurTransformation(20, 1));
        drawableDrawableRequestBuilder.into(view);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
     */
    @BindingAdapter("visible")
    public static void setVisible(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("visitedSelectBg")
    public static void setVisitedSelectBg(ConstraintLayout view, boolean isSelect) {
        // Only the background drawable differs between the selected and unselected states.
        int bg = isSelect ? R.drawable.bg_theme_corner10_strock_dd : R.drawable.bg_white_corner10_strock_dd;
        view.setBackgroundResource(bg);
    }

    @BindingAdapter(value = {"imageUrl", "placeHolder"}, requireAll = false)
    public static void loadImage(ImageView view, String imageUrl, Drawable placeHolder) {
        GlideFacade
                .withContext(view.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolder)
                .into(view);
    }

    @BindingAdapter(value = {"onClickWithDebouncing"})
    public static void bindDebouncedClick(View view, View.OnClickListener clickListener) {
        // Unlike setClick, the debouncing is left entirely to ClickUtils, which installs its own
        // listener on the view.
        ClickUtils.applySingleDebouncing(view, clickListener);
    }

    @BindingAdapter("gotoUrl")
    public static void bindGotoUrl(View view, String url) {
        // The url is captured when the attribute is bound, so a click opens the value from the
        // latest binding; each rebind replaces the previous listener.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Context context = view.getContext();
                UrlRouter.openUrl(context, url, false);
            }
        });

    }

    /**
     * @param view 不仅限于TextView
     */
    @BindingAdapter(value = {"selected"}, requireAll = false)
    public static void setSelected(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }

    @BindingAdapter("setBordColor")
    public static void setBorderColor(QMUIRoundButton view, String color) {
        String _color = "#FFFFFF";
        // Null or empty falls back to the default string; a non-empty string that Color.parseColor
        // cannot read throws IllegalArgumentException.
        if (!TextUtils.isEmpty(color)) {
            _color = color;
        }
        // A single-state ColorStateList gives the border the same colour in pressed, disabled and
        // every other state.
        ColorStateList colorStateList = ColorStateList.valueOf(Color.parseColor(_color));
        view.setStrokeColors(colorStateList);
    }

    @BindingAdapter("setChecked")
    public static void setChecked(CheckBox view, boolean checked) {
        view.setChecked(checked);
    }

    @BindingAdapter("setClick")
    public static void bindClick(View view, View.OnClickListener listener) {
        // ThrottledClickListener decides which clicks count as valid; valid ones are forwarded
        // with the bound view, rapid ones are dropped. A null listener still installs the wrapper,
        // so the view becomes clickable but does nothing.
        view.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onValidClick() {
                if (listener != null) {
                    listener.onClick(view);
                }
            }

            @Override
            public void onRapidClick() {
                //no op
            }
        });
    }

    @BindingAdapter("setColorText")
    public static void setColorText(TextView textView, String text) {
        // How the colour span is placed on the text is decided inside
        // MyApplication.buildStyledText.
        CharSequence charSequence = MyApplication.buildStyledText(text,
                new ForegroundColorSpan(Color.parseColor("#F76432")));
        textView.setText(charSequence);
    }

    @BindingAdapter("setEditText")
    public static void setEditText(EditText editText, String rid) {
        editText.setText(rid);
    }

    @BindingAdapter({"setEnable"})
    public static void setEnable(Button button, boolean enable) {
        button.setEnabled(enable);
    }

    @BindingAdapter({"imageSrc"})
    public static void setVerifyIcon(ImageView imageView, boolean isVerify) {
        imageView.setImageResource(isVerify ? R.mipmap.icon_real_verify_small : R.mipmap.icon_real_verify_small_fail);
    }

    @BindingAdapter("setReal")
    public static void setRealVisible(ImageView view, String status) {
        // Only the exact string "PASS" shows the icon; equals is called on the literal, so a null
        // status hides it without throwing.
        view.setVisibility("PASS".equals(status) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("setSaveText")
    public static void setSaveText(TextView view, String s) {
        // Example: "3" gives "Save 3", while null or "" clears the text instead of showing a bare
        // prefix.
        view.setText(TextUtils.isEmpty(s) ? "" : "Save " + s);
    }

    @BindingAdapter("setText")
    public static void setText(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Context.getColor exists only from API 23, hence the annotation; colorRes must be a colour
     * resource id, not a colour value.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @BindingAdapter("textColor")
    public static void setTextColorRes(TextView textView, int colorRes) {
        int textColor = textView.getContext().getColor(colorRes);
        textView.setTextColor(textColor);
    }

    @BindingAdapter("setTextColor")
    public static void setButtonTextColor(QMUIRoundButton view, String color) {
        // Unlike setBordColor there is no fallback: an empty colour leaves the current text colour
        // untouched.
        if (!TextUtils.isEmpty(color)) {
            view.setTextColor(Color.parseColor(color));
        }
    }

    @BindingAdapter("setTime")
    public static void setTime(TextView view, long time) {
        String chatTimeShowString = TimeUtil.getChatTimeShowString(time, true);
        view.setText(chatTimeShowString);
    }

    @BindingAdapter("setTotalText")
    public static void setTotalText(TextView view, String vm) {
        view.setText("Total " + vm);
    }

    @BindingAdapter("setVipVisiable")
    public static void setVipVisible(ImageView view, String str) {
        // Shown only on an exact match with the label string; null or any other value gives GONE.
        view.setVisibility("Exclusive Badge".equals(str) ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("textHintColor")
    public static void setTextHintColor(TextView view, boolean isSelect) {
        view.setTextColor(Color.parseColor(isSelect ? "#333333" : "#999999"));
    }

    @BindingAdapter("textVisiable")
    public static void setTextVisible(TextView view, String str) {
        // The opposite sense to a plain flag: a null or empty string hides the view, any text
        // shows it.
        view.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter("textVisitedColor")
    public static void setTextVisitedColor(TextView view, boolean isSelect) {
        view.setTextColor(Color.parseColor(isSelect ? "#F76432" : "#333333"));

    }

    @BindingAdapter("textVisitedHintColor")
    public static void setTextVisitedHintColor(TextView view, boolean isSelect) {
        // The selected value has eight hex digits, which parseColor reads as alpha plus RGB,
        // unlike the six-digit values here.
        view.setTextColor(Color.parseColor(isSelect ? "#B0F76432" : "#999999"));
    }

    @BindingAdapter("textVisitedSaveColor")
    public static void setTextVisitedSaveColor(TextView view, boolean isSelect) {
        view.setTextColor(Color.parseColor(isSelect ? "#F76432" : "#999999"));
    }

}
