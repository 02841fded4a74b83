/*
 * Gives typed access to the views of the fragment_mine_seein layout, so callers read fields
 * instead of repeating id lookups. Control runs from inflate(inflater) to inflate(inflater,
 * parent, attach) to bind(root) to the constructor; bind can also be called directly on a view
 * that is already inflated. bind resolves each child field by resource id beneath the root and
 * then either builds the binding with all of them or throws. A returned instance therefore never
 * holds a null view, and its root is always a ConstraintLayout because bind casts it.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is final and set once in the constructor, and the binding keeps only the views, not
 * the inflater or the parent.
 */
public final class FragmentMineSeeinBinding implements ViewBinding {
  /**
   * Holds the same view passed to bind, cast to ConstraintLayout; getRootLayout and getRoot both
   * return it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Looked up under civ_fg_mine_photo and typed as the CircleImageView class from the hdodenhof
   * library, so the layout must declare that class at that id.
   */
  @NonNull
  public final CircleImageView photo;

  /**
   * Comes from cl_info, while infoPanel comes from clInfo; the two ids differ only in underscore
   * and case and both are ConstraintLayout, so swapping them in the layout would silently swap
   * these fields.
   */
  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout infoPanel;

  @NonNull
  public final ConstraintLayout moreLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final ConstraintLayout myContainer;

  @NonNull
  public final ConstraintLayout postsContainer;

  /**
   * Uses the ctl_fg_mine_visitor_container_female id; visitorImage, visitorCount and
   * visitorNewCount likewise bind to the _female ids.
   */
  @NonNull
  public final ConstraintLayout visitorContainer;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView realVerifyIcon;

  @NonNull
  public final ImageView visitorImage;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView memberIcon;

  @NonNull
  public final ImageView prettyIcon;

  /**
   * A LinearLayout, although its id iv_setting has the iv_ prefix that the ImageView fields' ids
   * use; the layout must declare a LinearLayout there or bind throws.
   */
  @NonNull
  public final LinearLayout settingContainer;

  @NonNull
  public final LinearLayout addCodeLayout;

  @NonNull
  public final LinearLayout editingMaterialsLayout;

  @NonNull
  public final LinearLayout serviceContainer;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout verifyContainer;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final TextView editingMaterialsContent;

  @NonNull
  public final TextView medalState;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView shareStatus;

  @NonNull
  public final TextView verifyStatus;

  @NonNull
  public final TextView visitorCount;

  @NonNull
  public final TextView visitorNewCount;

  @NonNull
  public final TextView wechatStatus;

  /**
   * Bound to tv_id, while mineId is bound to tv_mine_id.
   */
  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView mineId;

  @NonNull
  public final TextView signature;

  /**
   * Bound to tvStates, which is camel-cased unlike most ids here.
   */
  @NonNull
  public final TextView statesText;

  @NonNull
  public final TextView titleText;

  /**
   * A ConstraintLayout bound to the id userTitle; it is the last lookup in bind, so its absence is
   * reported only when every earlier id was found.
   */
  @NonNull
  public final ConstraintLayout userTitle;

  public FragmentMineSeeinBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CircleImageView photo, @NonNull ConstraintLayout infoLayout,
      @NonNull ConstraintLayout infoPanel, @NonNull ConstraintLayout moreLayout,
      @NonNull ConstraintLayout rightLayout, @NonNull ConstraintLayout userInfoLayout,
      @NonNull ConstraintLayout myContainer, @NonNull ConstraintLayout postsContainer,
      @NonNull ConstraintLayout visitorContainer, @NonNull ImageView editIcon,
      @NonNull ImageView realVerifyIcon, @NonNull ImageView visitorImage, @NonNull ImageView homeIcon,
      @NonNull ImageView icon, @NonNull ImageView memberIcon, @NonNull ImageView prettyIcon,
      @NonNull LinearLayout settingContainer, @NonNull LinearLayout addCodeLayout,
      @NonNull LinearLayout editingMaterialsLayout, @NonNull LinearLayout serviceContainer,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout verifyContainer,
      @NonNull LinearLayout wechatLayout, @NonNull TextView editingMaterialsContent,
      @NonNull TextView medalState, @NonNull TextView nameText, @NonNull TextView shareStatus,
      @NonNull TextView verifyStatus, @NonNull TextView visitorCount,
      @NonNull TextView visitorNewCount, @NonNull TextView wechatStatus, @NonNull TextView idText,
      @NonNull TextView mineId, @NonNull TextView signature, @NonNull TextView statesText,
      @NonNull TextView titleText, @NonNull ConstraintLayout userTitle) {
    this.rootLayout = rootLayout;
    this.photo = photo;
    this.infoLayout = infoLayout;
    this.infoPanel = infoPanel;
    this.moreLayout = moreLayout;
    this.rightLayout = rightLayout;
    this.userInfoLayout = userInfoLayout;
    this.myContainer = myContainer;
    this.postsContainer = postsContainer;
    this.visitorContainer = visitorContainer;
    this.editIcon = editIcon;
    this.realVerifyIcon = realVerifyIcon;
    this.visitorImage = visitorImage;
    this.homeIcon = homeIcon;
    this.icon = icon;
    this.memberIcon = memberIcon;
    this.prettyIcon = prettyIcon;
    this.settingContainer = settingContainer;
    this.addCodeLayout = addCodeLayout;
    this.editingMaterialsLayout = editingMaterialsLayout;
    this.serviceContainer = serviceContainer;
    this.shareLayout = shareLayout;
    this.verifyContainer = verifyContainer;
    this.wechatLayout = wechatLayout;
    this.editingMaterialsContent = editingMaterialsContent;
    this.medalState = medalState;
    this.nameText = nameText;
    this.shareStatus = shareStatus;
    this.verifyStatus = verifyStatus;
    this.visitorCount = visitorCount;
    this.visitorNewCount = visitorNewCount;
    this.wechatStatus = wechatStatus;
    this.idText = idText;
    this.mineId = mineId;
    this.signature = signature;
    this.statesText = statesText;
    this.titleText = titleText;
    this.userTitle = userTitle;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers can use its methods
   * without a cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Satisfies the ViewBinding contract by returning rootLayout as a plain View, the view a caller
   * installs as the content.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and no attach. Without a parent, LayoutInflater generates no
   * LayoutParams for the root, so the root element's layout_ attributes are not applied at this
   * point.
   */
  @NonNull
  public static FragmentMineSeeinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies LayoutParams
   * and inflate returns the layout root, which bind needs, rather than the parent. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentMineSeeinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_seein, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup goes through ViewBindings.findChildViewById under rootView, and its result is cast
   * to the local's type. A view of the wrong class at an id therefore throws ClassCastException
   * instead of reaching the missing-id message. On success, the cast of rootView to
   * ConstraintLayout likewise throws if the layout root has another type.
   */
  @NonNull
  public static FragmentMineSeeinBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared throw below. id
    // is assigned before each lookup, so after a break it still holds the id that was not found.
    missingId: {
      // The order of these checks decides which name is reported. For example, if both cl_info and
      // iv_home are absent, the break happens at cl_info and only that name appears in the
      // message.
      id = R.id.civ_fg_mine_photo;
      CircleImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.clInfo;
      ConstraintLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.cl_more1;
      ConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.ctl_fg_mine_my_container;
      ConstraintLayout myContainer = ViewBindings.findChildViewById(rootView, id);
      if (myContainer == null) {
        break missingId;
      }

      id = R.id.ctl_fg_mine_posts_container;
      ConstraintLayout postsContainer = ViewBindings.findChildViewById(rootView, id);
      if (postsContainer == null) {
        break missingId;
      }

      id = R.id.ctl_fg_mine_visitor_container_female;
      ConstraintLayout visitorContainer = ViewBindings.findChildViewById(rootView, id);
      if (visitorContainer == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.iv_fg_mine_real_verify;
      ImageView realVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (realVerifyIcon == null) {
        break missingId;
      }

      id = R.id.iv_fg_mine_visitor_img_female;
      ImageView visitorImage = ViewBindings.findChildViewById(rootView, id);
      if (visitorImage == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_member;
      ImageView memberIcon = ViewBindings.findChildViewById(rootView, id);
      if (memberIcon == null) {
        break missingId;
      }

      id = R.id.iv_pretty;
      ImageView prettyIcon = ViewBindings.findChildViewById(rootView, id);
      if (prettyIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      LinearLayout settingContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingContainer == null) {
        break missingId;
      }

      id = R.id.ll_fg_mine_add_code;
      LinearLayout addCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_fg_mine_editing_materials;
      LinearLayout editingMaterialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (editingMaterialsLayout == null) {
        break missingId;
      }

      id = R.id.ll_fg_mine_service_container;
      LinearLayout serviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainer == null) {
        break missingId;
      }

      id = R.id.ll_fg_mine_share;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.ll_fg_mine_verify_container;
      LinearLayout verifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyContainer == null) {
        break missingId;
      }

      id = R.id.ll_fg_mine_wechat;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_editing_materials_content;
      TextView editingMaterialsContent = ViewBindings.findChildViewById(rootView, id);
      if (editingMaterialsContent == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_medal_state;
      TextView medalState = ViewBindings.findChildViewById(rootView, id);
      if (medalState == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_share_status;
      TextView shareStatus = ViewBindings.findChildViewById(rootView, id);
      if (shareStatus == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_verify_status;
      TextView verifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyStatus == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_visitor_count_female;
      TextView visitorCount = ViewBindings.findChildViewById(rootView, id);
      if (visitorCount == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_visitor_new_count_female;
      TextView visitorNewCount = ViewBindings.findChildViewById(rootView, id);
      if (visitorNewCount == null) {
        break missingId;
      }

      id = R.id.tv_fg_mine_wechat_status;
      TextView wechatStatus = ViewBindings.findChildViewById(rootView, id);
      if (wechatStatus == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tv_mine_id;
      TextView mineId = ViewBindings.findChildViewById(rootView, id);
      if (mineId == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView signature = ViewBindings.findChildViewById(rootView, id);
      if (signature == null) {
        break missingId;
      }

      id = R.id.tvStates;
      TextView statesText = ViewBindings.findChildViewById(rootView, id);
      if (statesText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.userTitle;
      ConstraintLayout userTitle = ViewBindings.findChildViewById(rootView, id);
      if (userTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded, so each argument is non-null.
      return new FragmentMineSeeinBinding((ConstraintLayout) rootView, photo, infoLayout, infoPanel,
          moreLayout, rightLayout, userInfoLayout, myContainer, postsContainer, visitorContainer,
          editIcon, realVerifyIcon, visitorImage, homeIcon, icon, memberIcon, prettyIcon,
          settingContainer, addCodeLayout, editingMaterialsLayout, serviceContainer, shareLayout,
          verifyContainer, wechatLayout, editingMaterialsContent, medalState, nameText, shareStatus,
          verifyStatus, visitorCount, visitorNewCount, wechatStatus, idText, mineId, signature,
          statesText, titleText, userTitle);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // entry, for example tv_title, together with its package and the id type.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; a layout that lacks a required view fails
    // at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
