/*
 * Binds AddMedalPop's RecyclerView and close icon from the inflated layout and releases them on
 * unbind. findRequiredViewAsType throws, naming the field, if an id is absent or the view has the
 * wrong type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.galbelix.hizone.widget.popup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.Utils;

public class AddMedalPop_ViewBinding implements Unbinder {
  public AddMedalPop target;

  @UiThread
  public AddMedalPop_ViewBinding(AddMedalPop target, View source) {
    this.target = target;

    target.rlMedal = Utils.findRequiredViewAsType(source, R.id.rl_pop_medal, "field 'rlMedal'", RecyclerView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_pop_medal_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddMedalPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMedal = null;
    target.ivClose = null;
  }
}
