/*
 * Abstract data-binding holder for the item_other_user_topic layout that exposes the rounded image
 * child as a field. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads go to ViewDataBinding.bind. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

public abstract class ItemOtherUserTopicBinding extends ViewDataBinding {
  @NonNull
  public final RoundAngleImageFourView topicImage;

  /**
   * Subclasses pass the image view already found in the inflated tree; the base constructor
   * receives the component, the root and the count of observed fields.
   */
  public ItemOtherUserTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundAngleImageFourView topicImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicImage = topicImage;
  }

  @NonNull
  public static ItemOtherUserTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOtherUserTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOtherUserTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherUserTopicBinding>inflateInternal(inflater, R.layout.item_other_user_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOtherUserTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ItemOtherUserTopicBinding>inflateInternal(inflater, R.layout.item_other_user_topic, null, false, component);
  }

  public static ItemOtherUserTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherUserTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the library lookup keyed by the item_other_user_topic layout id and casts the
    // returned ViewDataBinding to this class.
    return (ItemOtherUserTopicBinding)bind(component, view, R.layout.item_other_user_topic);
  }
}
