/*
 * Holds typed references to the views of the activity_splash_page layout: a CollisionView, a login
 * layout, a splash icon, a NoClickRelativeLayout container, the logins RecyclerView, a protocol
 * text and a bottom view. inflate loads the layout and passes the root to bind. bind finds the
 * seven children and builds the binding only if all are present; otherwise it throws, naming the
 * first missing id. contentLayout is the root view itself, not a separate child.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.galbelix.hizone.jbox2d.CollisionView;
import com.galbelix.hizone.widget.NoClickRelativeLayout;

public final class ActivitySplashPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast rather
   * than by a lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CollisionView collisionView;

  @NonNull
  public final ConstraintLayout loginLayout;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final NoClickRelativeLayout recyclerContainer;

  @NonNull
  public final RecyclerView loginsRecycler;

  @NonNull
  public final TextView loginProtocolText;

  /**
   * Typed only as View, so callers get no widget-specific methods from it without a cast.
   */
  @NonNull
  public final View bottomView;

  /**
   * Stores the references as given; rootView and contentLayout arrive here as one object when bind
   * is the caller.
   */
  public ActivitySplashPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CollisionView collisionView,
      @NonNull ConstraintLayout loginLayout, @NonNull ImageView splashIcon,
      @NonNull NoClickRelativeLayout recyclerContainer, @NonNull RecyclerView loginsRecycler,
      @NonNull TextView loginProtocolText, @NonNull View bottomView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.collisionView = collisionView;
    this.loginLayout = loginLayout;
    this.splashIcon = splashIcon;
    this.recyclerContainer = recyclerContainer;
    this.loginsRecycler = loginsRecycler;
    this.loginProtocolText = loginProtocolText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Because inflation itself never attaches, parent only shapes the root's layout params. With
   * attachToParent true, addView is called on parent, so parent must then be non-null.
   */
  @NonNull
  public static ActivitySplashPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to ConstraintLayout runs first, before any child is searched. A root of
   * another type therefore fails with ClassCastException even when a child is also missing.
   */
  @NonNull
  public static ActivitySplashPageBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is set before each of the seven lookups, so a break leaves it naming the absent view.
      // For example, a missing rv_logins after four successful lookups leaves id at
      // R.id.rv_logins.
      id = R.id.collisionView;
      CollisionView collisionView = ViewBindings.findChildViewById(rootView, id);
      if (collisionView == null) {
        break missingId;
      }

      id = R.id.ctl_act_splash_page_login;
      ConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.iv_act_splash_page_icon_init;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      id = R.id.rv_act_splash_rv_container;
      NoClickRelativeLayout recyclerContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContainer == null) {
        break missingId;
      }

      id = R.id.rv_logins;
      RecyclerView loginsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (loginsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_act_login_protocol;
      TextView loginProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocolText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView and contentLayout are passed as the
      // same object.
      return new ActivitySplashPageBinding((ConstraintLayout) rootView, contentLayout,
          collisionView, loginLayout, splashIcon, recyclerContainer, loginsRecycler,
          loginProtocolText, bottomView);
    }
    // Converts the recorded id into its resource name so the exception message identifies which
    // layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
