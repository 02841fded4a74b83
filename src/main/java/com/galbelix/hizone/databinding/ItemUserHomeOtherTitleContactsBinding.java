/*
 * Binds the item_user_home_other_title_contacts layout: the inflate methods build the view tree
 * and pass its root to bind, which finds the FlexboxLayout tag container and the title TextView by
 * id and wraps them together with the LinearLayout root. bind either returns an instance with
 * every field set or throws, naming the first id it could not find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.galbelix.hizone.R;

public final class ItemUserHomeOtherTitleContactsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flowTags;

  @NonNull
  public final TextView titleText;

  public ItemUserHomeOtherTitleContactsBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flowTags, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.flowTags = flowTags;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHomeOtherTitleContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeOtherTitleContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_home_other_title_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeOtherTitleContactsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_tags;
      // flow_tags is looked up before tv_info_title, so when both are absent the error names
      // flow_tags.
      FlexboxLayout flowTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new ItemUserHomeOtherTitleContactsBinding((LinearLayout) rootView, flowTags, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
