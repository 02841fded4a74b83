/*
 * Gives typed access to the views of the fragment_edit_info layout, whose root is a LinearLayout.
 * Either inflate method inflates that layout and passes the result to bind. bind looks up every
 * required descendant by its resource id, one after another, and stops at the first id it cannot
 * find, throwing a NullPointerException that names that id. When every lookup succeeds, bind hands
 * all the views to the constructor, which stores them in final fields. getRoot returns the root
 * LinearLayout. The empty_layout child is exposed as an EmptyLayoutBinding rather than as a bare
 * view.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.IndicatorSeekBar;
import com.galbelix.hizone.widget.library.databinding.EmptyLayoutBinding;

/**
 * Only holds references to views that live in the tree under rootView and does not own them.
 * Because every field is final and assigned once in the constructor, a binding never points at a
 * different view later. Holding an instance keeps the whole view tree reachable for as long as the
 * instance is referenced.
 */
public final class FragmentEditInfoBinding implements ViewBinding {
  /**
   * The layout's root. bind casts the given view to LinearLayout, so this field is the same object
   * that was passed to bind or produced by inflate.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for the view with id empty_layout, not a View. Its own views are reached
   * through this object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final EditText etActEditInfoFriendSaid;

  /**
   * Typed as TextView, not EditText, despite its prefix, so EditText-only methods are not
   * available through this field.
   */
  @NonNull
  public final TextView etActEditInfoJob;

  @NonNull
  public final EditText etActEditInfoNick;

  @NonNull
  public final CustomTagFlowLayout flowMineMylableSeleted;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditComplete100;

  @NonNull
  public final ImageView ivEditComplete100Two;

  @NonNull
  public final ImageView ivEditComplete40;

  @NonNull
  public final ImageView ivEditComplete40Two;

  @NonNull
  public final ImageView ivEditUncomplete100;

  @NonNull
  public final ImageView ivEditUncomplete100Two;

  @NonNull
  public final ImageView ivEditUncomplete40;

  @NonNull
  public final ImageView ivEditUncomplete40Two;

  @NonNull
  public final ImageView ivEditVip;

  @NonNull
  public final LinearLayout llActEditChildren;

  @NonNull
  public final LinearLayout llActEditDrinking;

  @NonNull
  public final LinearLayout llActEditInfoBirthdayContainer;

  @NonNull
  public final LinearLayout llActEditInfoEducationContainer;

  @NonNull
  public final LinearLayout llActEditInfoHeightContainer;

  @NonNull
  public final LinearLayout llActEditInfoHomeContainer;

  @NonNull
  public final LinearLayout llActEditInfoIncomeContainer;

  @NonNull
  public final LinearLayout llActEditInfoJobContainer;

  @NonNull
  public final LinearLayout llActEditInfoSignContainer;

  /**
   * Typed as RelativeLayout even though its name starts like the LinearLayout containers around
   * it. Code that treats it as a LinearLayout will not compile.
   */
  @NonNull
  public final RelativeLayout llActEditInfoSignContainerTwo;

  @NonNull
  public final LinearLayout llActEditInfoWeightContainer;

  @NonNull
  public final LinearLayout llActEditPets;

  @NonNull
  public final LinearLayout llActEditSmoking;

  @NonNull
  public final LinearLayout llLookingFor;

  @NonNull
  public final LinearLayout llMoreAboutMe;

  @NonNull
  public final NestedScrollView nslActEditInfo;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlComplete80;

  @NonNull
  public final RelativeLayout rlDataCompile;

  @NonNull
  public final RelativeLayout rlGoddess;

  @NonNull
  public final RelativeLayout rlUserState;

  @NonNull
  public final RecyclerView rlvActEditInfoPhoto;

  @NonNull
  public final SwitchButton sbEditInfoSwitch;

  @NonNull
  public final TextView tvActEditChildren;

  @NonNull
  public final TextView tvActEditDrinking;

  @NonNull
  public final TextView tvActEditInfoBirthday;

  @NonNull
  public final TextView tvActEditInfoEducation;

  @NonNull
  public final TextView tvActEditInfoFriendSaidInputCount;

  @NonNull
  public final TextView tvActEditInfoHeight;

  @NonNull
  public final TextView tvActEditInfoHome;

  @NonNull
  public final TextView tvActEditInfoIncome;

  @NonNull
  public final TextView tvActEditInfoSign;

  @NonNull
  public final TextView tvActEditInfoWeight;

  @NonNull
  public final TextView tvActEditPets;

  @NonNull
  public final TextView tvActEditSmoking;

  @NonNull
  public final TextView tvAuthPer;

  @NonNull
  public final TextView tvBaseInfo;

  @NonNull
  public final TextView tvBaseInfoPer;

  @NonNull
  public final TextView tvBioPer;

  @NonNull
  public final TextView tvEditCompelete;

  @NonNull
  public final TextView tvGoddessContent;

  @NonNull
  public final TextView tvLookingFor;

  @NonNull
  public final TextView tvMoreAboutMe;

  @NonNull
  public final TextView tvMoreInfoPer;

  @NonNull
  public final TextView tvMyBio;

  @NonNull
  public final TextView tvPhotoTips;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTagsPer;

  @NonNull
  public final TextView tvUploadImg;

  @NonNull
  public final TextView tvUserContentState;

  public FragmentEditInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull EditText etActEditInfoFriendSaid,
      @NonNull TextView etActEditInfoJob, @NonNull EditText etActEditInfoNick,
      @NonNull CustomTagFlowLayout flowMineMylableSeleted,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditComplete100, @NonNull ImageView ivEditComplete100Two,
      @NonNull ImageView ivEditComplete40, @NonNull ImageView ivEditComplete40Two,
      @NonNull ImageView ivEditUncomplete100, @NonNull ImageView ivEditUncomplete100Two,
      @NonNull ImageView ivEditUncomplete40, @NonNull ImageView ivEditUncomplete40Two,
      @NonNull ImageView ivEditVip, @NonNull LinearLayout llActEditChildren,
      @NonNull LinearLayout llActEditDrinking, @NonNull LinearLayout llActEditInfoBirthdayContainer,
      @NonNull LinearLayout llActEditInfoEducationContainer,
      @NonNull LinearLayout llActEditInfoHeightContainer,
      @NonNull LinearLayout llActEditInfoHomeContainer,
      @NonNull LinearLayout llActEditInfoIncomeContainer,
      @NonNull LinearLayout llActEditInfoJobContainer,
      @NonNull LinearLayout llActEditInfoSignContainer,
      @NonNull RelativeLayout llActEditInfoSignContainerTwo,
      @NonNull LinearLayout llActEditInfoWeightContainer, @NonNull LinearLayout llActEditPets,
      @NonNull LinearLayout llActEditSmoking, @NonNull LinearLayout llLookingFor,
      @NonNull LinearLayout llMoreAboutMe, @NonNull NestedScrollView nslActEditInfo,
      @NonNull RelativeLayout rlComplete, @NonNull RelativeLayout rlComplete80,
      @NonNull RelativeLayout rlDataCompile, @NonNull RelativeLayout rlGoddess,
      @NonNull RelativeLayout rlUserState, @NonNull RecyclerView rlvActEditInfoPhoto,
      @NonNull SwitchButton sbEditInfoSwitch, @NonNull TextView tvActEditChildren,
      @NonNull TextView tvActEditDrinking, @NonNull TextView tvActEditInfoBirthday,
      @NonNull TextView tvActEditInfoEducation,
      @NonNull TextView tvActEditInfoFriendSaidInputCount,
      @NonNull TextView tvActEditInfoHeight, @NonNull TextView tvActEditInfoHome,
      @NonNull TextView tvActEditInfoIncome, @NonNull TextView tvActEditInfoSign,
      @NonNull TextView tvActEditInfoWeight, @NonNull TextView tvActEditPets,
      @NonNull TextView tvActEditSmoking, @NonNull TextView tvAuthPer,
      @NonNull TextView tvBaseInfo, @NonNull TextView tvBaseInfoPer, @NonNull TextView tvBioPer,
      @NonNull TextView tvEditCompelete, @NonNull TextView tvGoddessContent,
      @NonNull TextView tvLookingFor, @NonNull TextView tvMoreAboutMe,
      @NonNull TextView tvMoreInfoPer, @NonNull TextView tvMyBio, @NonNull TextView tvPhotoTips,
      @NonNull TextView tvTags, @NonNull TextView tvTagsPer, @NonNull TextView tvUploadImg,
      @NonNull TextView tvUserContentState) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etActEditInfoFriendSaid = etActEditInfoFriendSaid;
    this.etActEditInfoJob = etActEditInfoJob;
    this.etActEditInfoNick = etActEditInfoNick;
    this.flowMineMylableSeleted = flowMineMylableSeleted;
    this.indicatorSeekBar = indicatorSeekBar;
    this.ivBack = ivBack;
    this.ivEditComplete100 = ivEditComplete100;
    this.ivEditComplete100Two = ivEditComplete100Two;
    this.ivEditComplete40 = ivEditComplete40;
    this.ivEditComplete40Two = ivEditComplete40Two;
    this.ivEditUncomplete100 = ivEditUncomplete100;
    this.ivEditUncomplete100Two = ivEditUncomplete100Two;
    this.ivEditUncomplete40 = ivEditUncomplete40;
    this.ivEditUncomplete40Two = ivEditUncomplete40Two;
    this.ivEditVip = ivEditVip;
    this.llActEditChildren = llActEditChildren;
    this.llActEditDrinking = llActEditDrinking;
    this.llActEditInfoBirthdayContainer = llActEditInfoBirthdayContainer;
    this.llActEditInfoEducationContainer = llActEditInfoEducationContainer;
    this.llActEditInfoHeightContainer = llActEditInfoHeightContainer;
    this.llActEditInfoHomeContainer = llActEditInfoHomeContainer;
    this.llActEditInfoIncomeContainer = llActEditInfoIncomeContainer;
    this.llActEditInfoJobContainer = llActEditInfoJobContainer;
    this.llActEditInfoSignContainer = llActEditInfoSignContainer;
    this.llActEditInfoSignContainerTwo = llActEditInfoSignContainerTwo;
    this.llActEditInfoWeightContainer = llActEditInfoWeightContainer;
    this.llActEditPets = llActEditPets;
    this.llActEditSmoking = llActEditSmoking;
    this.llLookingFor = llLookingFor;
    this.llMoreAboutMe = llMoreAboutMe;
    this.nslActEditInfo = nslActEditInfo;
    this.rlComplete = rlComplete;
    this.rlComplete80 = rlComplete80;
    this.rlDataCompile = rlDataCompile;
    this.rlGoddess = rlGoddess;
    this.rlUserState = rlUserState;
    this.rlvActEditInfoPhoto = rlvActEditInfoPhoto;
    this.sbEditInfoSwitch = sbEditInfoSwitch;
    this.tvActEditChildren = tvActEditChildren;
    this.tvActEditDrinking = tvActEditDrinking;
    this.tvActEditInfoBirthday = tvActEditInfoBirthday;
    this.tvActEditInfoEducation = tvActEditInfoEducation;
    this.tvActEditInfoFriendSaidInputCount = tvActEditInfoFriendSaidInputCount;
    this.tvActEditInfoHeight = tvActEditInfoHeight;
    this.tvActEditInfoHome = tvActEditInfoHome;
    this.tvActEditInfoIncome = tvActEditInfoIncome;
    this.tvActEditInfoSign = tvActEditInfoSign;
    this.tvActEditInfoWeight = tvActEditInfoWeight;
    this.tvActEditPets = tvActEditPets;
    this.tvActEditSmoking = tvActEditSmoking;
    this.tvAuthPer = tvAuthPer;
    this.tvBaseInfo = tvBaseInfo;
    this.tvBaseInfoPer = tvBaseInfoPer;
    this.tvBioPer = tvBioPer;
    this.tvEditCompelete = tvEditCompelete;
    this.tvGoddessContent = tvGoddessContent;
    this.tvLookingFor = tvLookingFor;
    this.tvMoreAboutMe = tvMoreAboutMe;
    this.tvMoreInfoPer = tvMoreInfoPer;
    this.tvMyBio = tvMyBio;
    this.tvPhotoTips = tvPhotoTips;
    this.tvTags = tvTags;
    this.tvTagsPer = tvTagsPer;
    this.tvUploadImg = tvUploadImg;
    this.tvUserContentState = tvUserContentState;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root stored at construction. Repeated calls return the same object.
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With no parent, the inflater has nothing to
   * build LayoutParams from, so the root's layout_width and layout_height attributes from the XML
   * are not applied until a container adds the view.
   */
  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with parent null and attachToParent false. That
    // takes the branch that skips addView, so passing null is allowed here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and binds it. When attachToParent is true,
   * parent must not be null, because addView is then called on it.
   */
  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as the attach flag even when the caller asked to attach. LayoutInflater.inflate
    // returns the parent itself when attaching, but here the layout's own root is needed for bind.
    // Passing parent still lets the inflater build LayoutParams for the root from the parent's
    // type.
    View root = inflater.inflate(R.layout.fragment_edit_info, parent, false);
    // Attaching is done by hand after inflation, so the returned binding wraps the inflated root
    // and not the parent. The net effect for the caller is the same as inflating with attach set
    // to true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing-view exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a fragment_edit_info view tree, a LinearLayout. Another
   * root type fails the cast at the final return even if every id is found. A tree missing any one
   * of the looked-up ids throws instead of returning a partial binding.
   */
  @NonNull
  public static FragmentEditInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed. The throw at the end reads it to build its message.
    int id;
    // A labeled block stands in for one failure branch. Each missing view does break missingId,
    // which jumps past the return statement to the single throw below. The lookups run in a fixed
    // order, so if several views are missing, only the first one in this order is reported.
    missingId: {
      // Assigning id before each lookup is what makes the error name the right view. For example,
      // if only iv_back were absent, every step through indicator_seek_bar would succeed, id would
      // then be set to R.id.iv_back, the lookup would return null, and the exception would carry
      // the full resource name of iv_back.
      id = R.id.empty_layout;
      // findChildViewById returns null when no view under rootView carries the id. The null check
      // below turns that into a break, not a later NullPointerException on use.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wraps the found view in its own binding, so this field exposes the included layout's views
      // through EmptyLayoutBinding rather than a raw View. Any requirements of that binding apply
      // at this point, before the remaining lookups run.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.et_act_edit_info_friend_said;
      EditText etActEditInfoFriendSaid = ViewBindings.findChildViewById(rootView, id);
      if (etActEditInfoFriendSaid == null) {
        break missingId;
      }

      id = R.id.et_act_edit_info_job;
      // The view with id et_act_edit_info_job only has to be a TextView here. findChildViewById is
      // generic, so the type of the local variable decides the cast. If the layout declared a
      // different view class for this id, the assignment would fail with a ClassCastException, not
      // a break.
      TextView etActEditInfoJob = ViewBindings.findChildViewById(rootView, id);
      if (etActEditInfoJob == null) {
        break missingId;
      }

      id = R.id.et_act_edit_info_nick;
      EditText etActEditInfoNick = ViewBindings.findChildViewById(rootView, id);
      if (etActEditInfoNick == null) {
        break missingId;
      }

      id = R.id.flow_mine_mylable_seleted;
      // The project's own CustomTagFlowLayout class must be the class declared for this id in the
      // layout. A plain flow or linear layout under the same id would pass the null check and then
      // fail the implicit cast on assignment.
      CustomTagFlowLayout flowMineMylableSeleted = ViewBindings.findChildViewById(rootView, id);
      if (flowMineMylableSeleted == null) {
        break missingId;
      }

      id = R.id.indicator_seek_bar;
      // Same rule as above for the custom IndicatorSeekBar. A platform SeekBar under this id would
      // be found but rejected by the cast, with no missing-view message.
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_edit_complete100;
      ImageView ivEditComplete100 = ViewBindings.findChildViewById(rootView, id);
      if (ivEditComplete100 == null) {
        break missingId;
      }

      id = R.id.iv_edit_complete100_two;
      ImageView ivEditComplete100Two = ViewBindings.findChildViewById(rootView, id);
      if (ivEditComplete100Two == null) {
        break missingId;
      }

      id = R.id.iv_edit_complete40;
      ImageView ivEditComplete40 = ViewBindings.findChildViewById(rootView, id);
      if (ivEditComplete40 == null) {
        break missingId;
      }

      id = R.id.iv_edit_complete40_two;
      ImageView ivEditComplete40Two = ViewBindings.findChildViewById(rootView, id);
      if (ivEditComplete40Two == null) {
        break missingId;
      }

      id = R.id.iv_edit_uncomplete100;
      ImageView ivEditUncomplete100 = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUncomplete100 == null) {
        break missingId;
      }

      id = R.id.iv_edit_uncomplete100_two;
      ImageView ivEditUncomplete100Two = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUncomplete100Two == null) {
        break missingId;
      }

      id = R.id.iv_edit_uncomplete40;
      ImageView ivEditUncomplete40 = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUncomplete40 == null) {
        break missingId;
      }

      id = R.id.iv_edit_uncomplete40_two;
      ImageView ivEditUncomplete40Two = ViewBindings.findChildViewById(rootView, id);
      if (ivEditUncomplete40Two == null) {
        break missingId;
      }

      id = R.id.iv_edit_vip;
      ImageView ivEditVip = ViewBindings.findChildViewById(rootView, id);
      if (ivEditVip == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_children;
      LinearLayout llActEditChildren = ViewBindings.findChildViewById(rootView, id);
      if (llActEditChildren == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_drinking;
      LinearLayout llActEditDrinking = ViewBindings.findChildViewById(rootView, id);
      if (llActEditDrinking == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_info_birthday_container;
      LinearLayout llActEditInfoBirthdayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActEditInfoBirthdayContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_info_education_container;
      LinearLayout llActEditInfoEducationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActEditInfoEducationContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_info_height_container;
      LinearLayout llActEditInfoHeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActEditInfoHeightContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_info_home_container;
      LinearLayout llActEditInfoHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActEditInfoHomeContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_info_income_container;
      LinearLayout llActEditInfoIncomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActEditInfoIncomeContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_info_job_container;
      LinearLayout llActEditInfoJobContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActEditInfoJobContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_info_sign_container;
      LinearLayout llActEditInfoSignContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActEditInfoSignContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_info_sign_container_two;
      // Unlike the other ll_act_edit_info_*_container lookups, this one is cast to RelativeLayout.
      // Changing the element in the layout to LinearLayout requires changing this local, the field
      // and the constructor parameter together.
      RelativeLayout llActEditInfoSignContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (llActEditInfoSignContainerTwo == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_info_weight_container;
      LinearLayout llActEditInfoWeightContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActEditInfoWeightContainer == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_pets;
      LinearLayout llActEditPets = ViewBindings.findChildViewById(rootView, id);
      if (llActEditPets == null) {
        break missingId;
      }

      id = R.id.ll_act_edit_smoking;
      LinearLayout llActEditSmoking = ViewBindings.findChildViewById(rootView, id);
      if (llActEditSmoking == null) {
        break missingId;
      }

      id = R.id.ll_looking_for;
      LinearLayout llLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (llLookingFor == null) {
        break missingId;
      }

      id = R.id.ll_more_about_me;
      LinearLayout llMoreAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (llMoreAboutMe == null) {
        break missingId;
      }

      id = R.id.nsl_act_edit_info;
      // The scroll container is looked up like any other child. The root stays the LinearLayout,
      // so views inside the scroll view are still found from rootView, because the lookup searches
      // below the root and not only its direct children.
      NestedScrollView nslActEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (nslActEditInfo == null) {
        break missingId;
      }

      id = R.id.rl_complete;
      RelativeLayout rlComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.rl_complete80;
      RelativeLayout rlComplete80 = ViewBindings.findChildViewById(rootView, id);
      if (rlComplete80 == null) {
        break missingId;
      }

      id = R.id.rl_data_compile;
      RelativeLayout rlDataCompile = ViewBindings.findChildViewById(rootView, id);
      if (rlDataCompile == null) {
        break missingId;
      }

      id = R.id.rl_goddess;
      RelativeLayout rlGoddess = ViewBindings.findChildViewById(rootView, id);
      if (rlGoddess == null) {
        break missingId;
      }

      id = R.id.rl_user_state;
      RelativeLayout rlUserState = ViewBindings.findChildViewById(rootView, id);
      if (rlUserState == null) {
        break missingId;
      }

      id = R.id.rlv_act_edit_info_photo;
      // The photo list is only located here. No adapter or layout manager is set in this class, so
      // whoever uses the binding must configure the RecyclerView before it shows anything.
      RecyclerView rlvActEditInfoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rlvActEditInfoPhoto == null) {
        break missingId;
      }

      id = R.id.sb_edit_info_switch;
      // Expects the third-party SwitchButton widget under this id. The library's class must match
      // the layout element, or the implicit cast on assignment throws.
      SwitchButton sbEditInfoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sbEditInfoSwitch == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_children;
      TextView tvActEditChildren = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditChildren == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_drinking;
      TextView tvActEditDrinking = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditDrinking == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_info_birthday;
      TextView tvActEditInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditInfoBirthday == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_info_education;
      TextView tvActEditInfoEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditInfoEducation == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_info_friend_said_input_count;
      TextView tvActEditInfoFriendSaidInputCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditInfoFriendSaidInputCount == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_info_height;
      TextView tvActEditInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditInfoHeight == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_info_home;
      TextView tvActEditInfoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditInfoHome == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_info_income;
      TextView tvActEditInfoIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditInfoIncome == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_info_sign;
      TextView tvActEditInfoSign = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditInfoSign == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_info_weight;
      TextView tvActEditInfoWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditInfoWeight == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_pets;
      TextView tvActEditPets = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditPets == null) {
        break missingId;
      }

      id = R.id.tv_act_edit_smoking;
      TextView tvActEditSmoking = ViewBindings.findChildViewById(rootView, id);
      if (tvActEditSmoking == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids above, and the Java name is the resource
      // name as written. Renaming it in the layout changes R.id.tvAuthPer and stops this line from
      // compiling. The same applies to the other camelCase ids below.
      id = R.id.tvAuthPer;
      TextView tvAuthPer = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthPer == null) {
        break missingId;
      }

      id = R.id.tvBaseInfo;
      TextView tvBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfo == null) {
        break missingId;
      }

      id = R.id.tvBaseInfoPer;
      TextView tvBaseInfoPer = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseInfoPer == null) {
        break missingId;
      }

      id = R.id.tvBioPer;
      TextView tvBioPer = ViewBindings.findChildViewById(rootView, id);
      if (tvBioPer == null) {
        break missingId;
      }

      id = R.id.tv_edit_compelete;
      // The resource is spelled tv_edit_compelete, and the field follows that spelling. Correcting
      // it in only one place leaves R.id pointing at an id that no longer exists.
      TextView tvEditCompelete = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCompelete == null) {
        break missingId;
      }

      id = R.id.tv_goddess_content;
      TextView tvGoddessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoddessContent == null) {
        break missingId;
      }

      id = R.id.tv_looking_for;
      TextView tvLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (tvLookingFor == null) {
        break missingId;
      }

      id = R.id.tvMoreAboutMe;
      TextView tvMoreAboutMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreAboutMe == null) {
        break missingId;
      }

      id = R.id.tvMoreInfoPer;
      TextView tvMoreInfoPer = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfoPer == null) {
        break missingId;
      }

      id = R.id.tvMyBio;
      TextView tvMyBio = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBio == null) {
        break missingId;
      }

      id = R.id.tvPhotoTips;
      TextView tvPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoTips == null) {
        break missingId;
      }

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.tvTagsPer;
      TextView tvTagsPer = ViewBindings.findChildViewById(rootView, id);
      if (tvTagsPer == null) {
        break missingId;
      }

      id = R.id.tvUploadImg;
      TextView tvUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImg == null) {
        break missingId;
      }

      id = R.id.tv_user_content_state;
      // Last required lookup. Reaching the return below means no break was taken, so every local
      // passed on is non-null.
      TextView tvUserContentState = ViewBindings.findChildViewById(rootView, id);
      if (tvUserContentState == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, which is where a wrong root type fails. The arguments must
      // follow the constructor's parameter order exactly. Many neighbours share a type, such as
      // the runs of TextView and ImageView, so swapping two of them would still compile but would
      // wire each field to the other's view.
      return new FragmentEditInfoBinding((LinearLayout) rootView, binding_emptyLayout,
          etActEditInfoFriendSaid, etActEditInfoJob, etActEditInfoNick, flowMineMylableSeleted,
          indicatorSeekBar, ivBack, ivEditComplete100, ivEditComplete100Two, ivEditComplete40,
          ivEditComplete40Two, ivEditUncomplete100, ivEditUncomplete100Two, ivEditUncomplete40,
          ivEditUncomplete40Two, ivEditVip, llActEditChildren, llActEditDrinking,
          llActEditInfoBirthdayContainer, llActEditInfoEducationContainer,
          llActEditInfoHeightContainer, llActEditInfoHomeContainer, llActEditInfoIncomeContainer,
          llActEditInfoJobContainer, llActEditInfoSignContainer, llActEditInfoSignContainerTwo,
          llActEditInfoWeightContainer, llActEditPets, llActEditSmoking, llLookingFor,
          llMoreAboutMe, nslActEditInfo, rlComplete, rlComplete80, rlDataCompile, rlGoddess,
          rlUserState, rlvActEditInfoPhoto, sbEditInfoSwitch, tvActEditChildren, tvActEditDrinking,
          tvActEditInfoBirthday, tvActEditInfoEducation, tvActEditInfoFriendSaidInputCount,
          tvActEditInfoHeight, tvActEditInfoHome, tvActEditInfoIncome, tvActEditInfoSign,
          tvActEditInfoWeight, tvActEditPets, tvActEditSmoking, tvAuthPer, tvBaseInfo,
          tvBaseInfoPer, tvBioPer, tvEditCompelete, tvGoddessContent, tvLookingFor, tvMoreAboutMe,
          tvMoreInfoPer, tvMyBio, tvPhotoTips, tvTags, tvTagsPer, tvUploadImg, tvUserContentState);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns the integer into its package-qualified name, such as the name of
    // rl_goddess, so the message says which view is missing rather than printing a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
