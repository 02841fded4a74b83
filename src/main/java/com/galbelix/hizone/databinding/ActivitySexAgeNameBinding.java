/*
 * Holds typed references to the views of the activity_sex_age_name layout, so callers can reach
 * the name field, the three birthday wheel pickers with their day, month and year texts, the sex
 * and interest radio groups and the jump button without repeated lookups. Callers get an instance
 * from either inflate method, which inflates the layout and hands the root to bind, or call bind
 * directly on a root that is already inflated. bind resolves all 28 children in a fixed order and
 * builds the binding only when every one is found; otherwise it throws, naming the first missing
 * id. Every reference is final and is set once in the constructor.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.galbelix.hizone.widget.UnderlinedTextView;

public final class ActivitySexAgeNameBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the given view to ConstraintLayout only when it builds
   * the binding, so a root of another class fails with ClassCastException, and only after all
   * children were found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button loginJumpButton;

  @NonNull
  public final ConstraintLayout loginContainer;

  @NonNull
  public final EditText loginNameEdit;

  @NonNull
  public final ImageView femaleSexIcon;

  @NonNull
  public final ImageView maleSexIcon;

  @NonNull
  public final LinearLayout chooseBirthdayLayout;

  @NonNull
  public final LinearLayout loginBirthdayLayout;

  @NonNull
  public final LinearLayout loginInterestLayout;

  @NonNull
  public final LinearLayout loginNameLayout;

  @NonNull
  public final LinearLayout loginSexLayout;

  /**
   * The three birthday WheelPickers come from the com.aigestudio.wheelpicker library; this class
   * only stores them and sets no data or listeners on them.
   */
  @NonNull
  public final WheelPicker birthdayCenterPicker;

  @NonNull
  public final WheelPicker birthdayLeftPicker;

  @NonNull
  public final WheelPicker birthdayRightPicker;

  @NonNull
  public final RadioButton datingRadio;

  @NonNull
  public final RadioButton hangOutRadio;

  @NonNull
  public final RadioButton longTermRadio;

  @NonNull
  public final RadioButton menRadio;

  @NonNull
  public final RadioButton womenRadio;

  /**
   * Both radio groups are held alongside their individual buttons, so callers can read a selection
   * from a group or reach a single button directly.
   */
  @NonNull
  public final RadioGroup interestRadioGroup;

  @NonNull
  public final RadioGroup sexRadioGroup;

  /**
   * Typed as the project's CheckableRelativeLayout rather than a plain view, so callers need no
   * cast; the UnderlinedTextView fields below are stored as their concrete type for the same
   * reason.
   */
  @NonNull
  public final CheckableRelativeLayout femaleSexLayout;

  @NonNull
  public final LinearLayout sexIndicatorLayout;

  @NonNull
  public final CheckableRelativeLayout maleSexLayout;

  @NonNull
  public final UnderlinedTextView dayText;

  @NonNull
  public final TextView femaleSexText;

  @NonNull
  public final TextView maleSexText;

  @NonNull
  public final UnderlinedTextView monthText;

  @NonNull
  public final UnderlinedTextView yearText;

  public ActivitySexAgeNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button loginJumpButton, @NonNull ConstraintLayout loginContainer,
      @NonNull EditText loginNameEdit, @NonNull ImageView femaleSexIcon,
      @NonNull ImageView maleSexIcon, @NonNull LinearLayout chooseBirthdayLayout,
      @NonNull LinearLayout loginBirthdayLayout, @NonNull LinearLayout loginInterestLayout,
      @NonNull LinearLayout loginNameLayout, @NonNull LinearLayout loginSexLayout,
      @NonNull WheelPicker birthdayCenterPicker, @NonNull WheelPicker birthdayLeftPicker,
      @NonNull WheelPicker birthdayRightPicker, @NonNull RadioButton datingRadio,
      @NonNull RadioButton hangOutRadio, @NonNull RadioButton longTermRadio,
      @NonNull RadioButton menRadio, @NonNull RadioButton womenRadio,
      @NonNull RadioGroup interestRadioGroup, @NonNull RadioGroup sexRadioGroup,
      @NonNull CheckableRelativeLayout femaleSexLayout, @NonNull LinearLayout sexIndicatorLayout,
      @NonNull CheckableRelativeLayout maleSexLayout, @NonNull UnderlinedTextView dayText,
      @NonNull TextView femaleSexText, @NonNull TextView maleSexText,
      @NonNull UnderlinedTextView monthText, @NonNull UnderlinedTextView yearText) {
    this.rootView = rootView;
    this.loginJumpButton = loginJumpButton;
    this.loginContainer = loginContainer;
    this.loginNameEdit = loginNameEdit;
    this.femaleSexIcon = femaleSexIcon;
    this.maleSexIcon = maleSexIcon;
    this.chooseBirthdayLayout = chooseBirthdayLayout;
    this.loginBirthdayLayout = loginBirthdayLayout;
    this.loginInterestLayout = loginInterestLayout;
    this.loginNameLayout = loginNameLayout;
    this.loginSexLayout = loginSexLayout;
    this.birthdayCenterPicker = birthdayCenterPicker;
    this.birthdayLeftPicker = birthdayLeftPicker;
    this.birthdayRightPicker = birthdayRightPicker;
    this.datingRadio = datingRadio;
    this.hangOutRadio = hangOutRadio;
    this.longTermRadio = longTermRadio;
    this.menRadio = menRadio;
    this.womenRadio = womenRadio;
    this.interestRadioGroup = interestRadioGroup;
    this.sexRadioGroup = sexRadioGroup;
    this.femaleSexLayout = femaleSexLayout;
    this.sexIndicatorLayout = sexIndicatorLayout;
    this.maleSexLayout = maleSexLayout;
    this.dayText = dayText;
    this.femaleSexText = femaleSexText;
    this.maleSexText = maleSexText;
    this.monthText = monthText;
    this.yearText = yearText;
  }

  /**
   * Satisfies ViewBinding with a View-typed result and returns the same object as getRootLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Gives the root with its concrete ConstraintLayout type, so layout-specific calls need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySexAgeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false means the addView branch never runs, and the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the inflater uses parent only to build the
   * root's layout params. When the caller asks to attach, the root is added here with addView
   * before bind runs, which means parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivitySexAgeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sex_age_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById on rootView. Construction is reached only
   * after all 28 lookups return non-null, and every failure goes through the single throw at the
   * end.
   */
  @NonNull
  public static ActivitySexAgeNameBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    int id;
    // The lookups run in the fixed order below, so when several views are absent only the first in
    // this order is reported. For example, without et_login_name the button and container lookups
    // succeed, id becomes R.id.et_login_name, its null check breaks out, and the remaining lookups
    // never run.
    missingId: {
      // id is assigned before each lookup so that the shared throw after the block reports the
      // right view. A lookup added without this assignment would be reported under the previous
      // id.
      id = R.id.btn_login_jump;
      Button loginJumpButton = ViewBindings.findChildViewById(rootView, id);
      if (loginJumpButton == null) {
        break missingId;
      }

      id = R.id.ct_login_contianer;
      ConstraintLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.et_login_name;
      EditText loginNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (loginNameEdit == null) {
        break missingId;
      }

      id = R.id.iv_login_sex_female;
      ImageView femaleSexIcon = ViewBindings.findChildViewById(rootView, id);
      if (femaleSexIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_sex_male;
      ImageView maleSexIcon = ViewBindings.findChildViewById(rootView, id);
      if (maleSexIcon == null) {
        break missingId;
      }

      id = R.id.ll_choose_birthday;
      LinearLayout chooseBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.ll_login_birthday;
      LinearLayout loginBirthdayLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginBirthdayLayout == null) {
        break missingId;
      }

      id = R.id.ll_login_interest;
      LinearLayout loginInterestLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginInterestLayout == null) {
        break missingId;
      }

      id = R.id.ll_login_name;
      LinearLayout loginNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_login_sex;
      LinearLayout loginSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginSexLayout == null) {
        break missingId;
      }

      id = R.id.picker_login_birthday_center;
      WheelPicker birthdayCenterPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdayCenterPicker == null) {
        break missingId;
      }

      id = R.id.picker_login_birthday_left;
      WheelPicker birthdayLeftPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLeftPicker == null) {
        break missingId;
      }

      id = R.id.picker_login_birthday_right;
      WheelPicker birthdayRightPicker = ViewBindings.findChildViewById(rootView, id);
      if (birthdayRightPicker == null) {
        break missingId;
      }

      id = R.id.rb_login_interest_dataing;
      RadioButton datingRadio = ViewBindings.findChildViewById(rootView, id);
      if (datingRadio == null) {
        break missingId;
      }

      id = R.id.rb_login_interest_hang_out;
      RadioButton hangOutRadio = ViewBindings.findChildViewById(rootView, id);
      if (hangOutRadio == null) {
        break missingId;
      }

      id = R.id.rb_login_interest_long_term;
      RadioButton longTermRadio = ViewBindings.findChildViewById(rootView, id);
      if (longTermRadio == null) {
        break missingId;
      }

      id = R.id.rb_login_interest_men;
      RadioButton menRadio = ViewBindings.findChildViewById(rootView, id);
      if (menRadio == null) {
        break missingId;
      }

      id = R.id.rb_login_interest_women;
      RadioButton womenRadio = ViewBindings.findChildViewById(rootView, id);
      if (womenRadio == null) {
        break missingId;
      }

      id = R.id.rg_login_interest;
      RadioGroup interestRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (interestRadioGroup == null) {
        break missingId;
      }

      id = R.id.rg_login_interest_sex;
      RadioGroup sexRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sexRadioGroup == null) {
        break missingId;
      }

      id = R.id.rl_login_sex_female;
      CheckableRelativeLayout femaleSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (femaleSexLayout == null) {
        break missingId;
      }

      id = R.id.rl_login_sex_indicator;
      LinearLayout sexIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.rl_login_sex_male;
      CheckableRelativeLayout maleSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (maleSexLayout == null) {
        break missingId;
      }

      id = R.id.tv_day;
      UnderlinedTextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_login_sex_female;
      TextView femaleSexText = ViewBindings.findChildViewById(rootView, id);
      if (femaleSexText == null) {
        break missingId;
      }

      id = R.id.tv_login_sex_male;
      TextView maleSexText = ViewBindings.findChildViewById(rootView, id);
      if (maleSexText == null) {
        break missingId;
      }

      id = R.id.tv_month;
      UnderlinedTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      UnderlinedTextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ConstraintLayout cast happens here, after
      // the lookups, so a wrongly typed root whose children are all present fails with
      // ClassCastException instead of the missing-view exception.
      return new ActivitySexAgeNameBinding((ConstraintLayout) rootView, loginJumpButton,
          loginContainer, loginNameEdit, femaleSexIcon, maleSexIcon, chooseBirthdayLayout,
          loginBirthdayLayout, loginInterestLayout, loginNameLayout, loginSexLayout,
          birthdayCenterPicker, birthdayLeftPicker, birthdayRightPicker, datingRadio, hangOutRadio,
          longTermRadio, menRadio, womenRadio, interestRadioGroup, sexRadioGroup, femaleSexLayout,
          sexIndicatorLayout, maleSexLayout, dayText, femaleSexText, maleSexText, monthText,
          yearText);
    }
    // getResourceName turns the numeric id recorded at the break into its full resource name, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires. Because NullPointerException is
    // unchecked, neither inflate nor bind declares it and callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
