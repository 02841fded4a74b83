/*
 * Inflates or wraps the item_invite_friend_layout view tree and holds typed references to its
 * circular avatar image and its name, state and time text views. Both inflate overloads pass the
 * new tree to bind. bind looks up the four children in a fixed order and casts the root to
 * ConstraintLayout only after all four are found. If a child is absent, bind throws with that
 * child's resource name instead of building a partial binding.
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

public final class ItemInviteFriendLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivItemFriendHead;

  @NonNull
  public final TextView tvItemFriendName;

  @NonNull
  public final TextView tvItemFriendState;

  @NonNull
  public final TextView tvItemFriendTime;

  public ItemInviteFriendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivItemFriendHead, @NonNull TextView tvItemFriendName,
      @NonNull TextView tvItemFriendState, @NonNull TextView tvItemFriendTime) {
    this.rootView = rootView;
    this.ivItemFriendHead = ivItemFriendHead;
    this.tvItemFriendName = tvItemFriendName;
    this.tvItemFriendState = tvItemFriendState;
    this.tvItemFriendTime = tvItemFriendTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the root gets layout params from the parent without
    // being added to it. The one-argument overload passes null, so no parent-derived params are
    // made, and addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_friend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the child that was not
      // found. For example, if only tv_item_friend_state is absent, the head and name lookups
      // succeed, id holds R.id.tv_item_friend_state, and that name ends up in the exception
      // message.
      id = R.id.iv_item_friend_head;
      CircleImageView ivItemFriendHead = ViewBindings.findChildViewById(rootView, id);
      if (ivItemFriendHead == null) {
        break missingId;
      }

      id = R.id.tv_item_friend_name;
      TextView tvItemFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFriendName == null) {
        break missingId;
      }

      id = R.id.tv_item_friend_state;
      TextView tvItemFriendState = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFriendState == null) {
        break missingId;
      }

      id = R.id.tv_item_friend_time;
      TextView tvItemFriendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFriendTime == null) {
        break missingId;
      }

      // The root cast happens only here, so a root of the wrong type shows up as
      // ClassCastException only when all four children exist.
      return new ItemInviteFriendLayoutBinding((ConstraintLayout) rootView, ivItemFriendHead,
          tvItemFriendName, tvItemFriendState, tvItemFriendTime);
    }
    // getResourceName turns the numeric id left by the last lookup into its full resource name,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
