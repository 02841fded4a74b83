/*
 * Holds typed references to the views of the pop_match_success_layout popup, so callers can reach
 * each child without repeated lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from calling bind directly on a root that is already
 * inflated. bind looks up nineteen child ids in a fixed order and calls the constructor only when
 * every one is found; the first missing id stops it with a NullPointerException naming that
 * resource. The binding holds no state beyond these final references, and both root getters return
 * the same ConstraintLayout.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.HeavyTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PopMatchSuccessLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot and getRootLayout both return it, and bind requires it to
   * be a ConstraintLayout because it casts its argument to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchCloseImage;

  @NonNull
  public final ImageView matchFailImage;

  @NonNull
  public final ImageView matchFailCloseImage;

  @NonNull
  public final ImageView matchFailTipsImage;

  @NonNull
  public final CircleImageView meAvatar;

  @NonNull
  public final CircleImageView sheAvatar;

  @NonNull
  public final ImageView matchTipsImage;

  @NonNull
  public final ImageView matchTitleFinishImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout matchSubLayout;

  /**
   * failContainer and successContainer are both bound at the same time, and nothing here sets
   * their visibility, so any choice between the fail and success views is made by whoever uses the
   * binding.
   */
  @NonNull
  public final ConstraintLayout failContainer;

  @NonNull
  public final ConstraintLayout successContainer;

  @NonNull
  public final TextView matchButton;

  @NonNull
  public final TextView matchSubTitle;

  @NonNull
  public final TextView matchSubTitleSub;

  @NonNull
  public final HeavyTextView matchFailTitle;

  @NonNull
  public final TextView matchingText;

  @NonNull
  public final TextView matchFailText;

  @NonNull
  public final TextView matchSuccessText;

  /**
   * Stores the given views as they are, with no checks; only bind guarantees that each argument is
   * non-null and was found under rootView, so calling this constructor directly skips those
   * guarantees.
   */
  public PopMatchSuccessLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView matchCloseImage, @NonNull ImageView matchFailImage,
      @NonNull ImageView matchFailCloseImage, @NonNull ImageView matchFailTipsImage,
      @NonNull CircleImageView meAvatar, @NonNull CircleImageView sheAvatar,
      @NonNull ImageView matchTipsImage, @NonNull ImageView matchTitleFinishImage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout matchSubLayout,
      @NonNull ConstraintLayout failContainer, @NonNull ConstraintLayout successContainer,
      @NonNull TextView matchButton, @NonNull TextView matchSubTitle,
      @NonNull TextView matchSubTitleSub, @NonNull HeavyTextView matchFailTitle,
      @NonNull TextView matchingText, @NonNull TextView matchFailText,
      @NonNull TextView matchSuccessText) {
    this.rootView = rootView;
    this.matchCloseImage = matchCloseImage;
    this.matchFailImage = matchFailImage;
    this.matchFailCloseImage = matchFailCloseImage;
    this.matchFailTipsImage = matchFailTipsImage;
    this.meAvatar = meAvatar;
    this.sheAvatar = sheAvatar;
    this.matchTipsImage = matchTipsImage;
    this.matchTitleFinishImage = matchTitleFinishImage;
    this.progressBar = progressBar;
    this.matchSubLayout = matchSubLayout;
    this.failContainer = failContainer;
    this.successContainer = successContainer;
    this.matchButton = matchButton;
    this.matchSubTitle = matchSubTitle;
    this.matchSubTitleSub = matchSubTitleSub;
    this.matchFailTitle = matchFailTitle;
    this.matchingText = matchingText;
    this.matchFailText = matchFailText;
    this.matchSuccessText = matchSuccessText;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers can use
   * layout-specific methods without a cast.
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
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static PopMatchSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMatchSuccessLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while the return value stays the layout root rather than the parent; attaching is then
    // done separately, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.pop_match_success_layout, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks children up in a fixed order, so when several are missing the error names the first in
   * that order; for example, if both iv_match_close and tv_match_btn are absent, the message names
   * iv_match_close.
   */
  @NonNull
  public static PopMatchSuccessLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and its generic result is cast to the declared type on assignment, so a view of
      // another class under this id throws ClassCastException.
      id = R.id.iv_match_close;
      ImageView matchCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (matchCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_match_fail;
      ImageView matchFailImage = ViewBindings.findChildViewById(rootView, id);
      if (matchFailImage == null) {
        break missingId;
      }

      id = R.id.iv_match_fail_close;
      ImageView matchFailCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (matchFailCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_match_fail_tips;
      ImageView matchFailTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (matchFailTipsImage == null) {
        break missingId;
      }

      id = R.id.iv_match_me;
      CircleImageView meAvatar = ViewBindings.findChildViewById(rootView, id);
      if (meAvatar == null) {
        break missingId;
      }

      id = R.id.iv_match_she;
      CircleImageView sheAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sheAvatar == null) {
        break missingId;
      }

      id = R.id.iv_match_tips;
      ImageView matchTipsImage = ViewBindings.findChildViewById(rootView, id);
      if (matchTipsImage == null) {
        break missingId;
      }

      id = R.id.iv_match_title_finish;
      ImageView matchTitleFinishImage = ViewBindings.findChildViewById(rootView, id);
      if (matchTitleFinishImage == null) {
        break missingId;
      }

      id = R.id.pbar_pop_h;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_match_sub;
      RelativeLayout matchSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (matchSubLayout == null) {
        break missingId;
      }

      id = R.id.rl_pop_match_fail_container;
      ConstraintLayout failContainer = ViewBindings.findChildViewById(rootView, id);
      if (failContainer == null) {
        break missingId;
      }

      id = R.id.rl_pop_match_sucess_container;
      ConstraintLayout successContainer = ViewBindings.findChildViewById(rootView, id);
      if (successContainer == null) {
        break missingId;
      }

      id = R.id.tv_match_btn;
      TextView matchButton = ViewBindings.findChildViewById(rootView, id);
      if (matchButton == null) {
        break missingId;
      }

      id = R.id.tv_match_sub_tiele;
      TextView matchSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_match_sub_tiele_sub;
      TextView matchSubTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (matchSubTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_match_title_fail_finish;
      HeavyTextView matchFailTitle = ViewBindings.findChildViewById(rootView, id);
      if (matchFailTitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_h_matching;
      TextView matchingText = ViewBindings.findChildViewById(rootView, id);
      if (matchingText == null) {
        break missingId;
      }

      id = R.id.tv_pop_match_fail_text;
      TextView matchFailText = ViewBindings.findChildViewById(rootView, id);
      if (matchFailText == null) {
        break missingId;
      }

      id = R.id.tv_pop_match_sucess_text;
      TextView matchSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (matchSuccessText == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new PopMatchSuccessLayoutBinding((ConstraintLayout) rootView, matchCloseImage,
          matchFailImage, matchFailCloseImage, matchFailTipsImage, meAvatar, sheAvatar,
          matchTipsImage, matchTitleFinishImage, progressBar, matchSubLayout, failContainer,
          successContainer, matchButton, matchSubTitle, matchSubTitleSub, matchFailTitle,
          matchingText, matchFailText, matchSuccessText);
    }
    // id still holds the last value assigned before the break, which is the id whose lookup
    // returned null; getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
