/*
 * Binds the fragment_audit_home layout: a ConstraintLayout root holding a CardStackView, a
 * ct_fg_home_wide container with a RotaryBall and two TextViews, and a FrameLayout under
 * fl_item_card_error_root. inflate builds the tree and hands it to bind. bind resolves six child
 * ids in a fixed order and throws a NullPointerException naming the first absent one; otherwise it
 * casts the root and stores all seven views. Field names follow the ids except cardStackView,
 * which is resolved from csv_fg_home_content.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.RotaryBall;
import com.yuyakaido.android.cardstackview.CardStackView;

public final class FragmentAuditHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Named cardStackView but looked up under R.id.csv_fg_home_content. Searching the layout for the
   * field name will not find this view.
   */
  @NonNull
  public final CardStackView cardStackView;

  @NonNull
  public final ConstraintLayout ctFgHomeWide;

  @NonNull
  public final FrameLayout flItemCardErrorRoot;

  /**
   * RotaryBall is the app's own widget class. A view of another class under rb_fg_home_wide makes
   * the assignment in bind throw ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final RotaryBall rbFgHomeWide;

  @NonNull
  public final TextView tvFgHomeWide;

  @NonNull
  public final TextView tvFgHomeWideContent;

  public FragmentAuditHomeBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CardStackView cardStackView, @NonNull ConstraintLayout ctFgHomeWide,
      @NonNull FrameLayout flItemCardErrorRoot, @NonNull RotaryBall rbFgHomeWide,
      @NonNull TextView tvFgHomeWide, @NonNull TextView tvFgHomeWideContent) {
    this.rootLayout = rootLayout;
    this.cardStackView = cardStackView;
    this.ctFgHomeWide = ctFgHomeWide;
    this.flItemCardErrorRoot = flItemCardErrorRoot;
    this.rbFgHomeWide = rbFgHomeWide;
    this.tvFgHomeWide = tvFgHomeWide;
    this.tvFgHomeWideContent = tvFgHomeWideContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout for callers that need its
   * methods.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAuditHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuditHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parameters suited to that parent.
    // It still returns the layout root rather than the parent, which bind relies on.
    View root = inflater.inflate(R.layout.fragment_audit_home, parent, false);
    // A true attachToParent needs a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuditHomeBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block; its id is reported.
    int id;
    missingId: {
      // The card stack is checked first. If csv_fg_home_content is absent, no later id is checked
      // and the message names only it.
      id = R.id.csv_fg_home_content;
      CardStackView cardStackView = ViewBindings.findChildViewById(rootView, id);
      if (cardStackView == null) {
        break missingId;
      }

      id = R.id.ct_fg_home_wide;
      ConstraintLayout ctFgHomeWide = ViewBindings.findChildViewById(rootView, id);
      if (ctFgHomeWide == null) {
        break missingId;
      }

      id = R.id.fl_item_card_error_root;
      FrameLayout flItemCardErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (flItemCardErrorRoot == null) {
        break missingId;
      }

      id = R.id.rb_fg_home_wide;
      RotaryBall rbFgHomeWide = ViewBindings.findChildViewById(rootView, id);
      if (rbFgHomeWide == null) {
        break missingId;
      }

      id = R.id.tv_fg_home_wide;
      TextView tvFgHomeWide = ViewBindings.findChildViewById(rootView, id);
      if (tvFgHomeWide == null) {
        break missingId;
      }

      id = R.id.tv_fg_home_wide_content;
      TextView tvFgHomeWideContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFgHomeWideContent == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type shows up as
      // ClassCastException here.
      return new FragmentAuditHomeBinding((ConstraintLayout) rootView, cardStackView, ctFgHomeWide,
          flItemCardErrorRoot, rbFgHomeWide, tvFgHomeWide, tvFgHomeWideContent);
    }
    // The int id from the failed lookup becomes its resource name. An id the root's resources do
    // not know throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
