/*
 * Gives typed access to the views of the pop_share_code_layout resource. The inflate methods build
 * that layout and pass its root to bind. bind looks up ten children by id and throws on the first
 * one it cannot find; otherwise it passes all of them to the constructor. The constructor only
 * stores the references, so the fields are fixed once set, and both root getters return the same
 * ConstraintLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.ClearCopyEditText;

public final class PopShareCodeLayoutBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout only after all ten children have been
   * found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addCodeButton;

  @NonNull
  public final CheckBox wechatCheckBox;

  /**
   * The app's own ClearCopyEditText; the view under et_pop_add_code must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ClearCopyEditText codeInput;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * A RelativeLayout bound from rl_pop_add_wechat_cb, kept apart from the CheckBox bound from
   * cb_pop_add_wechat; bind fails unless both ids exist.
   */
  @NonNull
  public final RelativeLayout wechatCheckLayout;

  @NonNull
  public final TextView wechatLabel;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views unchecked; only bind guarantees that none of them is null.
   */
  public PopShareCodeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addCodeButton, @NonNull CheckBox wechatCheckBox,
      @NonNull ClearCopyEditText codeInput, @NonNull ImageView wechatIcon,
      @NonNull ImageView closeIcon, @NonNull RelativeLayout wechatCheckLayout,
      @NonNull TextView wechatLabel, @NonNull TextView description, @NonNull TextView reason,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addCodeButton = addCodeButton;
    this.wechatCheckBox = wechatCheckBox;
    this.codeInput = codeInput;
    this.wechatIcon = wechatIcon;
    this.closeIcon = closeIcon;
    this.wechatCheckLayout = wechatCheckLayout;
    this.wechatLabel = wechatLabel;
    this.description = description;
    this.reason = reason;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Same object as getRoot, typed as ConstraintLayout for callers that need it as one.
    return rootView;
  }

  @NonNull
  public static PopShareCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not resolved against any container and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from it; attaching is done
    // separately so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.pop_share_code_layout, parent, false);
    // A null parent with attaching requested fails at the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareCodeLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still set, so the error path can name the
    // missing view.
    missingId: {
      // Checks run in this order; if et_pop_add_code and tv_pop_add_wechat_title are both missing,
      // only et_pop_add_code is reported.
      id = R.id.btn_pop_add_code;
      Button addCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (addCodeButton == null) {
        break missingId;
      }

      id = R.id.cb_pop_add_wechat;
      CheckBox wechatCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckBox == null) {
        break missingId;
      }

      id = R.id.et_pop_add_code;
      ClearCopyEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.iv_pop_add_wechat;
      ImageView wechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_add_wechat_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rl_pop_add_wechat_cb;
      RelativeLayout wechatCheckLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatCheckLayout == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_wechat;
      TextView wechatLabel = ViewBindings.findChildViewById(rootView, id);
      if (wechatLabel == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_wechat_des;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_wechat_reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.tv_pop_add_wechat_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of another class with every child present throws ClassCastException from this cast
      // rather than the missing-view error.
      return new PopShareCodeLayoutBinding((ConstraintLayout) rootView, addCodeButton,
          wechatCheckBox, codeInput, wechatIcon, closeIcon, wechatCheckLayout, wechatLabel,
          description, reason, title);
    }
    // The id is turned into its resource name so the message ends in id/ and the entry name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
