/*
 * Keeps typed references to the views of the item_props_layout row: an icon, a checkable
 * container, a QMUI round button, four TextViews and a divider view. The inflate overloads build
 * the tree and hand it to bind. bind resolves eight required ids in a fixed order and fills the
 * final fields through the constructor. A single missing id aborts the whole bind with an
 * exception naming it. The ConstraintLayout root serves as both getRoot and getRootLayout.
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
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemPropsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView propsIcon;

  @NonNull
  public final CheckableRelativeLayout propsCheck;

  @NonNull
  public final QMUIRoundButton propsButton;

  @NonNull
  public final TextView propsCheckText;

  @NonNull
  public final TextView propsName;

  @NonNull
  public final TextView propsTime;

  @NonNull
  public final TextView propsTips;

  /**
   * Declared as plain View, so whatever view class the layout uses for this id is accepted without
   * a failing cast.
   */
  @NonNull
  public final View propsLine;

  /**
   * Stores every view unchanged; it performs no null or type checks of its own.
   */
  public ItemPropsLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView propsIcon, @NonNull CheckableRelativeLayout propsCheck,
      @NonNull QMUIRoundButton propsButton, @NonNull TextView propsCheckText,
      @NonNull TextView propsName, @NonNull TextView propsTime, @NonNull TextView propsTips,
      @NonNull View propsLine) {
    this.rootLayout = rootLayout;
    this.propsIcon = propsIcon;
    this.propsCheck = propsCheck;
    this.propsButton = propsButton;
    this.propsCheckText = propsCheckText;
    this.propsName = propsName;
    this.propsTime = propsTime;
    this.propsTips = propsTips;
    this.propsLine = propsLine;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPropsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that attaching happens only through the addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_props_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return with id fixed at the failed id. For example, if
    // propsIcon, propsCheck and propsButton resolve but R.id.tv_item_props_check does not, the
    // message names tv_item_props_check.
    missingId: {
      id = R.id.iv_item_props;
      ImageView propsIcon = ViewBindings.findChildViewById(rootView, id);
      if (propsIcon == null) {
        break missingId;
      }

      id = R.id.rl_item_props_check;
      // findChildViewById is generic, so the assignment casts to CheckableRelativeLayout. A layout
      // that uses another class for this id throws ClassCastException here instead of reaching the
      // missing-id path. The same holds for the QMUIRoundButton lookup below.
      CheckableRelativeLayout propsCheck = ViewBindings.findChildViewById(rootView, id);
      if (propsCheck == null) {
        break missingId;
      }

      id = R.id.tv_item_props_btn;
      QMUIRoundButton propsButton = ViewBindings.findChildViewById(rootView, id);
      if (propsButton == null) {
        break missingId;
      }

      id = R.id.tv_item_props_check;
      TextView propsCheckText = ViewBindings.findChildViewById(rootView, id);
      if (propsCheckText == null) {
        break missingId;
      }

      id = R.id.tv_item_props_name;
      TextView propsName = ViewBindings.findChildViewById(rootView, id);
      if (propsName == null) {
        break missingId;
      }

      id = R.id.tv_item_props_time;
      TextView propsTime = ViewBindings.findChildViewById(rootView, id);
      if (propsTime == null) {
        break missingId;
      }

      id = R.id.tv_item_props_tips;
      TextView propsTips = ViewBindings.findChildViewById(rootView, id);
      if (propsTips == null) {
        break missingId;
      }

      id = R.id.view_item_props_line;
      View propsLine = ViewBindings.findChildViewById(rootView, id);
      if (propsLine == null) {
        break missingId;
      }

      // Only reached with all eight children non-null. The root must be a ConstraintLayout or the
      // cast throws.
      return new ItemPropsLayoutBinding((ConstraintLayout) rootView, propsIcon, propsCheck,
          propsButton, propsCheckText, propsName, propsTime, propsTips, propsLine);
    }
    // Converts the failed int id to its package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
