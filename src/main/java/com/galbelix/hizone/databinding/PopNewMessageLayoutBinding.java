/*
 * Gives typed access to the five required child views of pop_new_message_layout plus its
 * ConstraintLayout root. inflate turns the layout into views and passes the root to bind. bind
 * finds each child by id in a fixed order, stops at the first one missing and throws with that
 * id's resource name. When all are found, bind constructs the object, whose final fields then stay
 * fixed for its lifetime.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.galbelix.hizone.R;

public final class PopNewMessageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlPopNewMessageContent;

  /**
   * Typed as HeadImageView, so the view at this id must be that class or bind fails at the
   * assignment cast.
   */
  @NonNull
  public final HeadImageView ivPopNewMessageTop;

  @NonNull
  public final ImageView ivPopNewMessageUnread;

  @NonNull
  public final RelativeLayout rlPopNewMessageContent;

  @NonNull
  public final TextView tvPopNewMessageContent;

  /**
   * Assigns arguments without checks; the two ConstraintLayout parameters come first, so swapping
   * them compiles but binds the wrong views.
   */
  public PopNewMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlPopNewMessageContent, @NonNull HeadImageView ivPopNewMessageTop,
      @NonNull ImageView ivPopNewMessageUnread, @NonNull RelativeLayout rlPopNewMessageContent,
      @NonNull TextView tvPopNewMessageContent) {
    this.rootView = rootView;
    this.ctlPopNewMessageContent = ctlPopNewMessageContent;
    this.ivPopNewMessageTop = ivPopNewMessageTop;
    this.ivPopNewMessageUnread = ivPopNewMessageUnread;
    this.rlPopNewMessageContent = rlPopNewMessageContent;
    this.tvPopNewMessageContent = tvPopNewMessageContent;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNewMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned value as the layout's own root; attaching is done just below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_new_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNewMessageLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order of checks decides which id is reported: with both iv_pop_new_message_unread and
    // tv_pop_new_message_content absent, the message names the unread image.
    missingId: {
      id = R.id.ctl_pop_new_message_content;
      ConstraintLayout ctlPopNewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlPopNewMessageContent == null) {
        break missingId;
      }

      id = R.id.iv_pop_new_message_top;
      HeadImageView ivPopNewMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivPopNewMessageTop == null) {
        break missingId;
      }

      id = R.id.iv_pop_new_message_unread;
      ImageView ivPopNewMessageUnread = ViewBindings.findChildViewById(rootView, id);
      if (ivPopNewMessageUnread == null) {
        break missingId;
      }

      id = R.id.rl_pop_new_message_content;
      RelativeLayout rlPopNewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (rlPopNewMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_pop_new_message_content;
      TextView tvPopNewMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopNewMessageContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all five children were found.
      return new PopNewMessageLayoutBinding((ConstraintLayout) rootView,
          ctlPopNewMessageContent, ivPopNewMessageTop, ivPopNewMessageUnread,
          rlPopNewMessageContent, tvPopNewMessageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
