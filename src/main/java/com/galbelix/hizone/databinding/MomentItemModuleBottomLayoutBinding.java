/*
 * Binds the bottom strip of a moment item and exposes each part as a non-null field. The strip is
 * a ConstraintLayout root holding a tag flow layout, two icons, a medal container and a number
 * text view. The item binding calls bind on the view it finds under its bottom id, while inflate
 * inflates this layout on its own and then binds it. Every child is required, so bind stops at the
 * first id it cannot find and throws with that id's resource name. An object is only built when
 * all five lookups succeed.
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
import com.galbelix.hizone.widget.CustomTagFlowLayout;

public final class MomentItemModuleBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CustomTagFlowLayout flowLayout;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView godnessIcon;

  @NonNull
  public final ConstraintLayout medalLayout;

  @NonNull
  public final TextView numText;

  public MomentItemModuleBottomLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CustomTagFlowLayout flowLayout, @NonNull ImageView chatIcon,
      @NonNull ImageView godnessIcon, @NonNull ConstraintLayout medalLayout,
      @NonNull TextView numText) {
    this.rootLayout = rootLayout;
    this.flowLayout = flowLayout;
    this.chatIcon = chatIcon;
    this.godnessIcon = godnessIcon;
    this.medalLayout = medalLayout;
    this.numText = numText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentItemModuleBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentItemModuleBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, and a non-null parent only lends layout
    // parameters. addView below does the attachment, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.moment_item_module_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentItemModuleBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break leaves id on the first missing view. For
    // example, if the chat icon and the number text were both absent, the error names the chat
    // icon's id, because that lookup runs earlier.
    missingId: {
      id = R.id.cf_item_moving;
      CustomTagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_chat;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_moving_godness;
      ImageView godnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (godnessIcon == null) {
        break missingId;
      }

      id = R.id.rl_item_moving_medal_one;
      ConstraintLayout medalLayout = ViewBindings.findChildViewById(rootView, id);
      if (medalLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_moving_num;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type raises a
      // ClassCastException here instead of the missing-id error.
      return new MomentItemModuleBottomLayoutBinding((ConstraintLayout) rootView, flowLayout,
          chatIcon, godnessIcon, medalLayout, numText);
    }
    // getResourceName turns the numeric id back into its package:type/name string, so the message
    // shows the layout's id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
