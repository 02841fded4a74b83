/*
 * Binds the club_cancel_pay_pop layout, whose ConstraintLayout root holds three LinearLayouts,
 * three RecyclerViews and eight TextViews. inflate builds the view tree and sends the root to
 * bind, which fetches the fourteen children in a fixed order. bind throws on the first one
 * missing. When built by bind, the root view is held by both rootLayout and rootContainer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ClubCancelPayPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * When built by bind, this is the same object as rootLayout, since bind passes the one root view
   * for both; there is no separate container inside the root.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGiftTxt;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLikeTxt;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvReplyTxt;

  /**
   * Assigns the views without checking them. Only bind ensures they were all found in one tree, so
   * direct callers must supply matching, non-null views themselves.
   */
  public ClubCancelPayPopBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull LinearLayout llGift,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llReply, @NonNull RecyclerView rvGift,
      @NonNull RecyclerView rvLike, @NonNull RecyclerView rvReply, @NonNull TextView tvAction,
      @NonNull TextView tvAction2, @NonNull TextView tvGiftNum, @NonNull TextView tvGiftTxt,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLikeTxt, @NonNull TextView tvReplyNum,
      @NonNull TextView tvReplyTxt) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.llGift = llGift;
    this.llLike = llLike;
    this.llReply = llReply;
    this.rvGift = rvGift;
    this.rvLike = rvLike;
    this.rvReply = rvReply;
    this.tvAction = tvAction;
    this.tvAction2 = tvAction2;
    this.tvGiftNum = tvGiftNum;
    this.tvGiftTxt = tvGiftTxt;
    this.tvLikeNum = tvLikeNum;
    this.tvLikeTxt = tvLikeTxt;
    this.tvReplyNum = tvReplyNum;
    this.tvReplyTxt = tvReplyTxt;
  }

  @NonNull
  public static ClubCancelPayPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubCancelPayPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below. When
    // attachToParent is true, parent must be non-null, or the addView call fails.
    View root = inflater.inflate(R.layout.club_cancel_pay_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubCancelPayPopBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-ID exception.
      ConstraintLayout rootContainer = (ConstraintLayout) view;

      // Lookups run in the order below, and id is overwritten before each one, so a break always
      // reports the lookup that just failed.
      id = R.id.llGift;
      LinearLayout llGift = ViewBindings.findChildViewById(view, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(view, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = ViewBindings.findChildViewById(view, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rvGift;
      RecyclerView rvGift = ViewBindings.findChildViewById(view, id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.rvLike;
      RecyclerView rvLike = ViewBindings.findChildViewById(view, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.rvReply;
      RecyclerView rvReply = ViewBindings.findChildViewById(view, id);
      if (rvReply == null) {
        break missingId;
      }

      // Trace: with tvAction absent, the three LinearLayouts and three RecyclerViews are found and
      // id becomes R.id.tvAction. The null check then breaks out, and the message names tvAction;
      // tvAction2 through tvReplyTxt are never searched.
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(view, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvAction2;
      TextView tvAction2 = ViewBindings.findChildViewById(view, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tvGiftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(view, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tvGiftTxt;
      TextView tvGiftTxt = ViewBindings.findChildViewById(view, id);
      if (tvGiftTxt == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      TextView tvLikeNum = ViewBindings.findChildViewById(view, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvLikeTxt;
      TextView tvLikeTxt = ViewBindings.findChildViewById(view, id);
      if (tvLikeTxt == null) {
        break missingId;
      }

      id = R.id.tvReplyNum;
      TextView tvReplyNum = ViewBindings.findChildViewById(view, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tvReplyTxt;
      TextView tvReplyTxt = ViewBindings.findChildViewById(view, id);
      if (tvReplyTxt == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. view appears twice in the arguments,
      // first cast as rootLayout and then passed as rootContainer.
      return new ClubCancelPayPopBinding((ConstraintLayout) view, rootContainer, llGift, llLike, llReply, rvGift, rvLike, rvReply, tvAction, tvAction2, tvGiftNum, tvGiftTxt, tvLikeNum, tvLikeTxt, tvReplyNum, tvReplyTxt);
    }
    // getResourceName receives the ID of the failed lookup, for example R.id.tvReplyTxt if that is
    // the only view missing, and turns it into the name used in the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Fulfils ViewBinding by returning rootLayout, the same view that getRootLayout and
   * rootContainer hold.
   */
  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
