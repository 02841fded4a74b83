/*
 * Binds the item_newsystem_notify_layout layout, whose root is a LinearLayout, to fourteen typed
 * view references. After inflation, bind searches below the root for thirteen ids in a fixed
 * order, and the constructor receives the views only when every search succeeded. Two containers,
 * bigLayout and smallLayout, are bound alongside their image and text views, and the class exposes
 * both without choosing between them. The first absent id is converted to its resource name and
 * thrown as a NullPointerException.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

public final class ItemNewsystemNotifyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the app's RoundAngleImageFourView, so the layout must use that class under
   * iv_item_system_notify_image.
   */
  @NonNull
  public final RoundAngleImageFourView notifyImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final ImageView smallImage;

  /**
   * bigLayout is a LinearLayout and smallLayout a ConstraintLayout; bind casts each to its own
   * type, so swapping their view classes in the layout breaks those casts.
   */
  @NonNull
  public final LinearLayout bigLayout;

  @NonNull
  public final ConstraintLayout smallLayout;

  @NonNull
  public final TextView btnNameText;

  @NonNull
  public final TextView msgContentText;

  @NonNull
  public final TextView msgSmallBodyText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleSmallText;

  /**
   * Bound as a plain View from vw_bottom, so bind needs no cast for it.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Assigns each argument to its field and checks none for null, so any caller other than bind
   * must pass views that were actually found.
   */
  public ItemNewsystemNotifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundAngleImageFourView notifyImage, @NonNull ImageView newImage,
      @NonNull ImageView smallImage, @NonNull LinearLayout bigLayout,
      @NonNull ConstraintLayout smallLayout, @NonNull TextView btnNameText,
      @NonNull TextView msgContentText, @NonNull TextView msgSmallBodyText,
      @NonNull TextView nicknameText, @NonNull TextView timeText, @NonNull TextView titleText,
      @NonNull TextView titleSmallText, @NonNull View bottomLine) {
    this.rootView = rootView;
    this.notifyImage = notifyImage;
    this.newImage = newImage;
    this.smallImage = smallImage;
    this.bigLayout = bigLayout;
    this.smallLayout = smallLayout;
    this.btnNameText = btnNameText;
    this.msgContentText = msgContentText;
    this.msgSmallBodyText = msgSmallBodyText;
    this.nicknameText = nicknameText;
    this.timeText = timeText;
    this.titleText = titleText;
    this.titleSmallText = titleSmallText;
    this.bottomLine = bottomLine;
  }

  /**
   * Same object as getRoot, typed as LinearLayout.
   */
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
  public static ItemNewsystemNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsystemNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the root to parent by hand; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_newsystem_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsystemNotifyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup sets id before searching, so a break leaves id at the missing view's id; if
    // several are missing, the one earliest in this order, starting with
    // iv_item_system_notify_image, is reported.
    missingId: {
      id = R.id.iv_item_system_notify_image;
      RoundAngleImageFourView notifyImage =
          (RoundAngleImageFourView) ViewBindings.findChildViewById(rootView, id);
      if (notifyImage == null) {
        break missingId;
      }

      id = R.id.iv_item_system_notify_new;
      ImageView newImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newImage == null) {
        break missingId;
      }

      id = R.id.iv_item_system_notify_smallimage;
      ImageView smallImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (smallImage == null) {
        break missingId;
      }

      id = R.id.ll_big;
      LinearLayout bigLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bigLayout == null) {
        break missingId;
      }

      id = R.id.ll_small;
      ConstraintLayout smallLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (smallLayout == null) {
        break missingId;
      }

      id = R.id.tv_btnname;
      TextView btnNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNameText == null) {
        break missingId;
      }

      id = R.id.tv_item_system_notify_msg_content;
      TextView msgContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgContentText == null) {
        break missingId;
      }

      id = R.id.tv_item_system_notify_msg_smallbody;
      TextView msgSmallBodyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msgSmallBodyText == null) {
        break missingId;
      }

      id = R.id.tv_item_system_notify_nickname;
      TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.tv_item_system_notify_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_item_system_notify_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_item_system_notify_title_small;
      TextView titleSmallText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleSmallText == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirteen children were found.
      id = R.id.vw_bottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the child lookups, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ItemNewsystemNotifyLayoutBinding((LinearLayout) rootView, notifyImage, newImage,
          smallImage, bigLayout, smallLayout, btnNameText, msgContentText, msgSmallBodyText,
          nicknameText, timeText, titleText, titleSmallText, bottomLine);
    }
    // Only reached through a break; for example, if tv_btnname were absent, the message would end
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
