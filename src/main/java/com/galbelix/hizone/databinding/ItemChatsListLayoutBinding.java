/*
 * Binds the item_chats_list_layout resource: a ConstraintLayout root with thirteen required child
 * views, including an EmojiTextView from the AndroidX emoji2 library. The inflate overloads create
 * the tree without attaching it, attach it themselves only on request, and then call bind. bind
 * may also be called on its own for a view already inflated from this layout. Each id is resolved
 * in turn, and the first one not found stops binding with a NullPointerException carrying that
 * id's resource name. No partly filled binding is ever returned.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class ItemChatsListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bivChatsListHead;

  @NonNull
  public final ImageView ivChatsListAuthen;

  @NonNull
  public final ImageView ivChatsListGodness;

  @NonNull
  public final ImageView ivChatsListPresent;

  @NonNull
  public final ImageView ivChatsListVipstate;

  @NonNull
  public final ImageView ivUserTag;

  @NonNull
  public final TextView tvChatsListDate;

  @NonNull
  public final TextView tvChatsListDesc;

  /**
   * Typed as EmojiTextView, so the view in the layout must be that class or a subclass; a plain
   * TextView under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final EmojiTextView tvChatsListMsg;

  @NonNull
  public final TextView tvChatsListName;

  /**
   * Declared as ImageView, and bind looks it up as one, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvChatsListOnline;

  @NonNull
  public final TextView tvDistance;

  /**
   * A TextView like the others; the binding does not format or store any count itself.
   */
  @NonNull
  public final TextView unreadChatsListCount;

  public ItemChatsListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bivChatsListHead, @NonNull ImageView ivChatsListAuthen,
      @NonNull ImageView ivChatsListGodness, @NonNull ImageView ivChatsListPresent,
      @NonNull ImageView ivChatsListVipstate, @NonNull ImageView ivUserTag,
      @NonNull TextView tvChatsListDate, @NonNull TextView tvChatsListDesc,
      @NonNull EmojiTextView tvChatsListMsg, @NonNull TextView tvChatsListName,
      @NonNull ImageView tvChatsListOnline, @NonNull TextView tvDistance,
      @NonNull TextView unreadChatsListCount) {
    this.rootView = rootView;
    this.bivChatsListHead = bivChatsListHead;
    this.ivChatsListAuthen = ivChatsListAuthen;
    this.ivChatsListGodness = ivChatsListGodness;
    this.ivChatsListPresent = ivChatsListPresent;
    this.ivChatsListVipstate = ivChatsListVipstate;
    this.ivUserTag = ivUserTag;
    this.tvChatsListDate = tvChatsListDate;
    this.tvChatsListDesc = tvChatsListDesc;
    this.tvChatsListMsg = tvChatsListMsg;
    this.tvChatsListName = tvChatsListName;
    this.tvChatsListOnline = tvChatsListOnline;
    this.tvDistance = tvDistance;
    this.unreadChatsListCount = unreadChatsListCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the result has no parent and no
    // layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while the
    // caller's flag alone decides attachment; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chats_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatsListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run in field order. If tv_chats_list_date and unread_chats_list_count are both
    // missing, the exception names tv_chats_list_date, since six lookups succeed before it and
    // nothing after it is tried.
    missingId: {
      id = R.id.biv_chats_list_head;
      ShapeableImageView bivChatsListHead = ViewBindings.findChildViewById(rootView, id);
      if (bivChatsListHead == null) {
        break missingId;
      }

      id = R.id.iv_chats_list_authen;
      ImageView ivChatsListAuthen = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsListAuthen == null) {
        break missingId;
      }

      id = R.id.iv_chats_list_godness;
      ImageView ivChatsListGodness = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsListGodness == null) {
        break missingId;
      }

      id = R.id.iv_chats_list_present;
      ImageView ivChatsListPresent = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsListPresent == null) {
        break missingId;
      }

      id = R.id.iv_chats_list_vipstate;
      ImageView ivChatsListVipstate = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsListVipstate == null) {
        break missingId;
      }

      id = R.id.iv_userTag;
      ImageView ivUserTag = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTag == null) {
        break missingId;
      }

      id = R.id.tv_chats_list_date;
      TextView tvChatsListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsListDate == null) {
        break missingId;
      }

      id = R.id.tv_chats_list_desc;
      TextView tvChatsListDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsListDesc == null) {
        break missingId;
      }

      id = R.id.tv_chats_list_msg;
      EmojiTextView tvChatsListMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsListMsg == null) {
        break missingId;
      }

      id = R.id.tv_chats_list_name;
      TextView tvChatsListName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsListName == null) {
        break missingId;
      }

      id = R.id.tv_chats_list_online;
      ImageView tvChatsListOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsListOnline == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.unread_chats_list_count;
      TextView unreadChatsListCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatsListCount == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups pass; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      return new ItemChatsListLayoutBinding((ConstraintLayout) rootView, bivChatsListHead,
          ivChatsListAuthen, ivChatsListGodness, ivChatsListPresent, ivChatsListVipstate, ivUserTag,
          tvChatsListDate, tvChatsListDesc, tvChatsListMsg, tvChatsListName, tvChatsListOnline,
          tvDistance, unreadChatsListCount);
    }
    // id always holds the last id assigned before the break, so the message names exactly the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
