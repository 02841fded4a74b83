/*
 * Wraps the chat-guide popup layout so callers get typed, non-null references to its views instead
 * of repeated lookups. Both inflate overloads end in bind, which can also be called directly on a
 * root that is already inflated. bind finds every required child by id and builds the binding, or
 * throws naming the first id it could not find. An instance only holds view references.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class PopChatGuideLLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final ImageView verifyStateIcon;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView onlineStateIcon;

  @NonNull
  public final View backgroundView;

  /**
   * Whenever the instance comes from bind, this is the same ConstraintLayout object as rootView,
   * because bind passes one cast root for both parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public PopChatGuideLLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView closeIcon, @NonNull ShapeableImageView headImage,
      @NonNull ImageView verifyStateIcon, @NonNull TextView ageText,
      @NonNull TextView buttonText, @NonNull TextView contentText,
      @NonNull ImageView onlineStateIcon, @NonNull View backgroundView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.headImage = headImage;
    this.verifyStateIcon = verifyStateIcon;
    this.ageText = ageText;
    this.buttonText = buttonText;
    this.contentText = contentText;
    this.onlineStateIcon = onlineStateIcon;
    this.backgroundView = backgroundView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PopChatGuideLLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatGuideLLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so that LayoutParams of its
    // type are built from the root's layout attributes. Attaching, when asked for, happens through
    // addView afterwards, and bind runs on the root either way.
    View root = inflater.inflate(R.layout.pop_chat_guide_l_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatGuideLLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is searched for.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ctl_pop_chat_l_content;
      // findChildViewById searches the root's descendants by id. Lookups run in this fixed order,
      // so the first missing view in the sequence decides the message: a layout lacking both the
      // close icon and the head image reports the close icon's id.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_pop_chat_l_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_chat_l_head;
      ShapeableImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_pop_chat_l_verify_state;
      ImageView verifyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyStateIcon == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_l_age;
      TextView ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_l_btn;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_l_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_l_onlinestate;
      ImageView onlineStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (onlineStateIcon == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      return new PopChatGuideLLayoutBinding(rootLayout, rootLayout, contentLayout, closeIcon,
          headImage, verifyStateIcon, ageText, buttonText, contentText, onlineStateIcon,
          backgroundView);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into the readable package:type/name form for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
