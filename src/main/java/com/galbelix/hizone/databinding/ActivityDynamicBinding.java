/*
 * Holds the views of the activity_dynamic layout, whose root is a SlidingUpPanelLayout. inflate
 * creates the tree and hands it to bind. bind looks up fifteen children by id: an EditText, two
 * ImageViews, three RelativeLayouts, two CustomTagFlowLayouts, two RecyclerViews, a TitleBar,
 * three TextViews and a plain View. It then builds the binding. The first id not found raises an
 * exception naming it. The root is kept twice, as rootLayout and as slidingPanel, because the
 * panel is the layout root and not one of its children.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class ActivityDynamicBinding implements ViewBinding {
  @NonNull
  public final SlidingUpPanelLayout rootLayout;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final EditText issueInput;

  /**
   * labelLayout and selectedLabelLayout share the CustomTagFlowLayout type, so the compiler cannot
   * catch them being passed in swapped order.
   */
  @NonNull
  public final CustomTagFlowLayout labelLayout;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RelativeLayout expandLayout;

  @NonNull
  public final RecyclerView expandList;

  @NonNull
  public final TextView picsText;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final TextView wordsText;

  @NonNull
  public final CustomTagFlowLayout selectedLabelLayout;

  @NonNull
  public final RelativeLayout countsLayout;

  @NonNull
  public final View dividerLine;

  /**
   * This is the same object as rootLayout. bind takes it from the root view instead of searching
   * the children, so no id check guards it.
   */
  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  /**
   * TitleBar comes from the com.hjq.bar library. The layout must declare that class for the title
   * bar id.
   */
  @NonNull
  public final TitleBar titleBar;

  /**
   * The parameters are grouped by type, not by field order. bind passes rootView both first and as
   * slidingPanel, so both fields point at one view.
   */
  public ActivityDynamicBinding(@NonNull SlidingUpPanelLayout rootLayout,
      @NonNull EditText issueInput, @NonNull ImageView closeIcon, @NonNull ImageView moreIcon,
      @NonNull RelativeLayout addLayout, @NonNull RelativeLayout countsLayout,
      @NonNull RelativeLayout expandLayout, @NonNull CustomTagFlowLayout labelLayout,
      @NonNull CustomTagFlowLayout selectedLabelLayout, @NonNull RecyclerView photosList,
      @NonNull RecyclerView expandList, @NonNull SlidingUpPanelLayout slidingPanel,
      @NonNull TitleBar titleBar, @NonNull TextView moreText, @NonNull TextView picsText,
      @NonNull TextView wordsText, @NonNull View dividerLine) {
    this.rootLayout = rootLayout;
    this.addLayout = addLayout;
    this.issueInput = issueInput;
    this.labelLayout = labelLayout;
    this.closeIcon = closeIcon;
    this.moreText = moreText;
    this.moreIcon = moreIcon;
    this.expandLayout = expandLayout;
    this.expandList = expandList;
    this.picsText = picsText;
    this.photosList = photosList;
    this.wordsText = wordsText;
    this.selectedLabelLayout = selectedLabelLayout;
    this.countsLayout = countsLayout;
    this.dividerLine = dividerLine;
    this.slidingPanel = slidingPanel;
    this.titleBar = titleBar;
  }

  @NonNull
  public SlidingUpPanelLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params.
    // The optional addView below then attaches it once.
    View root = inflater.inflate(R.layout.activity_dynamic, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicBinding bind(@NonNull View rootView) {
    // A view that cannot be found leaves the block with its id for the error below.
    int id;
    // Each miss leaves with that view's id, in the order the ids are listed. For example, if both
    // the close icon and the divider are absent, only iv_dynamic_issue_close is reported.
    missingId: {
      id = R.id.et_dynamic_issue_input;
      EditText issueInput = ViewBindings.findChildViewById(rootView, id);
      if (issueInput == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_issue_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_dynamic_issue_more;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.rl_dynamic_issue_add;
      RelativeLayout addLayout = ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.rl_dynamic_issue_counts;
      RelativeLayout countsLayout = ViewBindings.findChildViewById(rootView, id);
      if (countsLayout == null) {
        break missingId;
      }

      id = R.id.rl_dynamic_issue_expand;
      RelativeLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.rl_moment_label;
      CustomTagFlowLayout labelLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.rl_moment_label_seleted;
      CustomTagFlowLayout selectedLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabelLayout == null) {
        break missingId;
      }

      id = R.id.rlv_moment_add_photos;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.rv_dynamic_issue_expand;
      RecyclerView expandList = ViewBindings.findChildViewById(rootView, id);
      if (expandList == null) {
        break missingId;
      }

      // If the root is not a SlidingUpPanelLayout, this cast throws ClassCastException before the
      // title bar lookup. The missing-view check never applies to it.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;
      id = R.id.tb_fg_home_top;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_issue_more;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_issue_pics;
      TextView picsText = ViewBindings.findChildViewById(rootView, id);
      if (picsText == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_issue_words;
      TextView wordsText = ViewBindings.findChildViewById(rootView, id);
      if (wordsText == null) {
        break missingId;
      }

      id = R.id.view_dynamic_issue_line;
      // Typed as a plain View, so any widget class carrying this id satisfies the lookup.
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several RelativeLayouts,
      // RecyclerViews and TextViews are interchangeable by type, so a misordered pair compiles
      // silently.
      return new ActivityDynamicBinding((SlidingUpPanelLayout) rootView, issueInput, closeIcon,
          moreIcon, addLayout, countsLayout, expandLayout, labelLayout, selectedLabelLayout,
          photosList, expandList, slidingPanel, titleBar, moreText, picsText, wordsText,
          dividerLine);
    }
    // Turns the id left by the failed lookup into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
