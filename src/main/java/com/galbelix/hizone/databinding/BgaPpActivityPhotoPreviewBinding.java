/*
 * Binds the bga_pp_activity_photo_preview layout, a ConstraintLayout root containing a ViewPager2,
 * two nested ConstraintLayouts, an ExpandableTextView, a CircleImageView, plain ImageViews, a
 * LinearLayout and several TextViews. inflate produces the tree and passes its root to bind. bind
 * resolves eighteen children by ID one after another and throws on the first that is missing. The
 * root is stored twice, as rootLayout and as rootContainer, so a binding built by bind has both
 * fields pointing at the same view object.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.galbelix.hizone.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class BgaPpActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * When built by bind, this is the same object as rootLayout; bind casts the root view for each,
   * so changes made through either field reach the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final ConstraintLayout ctPhotoPreviewBottom;

  @NonNull
  public final ConstraintLayout ctPhotoPreviewChat;

  @NonNull
  public final TextView etPhotoPreview;

  @NonNull
  public final TextView expandCollapse;

  @NonNull
  public final ExpandableTextView expandHomeHeaderPinFriends;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final ViewPager2 hvpPhotoPreviewContent;

  @NonNull
  public final ImageView ivPhotoPreviewGift;

  @NonNull
  public final CircleImageView ivPhotoPreviewHead;

  @NonNull
  public final ImageView ivPhotoPreviewReal;

  @NonNull
  public final ImageView ivPnotoPreviewZan;

  @NonNull
  public final LinearLayout llBurnContainer;

  @NonNull
  public final TextView tvBurn;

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

  /**
   * Stores the views exactly as given. Only bind guarantees they come from one tree and are all
   * present, so code that calls this constructor directly carries that duty itself.
   */
  public BgaPpActivityPhotoPreviewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull ConstraintLayout ctPhotoPreviewBottom,
      @NonNull ConstraintLayout ctPhotoPreviewChat, @NonNull TextView etPhotoPreview,
      @NonNull TextView expandCollapse, @NonNull ExpandableTextView expandHomeHeaderPinFriends,
      @NonNull TextView expandableText, @NonNull ViewPager2 hvpPhotoPreviewContent,
      @NonNull ImageView ivPhotoPreviewGift, @NonNull CircleImageView ivPhotoPreviewHead,
      @NonNull ImageView ivPhotoPreviewReal, @NonNull ImageView ivPnotoPreviewZan,
      @NonNull LinearLayout llBurnContainer, @NonNull TextView tvBurn,
      @NonNull TextView tvPhotoPreviewBtn, @NonNull TextView tvPhotoPreviewName,
      @NonNull TextView tvPhotoPreviewSend, @NonNull TextView tvPhotoPreviewTime,
      @NonNull TextView tvPhotoPreviewZan) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.ctPhotoPreviewBottom = ctPhotoPreviewBottom;
    this.ctPhotoPreviewChat = ctPhotoPreviewChat;
    this.etPhotoPreview = etPhotoPreview;
    this.expandCollapse = expandCollapse;
    this.expandHomeHeaderPinFriends = expandHomeHeaderPinFriends;
    this.expandableText = expandableText;
    this.hvpPhotoPreviewContent = hvpPhotoPreviewContent;
    this.ivPhotoPreviewGift = ivPhotoPreviewGift;
    this.ivPhotoPreviewHead = ivPhotoPreviewHead;
    this.ivPhotoPreviewReal = ivPhotoPreviewReal;
    this.ivPnotoPreviewZan = ivPnotoPreviewZan;
    this.llBurnContainer = llBurnContainer;
    this.tvBurn = tvBurn;
    this.tvPhotoPreviewBtn = tvPhotoPreviewBtn;
    this.tvPhotoPreviewName = tvPhotoPreviewName;
    this.tvPhotoPreviewSend = tvPhotoPreviewSend;
    this.tvPhotoPreviewTime = tvPhotoPreviewTime;
    this.tvPhotoPreviewZan = tvPhotoPreviewZan;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root keeps no
   * layout params from a container.
   */
  @NonNull
  public static BgaPpActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgaPpActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attach false even when attaching is requested, so the returned view is the
    // layout root rather than the parent, and bind receives the right view; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bga_pp_activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgaPpActivityPhotoPreviewBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before the missing-ID path can be reached.
      ConstraintLayout rootContainer = (ConstraintLayout) view;

      // From here on, each ID is written to id before its lookup, and the order below is the order
      // in which absences are detected.
      id = R.id.ct_photo_preview_bottom;
      ConstraintLayout ctPhotoPreviewBottom = ViewBindings.findChildViewById(view, id);
      if (ctPhotoPreviewBottom == null) {
        break missingId;
      }

      id = R.id.ct_photo_preview_chat;
      ConstraintLayout ctPhotoPreviewChat = ViewBindings.findChildViewById(view, id);
      if (ctPhotoPreviewChat == null) {
        break missingId;
      }

      id = R.id.et_photo_preview;
      TextView etPhotoPreview = ViewBindings.findChildViewById(view, id);
      if (etPhotoPreview == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      TextView expandCollapse = ViewBindings.findChildViewById(view, id);
      if (expandCollapse == null) {
        break missingId;
      }

      // This lookup runs after expand_collapse and before expandable_text. If expand_collapse and
      // this view are both absent, only expand_collapse is reported.
      id = R.id.expand_home_header_pin_friends;
      ExpandableTextView expandHomeHeaderPinFriends = ViewBindings.findChildViewById(view, id);
      if (expandHomeHeaderPinFriends == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(view, id);
      if (expandableText == null) {
        break missingId;
      }

      // This is the seventh lookup. When it alone is missing, six views have already been found
      // and are dropped, since nothing is returned until every lookup succeeds.
      id = R.id.hvp_photo_preview_content;
      ViewPager2 hvpPhotoPreviewContent = ViewBindings.findChildViewById(view, id);
      if (hvpPhotoPreviewContent == null) {
        break missingId;
      }

      id = R.id.iv_photo_preview_gift;
      ImageView ivPhotoPreviewGift = ViewBindings.findChildViewById(view, id);
      if (ivPhotoPreviewGift == null) {
        break missingId;
      }

      id = R.id.iv_photo_preview_head;
      CircleImageView ivPhotoPreviewHead = ViewBindings.findChildViewById(view, id);
      if (ivPhotoPreviewHead == null) {
        break missingId;
      }

      id = R.id.iv_photo_preview_real;
      ImageView ivPhotoPreviewReal = ViewBindings.findChildViewById(view, id);
      if (ivPhotoPreviewReal == null) {
        break missingId;
      }

      id = R.id.iv_pnoto_preview_zan;
      ImageView ivPnotoPreviewZan = ViewBindings.findChildViewById(view, id);
      if (ivPnotoPreviewZan == null) {
        break missingId;
      }

      id = R.id.ll_burn_container;
      LinearLayout llBurnContainer = ViewBindings.findChildViewById(view, id);
      if (llBurnContainer == null) {
        break missingId;
      }

      // This ID is tvBurn in the layout, unlike the snake_case IDs around it, so renaming it there
      // means changing this reference too.
      id = R.id.tvBurn;
      TextView tvBurn = ViewBindings.findChildViewById(view, id);
      if (tvBurn == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_btn;
      TextView tvPhotoPreviewBtn = ViewBindings.findChildViewById(view, id);
      if (tvPhotoPreviewBtn == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_name;
      TextView tvPhotoPreviewName = ViewBindings.findChildViewById(view, id);
      if (tvPhotoPreviewName == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_send;
      TextView tvPhotoPreviewSend = ViewBindings.findChildViewById(view, id);
      if (tvPhotoPreviewSend == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_time;
      TextView tvPhotoPreviewTime = ViewBindings.findChildViewById(view, id);
      if (tvPhotoPreviewTime == null) {
        break missingId;
      }

      id = R.id.tv_photo_preview_zan;
      TextView tvPhotoPreviewZan = ViewBindings.findChildViewById(view, id);
      if (tvPhotoPreviewZan == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The same view is cast again for rootLayout
      // and also passed as rootContainer.
      return new BgaPpActivityPhotoPreviewBinding((ConstraintLayout) view, rootContainer, ctPhotoPreviewBottom, ctPhotoPreviewChat, etPhotoPreview, expandCollapse, expandHomeHeaderPinFriends, expandableText, hvpPhotoPreviewContent, ivPhotoPreviewGift, ivPhotoPreviewHead, ivPhotoPreviewReal, ivPnotoPreviewZan, llBurnContainer, tvBurn, tvPhotoPreviewBtn, tvPhotoPreviewName, tvPhotoPreviewSend, tvPhotoPreviewTime, tvPhotoPreviewZan);
    }
    // id still holds the ID of the failed lookup, for example R.id.tv_photo_preview_time if that
    // is the first absent view, and its resource name is appended to the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Fulfils ViewBinding by returning rootLayout, so getRoot and getRootLayout yield the same root
   * view.
   */
  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }
}
