/*
 * Declares the typed binding for the visitor header row, whose only bindable variable is a title
 * string; it exposes no child views. The setter is abstract and left to the concrete binding, and
 * the getter reads the field. The static inflate and bind overloads all route to ViewDataBinding
 * with this row's layout, using the default component when none is supplied.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.hizone.R;

public abstract class ItemVisitorHeaderBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  /**
   * The local field count passed here tells the superclass how many observable fields to watch.
   */
  public ItemVisitorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemVisitorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row built with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the no-parent variant below.
    return ViewDataBinding.<ItemVisitorHeaderBinding>inflateInternal(inflater, R.layout.item_visitor_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVisitorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorHeaderBinding>inflateInternal(inflater, R.layout.item_visitor_header, null, false, component);
  }

  public static ItemVisitorHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorHeaderBinding)bind(component, view, R.layout.item_visitor_header);
  }
}
