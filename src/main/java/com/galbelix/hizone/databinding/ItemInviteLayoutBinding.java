/*
 * Inflates or wraps the item_invite_layout view tree and keeps typed references to its avatar
 * image and four text views: code, grade, name and rank position. The inflate overloads build the
 * tree from the layout resource and hand it to bind. bind finds each child below the root in a set
 * order and casts the root to ConstraintLayout once all are present. The first absent child stops
 * the search, and bind throws with that child's resource name, so no binding ever holds a null
 * view.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInviteLayoutBinding implements ViewBinding {
  /**
   * The tree's root, which getRoot returns each time without any further lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivItemInviteHead;

  @NonNull
  public final TextView tvItemInviteCode;

  @NonNull
  public final TextView tvItemInviteGrade;

  @NonNull
  public final TextView tvItemInviteName;

  @NonNull
  public final TextView tvItemRankPosition;

  public ItemInviteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivItemInviteHead, @NonNull TextView tvItemInviteCode,
      @NonNull TextView tvItemInviteGrade, @NonNull TextView tvItemInviteName,
      @NonNull TextView tvItemRankPosition) {
    this.rootView = rootView;
    this.ivItemInviteHead = ivItemInviteHead;
    this.tvItemInviteCode = tvItemInviteCode;
    this.tvItemInviteGrade = tvItemInviteGrade;
    this.tvItemInviteName = tvItemInviteName;
    this.tvItemRankPosition = tvItemRankPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, because attachToRoot is false. Adding to the parent
    // is a separate step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the failing child. If
      // tv_item_invite_grade is missing, the head and code lookups pass, id holds
      // R.id.tv_item_invite_grade, and the name and rank lookups never run.
      id = R.id.iv_item_invite_head;
      CircleImageView ivItemInviteHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemInviteHead == null) {
        break missingId;
      }

      id = R.id.tv_item_invite_code;
      TextView tvItemInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_item_invite_grade;
      TextView tvItemInviteGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInviteGrade == null) {
        break missingId;
      }

      id = R.id.tv_item_invite_name;
      TextView tvItemInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInviteName == null) {
        break missingId;
      }

      id = R.id.tv_item_rank_position;
      TextView tvItemRankPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRankPosition == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all five children are found. A root of
      // another type therefore throws ClassCastException at this point.
      return new ItemInviteLayoutBinding((ConstraintLayout) rootView, ivItemInviteHead,
          tvItemInviteCode, tvItemInviteGrade, tvItemInviteName, tvItemRankPosition);
    }
    // Reached only through a break, with id holding the missing child's id. Its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
