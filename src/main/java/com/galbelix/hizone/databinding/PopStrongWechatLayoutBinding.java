/*
 * Gives typed access to the views of the pop_strong_wechat_layout resource. The inflate methods
 * build that layout and pass its root to bind. bind looks up seven children by id, throws on the
 * first one missing, and otherwise builds the binding through the constructor. The fields are set
 * once, and getRoot and getRootLayout return the same ConstraintLayout root.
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
import com.galbelix.hizone.widget.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopStrongWechatLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Bound from iv_pop_shtrong_head as a CircleImageView; a view of another class under that id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView verifyIcon;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView contentText;

  /**
   * The app's WaveView widget, bound from wave_pop_shtrong_head, the last id bind checks.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Stores the references without checks; the non-null guarantee comes only from bind.
   */
  public PopStrongWechatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull CircleImageView avatar, @NonNull ImageView verifyIcon, @NonNull TextView button,
      @NonNull TextView contentText, @NonNull WaveView waveView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.avatar = avatar;
    this.verifyIcon = verifyIcon;
    this.button = button;
    this.contentText = contentText;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PopStrongWechatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStrongWechatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is separate so bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.pop_strong_wechat_layout, parent, false);
    // Requesting attachment needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStrongWechatLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups follow this order, so if several ids are absent the first in the sequence is the
      // one reported.
      id = R.id.ctl_pop_shtrong_content;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_pop_shtrong_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_shtrong_head;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_pop_shtrong_verify_state;
      ImageView verifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyIcon == null) {
        break missingId;
      }

      id = R.id.tv_pop_shtrong_btn;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_pop_shtrong_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.wave_pop_shtrong_head;
      WaveView waveView = ViewBindings.findChildViewById(rootView, id);
      if (waveView == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a root of another class
      // throws ClassCastException here.
      return new PopStrongWechatLayoutBinding((ConstraintLayout) rootView, contentLayout, closeIcon,
          avatar, verifyIcon, button, contentText, waveView);
    }
    // The numeric id of the failed lookup is converted to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
