/*
 * Gives typed access to the views of the activity_report layout: a LinearLayout root holding an
 * EditText, an inner LinearLayout, a RecyclerView, three TextViews and a plain View. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind resolves the seven children by id one after another and throws NullPointerException
 * naming the first id it cannot find, so a binding exists only when every field can be filled. The
 * fields are final and public, so all callers share the same view references for the life of the
 * binding.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etActReportDetail;

  @NonNull
  public final LinearLayout llActReportTopContainer;

  @NonNull
  public final RecyclerView rlvActReportImages;

  @NonNull
  public final TextView tvActReportBtn;

  @NonNull
  public final TextView tvActReportContent;

  @NonNull
  public final TextView tvActReportInputNumber;

  @NonNull
  public final View viewActReportTopDivide;

  /**
   * Stores its arguments as given without checking them; the NonNull contract is upheld by bind,
   * which tests each lookup before calling this.
   */
  public ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull EditText etActReportDetail,
      @NonNull LinearLayout llActReportTopContainer, @NonNull RecyclerView rlvActReportImages,
      @NonNull TextView tvActReportBtn, @NonNull TextView tvActReportContent,
      @NonNull TextView tvActReportInputNumber, @NonNull View viewActReportTopDivide) {
    this.rootView = rootView;
    this.etActReportDetail = etActReportDetail;
    this.llActReportTopContainer = llActReportTopContainer;
    this.rlvActReportImages = rlvActReportImages;
    this.tvActReportBtn = tvActReportBtn;
    this.tvActReportContent = tvActReportContent;
    this.tvActReportInputNumber = tvActReportInputNumber;
    this.viewActReportTopDivide = viewActReportTopDivide;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the two-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the attach step below runs at most once.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_act_report_detail;
      // findChildViewById returns its result cast to the declared type, so a view with this id
      // that is not an EditText throws ClassCastException here rather than reaching the null
      // check.
      EditText etActReportDetail = ViewBindings.findChildViewById(rootView, id);
      if (etActReportDetail == null) {
        break missingId;
      }

      id = R.id.ll_act_report_top_container;
      LinearLayout llActReportTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActReportTopContainer == null) {
        break missingId;
      }

      id = R.id.rlv_act_report_images;
      RecyclerView rlvActReportImages = ViewBindings.findChildViewById(rootView, id);
      if (rlvActReportImages == null) {
        break missingId;
      }

      id = R.id.tv_act_report_btn;
      TextView tvActReportBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActReportBtn == null) {
        break missingId;
      }

      id = R.id.tv_act_report_content;
      TextView tvActReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActReportContent == null) {
        break missingId;
      }

      id = R.id.tv_act_report_input_number;
      TextView tvActReportInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvActReportInputNumber == null) {
        break missingId;
      }

      id = R.id.view_act_report_top_divide;
      // Declared as plain View, so any view class with this id is accepted.
      View viewActReportTopDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewActReportTopDivide == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null.
      return new ActivityReportBinding((LinearLayout) rootView, etActReportDetail,
          llActReportTopContainer, rlvActReportImages, tvActReportBtn, tvActReportContent,
          tvActReportInputNumber, viewActReportTopDivide);
    }
    // With et_act_report_detail present but ll_act_report_top_container absent, id was last set to
    // the container's id, so the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
