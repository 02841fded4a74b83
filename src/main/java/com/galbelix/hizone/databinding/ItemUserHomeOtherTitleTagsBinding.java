/*
 * Binds the item_user_home_other_title_tags layout: a LinearLayout root with a RecyclerView for
 * tags and a title TextView. inflate creates the tree and delegates to bind, which finds both
 * children by id, flow_tags first and then tv_info_title. bind either returns an instance with
 * both fields set or throws naming the first id not found.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemUserHomeOtherTitleTagsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView tagsList;

  @NonNull
  public final TextView titleText;

  public ItemUserHomeOtherTitleTagsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tagsList, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.tagsList = tagsList;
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
  public static ItemUserHomeOtherTitleTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHomeOtherTitleTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root itself; a non-null parent still
    // provides its layout parameters, and attaching is left to the addView call.
    View root = inflater.inflate(R.layout.item_user_home_other_title_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHomeOtherTitleTagsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flow_tags;
      // The result is assigned to a RecyclerView variable, so the view under this id must be a
      // RecyclerView or the assignment throws ClassCastException.
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the root must be a LinearLayout for the cast
      // to succeed.
      return new ItemUserHomeOtherTitleTagsBinding((LinearLayout) rootView, tagsList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
