/*
 * Collects typed references for the pop_message_boom_female_layout panel, whose root is a
 * QMUIConstraintLayout: a checkbox inside its own RelativeLayout, age and income RangeSeekBar
 * controls with label and value texts, a confirm text, and title and description texts. inflate
 * builds the layout and hands it to bind. bind resolves fifteen child ids in a fixed order and
 * builds the binding only when all of them resolve; otherwise it throws a NullPointerException
 * naming the first missing resource. contentLayout is the root itself, cast rather than looked up,
 * so within bind it and rootView are the same object.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.galbelix.hizone.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

public final class PopMessageBoomFemaleLayoutBinding implements ViewBinding {
  /**
   * Typed as the QMUI layout rather than a plain ConstraintLayout, so the layout root must be that
   * class for bind's casts to succeed.
   */
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final CheckBox femaleCheckBox;

  /**
   * Filled by casting the root in bind, so it matches rootView rather than being a separate child.
   */
  @NonNull
  public final QMUIConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final RelativeLayout checkBoxLayout;

  /**
   * The age and income range bars are independent; nothing in the binding links a bar to its value
   * text, so ageValueText and incomeValueText change only when callers write to them.
   */
  @NonNull
  public final RangeSeekBar ageRangeSeekBar;

  @NonNull
  public final RangeSeekBar incomeRangeSeekBar;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView ageLabel;

  @NonNull
  public final TextView ageValueText;

  @NonNull
  public final TextView chooseTitleText;

  @NonNull
  public final TextView description1Text;

  @NonNull
  public final TextView description2Text;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView incomeLabel;

  @NonNull
  public final TextView incomeValueText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the fifteen child views and the root without checking them; bind is what guarantees
   * each one is non-null.
   */
  public PopMessageBoomFemaleLayoutBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull CheckBox femaleCheckBox, @NonNull QMUIConstraintLayout contentLayout,
      @NonNull ConstraintLayout topLayout, @NonNull RelativeLayout checkBoxLayout,
      @NonNull RangeSeekBar ageRangeSeekBar, @NonNull RangeSeekBar incomeRangeSeekBar,
      @NonNull TextView confirmButton, @NonNull TextView ageLabel, @NonNull TextView ageValueText,
      @NonNull TextView chooseTitleText, @NonNull TextView description1Text,
      @NonNull TextView description2Text, @NonNull TextView descriptionText,
      @NonNull TextView incomeLabel, @NonNull TextView incomeValueText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.femaleCheckBox = femaleCheckBox;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.checkBoxLayout = checkBoxLayout;
    this.ageRangeSeekBar = ageRangeSeekBar;
    this.incomeRangeSeekBar = incomeRangeSeekBar;
    this.confirmButton = confirmButton;
    this.ageLabel = ageLabel;
    this.ageValueText = ageValueText;
    this.chooseTitleText = chooseTitleText;
    this.description1Text = description1Text;
    this.description2Text = description2Text;
    this.descriptionText = descriptionText;
    this.incomeLabel = incomeLabel;
    this.incomeValueText = incomeValueText;
    this.titleText = titleText;
  }

  /**
   * Returns the same object as getRoot, typed as QMUIConstraintLayout so its specific methods can
   * be used without a cast.
   */
  @NonNull
  public QMUIConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageBoomFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBoomFemaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind receives the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.pop_message_boom_female_layout, parent, false);
    // A true attachToParent requires a non-null parent because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageBoomFemaleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This lookup runs before the root cast below, so a layout missing this checkbox reports its
      // missing id even when the root also has the wrong type.
      id = R.id.cb_pop_message_boom_female;
      CheckBox femaleCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (femaleCheckBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a QMUIConstraintLayout; this check comes only
      // after the checkbox has been found.
      QMUIConstraintLayout contentLayout = (QMUIConstraintLayout) rootView;

      id = R.id.cl_message_boom_top_female;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.rl_pop_message_boom_cb_female;
      RelativeLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      // The declared RangeSeekBar type is applied on assignment, so a view of another class under
      // this id throws ClassCastException rather than breaking out.
      id = R.id.sb_range_age_female;
      RangeSeekBar ageRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (ageRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.sb_range_income_female;
      RangeSeekBar incomeRangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (incomeRangeSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_btn_message_boom_female;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_age_female;
      TextView ageLabel = ViewBindings.findChildViewById(rootView, id);
      if (ageLabel == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_age_num_female;
      TextView ageValueText = ViewBindings.findChildViewById(rootView, id);
      if (ageValueText == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_choose_title_female;
      TextView chooseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (chooseTitleText == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_des1_female;
      TextView description1Text = ViewBindings.findChildViewById(rootView, id);
      if (description1Text == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_des2_female;
      TextView description2Text = ViewBindings.findChildViewById(rootView, id);
      if (description2Text == null) {
        break missingId;
      }

      // This id is checked after des1 and des2, so if all three description views are absent, the
      // error names tv_message_boom_des1_female.
      id = R.id.tv_message_boom_des_female;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_income_female;
      TextView incomeLabel = ViewBindings.findChildViewById(rootView, id);
      if (incomeLabel == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_income_female_num;
      TextView incomeValueText = ViewBindings.findChildViewById(rootView, id);
      if (incomeValueText == null) {
        break missingId;
      }

      id = R.id.tv_message_boom_title_female;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The second cast of rootView gives the same object as contentLayout, so the root and the
      // content layout arguments are identical.
      return new PopMessageBoomFemaleLayoutBinding((QMUIConstraintLayout) rootView, femaleCheckBox,
          contentLayout, topLayout, checkBoxLayout, ageRangeSeekBar, incomeRangeSeekBar,
          confirmButton, ageLabel, ageValueText, chooseTitleText, description1Text,
          description2Text, descriptionText, incomeLabel, incomeValueText, titleText);
    }
    // id holds the id of the lookup that returned null; getResourceName turns it into a
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
