/*
 * Binds the bottom popup layout whose root is a QMUIConstraintLayout, holding two
 * CheckableRelativeLayout rows with their icons and labels, a SwitchButton with its label, a title
 * and a gift description text. The two inflate overloads inflate the layout and pass the root to
 * bind. bind casts the root, finds ten required children by id in a fixed order, and either
 * returns the binding or throws naming the first missing id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class PopChatSelectedBottomLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final ImageView giftIcon;

  /**
   * Both rows are CheckableRelativeLayout instances from the app's widget package; any checked
   * state they hold lives in those views, not in this binding.
   */
  @NonNull
  public final CheckableRelativeLayout chatRow;

  @NonNull
  public final CheckableRelativeLayout giftRow;

  @NonNull
  public final SwitchButton stealthSwitch;

  @NonNull
  public final TextView chatLabel;

  @NonNull
  public final TextView giftLabel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView stealthLabel;

  @NonNull
  public final TextView giftDescText;

  /**
   * Holds the same QMUIConstraintLayout as rootView when built by bind, since bind passes the cast
   * root for both.
   */
  @NonNull
  public final QMUIConstraintLayout rootLayout;

  public PopChatSelectedBottomLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout rootLayout, @NonNull ImageView chatIcon,
      @NonNull ImageView giftIcon, @NonNull CheckableRelativeLayout chatRow,
      @NonNull CheckableRelativeLayout giftRow, @NonNull SwitchButton stealthSwitch,
      @NonNull TextView chatLabel, @NonNull TextView giftLabel, @NonNull TextView titleText,
      @NonNull TextView stealthLabel, @NonNull TextView giftDescText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.chatIcon = chatIcon;
    this.giftIcon = giftIcon;
    this.chatRow = chatRow;
    this.giftRow = giftRow;
    this.stealthSwitch = stealthSwitch;
    this.chatLabel = chatLabel;
    this.giftLabel = giftLabel;
    this.titleText = titleText;
    this.stealthLabel = stealthLabel;
    this.giftDescText = giftDescText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Typed as QMUIConstraintLayout so callers can reach that class's methods without casting the
   * result of getRoot.
   */
  @NonNull
  public QMUIConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PopChatSelectedBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatSelectedBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, and the parent only supplies LayoutParams. When
    // attachToParent is true the root is added afterwards, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_chat_selected_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatSelectedBottomLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup runs.
      QMUIConstraintLayout rootLayout = (QMUIConstraintLayout) rootView;

      id = R.id.iv_pop_chat_selected_chat;
      // findChildViewById searches the root's descendants. The order of these lookups decides
      // which id the exception reports when more than one view is missing.
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.iv_pop_chat_selected_gift;
      ImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.rl_pop_chat_selected_chat;
      CheckableRelativeLayout chatRow = ViewBindings.findChildViewById(rootView, id);
      if (chatRow == null) {
        break missingId;
      }

      id = R.id.rl_pop_chat_selected_gift;
      CheckableRelativeLayout giftRow = ViewBindings.findChildViewById(rootView, id);
      if (giftRow == null) {
        break missingId;
      }

      // The view found under this id must be a SwitchButton; the assignment casts the result to
      // that type.
      id = R.id.switch_pop_chat_selected_yinshen;
      SwitchButton stealthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (stealthSwitch == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_selected_chat;
      TextView chatLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatLabel == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_selected_gift;
      TextView giftLabel = ViewBindings.findChildViewById(rootView, id);
      if (giftLabel == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_selected_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_selected_yinshen;
      TextView stealthLabel = ViewBindings.findChildViewById(rootView, id);
      if (stealthLabel == null) {
        break missingId;
      }

      id = R.id.tv_pop_chat_seleted_gift_des;
      TextView giftDescText = ViewBindings.findChildViewById(rootView, id);
      if (giftDescText == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the rootView and rootLayout fields with one
      // object.
      return new PopChatSelectedBottomLayoutBinding(rootLayout, rootLayout, chatIcon,
          giftIcon, chatRow, giftRow, stealthSwitch, chatLabel, giftLabel, titleText, stealthLabel,
          giftDescText);
    }
    // Only reachable by a break, so id is the last id assigned, which is the one whose view was
    // missing; its resource name goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
