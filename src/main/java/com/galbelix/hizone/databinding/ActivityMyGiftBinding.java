/*
 * Wraps the activity_my_gift layout so that callers get its refresh container and its list as
 * typed fields. A caller either calls inflate, which builds the view tree and hands it to bind, or
 * passes an already inflated view straight to bind. bind checks that every required child exists
 * before it creates an instance, so a constructed binding never holds a missing view.
 */
package com.galbelix.hizone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galbelix.hizone.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView giftList;

  public ActivityMyGiftBinding(@NonNull LinearLayout rootLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView giftList) {
    this.rootLayout = rootLayout;
    this.refreshLayout = refreshLayout;
    this.giftList = giftList;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets the root take layout params
    // from parent without being added to it. The add happens just below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGiftBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // After a break, id still holds the last id that was looked up, so it names the first missing
    // child. For example, if the refresh layout is present but the list is absent, the message
    // ends with the resource name of rlv_act_my_gift_content.
    missingId: {
      id = R.id.refresh_act_my_gift;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlv_act_my_gift_content;
      RecyclerView giftList = ViewBindings.findChildViewById(rootView, id);
      if (giftList == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException rather than the
      // exception below.
      return new ActivityMyGiftBinding((LinearLayout) rootView, refreshLayout, giftList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
