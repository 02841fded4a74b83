/*
 * Base fragment for screens that use a presenter, with helpers for navigation, view models, empty
 * views and a shared header bar. A subclass supplies a layout id and three init hooks, and the
 * lifecycle overrides call them in a fixed order. onCreateView inflates the layout and binds
 * ButterKnife. onViewCreated starts the presenter, then runs initViews and initEvents.
 * onActivityCreated, which the AndroidX lifecycle runs after onViewCreated, calls initData, and
 * onDestroy ends the presenter. Keyboard and URI helpers only forward to the host when it is this
 * package's BaseActivity.
 */
package com.galbelix.hizone.library.base.mvp;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galbelix.hizone.library.base.app.BaseApplication;
import com.galbelix.hizone.widget.library.R;

import app.lifecycle2.PresenterLifecycle;

public abstract class BaseFragment<T extends PresenterLifecycle> extends Fragment {
    /**
     * Created lazily by getViewModel and kept for later calls, so every view model this fragment
     * asks for comes from the same provider.
     */
    public ViewModelProvider viewModelProvider;

    /**
     * Throws when the fragment has no host activity, because a factory cannot be built without
     * one.
     */
    private void checkAttached(Fragment fragment) {
        if (fragment.getActivity() == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
    }

    /**
     * Returns the activity's Application, or throws while there is none yet, for example before
     * onCreate.
     */
    private Application getApplicationOrThrow(Activity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to "
                    + "Application. You can't request ViewModel before onCreate call.");
        }
        return application;
    }

    /**
     * Builds the AndroidViewModelFactory for the host's Application, so view models that take an
     * Application argument can be created.
     */
    private ViewModelProvider.Factory createViewModelFactory(Activity activity) {
        checkAttached(this);
        return ViewModelProvider.AndroidViewModelFactory
                .getInstance(getApplicationOrThrow(activity));
    }

    /**
     * Starts the target activity from this fragment, copying the bundle's extras into the intent
     * only when the bundle is non-null.
     */
    public void navigateWithBundle(Class<? extends Activity> targetClass, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(),
                targetClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void navigateForResult(Class<? extends Activity> targetClass, int requestCode) {
        navigateForResultWithBundle(targetClass, null, requestCode);
    }

    /**
     * Like navigateWithBundle, but the result comes back to this fragment's onActivityResult under
     * requestCode.
     */
    public void navigateForResultWithBundle(Class<? extends Activity> targetClass, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this.getActivity(),
                targetClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Optional presenter; when it is set, it gets onStart from onViewCreated and onDestroy from
     * onDestroy, and null skips both calls.
     */
    public T presenter;

    /**
     * Does nothing when the host is not this package's BaseActivity or the fragment is detached.
     */
    public void hideKeyboard() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideKeyboard();
        }
    }

    /**
     * Returns null when the host is not this package's BaseActivity; otherwise the host creates
     * the URI.
     */
    @Nullable
    public Uri getActivityUri(boolean isImage) {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).createImageUri(isImage);
        }
        return null;
    }

    /**
     * The method's own T is a ViewModel type and has no link to the class's presenter T. The store
     * passed in is the BaseApplication, which must compile as a ViewModelStoreOwner. Models are
     * therefore kept in the application's store, not the fragment's, so asking twice for the same
     * class returns the same instance across fragments.
     */
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        if (viewModelProvider == null) {
            viewModelProvider = new ViewModelProvider(
                    (BaseApplication) getActivity().getApplicationContext(),
                    createViewModelFactory(this.getActivity()));
        }
        return viewModelProvider.get(modelClass);
    }

    /**
     * Filled in by onCreateView with the ButterKnife binding for the inflated layout.
     */
    public Unbinder unbinder;

    /**
     * 返回具体Fragment的布局Id
     */
    public abstract int getLayoutId();


    /**
     * Same as createEmptyViewWithImage with newImage false, which keeps the layout's default image
     * and text.
     */
    public View createEmptyView(@Nullable ViewGroup parent) {
        return createEmptyViewWithImage(parent, false);
    }

    /**
     * The parent is used only for layout params; passing attach false leaves adding the view to
     * the caller. With newImage true, the image is made visible with the "no data" mipmap and the
     * description text is cleared.
     */
    public View createEmptyViewWithImage(@Nullable ViewGroup parent, boolean newImage) {
        View emptyView = LayoutInflater.from(this.getActivity()).inflate(R.layout.empty_layout, parent, false);
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_dir = emptyView.findViewById(R.id.tv_empty_dir);
        if (newImage) {
            iv_empty_image.setVisibility(View.VISIBLE);
            iv_empty_image.setImageResource(R.mipmap.ic_data_nothing);
            tv_empty_dir.setText("");
        }

        return emptyView;
    }

    /**
     * Returns null when the fragment is detached, and throws ClassCastException when the host is
     * another Activity type.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity) this.getActivity();
    }


    /**
     * 初始化views
     */
    public abstract void initViews(View view);

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 初始化事件
     */
    public abstract void initEvents();


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after initViews and initEvents, so loading data can rely on views and listeners
        // already set up.
        initData();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attach is false because the fragment manager adds the returned view to the container
        // itself.
        View mView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-guarded, since a subclass may never assign a presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter starts before initViews, so view setup can already use it.
        if (presenter != null) {
            presenter.onStart();
        }

        initViews(view);
        initEvents();
    }

    /**
     * Returns null unless the host is this package's BaseActivity, which converts the path.
     */
    @Nullable
    public Uri getActivityUriForPath(String path) {
        if (getActivity() instanceof BaseActivity) {
            return ((BaseActivity) getActivity()).getUriForFile(path);
        }
        return null;
    }

    public void setLeftIconRes(@DrawableRes int resId, View.OnClickListener listener) {
        Drawable drawable = ContextCompat.getDrawable(getActivity(), resId);
        setLeftIcon(drawable, listener);

    }

    /**
     * Does nothing before the view exists, after it is destroyed, or when the layout has no header
     * root. It shows the left container and the logo, giving both the same listener, and hides the
     * left text so only the icon shows.
     */
    public void setLeftIcon(Drawable drawable, View.OnClickListener listener) {
        View view = getView();
        if (view != null) {
            View headView = view.findViewById(R.id.view_header_comment_root);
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
                    iv_headerview_left_logo.setImageDrawable(drawable);
                    iv_headerview_left_logo.setOnClickListener(listener);
                }
                if (tv_headerview_left_txt != null) {
                    tv_headerview_left_txt.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setTitleRes(@StringRes int resId) {
        setTitle(getString(resId));
    }

    /**
     * Shows the centre text and hides the centre icon, so the title replaces any icon set earlier;
     * it has no effect when there is no view or header.
     */
    public void setTitle(CharSequence text) {
        View view = getView();
        if (view != null) {
            View headView = view.findViewById(R.id.view_header_comment_root);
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
    }

    /**
     * Starts the target activity with no extras.
     */
    public void navigateTo(Class<? extends Activity> targetActivity) {
        navigateWithBundle(targetActivity, null);
    }
}
