/*
 * Exposes the views of one layout resource through typed final fields: the root ConstraintLayout
 * and five children found by id. Both inflate methods end in bind, which resolves the children in
 * a fixed order and constructs the object only when all five exist, throwing otherwise.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopVideoVerifyLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPopVideoVerifyJoin;

  @NonNull
  public final ConstraintLayout ctlPopVideoVerifyContainer;

  @NonNull
  public final LinearLayout llVideoVerifyIcon;

  @NonNull
  public final TextView tvVideoVerifyDes;

  @NonNull
  public final TextView tvVideoVerifyType10Title;

  /**
   * Keeps each reference exactly as passed; nothing here checks for null, so only instances from
   * bind are known to be complete.
   */
  public PopVideoVerifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPopVideoVerifyJoin,
      @NonNull ConstraintLayout ctlPopVideoVerifyContainer,
      @NonNull LinearLayout llVideoVerifyIcon, @NonNull TextView tvVideoVerifyDes,
      @NonNull TextView tvVideoVerifyType10Title) {
    this.rootView = rootView;
    this.btnPopVideoVerifyJoin = btnPopVideoVerifyJoin;
    this.ctlPopVideoVerifyContainer = ctlPopVideoVerifyContainer;
    this.llVideoVerifyIcon = llVideoVerifyIcon;
    this.tvVideoVerifyDes = tvVideoVerifyDes;
    this.tvVideoVerifyType10Title = tvVideoVerifyType10Title;
  }

  /**
   * Returns the same object as getRoot, with its concrete ConstraintLayout type.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static PopVideoVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater; a true flag
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.pop_video_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoVerifyLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break from this block skips the constructor call, and id still holds the view whose lookup
    // just returned null.
    missingId: {
      id = R.id.btn_pop_video_verify_join;
      TextView btnPopVideoVerifyJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnPopVideoVerifyJoin == null) {
        break missingId;
      }

      id = R.id.ctl_pop_video_verify_container;
      ConstraintLayout ctlPopVideoVerifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlPopVideoVerifyContainer == null) {
        break missingId;
      }

      id = R.id.ll_video_verify_icon;
      LinearLayout llVideoVerifyIcon = ViewBindings.findChildViewById(rootView, id);
      if (llVideoVerifyIcon == null) {
        break missingId;
      }

      id = R.id.tv_video_verify_des;
      TextView tvVideoVerifyDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoVerifyDes == null) {
        break missingId;
      }

      id = R.id.tv_video_verify_type10_title;
      TextView tvVideoVerifyType10Title = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoVerifyType10Title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after the five lookups, so a wrong root
      // type surfaces as ClassCastException.
      return new PopVideoVerifyLayoutBinding((ConstraintLayout) rootView, btnPopVideoVerifyJoin,
          ctlPopVideoVerifyContainer, llVideoVerifyIcon, tvVideoVerifyDes, tvVideoVerifyType10Title);
    }
    // Turns the numeric id into its qualified resource name for the exception text; for a missing
    // tv_video_verify_des the message ends with id/tv_video_verify_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
