/*
 * Connects the views of pop_success_4_layout to typed fields: a RecyclerView and three TextViews
 * under a ConstraintLayout root. inflate turns the layout resource into views, can attach the root
 * to a parent, and hands it to bind. bind finds each child by id in a fixed order, builds the
 * instance only when all four exist, and otherwise throws, naming the first id it could not find.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PopSuccess4LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPopSuccess4;

  @NonNull
  public final TextView tvPopSuccess4Btn;

  @NonNull
  public final TextView tvPopSuccess4SubSubtitle;

  @NonNull
  public final TextView tvPopSuccess4Title;

  public PopSuccess4LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPopSuccess4, @NonNull TextView tvPopSuccess4Btn,
      @NonNull TextView tvPopSuccess4SubSubtitle, @NonNull TextView tvPopSuccess4Title) {
    this.rootView = rootView;
    this.rvPopSuccess4 = rvPopSuccess4;
    this.tvPopSuccess4Btn = tvPopSuccess4Btn;
    this.tvPopSuccess4SubSubtitle = tvPopSuccess4SubSubtitle;
    this.tvPopSuccess4Title = tvPopSuccess4Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSuccess4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSuccess4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params right for that parent
    // type; the explicit addView then does the attaching when it is requested.
    View root = inflater.inflate(R.layout.pop_success_4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSuccess4LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.rv_pop_success_4;
      // The list is only located here; no adapter or layout manager is set on it, so whoever uses
      // the binding must configure it before it shows items.
      RecyclerView rvPopSuccess4 = ViewBindings.findChildViewById(rootView, id);
      if (rvPopSuccess4 == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_4_btn;
      TextView tvPopSuccess4Btn = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSuccess4Btn == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_4_sub_subtitle;
      TextView tvPopSuccess4SubSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSuccess4SubSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_pop_success_4_title;
      TextView tvPopSuccess4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvPopSuccess4Title == null) {
        break missingId;
      }

      // Every lookup above must succeed to reach this line. The root cast requires a
      // ConstraintLayout and throws ClassCastException for any other root type.
      return new PopSuccess4LayoutBinding((ConstraintLayout) rootView, rvPopSuccess4,
          tvPopSuccess4Btn, tvPopSuccess4SubSubtitle, tvPopSuccess4Title);
    }
    // For example, if the button and title are both missing, the button is checked first, so id
    // holds R.id.tv_pop_success_4_btn and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
