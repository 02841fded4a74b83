/*
 * Declares the data-binding contract for the activity_like_you layout: eleven view fields and two
 * bindable variables, a LikeYouActivity.ClickHandler and a LikeYouViewModel. The class is
 * abstract, so the static inflate and bind methods ask ViewDataBinding to create the concrete
 * binding for the layout id and cast it to this type. Variables reach the layout only through the
 * abstract setters, while the getters just return the stored fields.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.hizone.R;
import com.galbelix.hizone.ui.mvvm.page.LikeYouActivity;
import com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel;
import com.galbelix.hizone.widget.BoostView;
import com.galbelix.hizone.widget.LovePopView;

public abstract class ActivityLikeYouBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final BoostView boostView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LovePopView lovePopView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the value getClickHandler returns. This class never assigns it, so it stays null until a
   * subclass's setClickHandler or another caller sets it.
   */
  @Bindable
  public LikeYouActivity.ClickHandler mClickHandler;

  @Bindable
  public LikeYouViewModel mViewModel;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The remaining
   * views are stored as given, in a parameter order that differs from the field declarations.
   */
  public ActivityLikeYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, FrameLayout frameLayout, ImageView imageView,
      ImageView secondImageView, BoostView boostView, LinearLayout linearLayout,
      LovePopView lovePopView, TextView actionText, TextView countText, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.boostView = boostView;
    this.countText = countText;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.lovePopView = lovePopView;
    this.root = root;
    this.secondImageView = secondImageView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setClickHandler(@Nullable LikeYouActivity.ClickHandler clickHandler);

  @Nullable
  public LikeYouActivity.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable LikeYouViewModel viewModel);

  @Nullable
  public LikeYouViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLikeYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil. The overloads that take an explicit
    // component are deprecated, so new callers should use these.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLikeYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLikeYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLikeYouBinding>inflateInternal(inflater, R.layout.activity_like_you, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLikeYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // four-argument overload.
    return ViewDataBinding.<ActivityLikeYouBinding>inflateInternal(inflater, R.layout.activity_like_you, null, false, component);
  }

  public static ActivityLikeYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLikeYouBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind on ViewDataBinding returns the base type. The cast assumes view was
    // inflated from activity_like_you, so that the created binding is this type.
    return (ActivityLikeYouBinding)bind(component, view, R.layout.activity_like_you);
  }
}
