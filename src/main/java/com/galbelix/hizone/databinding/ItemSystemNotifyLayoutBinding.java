/*
 * Binds a notification list item whose root is a QMUIConstraintLayout to its child views,
 * including a head image, a circular image, three numbered images, a mark, four text views and a
 * divider view. inflate inflates and may attach the layout, then calls bind, which casts the root
 * and looks up each child id in a fixed order. Any missing id stops the lookup and raises a
 * NullPointerException carrying that id's resource name, so every field of a built binding is set.
 * Field names differ from the resource ids they are bound to, so renaming a field never changes
 * which view it gets.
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
import com.galbelix.hizone.widget.RoundAngleImageFourView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemSystemNotifyLayoutBinding implements ViewBinding {
  @NonNull
  public final QMUIConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final QMUIConstraintLayout item_system_cl;

  @NonNull
  public final ConstraintLayout item_system_recent_image_list;

  @NonNull
  public final RoundAngleImageFourView item_system_recent_info_head;

  @NonNull
  public final CircleImageView item_system_recent_info_image;

  @NonNull
  public final RoundAngleImageFourView item_system_recent_info_image_1;

  @NonNull
  public final RoundAngleImageFourView item_system_recent_info_image_2;

  @NonNull
  public final RoundAngleImageFourView item_system_recent_info_image_3;

  @NonNull
  public final ImageView item_system_recent_info_mark;

  @NonNull
  public final TextView item_system_recent_info_action;

  @NonNull
  public final TextView item_system_recent_info_chat;

  @NonNull
  public final TextView item_system_recent_info_message;

  @NonNull
  public final TextView item_system_recent_info_name;

  @NonNull
  public final TextView item_system_recent_info_time;

  @NonNull
  public final View line_system_recent;

  public ItemSystemNotifyLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull QMUIConstraintLayout item_system_cl,
      @NonNull ConstraintLayout item_system_recent_image_list,
      @NonNull RoundAngleImageFourView item_system_recent_info_head,
      @NonNull CircleImageView item_system_recent_info_image,
      @NonNull RoundAngleImageFourView item_system_recent_info_image_1,
      @NonNull RoundAngleImageFourView item_system_recent_info_image_2,
      @NonNull RoundAngleImageFourView item_system_recent_info_image_3,
      @NonNull ImageView item_system_recent_info_mark, @NonNull TextView item_system_recent_info_action,
      @NonNull TextView item_system_recent_info_chat,
      @NonNull TextView item_system_recent_info_message,
      @NonNull TextView item_system_recent_info_name, @NonNull TextView item_system_recent_info_time,
      @NonNull View line_system_recent) {
    this.rootView = rootView;
    this.item_system_cl = item_system_cl;
    this.item_system_recent_image_list = item_system_recent_image_list;
    this.item_system_recent_info_head = item_system_recent_info_head;
    this.item_system_recent_info_image = item_system_recent_info_image;
    this.item_system_recent_info_image_1 = item_system_recent_info_image_1;
    this.item_system_recent_info_image_2 = item_system_recent_info_image_2;
    this.item_system_recent_info_image_3 = item_system_recent_info_image_3;
    this.item_system_recent_info_mark = item_system_recent_info_mark;
    this.item_system_recent_info_action = item_system_recent_info_action;
    this.item_system_recent_info_chat = item_system_recent_info_chat;
    this.item_system_recent_info_message = item_system_recent_info_message;
    this.item_system_recent_info_name = item_system_recent_info_name;
    this.item_system_recent_info_time = item_system_recent_info_time;
    this.line_system_recent = line_system_recent;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemNotifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; attaching happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_system_notify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemNotifyLayoutBinding bind(@NonNull View rootView) {
    // id carries the id of the lookup in progress out of the labelled block, so the message always
    // names the failing view.
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException even before
      // any child is looked up.
      QMUIConstraintLayout item_system_cl = (QMUIConstraintLayout) rootView;

      id = R.id.ct_item_system_recent_image_list;
      // findChildViewById is generic and returns the type of the variable it is assigned to. A
      // view of an incompatible type under this id throws ClassCastException here, not the
      // NullPointerException below.
      ConstraintLayout item_system_recent_image_list = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_image_list == null) {
        break missingId;
      }

      id = R.id.iv_item_system_recent_head;
      // The field is item_system_recent_info_head, but the id is iv_item_system_recent_head. Which
      // view is bound depends only on the id written here.
      RoundAngleImageFourView item_system_recent_info_head = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_head == null) {
        break missingId;
      }

      id = R.id.iv_item_system_recent_image;
      // Unlike the head and the numbered images, this view must be a CircleImageView.
      CircleImageView item_system_recent_info_image = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_image == null) {
        break missingId;
      }

      // The three numbered images are looked up one after another. If a layout lacks
      // iv_item_system_recent_image_2, the list, head, image and image_1 lookups succeed, the
      // break below image_2 leaves the block, and image_3 and all later ids are never checked.
      id = R.id.iv_item_system_recent_image_1;
      RoundAngleImageFourView item_system_recent_info_image_1 = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_image_1 == null) {
        break missingId;
      }

      id = R.id.iv_item_system_recent_image_2;
      RoundAngleImageFourView item_system_recent_info_image_2 = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_image_2 == null) {
        break missingId;
      }

      id = R.id.iv_item_system_recent_image_3;
      RoundAngleImageFourView item_system_recent_info_image_3 = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_image_3 == null) {
        break missingId;
      }

      id = R.id.iv_item_system_recent_mark;
      ImageView item_system_recent_info_mark = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_mark == null) {
        break missingId;
      }

      id = R.id.tv_item_system_recent_action;
      TextView item_system_recent_info_action = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_action == null) {
        break missingId;
      }

      id = R.id.tv_item_system_recent_chat;
      TextView item_system_recent_info_chat = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_chat == null) {
        break missingId;
      }

      id = R.id.tv_item_system_recent_message;
      TextView item_system_recent_info_message = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_message == null) {
        break missingId;
      }

      id = R.id.tv_item_system_recent_name;
      TextView item_system_recent_info_name = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_name == null) {
        break missingId;
      }

      id = R.id.tv_item_system_recent_time;
      TextView item_system_recent_info_time = ViewBindings.findChildViewById(rootView, id);
      if (item_system_recent_info_time == null) {
        break missingId;
      }

      // The divider is held only as a plain View, so the layout may use any view type under this
      // id.
      id = R.id.view_line_system_recent;
      View line_system_recent = ViewBindings.findChildViewById(rootView, id);
      if (line_system_recent == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as item_system_cl.
      return new ItemSystemNotifyLayoutBinding((QMUIConstraintLayout) rootView, item_system_cl,
          item_system_recent_image_list, item_system_recent_info_head, item_system_recent_info_image,
          item_system_recent_info_image_1, item_system_recent_info_image_2,
          item_system_recent_info_image_3, item_system_recent_info_mark,
          item_system_recent_info_action, item_system_recent_info_chat,
          item_system_recent_info_message, item_system_recent_info_name, item_system_recent_info_time,
          line_system_recent);
    }
    // getResourceName converts the saved id into its full name, for example a package, type and
    // entry name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
