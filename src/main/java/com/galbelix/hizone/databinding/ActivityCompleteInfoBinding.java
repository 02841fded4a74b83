/*
 * Binds the activity_complete_info layout: a ConstraintLayout root plus 47 child views, each found
 * by id and held in a public final field. Either inflate overload builds the view tree and passes
 * it to bind. bind looks the ids up one by one inside a labelled block and returns from inside it
 * only when every lookup succeeded. Any missing id ends the block early, and the code after it
 * throws, naming that id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.galbelix.hizone.widget.ClearEditText;
import com.galbelix.hizone.widget.RulerView;

/**
 * All fields are final and set once in the constructor, so a binding always refers to the views of
 * the one tree it was built from; a newly inflated tree needs a new instance.
 */
public final class ActivityCompleteInfoBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot; it is also the parent under which every
   * other field was looked up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the first of eight ConstraintLayout fields, ctCompleteInfoBirthday through
   * ctCompleteInfoWeight, declared in the same order as their lookups in bind.
   */
  @NonNull
  public final ConstraintLayout ctCompleteInfoBirthday;

  @NonNull
  public final ConstraintLayout ctCompleteInfoCode;

  @NonNull
  public final ConstraintLayout ctCompleteInfoHeight;

  @NonNull
  public final ConstraintLayout ctCompleteInfoIncome;

  @NonNull
  public final ConstraintLayout ctCompleteInfoName;

  @NonNull
  public final ConstraintLayout ctCompleteInfoSex;

  @NonNull
  public final ConstraintLayout ctCompleteInfoTopinfo;

  @NonNull
  public final ConstraintLayout ctCompleteInfoWeight;

  /**
   * Declared as ClearEditText from the app's widget package; bind requires the views with these
   * two ids to be that type or a subclass.
   */
  @NonNull
  public final ClearEditText etCompleteInfoCode;

  @NonNull
  public final ClearEditText etCompleteInfoName;

  /**
   * Named with an ic prefix but declared ImageView like the two iv fields after it; bind checks
   * only the declared type, never the name.
   */
  @NonNull
  public final ImageView icCompleteInfoHead;

  @NonNull
  public final ImageView ivCompleteInfoFemale;

  @NonNull
  public final ImageView ivCompleteInfoMale;

  /**
   * The matching lookup in bind casts to the library's WheelPicker, so a different view type under
   * this id fails there.
   */
  @NonNull
  public final WheelPicker pickerLoginBirthdayLeft;

  /**
   * Two CheckableRelativeLayout fields from the app's widget package, found by
   * rl_complete_info_female and rl_complete_info_male.
   */
  @NonNull
  public final CheckableRelativeLayout rlCompleteInfoFemale;

  @NonNull
  public final CheckableRelativeLayout rlCompleteInfoMale;

  /**
   * Two RulerView fields; like every field here, they are non-null whenever the instance came from
   * bind.
   */
  @NonNull
  public final RulerView ruleView;

  @NonNull
  public final RulerView ruleViewWeight;

  /**
   * Holds only the RecyclerView found by rv_login_income; no adapter or layout manager is set
   * anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvLoginIncome;

  /**
   * Six tv-prefixed fields are declared Button rather than TextView. The declared type decides
   * what bind accepts, so a plain TextView with this id fails the cast.
   */
  @NonNull
  public final Button tvCompleteInfoBtnBirthday;

  @NonNull
  public final Button tvCompleteInfoBtnCode;

  @NonNull
  public final Button tvCompleteInfoBtnHeight;

  /**
   * Declared TextView, which also accepts a Button or any other TextView subclass that carries
   * this id.
   */
  @NonNull
  public final TextView tvCompleteInfoBtnJump;

  @NonNull
  public final TextView tvCompleteInfoBtnJumpCode;

  @NonNull
  public final Button tvCompleteInfoBtnName;

  @NonNull
  public final Button tvCompleteInfoBtnSex;

  @NonNull
  public final Button tvCompleteInfoBtnWeight;

  /**
   * The fields from tvCompleteInfoChange on are all TextView, 20 in total counting the two jump
   * fields, and each is looked up in declaration order.
   */
  @NonNull
  public final TextView tvCompleteInfoChange;

  @NonNull
  public final TextView tvCompleteInfoConstellation;

  @NonNull
  public final TextView tvCompleteInfoHeight;

  @NonNull
  public final TextView tvCompleteInfoHeightBottom;

  @NonNull
  public final TextView tvCompleteInfoHint;

  @NonNull
  public final TextView tvCompleteInfoHintHeight;

  @NonNull
  public final TextView tvCompleteInfoHintWeight;

  @NonNull
  public final TextView tvCompleteInfoIncome;

  @NonNull
  public final TextView tvCompleteInfoName;

  @NonNull
  public final TextView tvCompleteInfoTitleBirthday;

  @NonNull
  public final TextView tvCompleteInfoTitleCode;

  @NonNull
  public final TextView tvCompleteInfoTitleHeight;

  @NonNull
  public final TextView tvCompleteInfoTitleIncome;

  @NonNull
  public final TextView tvCompleteInfoTitleName;

  @NonNull
  public final TextView tvCompleteInfoTitleSex;

  @NonNull
  public final TextView tvCompleteInfoTitleWeight;

  @NonNull
  public final TextView tvCompleteInfoWeight;

  @NonNull
  public final TextView tvCompleteInfoWeightBottom;

  /**
   * The last two fields are plain View, so their lookups succeed for a view of any type.
   */
  @NonNull
  public final View viewCompleteInfoBackground;

  @NonNull
  public final View viewCompleteInfoLine;

  /**
   * Parameters run in field order. Because many share a type, with 20 TextView and eight
   * ConstraintLayout arguments, a reordered call still compiles but puts views in the wrong
   * fields.
   */
  public ActivityCompleteInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctCompleteInfoBirthday,
      @NonNull ConstraintLayout ctCompleteInfoCode,
      @NonNull ConstraintLayout ctCompleteInfoHeight,
      @NonNull ConstraintLayout ctCompleteInfoIncome,
      @NonNull ConstraintLayout ctCompleteInfoName,
      @NonNull ConstraintLayout ctCompleteInfoSex,
      @NonNull ConstraintLayout ctCompleteInfoTopinfo,
      @NonNull ConstraintLayout ctCompleteInfoWeight, @NonNull ClearEditText etCompleteInfoCode,
      @NonNull ClearEditText etCompleteInfoName, @NonNull ImageView icCompleteInfoHead,
      @NonNull ImageView ivCompleteInfoFemale, @NonNull ImageView ivCompleteInfoMale,
      @NonNull WheelPicker pickerLoginBirthdayLeft,
      @NonNull CheckableRelativeLayout rlCompleteInfoFemale,
      @NonNull CheckableRelativeLayout rlCompleteInfoMale, @NonNull RulerView ruleView,
      @NonNull RulerView ruleViewWeight, @NonNull RecyclerView rvLoginIncome,
      @NonNull Button tvCompleteInfoBtnBirthday, @NonNull Button tvCompleteInfoBtnCode,
      @NonNull Button tvCompleteInfoBtnHeight, @NonNull TextView tvCompleteInfoBtnJump,
      @NonNull TextView tvCompleteInfoBtnJumpCode, @NonNull Button tvCompleteInfoBtnName,
      @NonNull Button tvCompleteInfoBtnSex, @NonNull Button tvCompleteInfoBtnWeight,
      @NonNull TextView tvCompleteInfoChange, @NonNull TextView tvCompleteInfoConstellation,
      @NonNull TextView tvCompleteInfoHeight, @NonNull TextView tvCompleteInfoHeightBottom,
      @NonNull TextView tvCompleteInfoHint, @NonNull TextView tvCompleteInfoHintHeight,
      @NonNull TextView tvCompleteInfoHintWeight, @NonNull TextView tvCompleteInfoIncome,
      @NonNull TextView tvCompleteInfoName, @NonNull TextView tvCompleteInfoTitleBirthday,
      @NonNull TextView tvCompleteInfoTitleCode, @NonNull TextView tvCompleteInfoTitleHeight,
      @NonNull TextView tvCompleteInfoTitleIncome, @NonNull TextView tvCompleteInfoTitleName,
      @NonNull TextView tvCompleteInfoTitleSex, @NonNull TextView tvCompleteInfoTitleWeight,
      @NonNull TextView tvCompleteInfoWeight, @NonNull TextView tvCompleteInfoWeightBottom,
      @NonNull View viewCompleteInfoBackground, @NonNull View viewCompleteInfoLine) {
    // No null checks are made here; the @NonNull marks only guide tools, and it is bind that
    // ensures each argument was actually found.
    this.rootView = rootView;
    this.ctCompleteInfoBirthday = ctCompleteInfoBirthday;
    this.ctCompleteInfoCode = ctCompleteInfoCode;
    this.ctCompleteInfoHeight = ctCompleteInfoHeight;
    this.ctCompleteInfoIncome = ctCompleteInfoIncome;
    this.ctCompleteInfoName = ctCompleteInfoName;
    this.ctCompleteInfoSex = ctCompleteInfoSex;
    this.ctCompleteInfoTopinfo = ctCompleteInfoTopinfo;
    this.ctCompleteInfoWeight = ctCompleteInfoWeight;
    this.etCompleteInfoCode = etCompleteInfoCode;
    this.etCompleteInfoName = etCompleteInfoName;
    this.icCompleteInfoHead = icCompleteInfoHead;
    this.ivCompleteInfoFemale = ivCompleteInfoFemale;
    this.ivCompleteInfoMale = ivCompleteInfoMale;
    this.pickerLoginBirthdayLeft = pickerLoginBirthdayLeft;
    this.rlCompleteInfoFemale = rlCompleteInfoFemale;
    this.rlCompleteInfoMale = rlCompleteInfoMale;
    this.ruleView = ruleView;
    this.ruleViewWeight = ruleViewWeight;
    this.rvLoginIncome = rvLoginIncome;
    this.tvCompleteInfoBtnBirthday = tvCompleteInfoBtnBirthday;
    this.tvCompleteInfoBtnCode = tvCompleteInfoBtnCode;
    this.tvCompleteInfoBtnHeight = tvCompleteInfoBtnHeight;
    this.tvCompleteInfoBtnJump = tvCompleteInfoBtnJump;
    this.tvCompleteInfoBtnJumpCode = tvCompleteInfoBtnJumpCode;
    this.tvCompleteInfoBtnName = tvCompleteInfoBtnName;
    this.tvCompleteInfoBtnSex = tvCompleteInfoBtnSex;
    this.tvCompleteInfoBtnWeight = tvCompleteInfoBtnWeight;
    this.tvCompleteInfoChange = tvCompleteInfoChange;
    this.tvCompleteInfoConstellation = tvCompleteInfoConstellation;
    this.tvCompleteInfoHeight = tvCompleteInfoHeight;
    this.tvCompleteInfoHeightBottom = tvCompleteInfoHeightBottom;
    this.tvCompleteInfoHint = tvCompleteInfoHint;
    this.tvCompleteInfoHintHeight = tvCompleteInfoHintHeight;
    this.tvCompleteInfoHintWeight = tvCompleteInfoHintWeight;
    this.tvCompleteInfoIncome = tvCompleteInfoIncome;
    this.tvCompleteInfoName = tvCompleteInfoName;
    this.tvCompleteInfoTitleBirthday = tvCompleteInfoTitleBirthday;
    this.tvCompleteInfoTitleCode = tvCompleteInfoTitleCode;
    this.tvCompleteInfoTitleHeight = tvCompleteInfoTitleHeight;
    this.tvCompleteInfoTitleIncome = tvCompleteInfoTitleIncome;
    this.tvCompleteInfoTitleName = tvCompleteInfoTitleName;
    this.tvCompleteInfoTitleSex = tvCompleteInfoTitleSex;
    this.tvCompleteInfoTitleWeight = tvCompleteInfoTitleWeight;
    this.tvCompleteInfoWeight = tvCompleteInfoWeight;
    this.tvCompleteInfoWeightBottom = tvCompleteInfoWeightBottom;
    this.viewCompleteInfoBackground = viewCompleteInfoBackground;
    this.viewCompleteInfoLine = viewCompleteInfoLine;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers get
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no ViewGroup to build the root's layout params from,
    // and the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return parent instead of the new
    // view, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the result bound to the new view; with attachToParent true and a
      // null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    // Returns whatever bind returns, so a layout missing a required id fails during inflate, not
    // at the first use of a field.
    return bind(root);
  }

  /**
   * Can also be called on a view tree inflated elsewhere, as long as its top view is a
   * ConstraintLayout with all 47 ids somewhere below it.
   */
  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with break, while
    // success returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If both
      // ct_complete_info_birthday and rule_view are absent, only ct_complete_info_birthday is
      // reported.
      id = R.id.ct_complete_info_birthday;
      ConstraintLayout ctCompleteInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (ctCompleteInfoBirthday == null) {
        break missingId;
      }

      id = R.id.ct_complete_info_code;
      ConstraintLayout ctCompleteInfoCode = ViewBindings.findChildViewById(rootView, id);
      if (ctCompleteInfoCode == null) {
        break missingId;
      }

      id = R.id.ct_complete_info_height;
      ConstraintLayout ctCompleteInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (ctCompleteInfoHeight == null) {
        break missingId;
      }

      id = R.id.ct_complete_info_income;
      ConstraintLayout ctCompleteInfoIncome = ViewBindings.findChildViewById(rootView, id);
      if (ctCompleteInfoIncome == null) {
        break missingId;
      }

      id = R.id.ct_complete_info_name;
      ConstraintLayout ctCompleteInfoName = ViewBindings.findChildViewById(rootView, id);
      if (ctCompleteInfoName == null) {
        break missingId;
      }

      id = R.id.ct_complete_info_sex;
      ConstraintLayout ctCompleteInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (ctCompleteInfoSex == null) {
        break missingId;
      }

      id = R.id.ct_complete_info_topinfo;
      // The ids are checked in alphabetical order of their names, which puts topinfo between sex
      // and weight and fixes which miss gets reported.
      ConstraintLayout ctCompleteInfoTopinfo = ViewBindings.findChildViewById(rootView, id);
      if (ctCompleteInfoTopinfo == null) {
        break missingId;
      }

      id = R.id.ct_complete_info_weight;
      ConstraintLayout ctCompleteInfoWeight = ViewBindings.findChildViewById(rootView, id);
      if (ctCompleteInfoWeight == null) {
        break missingId;
      }

      id = R.id.et_complete_info_code;
      // findChildViewById is generic, so the compiler casts its result to ClearEditText here; a
      // view of another type with this id throws ClassCastException instead of reaching the null
      // check.
      ClearEditText etCompleteInfoCode = ViewBindings.findChildViewById(rootView, id);
      if (etCompleteInfoCode == null) {
        break missingId;
      }

      id = R.id.et_complete_info_name;
      ClearEditText etCompleteInfoName = ViewBindings.findChildViewById(rootView, id);
      if (etCompleteInfoName == null) {
        break missingId;
      }

      id = R.id.ic_complete_info_head;
      ImageView icCompleteInfoHead = ViewBindings.findChildViewById(rootView, id);
      if (icCompleteInfoHead == null) {
        break missingId;
      }

      id = R.id.iv_complete_info_female;
      ImageView ivCompleteInfoFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteInfoFemale == null) {
        break missingId;
      }

      id = R.id.iv_complete_info_male;
      ImageView ivCompleteInfoMale = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteInfoMale == null) {
        break missingId;
      }

      id = R.id.picker_login_birthday_left;
      WheelPicker pickerLoginBirthdayLeft = ViewBindings.findChildViewById(rootView, id);
      if (pickerLoginBirthdayLeft == null) {
        break missingId;
      }

      id = R.id.rl_complete_info_female;
      CheckableRelativeLayout rlCompleteInfoFemale = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleteInfoFemale == null) {
        break missingId;
      }

      id = R.id.rl_complete_info_male;
      CheckableRelativeLayout rlCompleteInfoMale = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleteInfoMale == null) {
        break missingId;
      }

      id = R.id.rule_view;
      // A missing rule_view stops bind here, even when rule_view_weight and every later id are
      // present.
      RulerView ruleView = ViewBindings.findChildViewById(rootView, id);
      if (ruleView == null) {
        break missingId;
      }

      id = R.id.rule_view_weight;
      RulerView ruleViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (ruleViewWeight == null) {
        break missingId;
      }

      id = R.id.rv_login_income;
      // Only confirms that a RecyclerView exists under this id; nothing is attached to it.
      RecyclerView rvLoginIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvLoginIncome == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_btn_birthday;
      // Because this local is a Button, a plain TextView under tv_complete_info_btn_birthday
      // throws ClassCastException, while the TextView-typed lookups further on accept a Button.
      Button tvCompleteInfoBtnBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoBtnBirthday == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_btn_code;
      Button tvCompleteInfoBtnCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoBtnCode == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_btn_height;
      Button tvCompleteInfoBtnHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoBtnHeight == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_btn_jump;
      // Typed TextView, unlike its Button neighbours, so either a TextView or a Button with this
      // id passes.
      TextView tvCompleteInfoBtnJump = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoBtnJump == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_btn_jump_code;
      TextView tvCompleteInfoBtnJumpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoBtnJumpCode == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_btn_name;
      Button tvCompleteInfoBtnName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoBtnName == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_btn_sex;
      Button tvCompleteInfoBtnSex = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoBtnSex == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_btn_weight;
      Button tvCompleteInfoBtnWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoBtnWeight == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_change;
      TextView tvCompleteInfoChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoChange == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_constellation;
      TextView tvCompleteInfoConstellation = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoConstellation == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_height;
      TextView tvCompleteInfoHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoHeight == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_height_bottom;
      TextView tvCompleteInfoHeightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoHeightBottom == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_hint;
      TextView tvCompleteInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_hint_height;
      TextView tvCompleteInfoHintHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoHintHeight == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_hint_weight;
      TextView tvCompleteInfoHintWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoHintWeight == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_income;
      TextView tvCompleteInfoIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoIncome == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_name;
      TextView tvCompleteInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoName == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_title_birthday;
      TextView tvCompleteInfoTitleBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoTitleBirthday == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_title_code;
      TextView tvCompleteInfoTitleCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoTitleCode == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_title_height;
      TextView tvCompleteInfoTitleHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoTitleHeight == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_title_income;
      TextView tvCompleteInfoTitleIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoTitleIncome == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_title_name;
      TextView tvCompleteInfoTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoTitleName == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_title_sex;
      TextView tvCompleteInfoTitleSex = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoTitleSex == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_title_weight;
      TextView tvCompleteInfoTitleWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoTitleWeight == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_weight;
      TextView tvCompleteInfoWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoWeight == null) {
        break missingId;
      }

      id = R.id.tv_complete_info_weight_bottom;
      TextView tvCompleteInfoWeightBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfoWeightBottom == null) {
        break missingId;
      }

      id = R.id.view_complete_info_background;
      // Typed as plain View, so only an absent id can fail this lookup and the next; no cast can.
      View viewCompleteInfoBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteInfoBackground == null) {
        break missingId;
      }

      id = R.id.view_complete_info_line;
      // Last lookup: once it succeeds, id is no longer read, and the return below ends the method.
      View viewCompleteInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCompleteInfoLine == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when bind gets a tree whose top is not a
      // ConstraintLayout. The arguments follow the constructor's parameter order one for one.
      return new ActivityCompleteInfoBinding((ConstraintLayout) rootView, ctCompleteInfoBirthday,
          ctCompleteInfoCode, ctCompleteInfoHeight, ctCompleteInfoIncome, ctCompleteInfoName,
          ctCompleteInfoSex, ctCompleteInfoTopinfo, ctCompleteInfoWeight, etCompleteInfoCode,
          etCompleteInfoName, icCompleteInfoHead, ivCompleteInfoFemale, ivCompleteInfoMale,
          pickerLoginBirthdayLeft, rlCompleteInfoFemale, rlCompleteInfoMale, ruleView,
          ruleViewWeight, rvLoginIncome, tvCompleteInfoBtnBirthday, tvCompleteInfoBtnCode,
          tvCompleteInfoBtnHeight, tvCompleteInfoBtnJump, tvCompleteInfoBtnJumpCode,
          tvCompleteInfoBtnName, tvCompleteInfoBtnSex, tvCompleteInfoBtnWeight,
          tvCompleteInfoChange, tvCompleteInfoConstellation, tvCompleteInfoHeight,
          tvCompleteInfoHeightBottom, tvCompleteInfoHint, tvCompleteInfoHintHeight,
          tvCompleteInfoHintWeight, tvCompleteInfoIncome, tvCompleteInfoName,
          tvCompleteInfoTitleBirthday, tvCompleteInfoTitleCode, tvCompleteInfoTitleHeight,
          tvCompleteInfoTitleIncome, tvCompleteInfoTitleName, tvCompleteInfoTitleSex,
          tvCompleteInfoTitleWeight, tvCompleteInfoWeight, tvCompleteInfoWeightBottom,
          viewCompleteInfoBackground, viewCompleteInfoLine);
    }
    // Worked case: if every lookup before tv_complete_info_hint succeeds and that one returns
    // null, id is still R.id.tv_complete_info_hint, and getResourceName yields the package name
    // followed by :id/tv_complete_info_hint.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with that name. Throwing here instead of returning means
    // a caller never holds a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
