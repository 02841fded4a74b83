package com.galbelix.hizone.ui.vip.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds ClubExplainPop to its layout: it looks up the explanation image by id and attaches a click
 * listener to the content container that passes the clicked view to onContentClick. Missing ids
 * make the lookups throw. unbind may run once; it clears the image field and removes the listener
 * so the container no longer points back to the popup.
 */
public class ClubExplainPop_ViewBinding implements Unbinder {
  public ClubExplainPop target;

  public View contentView;

  @UiThread
  public ClubExplainPop_ViewBinding(final ClubExplainPop target, View source) {
    this.target = target;

    View view;
    target.ivExplain = Utils.findRequiredViewAsType(source, R.id.iv_pop_club_explain, "field 'ivExplain'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ctl_pop_club_explain_content, "method 'onContentClick'");
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onContentClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubExplainPop target = this.target;
    // A second unbind throws instead of clearing state again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExplain = null;

    contentView.setOnClickListener(null);
    contentView = null;
  }
}
