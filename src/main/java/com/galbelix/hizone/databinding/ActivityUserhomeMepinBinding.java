/*
 * Binds the views of the activity_userhome_mepin layout to typed final fields, so callers reach
 * them without their own findViewById calls. A caller either inflates the layout through one of
 * the inflate methods, which hand the new root to bind, or calls bind on a view tree it already
 * has. bind looks up each required child id in a fixed order and passes every view to the
 * constructor. If any lookup fails it throws a NullPointerException naming the first missing id,
 * so bind never returns a partly filled binding. An instance holds nothing beyond these view
 * references.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.MyGridView;

/**
 * Holds one reference per required view; when built through bind every field is non-null, because
 * bind refuses to construct the object otherwise.
 */
public final class ActivityUserhomeMepinBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the root it receives to LinearLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView civActHomeAvatar;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final CustomTagFlowLayout flowMineMylableSeleted;

  @NonNull
  public final MyGridView gvUserPhoto;

  @NonNull
  public final ImageView ivErifySign;

  /**
   * Typed TextView despite the iv prefix, so callers must treat it as a TextView and the layout
   * must declare a TextView or subclass for this id.
   */
  @NonNull
  public final TextView ivFgMineEditData;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final ImageView ivVipHead;

  @NonNull
  public final LinearLayout llActHomeMeContainer;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llFrind;

  @NonNull
  public final LinearLayout llPersonLabel;

  @NonNull
  public final LinearLayout llWeigh;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlDynamic;

  /**
   * A RecyclerView despite the rl prefix shared with the RelativeLayout fields around it.
   */
  @NonNull
  public final RecyclerView rlOtherDynamic;

  @NonNull
  public final RelativeLayout rlUpMessage;

  @NonNull
  public final RelativeLayout rlUpPhoto;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOdd;

  @NonNull
  public final TextView tvPersonalSignature;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvSrman;

  @NonNull
  public final TextView tvUpPhoto;

  @NonNull
  public final TextView tvUserContent;

  @NonNull
  public final TextView tvWeight;

  /**
   * Stores each reference as given, with no checks, so a direct caller must pass views taken from
   * the same inflated layout for the fields to be consistent.
   */
  public ActivityUserhomeMepinBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView civActHomeAvatar, @NonNull FrameLayout flHead,
      @NonNull CustomTagFlowLayout flowMineMylableSeleted, @NonNull MyGridView gvUserPhoto,
      @NonNull ImageView ivErifySign, @NonNull TextView ivFgMineEditData,
      @NonNull ImageView ivMore, @NonNull ImageView ivSex, @NonNull ImageView ivVip,
      @NonNull ImageView ivVipHead, @NonNull LinearLayout llActHomeMeContainer,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llFrind,
      @NonNull LinearLayout llPersonLabel, @NonNull LinearLayout llWeigh,
      @NonNull RelativeLayout rlData, @NonNull RelativeLayout rlDynamic,
      @NonNull RecyclerView rlOtherDynamic, @NonNull RelativeLayout rlUpMessage,
      @NonNull RelativeLayout rlUpPhoto, @NonNull TextView tvAddress, @NonNull TextView tvCity,
      @NonNull TextView tvEducation, @NonNull TextView tvHeight, @NonNull TextView tvName,
      @NonNull TextView tvOdd, @NonNull TextView tvPersonalSignature, @NonNull TextView tvProfession,
      @NonNull TextView tvSrman, @NonNull TextView tvUpPhoto, @NonNull TextView tvUserContent,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.civActHomeAvatar = civActHomeAvatar;
    this.flHead = flHead;
    this.flowMineMylableSeleted = flowMineMylableSeleted;
    this.gvUserPhoto = gvUserPhoto;
    this.ivErifySign = ivErifySign;
    this.ivFgMineEditData = ivFgMineEditData;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.ivVip = ivVip;
    this.ivVipHead = ivVipHead;
    this.llActHomeMeContainer = llActHomeMeContainer;
    this.llCity = llCity;
    this.llFrind = llFrind;
    this.llPersonLabel = llPersonLabel;
    this.llWeigh = llWeigh;
    this.rlData = rlData;
    this.rlDynamic = rlDynamic;
    this.rlOtherDynamic = rlOtherDynamic;
    this.rlUpMessage = rlUpMessage;
    this.rlUpPhoto = rlUpPhoto;
    this.tvAddress = tvAddress;
    this.tvCity = tvCity;
    this.tvEducation = tvEducation;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvOdd = tvOdd;
    this.tvPersonalSignature = tvPersonalSignature;
    this.tvProfession = tvProfession;
    this.tvSrman = tvSrman;
    this.tvUpPhoto = tvUpPhoto;
    this.tvUserContent = tvUserContent;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same object as getRootLayout, typed only as View to satisfy the ViewBinding
    // interface.
    return rootView;
  }

  /**
   * Gives the root with its LinearLayout type, so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivityUserhomeMepinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserhomeMepinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent while leaving the attach step to the lines below.
    View root = inflater.inflate(R.layout.activity_userhome_mepin, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child id surfaces here as the exception thrown by bind, possibly after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUserhomeMepinBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup below sets id before searching, and a failed search breaks out of this block to
    // the throw after it; only when every view is found does the return inside run. Lookups go in
    // a fixed order, so if two ids are absent the message names the one checked first and later
    // ids are never searched.
    missingId: {
      id = R.id.civ_act_home_avatar;
      // findChildViewById searches below rootView and returns null when no view has the id; its
      // generic return type means a view of another class with this id fails with
      // ClassCastException at this assignment rather than yielding null.
      ShapeableImageView civActHomeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civActHomeAvatar == null) {
        break missingId;
      }

      id = R.id.fl_head;
      FrameLayout flHead = ViewBindings.findChildViewById(rootView, id);
      if (flHead == null) {
        break missingId;
      }

      id = R.id.flow_mine_mylable_seleted;
      CustomTagFlowLayout flowMineMylableSeleted = ViewBindings.findChildViewById(rootView, id);
      if (flowMineMylableSeleted == null) {
        break missingId;
      }

      id = R.id.gv_user_photo;
      MyGridView gvUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvUserPhoto == null) {
        break missingId;
      }

      id = R.id.iv_erify_sign;
      ImageView ivErifySign = ViewBindings.findChildViewById(rootView, id);
      if (ivErifySign == null) {
        break missingId;
      }

      id = R.id.iv_fg_mine_edit_data;
      // This lookup succeeds only if the view with this id is a TextView or subclass.
      TextView ivFgMineEditData = ViewBindings.findChildViewById(rootView, id);
      if (ivFgMineEditData == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.iv_vip_head;
      ImageView ivVipHead = ViewBindings.findChildViewById(rootView, id);
      if (ivVipHead == null) {
        break missingId;
      }

      id = R.id.ll_act_home_me_container;
      LinearLayout llActHomeMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActHomeMeContainer == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_frind;
      LinearLayout llFrind = ViewBindings.findChildViewById(rootView, id);
      if (llFrind == null) {
        break missingId;
      }

      id = R.id.ll_person_label;
      LinearLayout llPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (llPersonLabel == null) {
        break missingId;
      }

      id = R.id.ll_weigh;
      LinearLayout llWeigh = ViewBindings.findChildViewById(rootView, id);
      if (llWeigh == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_dynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rl_other_dynamic;
      RecyclerView rlOtherDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherDynamic == null) {
        break missingId;
      }

      id = R.id.rl_up_message;
      RelativeLayout rlUpMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlUpMessage == null) {
        break missingId;
      }

      id = R.id.rl_up_photo;
      RelativeLayout rlUpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlUpPhoto == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_odd;
      TextView tvOdd = ViewBindings.findChildViewById(rootView, id);
      if (tvOdd == null) {
        break missingId;
      }

      id = R.id.tv_personal_signature;
      TextView tvPersonalSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalSignature == null) {
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = ViewBindings.findChildViewById(rootView, id);
      if (tvProfession == null) {
        break missingId;
      }

      id = R.id.tv_srman;
      TextView tvSrman = ViewBindings.findChildViewById(rootView, id);
      if (tvSrman == null) {
        break missingId;
      }

      id = R.id.tv_up_photo;
      TextView tvUpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvUpPhoto == null) {
        break missingId;
      }

      id = R.id.tv_user_content;
      TextView tvUserContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContent == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Reached only after all 32 lookups succeed; the root itself is never looked up by id, and
      // the cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityUserhomeMepinBinding((LinearLayout) rootView, civActHomeAvatar, flHead,
          flowMineMylableSeleted, gvUserPhoto, ivErifySign, ivFgMineEditData, ivMore, ivSex, ivVip,
          ivVipHead, llActHomeMeContainer, llCity, llFrind, llPersonLabel, llWeigh, rlData,
          rlDynamic, rlOtherDynamic, rlUpMessage, rlUpPhoto, tvAddress, tvCity, tvEducation,
          tvHeight, tvName, tvOdd, tvPersonalSignature, tvProfession, tvSrman, tvUpPhoto,
          tvUserContent, tvWeight);
    }
    // Reached only through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into its package:type/entry form, so a missing tv_city yields a
    // name ending in id/tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail when the binding is made,
    // rather than later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
