/*
 * Declares the data-binding type for the item_other_dynamic layout: a RoundAngleImageViewCorner
 * reference plus a bindable userTopic variable whose setter a subclass provides. The static
 * factories all route through ViewDataBinding.inflateInternal or bind with this layout's id. When
 * no component is given, they use DataBindingUtil's default component.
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
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;

public abstract class ItemOtherDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageViewCorner topicImage;

  /**
   * Written by the subclass setter; getUserTopic returns it unchanged, and it is null until set.
   */
  @Bindable
  public OtherUserBean.UserTopicDto mUserTopic;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks.
   */
  public ItemOtherDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundAngleImageViewCorner topicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicImage = topicImage;
  }

  /**
   * ItemOtherDynamicBindingImpl implements this by storing the topic, marking it dirty and
   * requesting a rebind.
   */
  public abstract void setUserTopic(@Nullable OtherUserBean.UserTopicDto userTopic);

  @Nullable
  public OtherUserBean.UserTopicDto getUserTopic() {
    return mUserTopic;
  }

  @NonNull
  public static ItemOtherDynamicBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOtherDynamicBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherDynamicBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Passes the parent and attach flag through to inflateInternal together with this layout's id.
    return ViewDataBinding.<ItemOtherDynamicBinding>inflateInternal(inflater, R.layout.item_other_dynamic, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemOtherDynamicBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherDynamicBinding>inflateInternal(inflater, R.layout.item_other_dynamic, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must come from item_other_dynamic, since bind is
   * given that layout id and the result is cast to this type.
   */
  public static ItemOtherDynamicBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherDynamicBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning a binding for item_other_dynamic.
    return (ItemOtherDynamicBinding)bind(component, view, R.layout.item_other_dynamic);
  }
}
