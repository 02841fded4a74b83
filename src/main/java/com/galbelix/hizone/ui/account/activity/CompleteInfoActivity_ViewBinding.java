/*
 * Connects CompleteInfoActivity's layout to its view fields by resource id. It also hooks ten
 * clickable views to the activity's single onViewClicked handler, which has to tell them apart by
 * the View it receives. The constructor does every lookup and listener attachment in one pass.
 * unbind later nulls each activity field and detaches each listener, so the activity no longer
 * holds views after teardown. The two calls must pair: the holder fields set in the constructor
 * are read back in unbind, which may run only once per binding.
 */
package com.galbelix.hizone.ui.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.galbelix.hizone.widget.ClearEditText;
import com.galbelix.hizone.widget.RulerView;

/**
 * Implements Unbinder, so the owner keeps this object and calls unbind when its views go away.
 */
public class CompleteInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public CompleteInfoActivity target;

  /**
   * Holds the same View whose listener the constructor set. It is kept here because unbind nulls
   * the activity's own field before detaching listeners. One such holder exists for each of the
   * ten clickable views.
   */
  public View viewCompleteInfoChange;

  public View viewCompleteInfoMale;

  public View viewCompleteInfoFemale;

  public View viewCompleteInfoBtnName;

  public View viewCompleteInfoBtnCode;

  public View viewCompleteInfoJumpCode;

  public View viewCompleteInfoBtnSex;

  public View viewCompleteInfoBtnBirthday;

  public View viewCompleteInfoBtnHeight;

  public View viewCompleteInfoBtnWeight;

  @UiThread
  public CompleteInfoActivity_ViewBinding(CompleteInfoActivity target) {
    // Searches the activity's whole window, so it must run after the activity has set its content
    // view. If it runs earlier, the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches under source. A missing id makes findRequiredView throw, and a view of
   * the wrong class makes the cast helpers throw. In both cases the error message names the field
   * from the description string passed alongside.
   */
  @UiThread
  public CompleteInfoActivity_ViewBinding(final CompleteInfoActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that needs both a field and a click listener.
    View view;
    // Views that are only read are fetched and cast in one call, because nothing else needs the
    // raw View.
    target.icCompleteInfoHead = Utils.findRequiredViewAsType(source, R.id.ic_complete_info_head, "field 'icCompleteInfoHead'", ImageView.class);
    target.tvCompleteInfoName = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_name, "field 'tvCompleteInfoName'", TextView.class);
    target.tvCompleteInfoConstellation = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_constellation, "field 'tvCompleteInfoConstellation'", TextView.class);
    target.tvCompleteInfoHeight = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_height, "field 'tvCompleteInfoHeight'", TextView.class);
    target.tvCompleteInfoWeight = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_weight, "field 'tvCompleteInfoWeight'", TextView.class);
    target.tvCompleteInfoIncome = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_income, "field 'tvCompleteInfoIncome'", TextView.class);
    target.ctCompleteInfoTopinfo = Utils.findRequiredViewAsType(source, R.id.ct_complete_info_topinfo, "field 'ctCompleteInfoTopinfo'", ConstraintLayout.class);
    // Clickable views take three steps: fetch the raw View, cast it into the activity field, then
    // keep the same View in a holder field for unbind. The description names both the field and
    // onViewClicked, for error messages.
    view = Utils.findRequiredView(source, R.id.tv_complete_info_change, "field 'tvCompleteInfoChange' and method 'onViewClicked'");
    target.tvCompleteInfoChange = Utils.castView(view, R.id.tv_complete_info_change, "field 'tvCompleteInfoChange'", TextView.class);
    viewCompleteInfoChange = view;
    // The debouncing listener ignores further clicks that arrive before the previous one's
    // re-enable runs on the main thread, so a double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners forward to this same method. The activity must switch on the clicked
        // view's id to know which control fired.
        target.onViewClicked(p0);
      }
    });
    target.ivCompleteInfoMale = Utils.findRequiredViewAsType(source, R.id.iv_complete_info_male, "field 'ivCompleteInfoMale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_complete_info_male, "field 'rlCompleteInfoMale' and method 'onViewClicked'");
    target.rlCompleteInfoMale = Utils.castView(view, R.id.rl_complete_info_male, "field 'rlCompleteInfoMale'", CheckableRelativeLayout.class);
    viewCompleteInfoMale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCompleteInfoFemale = Utils.findRequiredViewAsType(source, R.id.iv_complete_info_female, "field 'ivCompleteInfoFemale'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_complete_info_female, "field 'rlCompleteInfoFemale' and method 'onViewClicked'");
    target.rlCompleteInfoFemale = Utils.castView(view, R.id.rl_complete_info_female, "field 'rlCompleteInfoFemale'", CheckableRelativeLayout.class);
    viewCompleteInfoFemale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ctCompleteInfoSex = Utils.findRequiredViewAsType(source, R.id.ct_complete_info_sex, "field 'ctCompleteInfoSex'", ConstraintLayout.class);
    // The field name carries a login prefix, while the view sits with this screen's birthday
    // section. The layout id matches the field, so both must be renamed together.
    target.pickerLoginBirthdayLeft = Utils.findRequiredViewAsType(source, R.id.picker_login_birthday_left, "field 'pickerLoginBirthdayLeft'", WheelPicker.class);
    target.ctCompleteInfoBirthday = Utils.findRequiredViewAsType(source, R.id.ct_complete_info_birthday, "field 'ctCompleteInfoBirthday'", ConstraintLayout.class);
    target.tvCompleteInfoHintHeight = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_hint_height, "field 'tvCompleteInfoHintHeight'", TextView.class);
    target.tvCompleteInfoHeightBottom = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_height_bottom, "field 'tvCompleteInfoHeightBottom'", TextView.class);
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.rule_view, "field 'ruleView'", RulerView.class);
    target.ctCompleteInfoHeight = Utils.findRequiredViewAsType(source, R.id.ct_complete_info_height, "field 'ctCompleteInfoHeight'", ConstraintLayout.class);
    target.tvCompleteInfoHintWeight = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_hint_weight, "field 'tvCompleteInfoHintWeight'", TextView.class);
    target.tvCompleteInfoHint = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_hint, "field 'tvCompleteInfoHint'", TextView.class);
    target.tvCompleteInfoWeightBottom = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_weight_bottom, "field 'tvCompleteInfoWeightBottom'", TextView.class);
    target.ruleViewWeight = Utils.findRequiredViewAsType(source, R.id.rule_view_weight, "field 'ruleViewWeight'", RulerView.class);
    target.ctCompleteInfoWeight = Utils.findRequiredViewAsType(source, R.id.ct_complete_info_weight, "field 'ctCompleteInfoWeight'", ConstraintLayout.class);
    // Here the field name and the id differ (rvIncome against rv_login_income), so the layout must
    // keep that exact id.
    target.rvIncome = Utils.findRequiredViewAsType(source, R.id.rv_login_income, "field 'rvIncome'", RecyclerView.class);
    target.ctCompleteInfoIncome = Utils.findRequiredViewAsType(source, R.id.ct_complete_info_income, "field 'ctCompleteInfoIncome'", ConstraintLayout.class);
    target.ctCompleteInfoName = Utils.findRequiredViewAsType(source, R.id.ct_complete_info_name, "field 'ctCompleteInfoName'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_info_btn_name, "field 'tvCompleteInfoBtnName' and method 'onViewClicked'");
    target.tvCompleteInfoBtnName = Utils.castView(view, R.id.tv_complete_info_btn_name, "field 'tvCompleteInfoBtnName'", Button.class);
    viewCompleteInfoBtnName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompleteInfoName = Utils.findRequiredViewAsType(source, R.id.et_complete_info_name, "field 'etCompleteInfoName'", ClearEditText.class);
    // tvCompleteInfoJump is bound to tv_complete_info_btn_jump and gets no listener. That sets it
    // apart from tv_complete_info_btn_jump_code a few lines below, which is wired to
    // onViewClicked.
    target.tvCompleteInfoJump = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_btn_jump, "field 'tvCompleteInfoJump'", TextView.class);
    target.ctCompleteInfoCode = Utils.findRequiredViewAsType(source, R.id.ct_complete_info_code, "field 'ctCompleteInfoCode'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_info_btn_code, "field 'tvCompleteInfoBtnCode' and method 'onViewClicked'");
    target.tvCompleteInfoBtnCode = Utils.castView(view, R.id.tv_complete_info_btn_code, "field 'tvCompleteInfoBtnCode'", Button.class);
    viewCompleteInfoBtnCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompleteInfoCode = Utils.findRequiredViewAsType(source, R.id.et_complete_info_code, "field 'etCompleteInfoCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_info_btn_jump_code, "field 'tvCompleteInfoJumpCode' and method 'onViewClicked'");
    target.tvCompleteInfoJumpCode = Utils.castView(view, R.id.tv_complete_info_btn_jump_code, "field 'tvCompleteInfoJumpCode'", TextView.class);
    viewCompleteInfoJumpCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompleteInfoTitleSex = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_title_sex, "field 'tvCompleteInfoTitleSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_info_btn_sex, "field 'tvCompleteInfoBtnSex' and method 'onViewClicked'");
    target.tvCompleteInfoBtnSex = Utils.castView(view, R.id.tv_complete_info_btn_sex, "field 'tvCompleteInfoBtnSex'", Button.class);
    viewCompleteInfoBtnSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompleteInfoTitleBirthday = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_title_birthday, "field 'tvCompleteInfoTitleBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_info_btn_birthday, "field 'tvCompleteInfoBtnBirthday' and method 'onViewClicked'");
    target.tvCompleteInfoBtnBirthday = Utils.castView(view, R.id.tv_complete_info_btn_birthday, "field 'tvCompleteInfoBtnBirthday'", Button.class);
    viewCompleteInfoBtnBirthday = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompleteInfoTitleHeight = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_title_height, "field 'tvCompleteInfoTitleHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_info_btn_height, "field 'tvCompleteInfoBtnHeight' and method 'onViewClicked'");
    target.tvCompleteInfoBtnHeight = Utils.castView(view, R.id.tv_complete_info_btn_height, "field 'tvCompleteInfoBtnHeight'", Button.class);
    viewCompleteInfoBtnHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompleteInfoTitleWeight = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_title_weight, "field 'tvCompleteInfoTitleWeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete_info_btn_weight, "field 'tvCompleteInfoBtnWeight' and method 'onViewClicked'");
    target.tvCompleteInfoBtnWeight = Utils.castView(view, R.id.tv_complete_info_btn_weight, "field 'tvCompleteInfoBtnWeight'", Button.class);
    viewCompleteInfoBtnWeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a bare View with no cast, so any view class in the layout satisfies it.
    target.viewCompleteInfoBackground = Utils.findRequiredView(source, R.id.view_complete_info_background, "field 'viewCompleteInfoBackground'");
    target.tvCompleteInfoTitleIncome = Utils.findRequiredViewAsType(source, R.id.tv_complete_info_title_income, "field 'tvCompleteInfoTitleIncome'", TextView.class);
  }

  /**
   * Nulls every activity view field, then detaches the ten listeners. CallSuper requires any
   * override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoActivity target = this.target;
    // This guard makes a second unbind fail with a clear message instead of dereferencing holder
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard trips on any later call.
    this.target = null;

    // Every field set in the constructor must be listed here. One left out keeps its view
    // referenced after unbind.
    target.icCompleteInfoHead = null;
    target.tvCompleteInfoName = null;
    target.tvCompleteInfoConstellation = null;
    target.tvCompleteInfoHeight = null;
    target.tvCompleteInfoWeight = null;
    target.tvCompleteInfoIncome = null;
    target.ctCompleteInfoTopinfo = null;
    target.tvCompleteInfoChange = null;
    target.ivCompleteInfoMale = null;
    target.rlCompleteInfoMale = null;
    target.ivCompleteInfoFemale = null;
    target.rlCompleteInfoFemale = null;
    target.ctCompleteInfoSex = null;
    target.pickerLoginBirthdayLeft = null;
    target.ctCompleteInfoBirthday = null;
    target.tvCompleteInfoHintHeight = null;
    target.tvCompleteInfoHeightBottom = null;
    target.ruleView = null;
    target.ctCompleteInfoHeight = null;
    target.tvCompleteInfoHintWeight = null;
    target.tvCompleteInfoHint = null;
    target.tvCompleteInfoWeightBottom = null;
    target.ruleViewWeight = null;
    target.ctCompleteInfoWeight = null;
    target.rvIncome = null;
    target.ctCompleteInfoIncome = null;
    target.ctCompleteInfoName = null;
    target.tvCompleteInfoBtnName = null;
    target.etCompleteInfoName = null;
    target.tvCompleteInfoJump = null;
    target.ctCompleteInfoCode = null;
    target.tvCompleteInfoBtnCode = null;
    target.etCompleteInfoCode = null;
    target.tvCompleteInfoJumpCode = null;
    target.tvCompleteInfoTitleSex = null;
    target.tvCompleteInfoBtnSex = null;
    target.tvCompleteInfoTitleBirthday = null;
    target.tvCompleteInfoBtnBirthday = null;
    target.tvCompleteInfoTitleHeight = null;
    target.tvCompleteInfoBtnHeight = null;
    target.tvCompleteInfoTitleWeight = null;
    target.tvCompleteInfoBtnWeight = null;
    target.viewCompleteInfoBackground = null;
    target.tvCompleteInfoTitleIncome = null;

    // Listeners are detached through the holder Views, since the activity's fields are already
    // null. Removing the listener also drops its reference to the activity.
    viewCompleteInfoChange.setOnClickListener(null);
    viewCompleteInfoChange = null;
    viewCompleteInfoMale.setOnClickListener(null);
    viewCompleteInfoMale = null;
    viewCompleteInfoFemale.setOnClickListener(null);
    viewCompleteInfoFemale = null;
    viewCompleteInfoBtnName.setOnClickListener(null);
    viewCompleteInfoBtnName = null;
    viewCompleteInfoBtnCode.setOnClickListener(null);
    viewCompleteInfoBtnCode = null;
    viewCompleteInfoJumpCode.setOnClickListener(null);
    viewCompleteInfoJumpCode = null;
    viewCompleteInfoBtnSex.setOnClickListener(null);
    viewCompleteInfoBtnSex = null;
    viewCompleteInfoBtnBirthday.setOnClickListener(null);
    viewCompleteInfoBtnBirthday = null;
    viewCompleteInfoBtnHeight.setOnClickListener(null);
    viewCompleteInfoBtnHeight = null;
    viewCompleteInfoBtnWeight.setOnClickListener(null);
    viewCompleteInfoBtnWeight = null;
  }
}
