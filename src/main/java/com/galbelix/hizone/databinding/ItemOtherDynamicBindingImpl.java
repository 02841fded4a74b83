/*
 * Implements the item_other_dynamic binding by tracking dirty bits and, when they are flushed,
 * loading the user topic's image URL into topicImage. Setting the topic or invalidating everything
 * sets bits under the object's lock and requests a rebind. executeBindings later takes a snapshot
 * of the bits and clears them, reads mUserTopic, and calls BindingAdapters.loadImage if either bit
 * was set.
 */
package com.galbelix.hizone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;

import app.binding.BindingAdapters;

public class ItemOtherDynamicBindingImpl extends ItemOtherDynamicBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  /**
   * Bound from slot 0 of the mapped views, the root LinearLayout.
   */
  @NonNull
  public final LinearLayout mboundView0;

  // bit 0: userTopic changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public ItemOtherDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills an array of two slots, 0 for the root LinearLayout and 1 for the topic
    // image; no included layouts or id-only views are declared.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public ItemOtherDynamicBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.galbelix.hizone.widget.RoundAngleImageViewCorner) bindings[1]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.topicImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x2, so the first executeBindings performs a full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping any pending 0x1 bit; 0x2 alone triggers the same work in
      // executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the only variable id this binding accepts; any other id returns false and leaves the
    // binding unchanged.
    if (7 == variableId) {
      setUserTopic((OtherUserBean.UserTopicDto) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserTopic(@Nullable OtherUserBean.UserTopicDto UserTopic) {
    this.mUserTopic = UserTopic;
    synchronized(this) {
      // ORs in bit 0 so that a pending full-rebind bit survives; for example, flags of 0x2 become
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count is 0), so no field change calls for
    // a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears under the lock, so a concurrent setter either lands in this pass or sets
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.galbelix.hizone.model.OtherUserBean.UserTopicDto userTopic = mUserTopic;
    java.lang.String userTopicImageUrl = null;

    // Both bits lead to the same work: with flags of 0x1, 0x2 or 0x3 the masked value is nonzero
    // and the image is reloaded.
    if ((dirtyFlags & 0x3L) != 0) {
                if (userTopic != null) {
                    userTopicImageUrl = userTopic.getImageUrl();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // When userTopic is null the URL stays null, and the call is still made.
        BindingAdapters.loadImage(this.topicImage, userTopicImageUrl, null);
    }
  }
}
