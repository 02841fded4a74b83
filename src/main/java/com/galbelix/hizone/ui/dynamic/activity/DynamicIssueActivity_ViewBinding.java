/*
 * Connects DynamicIssueActivity's fields to its layout views. Each edit of the text input goes to
 * onInputChanged through a TextWatcher, and clicks on the add row go to jumpToAreaList. Views are
 * looked up in the given source view, or in the window's decor view when the one-argument
 * constructor is used. unbind nulls the fields, removes the watcher and the click listener, and
 * throws if called again.
 */
package com.galbelix.hizone.ui.dynamic.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.hjq.bar.TitleBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DynamicIssueActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released and makes a second unbind throw.
     */
    public DynamicIssueActivity target;

    public View viewInput;
    /**
     * Kept so unbind removes exactly this watcher from the input and leaves any others alone.
     */
    public TextWatcher inputWatcher;
    public View viewAdd;

    @UiThread
    public DynamicIssueActivity_ViewBinding(DynamicIssueActivity target) {
        // The decor view covers the whole window, so this must run after the activity's content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DynamicIssueActivity_ViewBinding(final DynamicIssueActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tb_fg_home_top, "field 'titleBar'", TitleBar.class);
        target.rlvPhotoContainer = Utils.findRequiredViewAsType(source, R.id.rlv_moment_add_photos, "field 'rlvPhotoContainer'", RecyclerView.class);
        // The description names both the field and the bound method, and it appears in the
        // exception message if the view is missing.
        view = Utils.findRequiredView(source, R.id.et_dynamic_issue_input, "field 'etInput' and method 'onInputChanged'");
        target.etInput = Utils.castView(view, R.id.et_dynamic_issue_input, "field 'etInput'", EditText.class);
        viewInput = view;
        // Only afterTextChanged does any work, passing the whole Editable after each change; the
        // other two callbacks are empty.
        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                target.onInputChanged(editable);
            }
        };
        ((TextView) view).addTextChangedListener(inputWatcher);
        target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_issue_words, "field 'tvWords'", TextView.class);
        // jumpToAreaList takes no argument, so the clicked view is not passed on.
        view = Utils.findRequiredView(source, R.id.rl_dynamic_issue_add, "field 'rlAdd' and method 'jumpToAreaList'");
        target.rlAdd = Utils.castView(view, R.id.rl_dynamic_issue_add, "field 'rlAdd'", RelativeLayout.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.jumpToAreaList();
            }
        });
        // The remaining views get no listeners, so unbind only has to null them.
        target.tvPics = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_issue_pics, "field 'tvPics'", TextView.class);
        target.rlDynamicIssueCounts = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_issue_counts, "field 'rlDynamicIssueCounts'", RelativeLayout.class);
        target.rlMomentLabel = Utils.findRequiredViewAsType(source, R.id.rl_moment_label, "field 'rlMomentLabel'", CustomTagFlowLayout.class);
        target.rlLabelSeleted = Utils.findRequiredViewAsType(source, R.id.rl_moment_label_seleted, "field 'rlLabelSeleted'", CustomTagFlowLayout.class);
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mLayout'", SlidingUpPanelLayout.class);
        target.rlExpand = Utils.findRequiredViewAsType(source, R.id.rl_dynamic_issue_expand, "field 'rlExpand'", RelativeLayout.class);
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_dynamic_issue_close, "field 'ivClose'", ImageView.class);
        target.rvExpand = Utils.findRequiredViewAsType(source, R.id.rv_dynamic_issue_expand, "field 'rvExpand'", RecyclerView.class);
    }

    /**
     * The watcher is removed from the input view before both references are dropped; otherwise the
     * EditText would keep calling onInputChanged on a released activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        DynamicIssueActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.rlvPhotoContainer = null;
        target.etInput = null;
        target.tvWords = null;
        target.rlAdd = null;
        target.tvPics = null;
        target.rlDynamicIssueCounts = null;
        target.rlMomentLabel = null;
        target.rlLabelSeleted = null;
        target.mLayout = null;
        target.rlExpand = null;
        target.ivClose = null;
        target.rvExpand = null;

        ((TextView) viewInput).removeTextChangedListener(inputWatcher);
        inputWatcher = null;
        viewInput = null;
        // Removing the click listener drops the anonymous class that holds a reference to the
        // activity.
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
