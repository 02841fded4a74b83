/*
 * Wraps the recent_chat_system_layout resource in a holder of final, typed view references, so
 * callers don't need their own findViewById calls. Both inflate overloads inflate the resource and
 * hand the new root to bind. bind looks up each required child by id in a fixed order and passes
 * them all to the constructor. bind can also be called directly on a view inflated elsewhere.
 * Nothing in the object changes after construction. A missing child stops binding with a
 * NullPointerException that names the missing id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecentChatSystemLayoutBinding implements ViewBinding {
  /**
   * The inflated layout root. bind casts the given view to LinearLayout, so a root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView bivChatsSeeHead;

  @NonNull
  public final CircleImageView bivChatsSystemHead;

  @NonNull
  public final ConstraintLayout ctChatsRecentContact;

  @NonNull
  public final ConstraintLayout ctlChatsSeeMeContainer;

  @NonNull
  public final ConstraintLayout ctlChatsSystemNotifyContainer;

  @NonNull
  public final ViewFlipper flipperChatsSystemHeader;

  /**
   * Typed as plain View rather than a widget subtype, so callers get only View methods, such as
   * visibility changes, without a cast.
   */
  @NonNull
  public final View ivChatsRecentContanctRed;

  @NonNull
  public final ImageView ivChatsRecnetContactLable;

  @NonNull
  public final ShapeableImageView ivChatsRencentContactHead;

  @NonNull
  public final ImageView ivChatsSystemTips;

  @NonNull
  public final RelativeLayout rlChatsRencentContactHead;

  @NonNull
  public final TextView tvChatsRecentContactDes;

  @NonNull
  public final TextView tvChatsRecentContactTitle;

  @NonNull
  public final TextView tvChatsSeeDate;

  @NonNull
  public final TextView tvChatsSeeMsg;

  @NonNull
  public final TextView tvChatsSeeName;

  @NonNull
  public final TextView tvChatsSystemDate;

  @NonNull
  public final TextView tvChatsSystemFlipperDesc;

  @NonNull
  public final TextView tvChatsSystemMsg;

  @NonNull
  public final TextView tvChatsSystemName;

  @NonNull
  public final TextView unreadChatsSeeCount;

  @NonNull
  public final TextView unreadChatsSystemCount;

  public RecentChatSystemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView bivChatsSeeHead, @NonNull CircleImageView bivChatsSystemHead,
      @NonNull ConstraintLayout ctChatsRecentContact,
      @NonNull ConstraintLayout ctlChatsSeeMeContainer,
      @NonNull ConstraintLayout ctlChatsSystemNotifyContainer,
      @NonNull ViewFlipper flipperChatsSystemHeader, @NonNull View ivChatsRecentContanctRed,
      @NonNull ImageView ivChatsRecnetContactLable,
      @NonNull ShapeableImageView ivChatsRencentContactHead, @NonNull ImageView ivChatsSystemTips,
      @NonNull RelativeLayout rlChatsRencentContactHead, @NonNull TextView tvChatsRecentContactDes,
      @NonNull TextView tvChatsRecentContactTitle, @NonNull TextView tvChatsSeeDate,
      @NonNull TextView tvChatsSeeMsg, @NonNull TextView tvChatsSeeName,
      @NonNull TextView tvChatsSystemDate, @NonNull TextView tvChatsSystemFlipperDesc,
      @NonNull TextView tvChatsSystemMsg, @NonNull TextView tvChatsSystemName,
      @NonNull TextView unreadChatsSeeCount, @NonNull TextView unreadChatsSystemCount) {
    this.rootView = rootView;
    this.bivChatsSeeHead = bivChatsSeeHead;
    this.bivChatsSystemHead = bivChatsSystemHead;
    this.ctChatsRecentContact = ctChatsRecentContact;
    this.ctlChatsSeeMeContainer = ctlChatsSeeMeContainer;
    this.ctlChatsSystemNotifyContainer = ctlChatsSystemNotifyContainer;
    this.flipperChatsSystemHeader = flipperChatsSystemHeader;
    this.ivChatsRecentContanctRed = ivChatsRecentContanctRed;
    this.ivChatsRecnetContactLable = ivChatsRecnetContactLable;
    this.ivChatsRencentContactHead = ivChatsRencentContactHead;
    this.ivChatsSystemTips = ivChatsSystemTips;
    this.rlChatsRencentContactHead = rlChatsRencentContactHead;
    this.tvChatsRecentContactDes = tvChatsRecentContactDes;
    this.tvChatsRecentContactTitle = tvChatsRecentContactTitle;
    this.tvChatsSeeDate = tvChatsSeeDate;
    this.tvChatsSeeMsg = tvChatsSeeMsg;
    this.tvChatsSeeName = tvChatsSeeName;
    this.tvChatsSystemDate = tvChatsSystemDate;
    this.tvChatsSystemFlipperDesc = tvChatsSystemFlipperDesc;
    this.tvChatsSystemMsg = tvChatsSystemMsg;
    this.tvChatsSystemName = tvChatsSystemName;
    this.unreadChatsSeeCount = unreadChatsSeeCount;
    this.unreadChatsSystemCount = unreadChatsSystemCount;
  }

  /**
   * Returns the root with its LinearLayout type, while getRoot returns the same object as plain
   * View to satisfy ViewBinding.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws instead of returning a partial binding, because every lookup must succeed before the
   * constructor runs. The lookups follow the field order, so when several ids are absent, the
   * first one in that order is the one reported.
   */
  @NonNull
  public static RecentChatSystemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the code
    // after the block can still read which id failed.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. The
    // block ends in a return, so control reaches the code after it only through a break.
    missingId: {
      // findChildViewById searches beneath rootView and returns null, rather than throwing, when
      // no view carries the id.
      id = R.id.biv_chats_see_head;
      CircleImageView bivChatsSeeHead = ViewBindings.findChildViewById(rootView, id);
      // Example: if tv_chats_see_date were absent, every lookup before it would succeed. The break
      // would leave id equal to R.id.tv_chats_see_date, and the thrown message would end with that
      // id's resource name.
      if (bivChatsSeeHead == null) {
        break missingId;
      }

      id = R.id.biv_chats_system_head;
      CircleImageView bivChatsSystemHead = ViewBindings.findChildViewById(rootView, id);
      if (bivChatsSystemHead == null) {
        break missingId;
      }

      id = R.id.ct_chats_recent_contact;
      ConstraintLayout ctChatsRecentContact = ViewBindings.findChildViewById(rootView, id);
      if (ctChatsRecentContact == null) {
        break missingId;
      }

      id = R.id.ctl_chats_see_me_container;
      ConstraintLayout ctlChatsSeeMeContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlChatsSeeMeContainer == null) {
        break missingId;
      }

      id = R.id.ctl_chats_system_notify_container;
      ConstraintLayout ctlChatsSystemNotifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctlChatsSystemNotifyContainer == null) {
        break missingId;
      }

      id = R.id.flipper_chats_system_header;
      ViewFlipper flipperChatsSystemHeader = ViewBindings.findChildViewById(rootView, id);
      if (flipperChatsSystemHeader == null) {
        break missingId;
      }

      id = R.id.iv_chats_recent_contanct_red;
      View ivChatsRecentContanctRed = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsRecentContanctRed == null) {
        break missingId;
      }

      id = R.id.iv_chats_recnet_contact_lable;
      ImageView ivChatsRecnetContactLable = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsRecnetContactLable == null) {
        break missingId;
      }

      id = R.id.iv_chats_rencent_contact_head;
      ShapeableImageView ivChatsRencentContactHead = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsRencentContactHead == null) {
        break missingId;
      }

      id = R.id.iv_chats_system_tips;
      ImageView ivChatsSystemTips = ViewBindings.findChildViewById(rootView, id);
      if (ivChatsSystemTips == null) {
        break missingId;
      }

      id = R.id.rl_chats_rencent_contact_head;
      RelativeLayout rlChatsRencentContactHead = ViewBindings.findChildViewById(rootView, id);
      if (rlChatsRencentContactHead == null) {
        break missingId;
      }

      id = R.id.tv_chats_recent_contact_des;
      TextView tvChatsRecentContactDes = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsRecentContactDes == null) {
        break missingId;
      }

      id = R.id.tv_chats_recent_contact_title;
      TextView tvChatsRecentContactTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsRecentContactTitle == null) {
        break missingId;
      }

      id = R.id.tv_chats_see_date;
      TextView tvChatsSeeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsSeeDate == null) {
        break missingId;
      }

      id = R.id.tv_chats_see_msg;
      TextView tvChatsSeeMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsSeeMsg == null) {
        break missingId;
      }

      id = R.id.tv_chats_see_name;
      TextView tvChatsSeeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsSeeName == null) {
        break missingId;
      }

      id = R.id.tv_chats_system_date;
      TextView tvChatsSystemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsSystemDate == null) {
        break missingId;
      }

      id = R.id.tv_chats_system_flipper_desc;
      TextView tvChatsSystemFlipperDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsSystemFlipperDesc == null) {
        break missingId;
      }

      id = R.id.tv_chats_system_msg;
      TextView tvChatsSystemMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsSystemMsg == null) {
        break missingId;
      }

      id = R.id.tv_chats_system_name;
      TextView tvChatsSystemName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatsSystemName == null) {
        break missingId;
      }

      id = R.id.unread_chats_see_count;
      TextView unreadChatsSeeCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatsSeeCount == null) {
        break missingId;
      }

      id = R.id.unread_chats_system_count;
      TextView unreadChatsSystemCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadChatsSystemCount == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of the wrong type is detected
      // only once every child has been found.
      return new RecentChatSystemLayoutBinding((LinearLayout) rootView, bivChatsSeeHead,
          bivChatsSystemHead,
          ctChatsRecentContact, ctlChatsSeeMeContainer, ctlChatsSystemNotifyContainer,
          flipperChatsSystemHeader, ivChatsRecentContanctRed, ivChatsRecnetContactLable,
          ivChatsRencentContactHead, ivChatsSystemTips, rlChatsRencentContactHead,
          tvChatsRecentContactDes, tvChatsRecentContactTitle, tvChatsSeeDate, tvChatsSeeMsg,
          tvChatsSeeName, tvChatsSystemDate, tvChatsSystemFlipperDesc, tvChatsSystemMsg,
          tvChatsSystemName, unreadChatsSeeCount, unreadChatsSystemCount);
    }
    // Converts the numeric id to its resource name, in package:type/entry form, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, for example ending in
    // id/tv_chats_see_date for the case traced above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RecentChatSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentChatSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters suited to
    // that parent without adding the view yet.
    View root = inflater.inflate(R.layout.recent_chat_system_layout, parent, false);
    // Attachment is done by hand after inflation. parent must be non-null when attachToParent is
    // true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child throws even though the root may
    // already have been added to parent.
    return bind(root);
  }
}
