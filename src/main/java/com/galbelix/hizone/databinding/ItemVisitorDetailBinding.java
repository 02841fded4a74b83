/*
 * Declares the typed binding for the visitor detail row: three bindable variables (the visitor
 * details, a click consumer and a view model) plus the five child views the row exposes. Setters
 * are abstract and left to the concrete binding, while getters read the fields directly. The
 * static inflate and bind overloads all resolve to ViewDataBinding's inflateInternal or bind with
 * this row's layout. They fill in the default binding component when none is given.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.VisitorBean;
import com.galbelix.hizone.ui.mvvm.page.adapter.ObjectConsumer;
import com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVisitorDetailBinding extends ViewDataBinding {
  /**
   * Current row data; the concrete binding reads it when rebinding and again when the row is
   * clicked.
   */
  @Bindable
  public VisitorBean.DetailsBean mDetails;

  /**
   * Consumer handed the current details on a row click; null means clicks do nothing.
   */
  @Bindable
  public ObjectConsumer mClickListener;

  @Bindable
  public LikeYouViewModel mViewModel;

  @NonNull
  public final CircleImageView avatarItemLayoutRl;

  @NonNull
  public final ImageView avatarItemLayoutVer;

  @NonNull
  public final TextView likeBottom;

  @NonNull
  public final TextView nameAndAgeItem;

  @NonNull
  public final TextView time;

  /**
   * Views arrive already located from the layout and are stored as final fields; _localFieldCount
   * tells the superclass how many observable fields to track.
   */
  public ItemVisitorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarItemLayoutRl, ImageView avatarItemLayoutVer, TextView likeBottom,
      TextView nameAndAgeItem, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarItemLayoutRl = avatarItemLayoutRl;
    this.avatarItemLayoutVer = avatarItemLayoutVer;
    this.likeBottom = likeBottom;
    this.nameAndAgeItem = nameAndAgeItem;
    this.time = time;
  }

  public abstract void setDetails(@Nullable VisitorBean.DetailsBean details);

  @Nullable
  public VisitorBean.DetailsBean getDetails() {
    return mDetails;
  }

  public abstract void setClickListener(@Nullable ObjectConsumer clickListener);

  @Nullable
  public ObjectConsumer getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable LikeYouViewModel viewModel);

  @Nullable
  public LikeYouViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the no-parent variant below, always with this
    // row's layout resource.
    return ViewDataBinding.<ItemVisitorDetailBinding>inflateInternal(inflater, R.layout.item_visitor_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorDetailBinding>inflateInternal(inflater, R.layout.item_visitor_detail, null, false, component);
  }

  public static ItemVisitorDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorDetailBinding)bind(component, view, R.layout.item_visitor_detail);
  }
}
