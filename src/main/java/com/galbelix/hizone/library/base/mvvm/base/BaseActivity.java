/*
 * Base activity for data-binding screens. A subclass describes its layout and variables through
 * createDataBindingConfig, which is converted for DataBindingActivity. getResources scales every
 * lookup to a fixed design size. View models come from two providers: one scoped to this activity
 * and one to the BaseApplication. The rest are helpers. Header helpers find
 * view_header_comment_root and switch each slot between icon and text, so the last call for a slot
 * wins. Others cover the status bar, toasts, app settings and the soft keyboard. onCreate sets the
 * status bar before the superclass sets up the window, then registers the network state observer.
 */
package com.galbelix.hizone.library.base.mvvm.base;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.kunminx.architecture.ui.page.DataBindingActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.galbelix.hizone.library.base.app.BaseApplication;
import com.kunminx.architecture.domain.manager.NetworkStateManager;
import com.galbelix.hizone.widget.library.R;

import app.viewmodel.params.ViewModelParams;

public abstract class BaseActivity extends DataBindingActivity {

    /**
     * Scheme prefix for the package URI that app-settings screens need, for example "package:"
     * followed by getPackageName().
     */
    public static final String PACKAGE_SCHEME = "package:";

    /**
     * Activity-scoped provider, created on the first getViewModel call.
     */
    public ViewModelProvider viewModelProvider;

    /** The layout, its state variable and extra binding params of the screen. */
    public abstract ViewModelParams createDataBindingConfig();

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Converts the subclass's ViewModelParams into the DataBindingConfig type that
        // DataBindingActivity works with.
        return createDataBindingConfig().toDataBindingConfig();
    }


    /**
     * Every resource lookup goes through these adapters. The branch on ScreenUtils.isPortrait() picks AdaptScreenUtils.adaptWidth with
     * 360 or AdaptScreenUtils.adaptHeight with 640.
     */
    @Override
    public Resources getResources() {
        // Orientation is checked on each call, so after a rotation later lookups switch between
        // width-based and height-based scaling.
        if (ScreenUtils.isPortrait()) {
            return AdaptScreenUtils.adaptWidth(super.getResources(), 360);
        } else {
            return AdaptScreenUtils.adaptHeight(super.getResources(), 640, false);
        }
    }


    /**
     * Throws when the activity has no Application yet, for example when called before onCreate.
     */
    public final Application getApplicationOrThrow(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {

        if (viewModelProvider == null) {
            // Uses this activity as the store, so models live as long as the activity's store and
            // are shared by all calls for the same class.
            viewModelProvider = new ViewModelProvider(this);
        }
        return viewModelProvider.get(modelClass);
    }

    /**
     * AndroidViewModelFactory for this activity's Application, so view models whose constructor
     * takes an Application can be created.
     */
    public final ViewModelProvider.Factory createViewModelFactory(Activity activity) {
        return ViewModelProvider.AndroidViewModelFactory
                .getInstance(getApplicationOrThrow(activity));
    }

    /**
     * Application-scoped provider, created on the first getAppViewModel call.
     */
    public ViewModelProvider appViewModelProvider;

    public <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {

        if (appViewModelProvider == null) {
            // The BaseApplication cast is the ViewModelStoreOwner here, so models fetched through
            // this provider are shared with any screen that uses the same application store.
            appViewModelProvider = new ViewModelProvider(
                    (BaseApplication) getApplicationContext(),
                    createViewModelFactory(this));
        }
        return appViewModelProvider.get(modelClass);
    }

    /**
     * 根布局视图
     */
    public View getContentView() {
        ViewGroup content = this.findViewById(android.R.id.content);
        // This is the root of the layout set as content; it is null when no content has been set.
        return content.getChildAt(0);
    }

    /**
     * 获取状态栏高度
     *
     * @return 状态栏高度
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            // Reads the platform's internal status bar dimension id by reflection, then looks up
            // its pixel size through the scaled getResources.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusBarHeight = getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            // Any reflection or lookup failure is only logged, and the method returns 0.
            e.printStackTrace();
        }
        return statusBarHeight;
    }

    /**
     * 打开外部浏览器
     */
    public void openBrowser(String url) {
        Uri uri = Uri.parse(url);
        // Throws ActivityNotFoundException when no app can handle the URI, for example when the
        // string has no scheme.
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        startActivity(intent);
    }


    /**
     * 设置中间图标icon
     */
    public void setCenterIconRes(@DrawableRes int center, View.OnClickListener listener) {
        // Loads the drawable for the current theme and passes it on; the icon itself is set by
        // setCenterIcon.
        Drawable drawable = ContextCompat.getDrawable(this, center);
        setCenterIcon(drawable, listener);
    }

    /**
     * 设置中间图标icon
     */
    public void setCenterIcon(Drawable center, View.OnClickListener listener) {
        // Does nothing when the layout has no header root. Otherwise it shows the centre icon with
        // the listener and hides the centre text, the reverse of setHeaderTitle.
        View headView = findViewById(R.id.view_header_comment_root);
        if (headView != null) {
            TextView tv_headerview_center_txt = headView.findViewById(R.id.tv_headerview_center_txt);
            ImageView iv_headerview_center_icon = headView.findViewById(R.id.iv_headerview_center_icon);
            if (iv_headerview_center_icon != null) {
                iv_headerview_center_icon.setVisibility(View.VISIBLE);
                iv_headerview_center_icon.setImageDrawable(center);
                iv_headerview_center_icon.setOnClickListener(listener);
            }
            if (tv_headerview_center_txt != null) {
                tv_headerview_center_txt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置左边图标icon
     */
    public void setLeftIconRes(@DrawableRes int left, View.OnClickListener listener) {
        Drawable drawable = ContextCompat.getDrawable(this, left);
        setLeftIcon(drawable, listener);

    }

    /**
     * 设置左边图标icon
     */
    public void setLeftIcon(Drawable left, View.OnClickListener listener) {
        // Shows the left container and logo, both with the same listener, and hides the left text;
        // the reverse of setLeftTextAndListener.
        View headView = findViewById(R.id.view_header_comment_root);
        if (headView != null) {
            TextView tv_headerview_left_txt = headView.findViewById(R.id.tv_headerview_left_txt);
            ImageView iv_headerview_left_logo = headView.findViewById(R.id.iv_headerview_left_logo);
            View leftContainer = headView.findViewById(R.id.fl_headerview_left_logo_container);
            if (leftContainer != null) {
                leftContainer.setVisibility(View.VISIBLE);
                leftContainer.setOnClickListener(listener);
            }

            if (iv_headerview_left_logo != null) {
                iv_headerview_left_logo.setVisibility(View.VISIBLE);
                iv_headerview_left_logo.setImageDrawable(left);
                iv_headerview_left_logo.setOnClickListener(listener);
            }
            if (tv_headerview_left_txt != null) {
                tv_headerview_left_txt.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置左边标题文字
     */
    public void setLeftTextRes(@StringRes int left) {
        setLeftText(getString(left));

    }

    /**
     * 设置左边标题文字
     */
    public void setLeftText(String left) {
        // Passing null as the listener clears any click listener already set on the left text.
        setLeftTextAndListener(left, null);
    }

    /**
     * Shows the left text with its listener and hides the left icon container, switching the slot
     * from icon mode to text mode.
     */
    public void setLeftTextAndListener(String left, View.OnClickListener listener) {
        View headView = findViewById(R.id.view_header_comment_root);
        if (headView != null) {
            TextView tv_headerview_left_txt = headView.findViewById(R.id.tv_headerview_left_txt);
            View leftContainer = headView.findViewById(R.id.fl_headerview_left_logo_container);
            if (tv_headerview_left_txt != null) {
                tv_headerview_left_txt.setVisibility(View.VISIBLE);
                tv_headerview_left_txt.setText(left);
                tv_headerview_left_txt.setOnClickListener(listener);
            }
            if (leftContainer != null) {
                leftContainer.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设置右边图标icon
     */
    public void setRightIconRes(@DrawableRes int resId, View.OnClickListener listener) {
        Drawable drawable = ContextCompat.getDrawable(this, resId);
        setRightIcon(drawable, listener);

    }

    /**
     * 设置右边图标icon
     */
    public void setRightIcon(Drawable drawable, View.OnClickListener listener) {
        // Right-side version of setLeftIcon: the container and logo get the listener, and the
        // right text is hidden.
        View headView = findViewById(R.id.view_header_comment_root);
        if (headView != null) {
            TextView tv_headerview_right_txt = headView.findViewById(R.id.tv_headerview_right_txt);
            ImageView iv_headerview_right_logo = headView.findViewById(R.id.iv_headerview_right_logo);
            View rightContainer = headView.findViewById(R.id.fl_headerview_right_logo_container);
            if (rightContainer != null) {
                rightContainer.setVisibility(View.VISIBLE);
                rightContainer.setOnClickListener(listener);
            }

            if (iv_headerview_right_logo != null) {
                iv_headerview_right_logo.setVisibility(View.VISIBLE);
                iv_headerview_right_logo.setImageDrawable(drawable);
                iv_headerview_right_logo.setOnClickListener(listener);
            }
            if (tv_headerview_right_txt != null) {
                tv_headerview_right_txt.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 设置右边标题文字
     */
    public void setRightTextRes(@StringRes int right, View.OnClickListener listener) {
        String rightResText = getString(right);
        setRightTextAndListener(rightResText, listener);

    }

    /**
     * 设置右边标题文字
     */
    public void setRightTextAndListener(String right, View.OnClickListener listener) {
        View headView = findViewById(R.id.view_header_comment_root);
        if (headView != null) {
            TextView tv_headerview_right_txt = headView.findViewById(R.id.tv_headerview_right_txt);
            View rightContainer = headView.findViewById(R.id.fl_headerview_right_logo_container);
            if (tv_headerview_right_txt != null) {
                tv_headerview_right_txt.setVisibility(View.VISIBLE);
                tv_headerview_right_txt.setText(right);
                tv_headerview_right_txt.setOnClickListener(listener);
            }
            if (rightContainer != null) {
                rightContainer.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 设置标题文字
     */
    public void setTitleRes(@StringRes int text) {
        setHeaderTitle(getString(text));
    }

    /**
     * Shows the centre text and hides the centre icon, undoing setCenterIcon.
     */
    public void setHeaderTitle(CharSequence text) {
        View headView = findViewById(R.id.view_header_comment_root);
        if (headView != null) {
            TextView tv_headerview_center_txt = headView.findViewById(R.id.tv_headerview_center_txt);
            ImageView iv_headerview_center_icon = headView.findViewById(R.id.iv_headerview_center_icon);
            if (tv_headerview_center_txt != null) {
                tv_headerview_center_txt.setVisibility(View.VISIBLE);
                tv_headerview_center_txt.setText(text);
            }
            if (iv_headerview_center_icon != null) {
                iv_headerview_center_icon.setVisibility(View.GONE);
            }

        }
    }


    /**
     * 设置透明状态栏
     */
    public int setStatusBarTransparent(boolean fullScreen) {
        Window window = getWindow();
        View decorView = window.getDecorView();
        if (fullScreen) {
            // Full screen also clears translucent navigation, so the navigation bar can be
            // coloured transparent further down; otherwise only the status flag is cleared.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        if (fullScreen) {
            // Full screen also lays content out behind the navigation bar; both branches lay it
            // out behind the status bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    // Set the content to appear under the system bars so that the
                    // content doesn't resize when the system bars hide and show.
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }


        //如果需要状态栏为为透明色的话，需要加上这句
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // A transparent colour only takes effect because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was
        // added just above.
        window.setStatusBarColor(Color.TRANSPARENT);
        if (fullScreen) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
        // Returns the flags actually in force after the calls above, which callers can compare or
        // store.
        return decorView.getSystemUiVisibility();

    }

    public void showLongToastRes(@StringRes int res) {
        // The string is read and the toast is shown through the application context, so the toast
        // holds no reference to this activity.
        String msg = getApplicationContext().getString(res);
        showLongToast(msg);
    }

    public void showLongToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    public void showToastRes(@StringRes int res) {
        String msg = getApplicationContext().getString(res);
        showToast(msg);
    }

    /**
     * Short-duration version of showLongToast, also using the application context.
     */
    public void showToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开当前应用的详情页设置
     */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The details screen needs a package: URI naming this app, so it opens this app's settings
        // page.
        Uri uri = Uri.parse(PACKAGE_SCHEME + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    public void openAppSettingsForResult(int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse(PACKAGE_SCHEME + getPackageName());
        intent.setData(uri);
        // The result is delivered to onActivityResult with requestCode, so a caller can re-check a
        // permission after the user returns.
        startActivityForResult(intent, requestCode);
    }

    public void toggleSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Shows the keyboard when hidden and hides it when shown; HIDE_NOT_ALWAYS leaves it open
        // if it was shown with SHOW_FORCED.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These BarUtils calls run before super.onCreate, ahead of the window and content being set up.
        BarUtils.setStatusBarColor(this, 0);
        // A light-mode status bar uses dark icons, so they stay readable over the transparent
        // colour set just above.
        BarUtils.setStatusBarLightMode(this, true);
        super.onCreate(savedInstanceState);
        // Registering on this activity's lifecycle lets NetworkStateManager follow each screen's
        // lifecycle events.
        getLifecycle().addObserver(NetworkStateManager.getInstance());
    }
}
