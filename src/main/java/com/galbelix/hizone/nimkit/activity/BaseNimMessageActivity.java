/*
 * Abstract host for chat screens. initData reads the peer account and an optional
 * SessionCustomization from the launching intent, and adds the customization's option buttons to
 * the action bar. Only after that does it ask the subclass for the chat fragment, so
 * createMessageFragment can already rely on account and sessionCustomization. Activity results go
 * to the fragment first and then to the customization, and a back press goes to the fragment
 * before the default handling. Helper methods replace fragments by class-name tag and show or hide
 * the soft keyboard.
 */
package com.galbelix.hizone.nimkit.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentTransaction;

import com.netease.nim.uikit.common.util.sys.ReflectionUtil;
import com.netease.nim.uikit.session.SessionCustomization;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.library.base.mvp.BaseFragment;
import com.galbelix.hizone.nimkit.fragment.NimMessageFragment;

import java.util.List;

public abstract class BaseNimMessageActivity extends BaseCustomActivity {
    /**
     * Peer account from the intent's "account" extra; it is also handed to every option button
     * click.
     */
    public String account;

    public SessionCustomization sessionCustomization;

    public NimMessageFragment messageFragment;

    private void parseIntent() {
        account = getIntent().getStringExtra("account");
        // A missing "customization" extra leaves this null, and then no option buttons are added
        // and no activity results are forwarded to it.
        sessionCustomization = (SessionCustomization) getIntent().getSerializableExtra("customization");

        if (sessionCustomization != null) {
            addOptionButtons(this, sessionCustomization.buttons);
        }
    }

    private void onOptionsButtonClick(SessionCustomization.OptionsButton button, View v) {
        // Passes this activity, the clicked view and the current peer account to the button's own
        // handler.
        button.onClick(this, v, account);
    }

    /**
     * Called once from initData, after parseIntent, and its result is stored in messageFragment.
     */
    public abstract NimMessageFragment createMessageFragment();

    /** Whether the screen shows the kit's default title bar; the P2P chat draws its own. */
    public boolean useDefaultTitleBar() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceSate) {
        parseIntent();
        messageFragment = createMessageFragment(); // 由子类提供
    }

    public BaseFragment replaceFragment(@IdRes int containerViewId, BaseFragment fragment) {
        return replaceFragmentWithOptions(containerViewId, fragment, false);
    }

    /**
     * The fragment's simple class name serves as the tag, so it can be found again by tag.
     * commitAllowingStateLoss permits a commit after the state is saved, and any exception from
     * the commit is swallowed. The fragment is returned whether or not the commit succeeded.
     */
    public BaseFragment replaceFragmentWithOptions(@IdRes int containerViewId, BaseFragment fragment, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        ft.replace(containerViewId, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        try {
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
        }

        return fragment;
    }

    public final void invokeFragmentManagerNoteStateNotSaved() {
        // Calls the FragmentManager's non-public noteStateNotSaved through reflection, so the
        // manager no longer treats its state as saved before super.onBackPressed runs.
        ReflectionUtil.invokeMethod(getSupportFragmentManager(), "noteStateNotSaved", null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The fragment sees the result before the session customization, and each is skipped when
        // null.
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }

        if (sessionCustomization != null) {
            sessionCustomization.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs only when there is no fragment or the fragment returns
        // false to say it did not consume the press.
        if (messageFragment == null || !messageFragment.onBackPressed()) {
            invokeFragmentManagerNoteStateNotSaved();

            super.onBackPressed();
        }
    }

    public final void addOptionButtons(BaseNimMessageActivity activity, List<SessionCustomization.OptionsButton> buttons) {
        // A null or empty button list, or a missing action bar below, returns without changing the
        // action bar.
        if (buttons == null || buttons.size() == 0) {
            return;
        }

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        // The custom view is turned on while the title stays visible, so the buttons sit next to
        // the title rather than replacing it.
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        LinearLayout nimRightButtonsLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.nim_action_bar_custom_view, null);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // Creates one ImageButton per option, in list order. Each has wrap-content width and the
        // full height of the bar.
        for (final SessionCustomization.OptionsButton button : buttons) {
            ImageButton imageButton = new ImageButton(activity);
            imageButton.setImageResource(button.iconId);
            imageButton.setBackgroundResource(R.drawable.nim_nim_action_bar_button_selector);
            imageButton.setOnClickListener(v -> BaseNimMessageActivity.this.onOptionsButtonClick(button, v));

            nimRightButtonsLayout.addView(imageButton, layoutParams);
        }

        // The whole button row is right-aligned and centred vertically within the action bar.
        ActionBar.LayoutParams actionbarLayoutParams = new ActionBar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        actionBar.setCustomView(nimRightButtonsLayout, actionbarLayoutParams);
    }

    public void showKeyboard(boolean isDisplay) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (isDisplay) {
            // With no focused view there is no target for showSoftInput, so the keyboard is forced
            // on with toggleSoftInput instead.
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            // Hiding needs a window token from the focused view, so with nothing focused the call
            // does nothing.
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
