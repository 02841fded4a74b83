/*
 * Wraps the activity_newvideo_verify layout and exposes its LinearLayout root plus ten child
 * views: a card, six text views and three plain View backgrounds. inflate builds the tree and
 * passes it to bind. bind looks up the ten ids one after another and creates the binding only when
 * every one is found. When a lookup fails, the id of that lookup is turned into a resource name
 * and thrown in a NullPointerException. The fields are final, so each binding is fixed to one
 * inflated tree.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityNewvideoVerifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CardView menBackground;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView verifyButton;

  @NonNull
  public final TextView noVerifyShade;

  @NonNull
  public final TextView topVerify;

  /**
   * Typed as plain View, so a widget of any class under this id passes the lookup without a cast
   * error.
   */
  @NonNull
  public final View likeBackground;

  @NonNull
  public final View recommendBackground;

  @NonNull
  public final View signBackground;

  public ActivityNewvideoVerifyBinding(@NonNull LinearLayout rootLayout,
      @NonNull CardView menBackground, @NonNull TextView hintText,
      @NonNull TextView likeCountText, @NonNull TextView resultText,
      @NonNull TextView verifyButton, @NonNull TextView noVerifyShade,
      @NonNull TextView topVerify, @NonNull View likeBackground,
      @NonNull View recommendBackground, @NonNull View signBackground) {
    this.rootLayout = rootLayout;
    this.menBackground = menBackground;
    this.hintText = hintText;
    this.likeCountText = likeCountText;
    this.resultText = resultText;
    this.verifyButton = verifyButton;
    this.noVerifyShade = noVerifyShade;
    this.topVerify = topVerify;
    this.likeBackground = likeBackground;
    this.recommendBackground = recommendBackground;
    this.signBackground = signBackground;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityNewvideoVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewvideoVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens in the next step and requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newvideo_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewvideoVerifyBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Ten lookups run in the order below, each one overwriting id before it searches. For example,
    // if all views up to tv_noverify_shade exist but that one is missing, the loop breaks with id
    // equal to tv_noverify_shade, and the three background views are never searched.
    missingId: {
      id = R.id.cv_men_bg;
      CardView menBackground = ViewBindings.findChildViewById(rootView, id);
      if (menBackground == null) {
        break missingId;
      }

      id = R.id.tv_act_video_verify_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_act_video_verify_like_count;
      TextView likeCountText = ViewBindings.findChildViewById(rootView, id);
      if (likeCountText == null) {
        break missingId;
      }

      id = R.id.tv_act_video_verify_result;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.tv_act_video_verify_verify_btn;
      TextView verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.tv_noverify_shade;
      TextView noVerifyShade = ViewBindings.findChildViewById(rootView, id);
      if (noVerifyShade == null) {
        break missingId;
      }

      id = R.id.tv_top_verify;
      TextView topVerify = ViewBindings.findChildViewById(rootView, id);
      if (topVerify == null) {
        break missingId;
      }

      id = R.id.view_act_video_verify_like_back;
      View likeBackground = ViewBindings.findChildViewById(rootView, id);
      if (likeBackground == null) {
        break missingId;
      }

      id = R.id.view_act_video_verify_recom_back;
      View recommendBackground = ViewBindings.findChildViewById(rootView, id);
      if (recommendBackground == null) {
        break missingId;
      }

      id = R.id.view_act_video_verify_sign_back;
      View signBackground = ViewBindings.findChildViewById(rootView, id);
      if (signBackground == null) {
        break missingId;
      }

      // The root is cast rather than searched, so a non-LinearLayout root throws
      // ClassCastException here even after all ten children were found.
      return new ActivityNewvideoVerifyBinding((LinearLayout) rootView, menBackground, hintText,
          likeCountText, resultText, verifyButton, noVerifyShade, topVerify, likeBackground,
          recommendBackground, signBackground);
    }
    // getResourceName turns the failed id into a package:id/entry string, or throws
    // Resources.NotFoundException if the id is not named in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
