/*
 * Hosts the profile editing screen, swapping one container between an edit fragment and a preview
 * fragment through a toolbar toggle. The hardware back key and the toolbar back button are offered
 * to the edit fragment first when it is the one shown. A touch outside a focused EditText asks
 * that fragment to hide the keyboard. Every finish raises the user-info-changed flag on the
 * application-wide SharedViewModel.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.Utils;
import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.databinding.ActivityEditInfoBinding;
import com.galbelix.hizone.ui.mine.fragment.EditInfoFragment;
import com.galbelix.hizone.ui.mine.fragment.PreviewInfoFragment;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import app.lifecycle2.PresenterLifecycle;

public class EditInfoActivity extends BaseVBActivity<PresenterLifecycle, ActivityEditInfoBinding> {

    public static final String TAG = "EditInfoActivity";

    public static final String EDIT_FRAG_TAG = "editFrag";
    public static final String PREVIEW_FRAG_TAG = "previewFrag";

    public SharedViewModel sharedViewModel;

    /**
     * Tracks which fragment the toolbar toggle last showed; it starts at 0 to match the edit
     * fragment that initImmersionBar shows first.
     */
    public int currentMode = 0;// 0 for edit, 1 for preview

    public static void start(Context context) {
        if (context == null) return;
        Intent intent = new Intent(context, EditInfoActivity.class);
        // From an Activity, request code 3 lets the caller receive the result; from any other
        // context the screen opens with no result delivered.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 3);
        } else {
            context.startActivity(intent);
        }
    }

    public static void startFromFragment(Fragment fragment) {
        if (fragment == null || fragment.getActivity() == null) return;
        Intent intent = new Intent(fragment.getActivity(), EditInfoActivity.class);
        // Started through the fragment so the result for request code 3 is delivered to that
        // fragment's onActivityResult.
        fragment.startActivityForResult(intent, 3);
    }

    @Override
    public void initView() {
        if (Utils.getApp() != null) {
            sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        }

        bindToolbarActions();
    }

    public final void restoreState(Bundle savedInstanceState) {
    }

    @Override
    public void initImmersionBar(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.statusBarDarkFont(true)
                .titleBar(binding.rlTitle)
                .keyboardEnable(true)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .init();

        // Switch between edit mode and display mode
        showFragment(0);

    }

    /**
     * Setup the actions when clicking the buttons on the toolbar
     */
    public final void bindToolbarActions() {
        binding.tvPageTitle.setText(R.string.edit_info);

        binding.tvLeft.setOnClickListener(this::onBackButtonClick);
        binding.tvRight.setOnClickListener(this::onToggleModeClick);
    }

    private void onBackButtonClick(View v) {

        // Found by tag only while the edit fragment is in the container; in preview mode the
        // lookup is null and the activity simply finishes.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(EDIT_FRAG_TAG);
        if (fragment instanceof EditInfoFragment) {
            ((EditInfoFragment) fragment).saveAndExit();
        } else {
            finish();
        }
    }

    private void onToggleModeClick(View v) {
        // The label names the mode a tap switches to: it reads "Preview" while editing and "Edit"
        // while previewing.
        if (currentMode == 1) {
            currentMode = 0;
            binding.tvRight.setText("Preview");
        } else {
            currentMode = 1;
            binding.tvRight.setText("Edit");
        }
        showFragment(currentMode);
    }

    // Switch between display mode and edit mode
    public final void showFragment(int flag) {

        int id = R.id.fl_container;

        Fragment fragment;
        String targetTag;
        if (flag == 0) {
            // A new instance is created on every switch, so the edit fragment starts again from
            // the launching intent's extras rather than from the previous instance.
            fragment = new EditInfoFragment();
            fragment.setArguments(getIntent().getExtras());
            targetTag = EDIT_FRAG_TAG;
        } else {
            fragment = new PreviewInfoFragment();
            targetTag = PREVIEW_FRAG_TAG;

        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(id, fragment, targetTag);
        // Allowing state loss lets the switch go through even after state was saved, but such a
        // change may not survive a restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(EDIT_FRAG_TAG);
            if (fragment instanceof EditInfoFragment) {
                boolean consumed = ((EditInfoFragment) fragment).onBackPressed(keyCode, event);
                // The edit fragment decides first, and the default back handling runs only when it
                // reports the key was not consumed.
                return consumed ? true : super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            // Only ACTION_DOWN is checked, and the event is still dispatched normally after the
            // keyboard is hidden.
            if (isOutsideEditText(v, ev)) {
                hideKeyboardInFragment(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public final boolean isOutsideEditText(View view, MotionEvent event) {
        if (view instanceof EditText) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            int left = l[0];
            int top = l[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // Compares the field's window position with the touch; edges count as outside because
            // the comparisons are strict, and a null or non-EditText focus returns false, so no
            // window token is read.
            return !(event.getX() > left) || !(event.getX() < right)
                || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    public final void hideKeyboardInFragment(IBinder token) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(EDIT_FRAG_TAG);
        if (fragment instanceof EditInfoFragment) {
            ((EditInfoFragment) fragment).hideKeyboard(token);
        }
    }


    @Override
    public void finish() {
        // Raised on every finish, whatever path led here, before the activity closes.
        sharedViewModel.setUserInfoChanged(true);
        super.finish();
    }

    @NonNull
    @Override
    public ActivityEditInfoBinding createBinding() {
        return ActivityEditInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }
}
