/*
 * Connects the views of pop_user_open_window_layout to typed fields: a LinearLayout, two image
 * views and four TextViews under a FrameLayout root. inflate builds the tree and can add it to a
 * parent before calling bind. bind looks up the children by id in a fixed order and takes
 * rootFrame from the root itself. It builds the instance only after every lookup succeeds;
 * otherwise it throws an exception naming the first id that was not found.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galbelix.hizone.R;

public final class PopUserOpenWindowLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout ctPopVisitedContent;

  /**
   * Holds the same object as rootView, because bind takes it from the root instead of searching
   * the children.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final ImageView ivPopVisitedClose;

  @NonNull
  public final ShapeableImageView ivPopVisitedTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPopVisitedBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Nine arguments by position, four of them TextViews and two FrameLayouts; rootView and
   * rootFrame receive the same view from bind, so their order does not change the result, but
   * swapping the text views would still compile.
   */
  public PopUserOpenWindowLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout ctPopVisitedContent, @NonNull FrameLayout rootFrame,
      @NonNull ImageView ivPopVisitedClose, @NonNull ShapeableImageView ivPopVisitedTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPopVisitedBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ctPopVisitedContent = ctPopVisitedContent;
    this.rootFrame = rootFrame;
    this.ivPopVisitedClose = ivPopVisitedClose;
    this.ivPopVisitedTitle = ivPopVisitedTitle;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPopVisitedBtn = tvPopVisitedBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUserOpenWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUserOpenWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root joins parent solely through the addView
    // call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_user_open_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUserOpenWindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.ct_pop_visited_content;
      LinearLayout ctPopVisitedContent = ViewBindings.findChildViewById(rootView, id);
      if (ctPopVisitedContent == null) {
        break missingId;
      }

      // This step sits between lookups but cannot break out of the block; its only possible
      // failure is a ClassCastException when the root is not a FrameLayout.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.iv_pop_visited_close;
      ImageView ivPopVisitedClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPopVisitedClose == null) {
        break missingId;
      }

      id = R.id.iv_pop_visited_title;
      // ShapeableImageView comes from the Material Components library, so a plain ImageView with
      // this id would fail the assignment with a ClassCastException instead of a missing-view
      // error.
      ShapeableImageView ivPopVisitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivPopVisitedTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pop_visited_btn;
      TextView tvPopVisitedBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopVisitedBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six child lookups succeed; rootView and rootFrame are passed as the
      // same object.
      return new PopUserOpenWindowLayoutBinding((FrameLayout) rootView, ctPopVisitedContent,
          rootFrame, ivPopVisitedClose, ivPopVisitedTitle, tvDesc, tvName, tvPopVisitedBtn,
          tvTitle);
    }
    // For example, if only tv_name is absent, the earlier lookups succeed, id holds R.id.tv_name,
    // and the message ends with package:id/tv_name; tv_pop_visited_btn and tv_title are never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
