/*
 * Connects UserFragment to its inflated layout. The constructor looks up the avatar, name and UID
 * views and stores them in the fragment's fields. It then gives seven clickable views a debouncing
 * listener, and each listener passes the tapped view to target.onViewClicked. The binding keeps
 * its own reference to each clickable view so that unbind can detach the listeners and clear the
 * fragment's fields. Construct it with the fragment's inflated root view, and call unbind only
 * once.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UserFragment_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, and a second unbind call uses that to detect the repeat.
     */
    public UserFragment target;

    /**
     * These view references exist only so that unbind can remove the listeners set in the
     * constructor.
     */
    public View clUserInfoView;

    public View ivEditView;

    public View ivRealVerifyView;

    public View ivSettingView;

    public View myContainerView;

    public View serviceContainerView;

    public View postsContainerView;

    @UiThread
    public UserFragment_ViewBinding(final UserFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or has another type;
        // the description string names the field in that error.
        target.civFgMinePhoto = Utils.findRequiredViewAsType(source, R.id.civ_fg_mine_photo, "field 'civFgMinePhoto'", ImageView.class);
        target.tvFgMineName = Utils.findRequiredViewAsType(source, R.id.tv_fg_mine_name, "field 'tvFgMineName'", TextView.class);
        // The UID text field is filled from the tv_signature view.
        target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tv_id'", TextView.class);
        // Each clickable view follows the same steps: find it, keep it, and set a
        // DebouncingOnClickListener that suppresses rapid repeated clicks before calling
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.cl_user_info, "method 'onViewClicked'");
        clUserInfoView = view;
        // The listener captures target, so it keeps the fragment alive until unbind clears it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
        ivEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fg_mine_real_verify, "method 'onViewClicked'");
        ivRealVerifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The settings icon is wired the same way, and onViewClicked tells the views apart by
        // their ids.
        view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onViewClicked'");
        ivSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctl_fg_mine_my_container, "method 'onViewClicked'");
        myContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The online service entry reaches presenter.onServiceClicked through the same handler.
        view = Utils.findRequiredView(source, R.id.ll_fg_mine_service_container, "method 'onViewClicked'");
        serviceContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctl_fg_mine_posts_container, "method 'onViewClicked'");
        postsContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserFragment target = this.target;
        // Calling unbind a second time throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the view fields are cleared, so a repeated call stops at the
        // check above.
        this.target = null;

        target.civFgMinePhoto = null;
        target.tvFgMineName = null;
        target.tv_id = null;

        // Detaching each listener releases its captured reference to the fragment, and the view
        // field is then cleared.
        clUserInfoView.setOnClickListener(null);
        clUserInfoView = null;
        ivEditView.setOnClickListener(null);
        ivEditView = null;
        ivRealVerifyView.setOnClickListener(null);
        ivRealVerifyView = null;
        ivSettingView.setOnClickListener(null);
        ivSettingView = null;
        myContainerView.setOnClickListener(null);
        myContainerView = null;
        serviceContainerView.setOnClickListener(null);
        serviceContainerView = null;
        postsContainerView.setOnClickListener(null);
        postsContainerView = null;
    }
}
