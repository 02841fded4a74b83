/*
 * Holds typed references to the sixteen views of the item_near_by2 layout: its ConstraintLayout
 * root and fifteen children found by id. The static inflate methods build the view tree from the
 * layout and pass its root to bind. bind looks up every child in a fixed order and constructs the
 * binding only once all of them are found. A missing child ends the lookup with a
 * NullPointerException naming the resource of the first absent id, so the layout and this class
 * must agree on ids and view types. Every field is final and set once in the constructor.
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
import com.galbelix.hizone.widget.RoundAngleImageViewCorner;
import com.galbelix.hizone.widget.SpreadView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemNearBy2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under iv_item_moving_user_online and typed as the app's SpreadView, so the layout must
   * declare that class there or the cast in bind fails.
   */
  @NonNull
  public final SpreadView movingUserOnline;

  @NonNull
  public final ImageView nearbyGoddess;

  @NonNull
  public final CircleImageView nearbyHead;

  /**
   * The three image slots map in order to iv_item_nearby_img1, iv_item_nearby_img2 and
   * iv_item_nearby_img3.
   */
  @NonNull
  public final RoundAngleImageViewCorner nearbyImg1;

  @NonNull
  public final RoundAngleImageViewCorner nearbyImg2;

  @NonNull
  public final RoundAngleImageViewCorner nearbyImg3;

  @NonNull
  public final ImageView nearbyReal;

  @NonNull
  public final ImageView nearbyVipState;

  @NonNull
  public final LinearLayout ambulLayout;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Typed as a QMUIRoundButton even though its id, tv_item_nearby_hasvx, is named like the text
   * views' ids; the cast in bind follows this type, not the id.
   */
  @NonNull
  public final QMUIRoundButton hasVxButton;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView onlineText;

  /**
   * Bound as a plain View from view_line, so bind needs no cast for it.
   */
  @NonNull
  public final View lineView;

  /**
   * Stores the views as given and checks none of them; bind is the path that guarantees each
   * argument was actually found.
   */
  public ItemNearBy2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SpreadView movingUserOnline, @NonNull ImageView nearbyGoddess,
      @NonNull CircleImageView nearbyHead, @NonNull RoundAngleImageViewCorner nearbyImg1,
      @NonNull RoundAngleImageViewCorner nearbyImg2, @NonNull RoundAngleImageViewCorner nearbyImg3,
      @NonNull ImageView nearbyReal, @NonNull ImageView nearbyVipState,
      @NonNull LinearLayout ambulLayout, @NonNull TextView ageText,
      @NonNull TextView descriptionText, @NonNull QMUIRoundButton hasVxButton,
      @NonNull TextView nameText, @NonNull TextView onlineText, @NonNull View lineView) {
    this.rootView = rootView;
    this.movingUserOnline = movingUserOnline;
    this.nearbyGoddess = nearbyGoddess;
    this.nearbyHead = nearbyHead;
    this.nearbyImg1 = nearbyImg1;
    this.nearbyImg2 = nearbyImg2;
    this.nearbyImg3 = nearbyImg3;
    this.nearbyReal = nearbyReal;
    this.nearbyVipState = nearbyVipState;
    this.ambulLayout = ambulLayout;
    this.ageText = ageText;
    this.descriptionText = descriptionText;
    this.hasVxButton = hasVxButton;
    this.nameText = nameText;
    this.onlineText = onlineText;
    this.lineView = lineView;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach the result to any container.
   */
  @NonNull
  public static ItemNearBy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearBy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards, so the layout's own root
    // is returned rather than the parent, while a given parent still supplies its layout params;
    // when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_near_by2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearBy2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup writes its id to id before searching, so after a break the variable holds
    // exactly the id that was not found; when several are missing, this order decides which one is
    // reported.
    missingId: {
      id = R.id.iv_item_moving_user_online;
      // findChildViewById searches below rootView; a view with the right id but another class
      // passes the null check and then fails the cast with ClassCastException instead.
      SpreadView movingUserOnline = (SpreadView) ViewBindings.findChildViewById(rootView, id);
      if (movingUserOnline == null) {
        break missingId;
      }

      id = R.id.iv_item_nearby_godness;
      ImageView nearbyGoddess = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyGoddess == null) {
        break missingId;
      }

      id = R.id.iv_item_nearby_head;
      CircleImageView nearbyHead = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyHead == null) {
        break missingId;
      }

      id = R.id.iv_item_nearby_img1;
      RoundAngleImageViewCorner nearbyImg1 =
          (RoundAngleImageViewCorner) ViewBindings.findChildViewById(rootView, id);
      if (nearbyImg1 == null) {
        break missingId;
      }

      id = R.id.iv_item_nearby_img2;
      RoundAngleImageViewCorner nearbyImg2 =
          (RoundAngleImageViewCorner) ViewBindings.findChildViewById(rootView, id);
      if (nearbyImg2 == null) {
        break missingId;
      }

      id = R.id.iv_item_nearby_img3;
      RoundAngleImageViewCorner nearbyImg3 =
          (RoundAngleImageViewCorner) ViewBindings.findChildViewById(rootView, id);
      if (nearbyImg3 == null) {
        break missingId;
      }

      id = R.id.iv_item_nearby_real;
      ImageView nearbyReal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyReal == null) {
        break missingId;
      }

      id = R.id.iv_item_nearby_vipstate;
      ImageView nearbyVipState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nearbyVipState == null) {
        break missingId;
      }

      id = R.id.ll_item_nearby_ambul;
      LinearLayout ambulLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ambulLayout == null) {
        break missingId;
      }

      id = R.id.tv_item_nearby_age;
      TextView ageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = R.id.tv_item_nearby_des;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_item_nearby_hasvx;
      QMUIRoundButton hasVxButton = (QMUIRoundButton) ViewBindings.findChildViewById(rootView, id);
      if (hasVxButton == null) {
        break missingId;
      }

      id = R.id.tv_item_nearby_name;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_item_nearby_online;
      TextView onlineText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root itself is cast only here, so a layout whose root is not a ConstraintLayout fails
      // after all children were found, not in the missing-view path.
      return new ItemNearBy2Binding((ConstraintLayout) rootView, movingUserOnline, nearbyGoddess,
          nearbyHead, nearbyImg1, nearbyImg2, nearbyImg3, nearbyReal, nearbyVipState, ambulLayout,
          ageText, descriptionText, hasVxButton, nameText, onlineText, lineView);
    }
    // Reached only through a break; getResourceName turns the integer id into its full resource
    // name, so an absent view_line is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
