/*
 * Binds the activity_feed_back layout. inflate creates the view tree from the resource, and bind
 * finds the two input fields, the CustomTagFlowLayout and the submit text view by id, returning
 * them with the LinearLayout root. Both inflate overloads end in bind, so the same missing-view
 * check applies however the binding is made.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CustomTagFlowLayout flowLayout;

  @NonNull
  public final TextView submitButton;

  public ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull EditText etPhone, @NonNull CustomTagFlowLayout flowLayout,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etPhone = etPhone;
    this.flowLayout = flowLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always inflating with attachToRoot false gives the root layout
    // parameters that match parent without adding it yet. addView below then attaches it only on
    // request.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the exception reports the
      // first one tried, for example the input field before the phone field.
      id = R.id.et_act_feedback_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_act_feedback_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flow_act_feedback;
      CustomTagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.tv_act_feedback_btn;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ActivityFeedBackBinding((LinearLayout) rootView, etInput, etPhone, flowLayout,
          submitButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. A
    // NullPointerException is thrown instead of returning a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
