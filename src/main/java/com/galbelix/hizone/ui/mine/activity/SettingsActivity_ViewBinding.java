/*
 * Binds the settings views to the activity's fields and routes their clicks and switch changes to
 * its handler methods. The constructor finds each view by id under a root view, casts it into the
 * matching field of SettingsActivity and attaches a listener that calls the handler. Every view
 * that gets a listener is also kept in a field of this class so unbind can detach it later. unbind
 * nulls the activity's view fields and detaches every listener. The stored target marks whether
 * binding is still active, and a second unbind throws.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.galbelix.hizone.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null first, and that is how it detects a repeated
     * call.
     */
    public SettingsActivity target;
    /**
     * The view fields are kept only so unbind can remove their listeners. Rows such as blocked,
     * feedback and praise, and the icons, have no field in the activity and are held only here.
     */
    public View viewWallet;
    public View viewRecommend;
    public View viewRoam;
    public View viewVersion;
    public View viewLogout;
    public View viewUserAgreement;
    public View viewPrivacyAgreement;
    public View viewFlashChat;
    public View viewSwitch;
    public View viewMore;
    public View viewBlocked;
    public View viewFeedback;
    public View viewPraise;
    public View viewUserAgreementIcon;
    public View viewPrivacyAgreementIcon;
    public View viewLogoutAccount;
    public View viewLogoutAccountIcon;

    @UiThread
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this constructor runs, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source. The description string names
        // the field and handler so the error message says what is missing.
        view = Utils.findRequiredView(source, R.id.tv_act_set_wallet, "field 'tvWallet' and method 'doViewMyWallet'");
        // castView checks that the found view is a TextView and throws with the field description
        // when it is not.
        target.tvWallet = Utils.castView(view, R.id.tv_act_set_wallet, "field 'tvWallet'", TextView.class);
        viewWallet = view;
        // Clicks reach the activity through DebouncingOnClickListener.doClick, not onClick directly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doViewMyWallet(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_set_recommend, "field 'tvRecommend' and method 'recommendFirend'");
        target.tvRecommend = Utils.castView(view, R.id.tv_act_set_recommend, "field 'tvRecommend'", TextView.class);
        viewRecommend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.recommendFirend(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_set_roam, "field 'tvSuperRoam' and method 'doBuySuperRoam'");
        target.tvSuperRoam = Utils.castView(view, R.id.tv_act_set_roam, "field 'tvSuperRoam'", TextView.class);
        viewRoam = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doBuySuperRoam(view);
            }
        });
        // Views without a handler are found and cast in one step and are not kept here, because
        // there is no listener to remove later.
        target.viewDivide02 = Utils.findRequiredView(source, R.id.view_act_set_002, "field 'viewDivide02'");
        target.tvClearCache = Utils.findRequiredViewAsType(source, R.id.tv_act_set_clear_cache, "field 'tvClearCache'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_act_set_cache_size, "field 'tvCacheSize'", TextView.class);
        target.pbarCache = Utils.findRequiredViewAsType(source, R.id.pbar_act_set_update_cache, "field 'pbarCache'", ProgressBar.class);
        // The version row's clicks go to doCheckVersion, which either shows a downloading toast or
        // starts a visible version check.
        view = Utils.findRequiredView(source, R.id.tv_act_set_version, "field 'tvViewVersion' and method 'doCheckVersion'");
        target.tvViewVersion = Utils.castView(view, R.id.tv_act_set_version, "field 'tvViewVersion'", TextView.class);
        viewVersion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doCheckVersion(view);
            }
        });
        target.tvVerNum = Utils.findRequiredViewAsType(source, R.id.tv_act_set_ver_num, "field 'tvVerNum'", TextView.class);
        target.tvVersionHint = Utils.findRequiredViewAsType(source, R.id.tv_act_set_badge, "field 'tvVersionHint'", TextView.class);
        target.pbarVersoin = Utils.findRequiredViewAsType(source, R.id.pbar_act_set_update_ver, "field 'pbarVersoin'", ProgressBar.class);
        // The logout row is both stored in tvLogout and wired to doLogout.
        view = Utils.findRequiredView(source, R.id.tv_act_set_logout, "field 'tvLogout' and method 'doLogout'");
        target.tvLogout = Utils.castView(view, R.id.tv_act_set_logout, "field 'tvLogout'", TextView.class);
        viewLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doLogout(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_set_user_agreement, "field 'tvUserAgreement' and method 'doViewUserAgreement'");
        target.tvUserAgreement = Utils.castView(view, R.id.tv_act_set_user_agreement, "field 'tvUserAgreement'", TextView.class);
        viewUserAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doViewUserAgreement(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_set_privacy_agreement, "field 'tvPrivacyAgreement' and method 'doViewPrivacyAgreement'");
        target.tvPrivacyAgreement = Utils.castView(view, R.id.tv_act_set_privacy_agreement, "field 'tvPrivacyAgreement'", TextView.class);
        viewPrivacyAgreement = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doViewPrivacyAgreement(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_set_flash_chat, "field 'tvFlashChatHint' and method 'doSwitchFlash'");
        target.tvFlashChatHint = Utils.castView(view, R.id.tv_act_set_flash_chat, "field 'tvFlashChatHint'", TextView.class);
        viewFlashChat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doSwitchFlash(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.switch_act_set_flash_chat, "field 'mSwitch' and method 'checkChange'");
        target.mSwitch = Utils.castView(view, R.id.switch_act_set_flash_chat, "field 'mSwitch'", Switch.class);
        viewSwitch = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkBox, boolean isCheck) {
                target.checkChange(checkBox, isCheck);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_set_more, "field 'tvVipMore' and method 'doViewMyVip'");
        target.tvVipMore = Utils.castView(view, R.id.tv_act_set_more, "field 'tvVipMore'", TextView.class);
        viewMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doViewMyVip(view);
            }
        });
        // tv_act_set_blocked has no activity field; it is looked up only to attach the handler, so
        // the description mentions only the method.
        view = Utils.findRequiredView(source, R.id.tv_act_set_blocked, "method 'doViewHadBlocked'");
        viewBlocked = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doViewHadBlocked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_set_feedback, "method 'doViewFeedBack'");
        viewFeedback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doViewFeedBack(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_act_set_praise, "method 'doPraise'");
        viewPraise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doPraise(view);
            }
        });
        // The agreement icons share handlers with their text rows, so tapping either the text or
        // the icon opens the same page.
        view = Utils.findRequiredView(source, R.id.iv_act_set_user_agreement_icon, "method 'doViewUserAgreement'");
        viewUserAgreementIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doViewUserAgreement(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_act_set_privacy_agreement_icon, "method 'doViewPrivacyAgreement'");
        viewPrivacyAgreementIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doViewPrivacyAgreement(view);
            }
        });
        // Both the text and the icon of the account row call doLogoutAccount.
        view = Utils.findRequiredView(source, R.id.tv_act_set_logout_accound, "method 'doLogoutAccount'");
        viewLogoutAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doLogoutAccount(view);
            }
        });
        // The second view wired to the same handler; it is kept in its own field so unbind can
        // detach it as well.
        view = Utils.findRequiredView(source, R.id.iv_act_set_privacy_logout_accound, "method 'doLogoutAccount'");
        viewLogoutAccountIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.doLogoutAccount(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and clearing this.target first means any later unbind call reaches
        // the IllegalStateException branch.
        SettingsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Nulling the activity's fields drops its references to the views; after this, any
            // activity code that uses them would get null.
            target.tvWallet = null;
            target.tvRecommend = null;
            target.tvSuperRoam = null;
            target.viewDivide02 = null;
            target.tvClearCache = null;
            target.tvCacheSize = null;
            target.pbarCache = null;
            target.tvViewVersion = null;
            target.tvVerNum = null;
            target.tvVersionHint = null;
            target.pbarVersoin = null;
            target.tvLogout = null;
            target.tvUserAgreement = null;
            target.tvPrivacyAgreement = null;
            target.tvFlashChatHint = null;
            target.mSwitch = null;
            target.tvVipMore = null;
            // Each listener is removed before the view reference is dropped, so the views no
            // longer hold the anonymous listeners, which keep a reference to the activity.
            this.viewWallet.setOnClickListener(null);
            this.viewWallet = null;
            this.viewRecommend.setOnClickListener(null);
            this.viewRecommend = null;
            this.viewRoam.setOnClickListener(null);
            this.viewRoam = null;
            this.viewVersion.setOnClickListener(null);
            this.viewVersion = null;
            this.viewLogout.setOnClickListener(null);
            this.viewLogout = null;
            this.viewUserAgreement.setOnClickListener(null);
            this.viewUserAgreement = null;
            this.viewPrivacyAgreement.setOnClickListener(null);
            this.viewPrivacyAgreement = null;
            this.viewFlashChat.setOnClickListener(null);
            this.viewFlashChat = null;
            ((CompoundButton) this.viewSwitch).setOnCheckedChangeListener(null);
            this.viewSwitch = null;
            this.viewMore.setOnClickListener(null);
            this.viewMore = null;
            this.viewBlocked.setOnClickListener(null);
            this.viewBlocked = null;
            this.viewFeedback.setOnClickListener(null);
            this.viewFeedback = null;
            this.viewPraise.setOnClickListener(null);
            this.viewPraise = null;
            this.viewUserAgreementIcon.setOnClickListener(null);
            this.viewUserAgreementIcon = null;
            this.viewPrivacyAgreementIcon.setOnClickListener(null);
            this.viewPrivacyAgreementIcon = null;
            this.viewLogoutAccount.setOnClickListener(null);
            this.viewLogoutAccount = null;
            // The last listener-bearing view is cleared, so after unbind this object holds no
            // views and no activity.
            this.viewLogoutAccountIcon.setOnClickListener(null);
            this.viewLogoutAccountIcon = null;
        }
    }
}
