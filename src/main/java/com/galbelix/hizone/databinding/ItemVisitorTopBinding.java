/*
 * Declares the typed binding for the top visitor row, carrying three bindable variables: a click
 * consumer, a message user and the view model. It exposes no child views beyond the root held by
 * ViewDataBinding. Setters are abstract for the concrete binding to implement, and getters read
 * the fields directly. The inflate and bind overloads resolve to ViewDataBinding with this row's
 * layout, using the default component when none is supplied.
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
import com.galbelix.hizone.model.VisitorBean;
import com.galbelix.hizone.ui.mvvm.page.adapter.ObjectConsumer;
import com.galbelix.hizone.ui.mvvm.state.LikeYouViewModel;

public abstract class ItemVisitorTopBinding extends ViewDataBinding {
  @Bindable
  public ObjectConsumer mClickListener;

  /**
   * User record for this row; it stays null until setUser stores one.
   */
  @Bindable
  public VisitorBean.VisitorMsgBean.MsgUsersBean mUser;

  @Bindable
  public LikeYouViewModel mViewModel;

  /**
   * The local field count passed here tells the superclass how many observable fields to watch.
   */
  public ItemVisitorTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(@Nullable ObjectConsumer clickListener);

  @Nullable
  public ObjectConsumer getClickListener() {
    return mClickListener;
  }

  public abstract void setUser(@Nullable VisitorBean.VisitorMsgBean.MsgUsersBean user);

  @Nullable
  public VisitorBean.VisitorMsgBean.MsgUsersBean getUser() {
    return mUser;
  }

  public abstract void setViewModel(@Nullable LikeYouViewModel viewModel);

  @Nullable
  public LikeYouViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVisitorTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVisitorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here or in the no-parent variant below.
    return ViewDataBinding.<ItemVisitorTopBinding>inflateInternal(inflater, R.layout.item_visitor_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVisitorTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorTopBinding>inflateInternal(inflater, R.layout.item_visitor_top, null, false, component);
  }

  public static ItemVisitorTopBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitorTopBinding)bind(component, view, R.layout.item_visitor_top);
  }
}
