/*
 * Holds the views of the activity_dynamic_detail layout under a LinearLayout root. These are a
 * CircleImageView, three ImageView icons and one more ImageView, an ExpandableTextView with two
 * TextViews found by its inner ids, a FrameLayout, a BGANinePhotoLayout grid, three TextViews and
 * a divider. inflate creates the tree and hands it to bind. bind resolves the fourteen ids in
 * order before calling the constructor, and the first one not found raises an exception carrying
 * its resource name.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDynamicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * BGANinePhotoLayout comes from the cn.bingoogolapple photopicker library. The layout must use
   * that class for the grid id.
   */
  @NonNull
  public final BGANinePhotoLayout photoGrid;

  /**
   * ExpandableTextView comes from the com.ms.square library. Its two inner TextViews are bound
   * separately as expandCollapse and expandableText.
   */
  @NonNull
  public final ExpandableTextView contentText;

  /**
   * expandCollapse and expandableText are searched for through the whole root hierarchy, so they
   * resolve even when nested inside contentText.
   */
  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout imageRootLayout;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final ImageView reportIcon;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final View dividerLine;

  /**
   * The parameter order differs from the field order, and bind passes its values in this order.
   * Five ImageView-compatible and five TextView-compatible parameters mean a swap compiles but
   * binds the wrong view.
   */
  public ActivityDynamicDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull ExpandableTextView contentText, @NonNull TextView expandCollapse,
      @NonNull TextView expandableText, @NonNull FrameLayout imageRootLayout,
      @NonNull CircleImageView headImage, @NonNull ImageView likeIcon,
      @NonNull ImageView reportIcon, @NonNull ImageView vipIcon,
      @NonNull ImageView firstImage, @NonNull BGANinePhotoLayout photoGrid,
      @NonNull TextView dateText, @NonNull TextView likeCountText,
      @NonNull TextView nameText, @NonNull View dividerLine) {
    this.rootLayout = rootLayout;
    this.photoGrid = photoGrid;
    this.contentText = contentText;
    this.expandCollapse = expandCollapse;
    this.dateText = dateText;
    this.expandableText = expandableText;
    this.likeCountText = likeCountText;
    this.nameText = nameText;
    this.imageRootLayout = imageRootLayout;
    this.headImage = headImage;
    this.reportIcon = reportIcon;
    this.firstImage = firstImage;
    this.likeIcon = likeIcon;
    this.vipIcon = vipIcon;
    this.dividerLine = dividerLine;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Attaching happens only through the
    // explicit addView, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // A view that cannot be found leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, and the first null ends the block. If both expand_collapse and
      // view_act_dynamic_detail_line are missing, only expand_collapse is reported.
      id = R.id.expand_act_dynamic_detail_content;
      ExpandableTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.fl_act_dynamic_detail_img_root;
      FrameLayout imageRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageRootLayout == null) {
        break missingId;
      }

      id = R.id.iv_act_dynamic_detail_head;
      CircleImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_act_dynamic_detail_like;
      ImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_act_dynamic_detail_report;
      ImageView reportIcon = ViewBindings.findChildViewById(rootView, id);
      if (reportIcon == null) {
        break missingId;
      }

      id = R.id.iv_act_dynamic_detail_vip;
      ImageView vipIcon = ViewBindings.findChildViewById(rootView, id);
      if (vipIcon == null) {
        break missingId;
      }

      id = R.id.iv_act_dynamic_img_one;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.npl_act_dynamic_detail_grid;
      // The assignment casts to BGANinePhotoLayout, so a different class under this id throws
      // ClassCastException instead of the missing-view error.
      BGANinePhotoLayout photoGrid = ViewBindings.findChildViewById(rootView, id);
      if (photoGrid == null) {
        break missingId;
      }

      id = R.id.tv_act_dynamic_detail_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_act_dynamic_detail_like_num;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.tv_act_dynamic_detail_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.view_act_dynamic_detail_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityDynamicDetailBinding((LinearLayout) rootView, contentText,
          expandCollapse, expandableText, imageRootLayout, headImage, likeIcon, reportIcon,
          vipIcon, firstImage, photoGrid, dateText, likeCountText, nameText, dividerLine);
    }
    // The id still holds the lookup that failed. Its package:type/name form becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
