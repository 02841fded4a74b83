/*
 * Gives typed access to the views of one popup layout. Both inflate methods build that layout and
 * hand its root to bind. bind looks up ten required child views by id and stores them, with the
 * root, in final fields. Callers either inflate through this class or pass an already inflated
 * root to bind. Either way, a missing child stops construction with an exception that names the
 * absent id, so a returned instance has every field set.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopupCopyWechatLayoutBinding implements ViewBinding {
  /**
   * The root of the bound layout, returned by getRoot. bind gets it by casting the view it was
   * given, so this is the same object the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView wechatImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final CircleImageView leftAvatar;

  @NonNull
  public final CircleImageView rightAvatar;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views exactly as given and checks nothing. bind is the path that confirms each view
   * exists before calling this.
   */
  public PopupCopyWechatLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button copyButton, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText editText, @NonNull ImageView wechatImage, @NonNull ImageView closeImage,
      @NonNull CircleImageView leftAvatar, @NonNull CircleImageView rightAvatar,
      @NonNull TextView descText, @NonNull TextView reasonText, @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.copyButton = copyButton;
    this.contentLayout = contentLayout;
    this.editText = editText;
    this.wechatImage = wechatImage;
    this.closeImage = closeImage;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.descText = descText;
    this.reasonText = reasonText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupCopyWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root gets no layout params from a container, and the
    // parent.addView branch below never runs on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCopyWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still goes to the inflater while attaching is false, so the root's layout params
    // are built for that parent. Attaching is then done as a separate step below.
    View root = inflater.inflate(R.layout.popup_copy_wechat_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCopyWechatLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. When a lookup returns null, the break leaves
    // id holding that view's id. The lookups run in a fixed order, so if several views are absent,
    // only the first one in this order is reported.
    missingId: {
      id = R.id.btn_pop_copy_wechat;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no descendant has this id.
      Button copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.ct_pop_copy_wechat;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.et_pop_copy_wechat;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_pop_copy_wechat;
      ImageView wechatImage = ViewBindings.findChildViewById(rootView, id);
      if (wechatImage == null) {
        break missingId;
      }

      id = R.id.iv_pop_copy_wechat_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_pop_copy_wechat_left;
      CircleImageView leftAvatar = ViewBindings.findChildViewById(rootView, id);
      if (leftAvatar == null) {
        break missingId;
      }

      id = R.id.iv_pop_copy_wechat_right;
      CircleImageView rightAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rightAvatar == null) {
        break missingId;
      }

      id = R.id.tv_pop_copy_wechat_des;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_pop_copy_wechat_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.tv_pop_copy_wechat_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, even after every lookup has succeeded.
      return new PopupCopyWechatLayoutBinding((ConstraintLayout) rootView, copyButton, contentLayout,
          editText, wechatImage, closeImage, leftAvatar, rightAvatar, descText, reasonText,
          titleText);
    }
    // Reached only through a break. The resource name of the id that failed becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
