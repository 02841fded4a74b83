/*
 * Gives typed, final references to the required views of the fragment_medal2 layout: a frame, two
 * icons, a top bar, a list inside a refresh container, and two text views. inflate creates the
 * layout and passes its root to bind, and bind can also take a view inflated elsewhere. bind
 * checks each id in turn and builds the object only when all eight views exist. A missing view
 * ends binding with a NullPointerException naming its id.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMedal2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout relocRoot;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout movingTopLayout;

  @NonNull
  public final RecyclerView dynamicList;

  /**
   * Container from the SmartRefreshLayout library. Its RecyclerView is held in the field above.
   */
  @NonNull
  public final SmartRefreshLayout dynamicRefresh;

  @NonNull
  public final TextView movingButton;

  @NonNull
  public final TextView movingMessage;

  /**
   * Plain field assignment, with no checks. bind guarantees non-null arguments before calling it.
   */
  public FragmentMedal2Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout relocRoot, @NonNull ImageView leftIcon, @NonNull ImageView rightArrow,
      @NonNull RelativeLayout movingTopLayout, @NonNull RecyclerView dynamicList,
      @NonNull SmartRefreshLayout dynamicRefresh, @NonNull TextView movingButton,
      @NonNull TextView movingMessage) {
    this.rootLayout = rootLayout;
    this.relocRoot = relocRoot;
    this.leftIcon = leftIcon;
    this.rightArrow = rightArrow;
    this.movingTopLayout = movingTopLayout;
    this.dynamicList = dynamicList;
    this.dynamicRefresh = dynamicRefresh;
    this.movingButton = movingButton;
    this.movingMessage = movingMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the same instance as getRoot, but typed as ConstraintLayout.
    return rootLayout;
  }

  @NonNull
  public static FragmentMedal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. With attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_medal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedal2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup and left unchanged on break. For example, if relocRoot and
    // leftIcon are found but iv_fg_moving_right_arrow is not, id still equals
    // R.id.iv_fg_moving_right_arrow, and that is the name the exception reports; later views are
    // not checked.
    missingId: {
      id = R.id.fl_fg_medal_reloc_root;
      FrameLayout relocRoot = ViewBindings.findChildViewById(rootView, id);
      if (relocRoot == null) {
        break missingId;
      }

      id = R.id.iv_fg_moving_left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_fg_moving_right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.rl_fg_moving_top;
      RelativeLayout movingTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (movingTopLayout == null) {
        break missingId;
      }

      id = R.id.rlv_fg_dynamic_content;
      RecyclerView dynamicList = ViewBindings.findChildViewById(rootView, id);
      if (dynamicList == null) {
        break missingId;
      }

      id = R.id.srl_fg_dynamic_refresh;
      SmartRefreshLayout dynamicRefresh = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRefresh == null) {
        break missingId;
      }

      id = R.id.tv_fg_moving_btn;
      TextView movingButton = ViewBindings.findChildViewById(rootView, id);
      if (movingButton == null) {
        break missingId;
      }

      id = R.id.tv_fg_moving_message;
      TextView movingMessage = ViewBindings.findChildViewById(rootView, id);
      if (movingMessage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or ClassCastException is thrown.
      return new FragmentMedal2Binding((ConstraintLayout) rootView, relocRoot, leftIcon, rightArrow,
          movingTopLayout, dynamicList, dynamicRefresh, movingButton, movingMessage);
    }
    // Converts the failed id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
