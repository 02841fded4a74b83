/*
 * Binds the account creation layout, which has a ConstraintLayout root. inflate builds the tree
 * and always ends in bind, which fetches thirteen children by id in a fixed order: a Button, an
 * EditText, two CheckableRelativeLayout rows, five ImageView-based views and four TextViews. It
 * then passes them to the constructor. The first absent view aborts with an exception naming its
 * id. Every field is final and set once, so an instance made by bind keeps references to exactly
 * the views of that inflated tree.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CheckableRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCreatAccountidBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnAccount;

  @NonNull
  public final ImageView ivAccountCamare;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must declare that class
   * for this id and not a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivAccountCricle;

  @NonNull
  public final ImageView ivAccountFemale;

  @NonNull
  public final ImageView ivAccountMale;

  @NonNull
  public final ImageView ivAccountRightArrow;

  @NonNull
  public final TextView tvAccountBirthday;

  @NonNull
  public final TextView tvAccountFemale;

  @NonNull
  public final TextView tvAccountMale;

  @NonNull
  public final EditText etAccountName;

  /**
   * Both the female and male rows use the project's own CheckableRelativeLayout widget.
   */
  @NonNull
  public final CheckableRelativeLayout crAccountFemale;

  @NonNull
  public final CheckableRelativeLayout crAccountMale;

  @NonNull
  public final TextView tvAccountTitle;

  /**
   * The parameters follow alphabetical id order, not field order, and bind passes them by
   * position. Many share a type, such as four TextViews, so a swapped pair would still compile but
   * bind the wrong view.
   */
  public ActivityCreatAccountidBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnAccount, @NonNull CheckableRelativeLayout crAccountFemale,
      @NonNull CheckableRelativeLayout crAccountMale, @NonNull EditText etAccountName,
      @NonNull ImageView ivAccountCamare, @NonNull CircleImageView ivAccountCricle,
      @NonNull ImageView ivAccountFemale, @NonNull ImageView ivAccountMale,
      @NonNull ImageView ivAccountRightArrow, @NonNull TextView tvAccountBirthday,
      @NonNull TextView tvAccountFemale, @NonNull TextView tvAccountMale,
      @NonNull TextView tvAccountTitle) {
    this.rootLayout = rootLayout;
    this.btnAccount = btnAccount;
    this.ivAccountCamare = ivAccountCamare;
    this.ivAccountCricle = ivAccountCricle;
    this.ivAccountFemale = ivAccountFemale;
    this.ivAccountMale = ivAccountMale;
    this.ivAccountRightArrow = ivAccountRightArrow;
    this.tvAccountBirthday = tvAccountBirthday;
    this.tvAccountFemale = tvAccountFemale;
    this.tvAccountMale = tvAccountMale;
    this.etAccountName = etAccountName;
    this.crAccountFemale = crAccountFemale;
    this.crAccountMale = crAccountMale;
    this.tvAccountTitle = tvAccountTitle;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityCreatAccountidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatAccountidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root can get layout params from it. Attaching is left to the
    // explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_creat_accountid, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatAccountidBinding bind(@NonNull View rootView) {
    // A view that cannot be found leaves the block with its id for the error below.
    int id;
    // Lookups stop at the first miss. If both btn_account and tv_account_title are absent, the
    // error names only btn_account, and fixing it may then expose the next missing id.
    missingId: {
      id = R.id.btn_account;
      Button btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.cr_account_female;
      CheckableRelativeLayout crAccountFemale = ViewBindings.findChildViewById(rootView, id);
      if (crAccountFemale == null) {
        break missingId;
      }

      id = R.id.cr_account_male;
      CheckableRelativeLayout crAccountMale = ViewBindings.findChildViewById(rootView, id);
      if (crAccountMale == null) {
        break missingId;
      }

      id = R.id.et_account_name;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.iv_account_camare;
      ImageView ivAccountCamare = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountCamare == null) {
        break missingId;
      }

      id = R.id.iv_account_cricle;
      // Assigning to a CircleImageView casts the found view. An id bound to another class
      // therefore fails with ClassCastException, not with the missing-view error.
      CircleImageView ivAccountCricle = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountCricle == null) {
        break missingId;
      }

      id = R.id.iv_account_female;
      ImageView ivAccountFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountFemale == null) {
        break missingId;
      }

      id = R.id.iv_account_male;
      ImageView ivAccountMale = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountMale == null) {
        break missingId;
      }

      id = R.id.iv_account_right_arrow;
      ImageView ivAccountRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountRightArrow == null) {
        break missingId;
      }

      id = R.id.tv_account_birthday;
      TextView tvAccountBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountBirthday == null) {
        break missingId;
      }

      id = R.id.tv_account_female;
      TextView tvAccountFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountFemale == null) {
        break missingId;
      }

      id = R.id.tv_account_male;
      TextView tvAccountMale = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountMale == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. The arguments are listed in
      // the constructor's order, not the field order.
      return new ActivityCreatAccountidBinding((ConstraintLayout) rootView, btnAccount,
          crAccountFemale, crAccountMale, etAccountName, ivAccountCamare, ivAccountCricle,
          ivAccountFemale, ivAccountMale, ivAccountRightArrow, tvAccountBirthday,
          tvAccountFemale, tvAccountMale, tvAccountTitle);
    }
    // getResourceName gives the package:type/name form, which is appended to the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
