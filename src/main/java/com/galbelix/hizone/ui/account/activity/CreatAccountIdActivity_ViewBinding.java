/*
 * Connects the profile screen's layout to its fields and click handlers. The constructor looks up
 * each required view by id, stores it in the activity's field, and attaches debounced listeners so
 * the head image and camera icon call selecePhoto while the birthday text and arrow call
 * seleteBirthday. unbind reverses this, clearing the fields and detaching the four listeners.
 */
package com.galbelix.hizone.ui.account.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CheckableRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CreatAccountIdActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the bindings as already cleared.
   */
  public CreatAccountIdActivity target;

  /**
   * The four clickable views are kept only so unbind can detach their listeners: view1 is the
   * birthday text, view2 the camera icon and view3 the arrow.
   */
  public View viewHead;

  public View view1;

  public View view2;

  public View view3;

  @UiThread
  public CreatAccountIdActivity_ViewBinding(CreatAccountIdActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatAccountIdActivity_ViewBinding(CreatAccountIdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description naming the field and method, which goes into the error
    // thrown when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_account_cricle, "field 'ivHead' and method 'selecePhoto'");
    target.ivHead = Utils.castView(view, R.id.iv_account_cricle, "field 'ivHead'", CircleImageView.class);
    viewHead = view;
    // A debouncing listener drops a second tap in quick succession, so a double tap does not open
    // the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecePhoto();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etName'", EditText.class);
    target.crMale = Utils.findRequiredViewAsType(source, R.id.cr_account_male, "field 'crMale'", CheckableRelativeLayout.class);
    target.ivMale = Utils.findRequiredViewAsType(source, R.id.iv_account_male, "field 'ivMale'", ImageView.class);
    target.tvMale = Utils.findRequiredViewAsType(source, R.id.tv_account_male, "field 'tvMale'", TextView.class);
    target.crFemale = Utils.findRequiredViewAsType(source, R.id.cr_account_female, "field 'crFemale'", CheckableRelativeLayout.class);
    target.ivFemale = Utils.findRequiredViewAsType(source, R.id.iv_account_female, "field 'ivFemale'", ImageView.class);
    target.tvFemale = Utils.findRequiredViewAsType(source, R.id.tv_account_female, "field 'tvFemale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_account_birthday, "field 'tvBirthday' and method 'seleteBirthday'");
    target.tvBirthday = Utils.castView(view, R.id.tv_account_birthday, "field 'tvBirthday'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seleteBirthday();
      }
    });
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.btn_account, "field 'tvBtn'", Button.class);
    // The camera icon and arrow get only a click listener and are not stored in any activity
    // field.
    view = Utils.findRequiredView(source, R.id.iv_account_camare, "method 'selecePhoto'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account_right_arrow, "method 'seleteBirthday'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seleteBirthday();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatAccountIdActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.etName = null;
    target.crMale = null;
    target.ivMale = null;
    target.tvMale = null;
    target.crFemale = null;
    target.ivFemale = null;
    target.tvFemale = null;
    target.tvBirthday = null;
    target.tvBtn = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    viewHead.setOnClickListener(null);
    viewHead = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
  }
}
