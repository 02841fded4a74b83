/*
 * Wraps the see_me_chat_empty_layout resource in final view references. inflate hands the new root
 * to bind, which treats the root ConstraintLayout as ctlEmpty and then looks up its image child
 * and two text children by id. A missing child ends binding with a NullPointerException naming
 * that id.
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

public final class SeeMeChatEmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlEmpty;

  @NonNull
  public final ImageView ivEmptyImage;

  @NonNull
  public final TextView tvBtnEmpty;

  @NonNull
  public final TextView tvEmptyDir;

  public SeeMeChatEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlEmpty, @NonNull ImageView ivEmptyImage,
      @NonNull TextView tvBtnEmpty, @NonNull TextView tvEmptyDir) {
    this.rootView = rootView;
    this.ctlEmpty = ctlEmpty;
    this.ivEmptyImage = ivEmptyImage;
    this.tvBtnEmpty = tvBtnEmpty;
    this.tvEmptyDir = tvEmptyDir;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeeMeChatEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeeMeChatEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout parameters but attaches only if asked, then binds.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.see_me_chat_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeeMeChatEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any id is checked. This differs from a layout whose root is cast
      // only at the end of bind.
      ConstraintLayout ctlEmpty = (ConstraintLayout) rootView;

      // Only the three children are looked up. ctlEmpty needs no lookup because it is the root.
      id = R.id.iv_empty_image;
      ImageView ivEmptyImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImage == null) {
        break missingId;
      }

      id = R.id.tv_btn_empty;
      TextView tvBtnEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_dir;
      TextView tvEmptyDir = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDir == null) {
        break missingId;
      }

      // ctlEmpty is passed twice because it fills both rootView and ctlEmpty, which are therefore
      // the same object.
      return new SeeMeChatEmptyLayoutBinding(ctlEmpty, ctlEmpty, ivEmptyImage,
          tvBtnEmpty, tvEmptyDir);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
