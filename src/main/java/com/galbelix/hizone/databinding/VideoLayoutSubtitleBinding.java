/*
 * Holds typed references to the views of the video_layout_subtitle layout: a RelativeLayout root
 * plus 33 child views, among them image and text views, two progress bars, a SeekBar, an EditText
 * and an ExoPlayer SubtitleView. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a root that is already inflated.
 * bind resolves every child by resource id in a fixed order and builds the binding only when all
 * of them are found. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SubtitleView;
import com.galbelix.hizone.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable once built: all 34 fields are final and are set only by the constructor, which bind
 * calls after every lookup has succeeded.
 */
public final class VideoLayoutSubtitleBinding implements ViewBinding {
  /**
   * The layout's root; getRootLayout and getRoot both return it, and bind fills it by casting the
   * view it was given to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ProgressBar bottomProgressbar;

  @NonNull
  public final ConstraintLayout ctPhotoPreviewBottom;

  @NonNull
  public final ConstraintLayout ctPhotoPreviewChat;

  @NonNull
  public final TextView current;

  @NonNull
  public final EditText etPhotoPreview;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final ExpandableTextView expandHomeHeaderPinFriends;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivPhotoPreviewGift;

  @NonNull
  public final CircleImageView ivPhotoPreviewHead;

  @NonNull
  public final ImageView ivPhotoPreviewReal;

  @NonNull
  public final ImageView ivPnotoPreviewZan;

  @NonNull
  public final ImageView ivVideoMore;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  /**
   * Required like every other child, so a layout that has no sub_title_view view cannot be bound
   * at all.
   */
  @NonNull
  public final SubtitleView subTitleView;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvPhotoPreviewBtn;

  @NonNull
  public final TextView tvPhotoPreviewName;

  @NonNull
  public final TextView tvPhotoPreviewSend;

  @NonNull
  public final TextView tvPhotoPreviewTime;

  @NonNull
  public final TextView tvPhotoPreviewZan;

  public VideoLayoutSubtitleBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ProgressBar bottomProgressbar,
      @NonNull ConstraintLayout ctPhotoPreviewBottom, @NonNull ConstraintLayout ctPhotoPreviewChat,
      @NonNull TextView current, @NonNull EditText etPhotoPreview,
      @NonNull TextView expandCollapse, @NonNull ExpandableTextView expandHomeHeaderPinFriends,
      @NonNull TextView expandableText, @NonNull ImageView fullscreen,
      @NonNull ImageView ivPhotoPreviewGift, @NonNull CircleImageView ivPhotoPreviewHead,
      @NonNull ImageView ivPhotoPreviewReal, @NonNull ImageView ivPnotoPreviewZan,
      @NonNull ImageView ivVideoMore, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull ProgressBar loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull SubtitleView subTitleView,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvPhotoPreviewBtn,
      @NonNull TextView tvPhotoPreviewName, @NonNull TextView tvPhotoPreviewSend,
      @NonNull TextView tvPhotoPreviewTime, @NonNull TextView tvPhotoPreviewZan) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.backTiny = backTiny;
    this.bottomProgressbar = bottomProgressbar;
    this.ctPhotoPreviewBottom = ctPhotoPreviewBottom;
    this.ctPhotoPreviewChat = ctPhotoPreviewChat;
    this.current = current;
    this.etPhotoPreview = etPhotoPreview;
    this.expandCollapse = expandCollapse;
    this.expandHomeHeaderPinFriends = expandHomeHeaderPinFriends;
    this.expandableText = expandableText;
    this.fullscreen = fullscreen;
    this.ivPhotoPreviewGift = ivPhotoPreviewGift;
    this.ivPhotoPreviewHead = ivPhotoPreviewHead;
    this.ivPhotoPreviewReal = ivPhotoPreviewReal;
    this.ivPnotoPreviewZan = ivPnotoPreviewZan;
    this.ivVideoMore = ivVideoMore;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.smallClose = smallClose;
    this.start = start;
    this.subTitleView = subTitleView;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvPhotoPreviewBtn = tvPhotoPreviewBtn;
    this.tvPhotoPreviewName = tvPhotoPreviewName;
    this.tvPhotoPreviewSend = tvPhotoPreviewSend;
    this.tvPhotoPreviewTime = tvPhotoPreviewTime;
    this.tvPhotoPreviewZan = tvPhotoPreviewZan;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Returns the same object as getRootLayout, typed as View as the ViewBinding interface requires.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * With a null parent the inflater ignores the root's layout_* attributes, so the caller must
   * supply LayoutParams when it adds the view somewhere later.
   */
  @NonNull
  public static VideoLayoutSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it; when it is false, parent may be null and only supplies LayoutParams.
   */
  @NonNull
  public static VideoLayoutSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new root rather than parent,
    // which bind needs; the parent still supplies LayoutParams, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.video_layout_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a required child is missing, the root is already
    // in parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Looks up the 33 child ids in declaration order and stops at the first null. Example: if the
   * layout lacked both loading and title, loading is checked first, so the exception names loading
   * and title is never looked up. A root that is not a RelativeLayout passes every lookup and
   * fails only at the cast in the final constructor call, with a ClassCastException.
   */
  @NonNull
  public static VideoLayoutSubtitleBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's resource id.
    int id;
    missingId: {
      // Setting id before each lookup is what tells the code after the block which lookup failed;
      // a new lookup added here must follow the same pattern, or its failure would be reported
      // under the previous id.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.bottom_progressbar;
      ProgressBar bottomProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressbar == null) {
        break missingId;
      }

      id = R.id.ct_photo_preview_bottom;
      ConstraintLayout ctPhotoPreviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (ctPhotoPreviewBottom == null) {
        break missingId;
      }

      id = R.id.ct_photo_preview_chat;
      ConstraintLayout ctPhotoPreviewChat = ViewBindings.findChildViewById(rootView, id);
      if (ctPhotoPreviewChat == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.et_photo_preview;
      EditText etPhotoPreview = ViewBindings.findChildViewById(rootView, id);
      if (etPhotoPreview == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      TextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // Resolved directly under rootView like the other views; expandableText and expandCollapse
      // below are looked up on their own, not through this view.
      id = R.id.expand_home_header_pin_friends;
      ExpandableTextView expandHomeHeaderPinFriends = ViewBindings.findChildViewById(rootView, id);
      if (expandHomeHeaderPinFriends == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_photo_preview_gift;
      ImageView ivPhotoPreviewGift = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPreviewGift == null) {
        break missingId;
      }

      id = R.id.iv_photo_preview_head;
      CircleImageView ivPhotoPreviewHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPreviewHead == null) {
        break missingId;
      }

      id = R.id.iv_photo_preview_real;
      ImageView ivPhotoPreviewReal = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoPreviewReal == null) {
        break missingId;
      }

      id = R.id.iv_pnoto_preview_zan;
      ImageView ivPnotoPreviewZan = ViewBindings.findChildViewById(rootView, id);
      if (ivPnotoPreviewZan == null) {
        break missingId;
      }

      id = R.id.iv_video_more;
      ImageView ivVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMore == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.sub_title_view;
      SubtitleView subTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleView == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_btn;
      TextView tvPhotoPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPreviewBtn == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_name;
      TextView tvPhotoPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPreviewName == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_send;
      TextView tvPhotoPreviewSend = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPreviewSend == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_time;
      TextView tvPhotoPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPreviewTime == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_zan;
      TextView tvPhotoPreviewZan = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoPreviewZan == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null; the root is cast only here, after
      // every lookup.
      return new VideoLayoutSubtitleBinding((RelativeLayout) rootView, back, backTiny,
          bottomProgressbar, ctPhotoPreviewBottom, ctPhotoPreviewChat, current, etPhotoPreview,
          expandCollapse, expandHomeHeaderPinFriends, expandableText, fullscreen, ivPhotoPreviewGift,
          ivPhotoPreviewHead, ivPhotoPreviewReal, ivPnotoPreviewZan, ivVideoMore, layoutBottom,
          layoutTop, loading, lockScreen, progress, smallClose, start, subTitleView,
          surfaceContainer, thumb, title, total, tvPhotoPreviewBtn, tvPhotoPreviewName,
          tvPhotoPreviewSend, tvPhotoPreviewTime, tvPhotoPreviewZan);
    }
    // Runs only after a break, so id is the last value assigned, the one whose lookup failed;
    // getResourceName turns it into the full package:type/entry name, so the message names the
    // view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
