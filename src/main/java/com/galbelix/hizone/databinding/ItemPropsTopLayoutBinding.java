/*
 * Keeps typed references to the views of the item_props_top_layout header: an icon and four
 * TextViews for a button, a name and two time texts. inflate always finishes by calling bind. bind
 * searches the five ids in order and either builds the binding or throws, naming the first id not
 * found. The ConstraintLayout root is what getRoot and getRootLayout both return.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ItemPropsTopLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final TextView vipName;

  @NonNull
  public final TextView vipTime;

  @NonNull
  public final TextView vipTimeNew;

  /**
   * Assigns the given views directly; bind is what ensures they come from the same inflated
   * layout.
   */
  public ItemPropsTopLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView vipIcon, @NonNull TextView vipButton, @NonNull TextView vipName,
      @NonNull TextView vipTime, @NonNull TextView vipTimeNew) {
    this.rootLayout = rootLayout;
    this.vipIcon = vipIcon;
    this.vipButton = vipButton;
    this.vipName = vipName;
    this.vipTime = vipTime;
    this.vipTimeNew = vipTimeNew;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPropsTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropsTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params while attachToRoot stays false. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_props_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropsTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched, so breaking out leaves it at the failure.
    // For example, if R.id.tv_item_props_vip_time_new is absent, the earlier four finds are
    // discarded and that id is reported.
    missingId: {
      id = R.id.iv_item_props_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_props_vip_btn;
      TextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.tv_item_props_vip_name;
      TextView vipName = ViewBindings.findChildViewById(rootView, id);
      if (vipName == null) {
        break missingId;
      }

      id = R.id.tv_item_props_vip_time;
      TextView vipTime = ViewBindings.findChildViewById(rootView, id);
      if (vipTime == null) {
        break missingId;
      }

      id = R.id.tv_item_props_vip_time_new;
      TextView vipTimeNew = ViewBindings.findChildViewById(rootView, id);
      if (vipTimeNew == null) {
        break missingId;
      }

      // Runs once all five children resolve. It throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemPropsTopLayoutBinding((ConstraintLayout) rootView, vipIcon, vipButton, vipName,
          vipTime, vipTimeNew);
    }
    // The message uses the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
