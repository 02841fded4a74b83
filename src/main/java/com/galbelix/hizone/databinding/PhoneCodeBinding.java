/*
 * Binds the phone_code layout to fifteen typed fields under a RelativeLayout root: an EditText, a
 * LinearLayout container, and four numbered groups, each made of a LinearLayout, a TextView and a
 * plain View. inflate creates the tree and delegates to bind. bind looks up the fourteen child ids
 * in the order they are declared and throws on the first one that is absent. The numbered fields
 * line up by suffix with the ids, so codeLayoutN, codeTextN and dividerN come from ll_codeN,
 * tv_codeN and vN.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class PhoneCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText codeInput;

  /**
   * Found by ll_code, separately from the four numbered layouts below; nothing here links it to
   * them.
   */
  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout codeLayout1;

  @NonNull
  public final LinearLayout codeLayout2;

  @NonNull
  public final LinearLayout codeLayout3;

  @NonNull
  public final LinearLayout codeLayout4;

  @NonNull
  public final TextView codeText1;

  @NonNull
  public final TextView codeText2;

  @NonNull
  public final TextView codeText3;

  @NonNull
  public final TextView codeText4;

  /**
   * Typed only as View, so any view class under id v1 satisfies the lookup; the same holds for the
   * other three dividers.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * Fifteen arguments are stored without checks. The four TextViews, the four Views and the five
   * LinearLayouts are each interchangeable by type, so the argument order in bind is the only
   * thing that keeps index N matched to field N.
   */
  public PhoneCodeBinding(@NonNull RelativeLayout rootLayout, @NonNull EditText codeInput,
      @NonNull LinearLayout codeLayout, @NonNull LinearLayout codeLayout1,
      @NonNull LinearLayout codeLayout2, @NonNull LinearLayout codeLayout3,
      @NonNull LinearLayout codeLayout4, @NonNull TextView codeText1, @NonNull TextView codeText2,
      @NonNull TextView codeText3, @NonNull TextView codeText4, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4) {
    this.rootLayout = rootLayout;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.codeLayout1 = codeLayout1;
    this.codeLayout2 = codeLayout2;
    this.codeLayout3 = codeLayout3;
    this.codeLayout4 = codeLayout4;
    this.codeText1 = codeText1;
    this.codeText2 = codeText2;
    this.codeText3 = codeText3;
    this.codeText4 = codeText4;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; bind casts that root to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The assignment casts to EditText, so the view under et_code must be an EditText or
      // subclass.
      id = R.id.et_code;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.ll_code1;
      LinearLayout codeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_code2;
      LinearLayout codeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_code3;
      LinearLayout codeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_code4;
      LinearLayout codeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout4 == null) {
        break missingId;
      }

      id = R.id.tv_code1;
      TextView codeText1 = ViewBindings.findChildViewById(rootView, id);
      if (codeText1 == null) {
        break missingId;
      }

      id = R.id.tv_code2;
      TextView codeText2 = ViewBindings.findChildViewById(rootView, id);
      if (codeText2 == null) {
        break missingId;
      }

      id = R.id.tv_code3;
      TextView codeText3 = ViewBindings.findChildViewById(rootView, id);
      if (codeText3 == null) {
        break missingId;
      }

      id = R.id.tv_code4;
      TextView codeText4 = ViewBindings.findChildViewById(rootView, id);
      if (codeText4 == null) {
        break missingId;
      }

      // For the divider lookups the declared type is View, so these can fail only when the id is
      // absent, never on class.
      id = R.id.v1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only here, after all fourteen lookups have passed.
      return new PhoneCodeBinding((RelativeLayout) rootView, codeInput, codeLayout, codeLayout1,
          codeLayout2, codeLayout3, codeLayout4, codeText1, codeText2, codeText3, codeText4,
          divider1, divider2, divider3, divider4);
    }
    // Example: with tv_code3 absent, the checks before it pass and the break leaves id as
    // R.id.tv_code3, so the message ends in its name, such as ...:id/tv_code3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
