/*
 * Binds the views of pop_real_verify_layout into typed fields: two text buttons, a centre
 * ConstraintLayout, three numbered image views with three matching text views, and description,
 * failure and title text views. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves twelve child ids in a fixed order and throws on the first one missing, so a
 * constructed instance holds a non-null view in every field. The root is kept only as rootView,
 * with no second field pointing at it.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopRealVerifyLayoutBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; it is the view bind was given, not a child found by
   * id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnPopRealVerifyFemale;

  @NonNull
  public final TextView btnPopRealVerifyIgnore;

  @NonNull
  public final ConstraintLayout ctlPopRealCenterContainer;

  @NonNull
  public final ImageView ivPopRealFemale001;

  @NonNull
  public final ImageView ivPopRealFemale002;

  @NonNull
  public final ImageView ivPopRealFemale003;

  @NonNull
  public final TextView tvPopRealFemale001Dir;

  @NonNull
  public final TextView tvPopRealFemale002Dir;

  @NonNull
  public final TextView tvPopRealFemale003Dir;

  @NonNull
  public final TextView tvPopRealVerifyDesc;

  @NonNull
  public final TextView tvPopRealVerifyFailedDir;

  @NonNull
  public final TextView tvPopRealVerifyFemaleTitle;

  public PopRealVerifyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPopRealVerifyFemale, @NonNull TextView btnPopRealVerifyIgnore,
      @NonNull ConstraintLayout ctlPopRealCenterContainer, @NonNull ImageView ivPopRealFemale001,
      @NonNull ImageView ivPopRealFemale002, @NonNull ImageView ivPopRealFemale003,
      @NonNull TextView tvPopRealFemale001Dir, @NonNull TextView tvPopRealFemale002Dir,
      @NonNull TextView tvPopRealFemale003Dir, @NonNull TextView tvPopRealVerifyDesc,
      @NonNull TextView tvPopRealVerifyFailedDir, @NonNull TextView tvPopRealVerifyFemaleTitle) {
    this.rootView = rootView;
    this.btnPopRealVerifyFemale = btnPopRealVerifyFemale;
    this.btnPopRealVerifyIgnore = btnPopRealVerifyIgnore;
    this.ctlPopRealCenterContainer = ctlPopRealCenterContainer;
    this.ivPopRealFemale001 = ivPopRealFemale001;
    this.ivPopRealFemale002 = ivPopRealFemale002;
    this.ivPopRealFemale003 = ivPopRealFemale003;
    this.tvPopRealFemale001Dir = tvPopRealFemale001Dir;
    this.tvPopRealFemale002Dir = tvPopRealFemale002Dir;
    this.tvPopRealFemale003Dir = tvPopRealFemale003Dir;
    this.tvPopRealVerifyDesc = tvPopRealVerifyDesc;
    this.tvPopRealVerifyFailedDir = tvPopRealVerifyFailedDir;
    this.tvPopRealVerifyFemaleTitle = tvPopRealVerifyFemaleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRealVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build layout params from,
    // and the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRealVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_real_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRealVerifyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out of this labelled block, skipping the constructor, and id still
    // holds the value that failed, which the code after the block turns into a name.
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception names the
      // earliest, for example btn_pop_real_verify_female is reported before
      // tv_pop_real_verify_desc.
      id = R.id.btn_pop_real_verify_female;
      TextView btnPopRealVerifyFemale = ViewBindings.findChildViewById(rootView, id);
      if (btnPopRealVerifyFemale == null) {
        break missingId;
      }

      id = R.id.btn_pop_real_verify_ignore;
      TextView btnPopRealVerifyIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnPopRealVerifyIgnore == null) {
        break missingId;
      }

      id = R.id.ctl_pop_real_center_container;
      ConstraintLayout ctlPopRealCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlPopRealCenterContainer == null) {
        break missingId;
      }

      id = R.id.iv_pop_real_female_001;
      ImageView ivPopRealFemale001 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopRealFemale001 == null) {
        break missingId;
      }

      id = R.id.iv_pop_real_female_002;
      ImageView ivPopRealFemale002 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopRealFemale002 == null) {
        break missingId;
      }

      id = R.id.iv_pop_real_female_003;
      ImageView ivPopRealFemale003 = ViewBindings.findChildViewById(rootView, id);
      if (ivPopRealFemale003 == null) {
        break missingId;
      }

      id = R.id.tv_pop_real_female_001_dir;
      TextView tvPopRealFemale001Dir = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRealFemale001Dir == null) {
        break missingId;
      }

      id = R.id.tv_pop_real_female_002_dir;
      TextView tvPopRealFemale002Dir = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRealFemale002Dir == null) {
        break missingId;
      }

      id = R.id.tv_pop_real_female_003_dir;
      TextView tvPopRealFemale003Dir = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRealFemale003Dir == null) {
        break missingId;
      }

      id = R.id.tv_pop_real_verify_desc;
      TextView tvPopRealVerifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRealVerifyDesc == null) {
        break missingId;
      }

      id = R.id.tv_pop_real_verify_failed_dir;
      TextView tvPopRealVerifyFailedDir = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRealVerifyFailedDir == null) {
        break missingId;
      }

      id = R.id.tv_pop_real_verify_female_title;
      TextView tvPopRealVerifyFemaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopRealVerifyFemaleTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups pass, so a root of the wrong type
      // surfaces as ClassCastException instead of the missing-view exception.
      return new PopRealVerifyLayoutBinding((ConstraintLayout) rootView, btnPopRealVerifyFemale,
          btnPopRealVerifyIgnore, ctlPopRealCenterContainer, ivPopRealFemale001, ivPopRealFemale002,
          ivPopRealFemale003, tvPopRealFemale001Dir, tvPopRealFemale002Dir, tvPopRealFemale003Dir,
          tvPopRealVerifyDesc, tvPopRealVerifyFailedDir, tvPopRealVerifyFemaleTitle);
    }
    // The id is turned into its full resource name, such as
    // com.galbelix.hizone:id/tv_pop_real_female_002_dir, so the message names the layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null; it either returns a fully populated binding or throws
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
