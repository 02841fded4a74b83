/*
 * Binds FeedBackActivity's views and callbacks. The constructor looks up each view under the
 * source root, stores it in the activity's fields and forwards afterTextChanged of the feedback
 * and contact fields to onFeedbackChanged and onContactChanged. It routes clicks on the submit
 * view to doFeedback through a debouncing listener. Views and watchers are kept in fields so
 * unbind can detach exactly those listeners and null every reference. unbind may run only once.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedBackActivity_ViewBinding implements Unbinder {
  public FeedBackActivity target;

  public View feedbackInputView;

  public TextWatcher feedbackInputWatcher;

  public View contactView;

  public TextWatcher contactWatcher;

  public View submitView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant fail with the quoted description when the id is
    // absent from the layout.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_act_feedback, "field 'flowLayout'", CustomTagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.et_act_feedback_input, "field 'etFeedBack' and method 'onFeedbackChanged'");
    target.etFeedBack = Utils.castView(view, R.id.et_act_feedback_input, "field 'etFeedBack'", EditText.class);
    feedbackInputView = view;
    // Only afterTextChanged forwards, so the activity sees the text after the edit is applied.
    // This matches the AFTER_TEXT_CHANGED callback declared on its methods.
    feedbackInputWatcher = new android.text.TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onFeedbackChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(feedbackInputWatcher);
    view = Utils.findRequiredView(source, R.id.et_act_feedback_phone, "field 'etContact' and method 'onContactChanged'");
    target.etContact = Utils.castView(view, R.id.et_act_feedback_phone, "field 'etContact'", EditText.class);
    contactView = view;
    contactWatcher = new android.text.TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.onContactChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(contactWatcher);
    view = Utils.findRequiredView(source, R.id.tv_act_feedback_btn, "field 'tvBtn' and method 'doFeedback'");
    target.tvBtn = Utils.castView(view, R.id.tv_act_feedback_btn, "field 'tvBtn'", TextView.class);
    submitView = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so a quick double tap reaches
    // doFeedback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doFeedback(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flowLayout = null;
    target.etFeedBack = null;
    target.etContact = null;
    target.tvBtn = null;

    ((TextView) feedbackInputView).removeTextChangedListener(feedbackInputWatcher);
    feedbackInputWatcher = null;
    feedbackInputView = null;
    ((TextView) contactView).removeTextChangedListener(contactWatcher);
    contactWatcher = null;
    contactView = null;
    // Clearing the click listener drops its hold on the activity.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
