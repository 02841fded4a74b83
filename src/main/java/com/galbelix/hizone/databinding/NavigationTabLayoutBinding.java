/*
 * Binds one navigation tab view: a RelativeLayout root holding a LinearLayout content container, a
 * tab icon and label, a message point text view and a plain red point view. inflate inflates the
 * layout without attaching it, adds the root to the parent only on request, and then calls bind.
 * bind resolves all five children by id and throws with the resource name of the first one it
 * misses. getRoot returns the RelativeLayout itself, so callers can add it to a tab container.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;

public final class NavigationTabLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout tabContent;

  @NonNull
  public final TextView msgPointText;

  /**
   * redPoint is held as a plain View, so without a cast only View methods such as visibility
   * changes can be used on it.
   */
  @NonNull
  public final View redPoint;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabText;

  public NavigationTabLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull LinearLayout tabContent, @NonNull TextView msgPointText, @NonNull View redPoint,
      @NonNull ImageView tabIcon, @NonNull TextView tabText) {
    this.rootLayout = rootLayout;
    this.tabContent = tabContent;
    this.msgPointText = msgPointText;
    this.redPoint = redPoint;
    this.tabIcon = tabIcon;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, so a non-null parent only provides layout parameters.
    // addView is called on parent when attachToParent is true, so that case requires a parent.
    View root = inflater.inflate(R.layout.navigation_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run content, message point, red point, icon, text, and id is updated before each
    // one. The first null leaves the block with id naming that view; if the icon and text were
    // both missing, only the icon's id is reported.
    missingId: {
      id = R.id.ll_tab_content;
      LinearLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.msg_point_tv;
      TextView msgPointText = ViewBindings.findChildViewById(rootView, id);
      if (msgPointText == null) {
        break missingId;
      }

      id = R.id.red_point;
      View redPoint = ViewBindings.findChildViewById(rootView, id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.tab_icon_iv;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_text_tv;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Unlike the other bindings here, this root is cast to RelativeLayout. Changing the layout's
      // top element to another type would make this cast throw.
      return new NavigationTabLayoutBinding((RelativeLayout) rootView, tabContent, msgPointText,
          redPoint, tabIcon, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
