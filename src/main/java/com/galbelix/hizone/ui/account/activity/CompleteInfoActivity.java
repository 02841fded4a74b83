package com.galbelix.hizone.ui.account.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.galbelix.hizone.widget.ClearEditText;
import com.galbelix.hizone.widget.RulerView;
import com.google.gson.JsonElement;

import java.util.HashMap;
import java.util.List;

import app.lifecycle2.PresenterLifecycle;
import contract.ProfileContract;
import presenter.ProfilePresenter;

/**
 * Profile completion as a wizard: name, sex, birthday, height, weight and an invite code, one
 * step at a time; the last step saves the profile and opens the main screen.
 */
public class CompleteInfoActivity extends BaseCustomActivity<PresenterLifecycle> implements ProfileContract.ProfileView {
    ImageView icCompleteInfoHead;
    TextView tvCompleteInfoName, tvCompleteInfoConstellation, tvCompleteInfoHeight, tvCompleteInfoWeight, tvCompleteInfoIncome;
    ConstraintLayout ctCompleteInfoTopinfo;
    TextView tvCompleteInfoChange;
    ImageView ivCompleteInfoMale, ivCompleteInfoFemale;
    CheckableRelativeLayout rlCompleteInfoMale, rlCompleteInfoFemale;
    ConstraintLayout ctCompleteInfoSex;
    WheelPicker pickerLoginBirthdayLeft;
    ConstraintLayout ctCompleteInfoBirthday;
    TextView tvCompleteInfoHintHeight, tvCompleteInfoHeightBottom;
    RulerView ruleView;
    ConstraintLayout ctCompleteInfoHeight;
    TextView tvCompleteInfoHintWeight, tvCompleteInfoHint, tvCompleteInfoWeightBottom;
    RulerView ruleViewWeight;
    ConstraintLayout ctCompleteInfoWeight;
    RecyclerView rvIncome;
    ConstraintLayout ctCompleteInfoIncome, ctCompleteInfoName;
    Button tvCompleteInfoBtnName;
    ClearEditText etCompleteInfoName;
    TextView tvCompleteInfoJump;
    ConstraintLayout ctCompleteInfoCode;
    Button tvCompleteInfoBtnCode;
    ClearEditText etCompleteInfoCode;
    TextView tvCompleteInfoJumpCode, tvCompleteInfoTitleSex;
    Button tvCompleteInfoBtnSex;
    TextView tvCompleteInfoTitleBirthday;
    Button tvCompleteInfoBtnBirthday;
    TextView tvCompleteInfoTitleHeight;
    Button tvCompleteInfoBtnHeight;
    TextView tvCompleteInfoTitleWeight;
    Button tvCompleteInfoBtnWeight;
    View viewCompleteInfoBackground;
    TextView tvCompleteInfoTitleIncome;

    /**
     * Filled step by step and sent as it is: nickName, sex, birthday, height, weight and an
     * optional inviteCode.
     */
    public final HashMap<String, String> profile = new HashMap<>();
    public ProfilePresenter profilePresenter;
    /**
     * The wizard's panes, shown one at a time in this order.
     */
    private View[] steps;

    @Override
    public int getLayoutId() {
        return R.layout.activity_complete_info;
    }

    @Override
    public void initView() {
        steps = new View[]{ctCompleteInfoName, ctCompleteInfoSex, ctCompleteInfoBirthday, ctCompleteInfoHeight, ctCompleteInfoWeight, ctCompleteInfoCode};
        // The wizard always starts at the name step.
        showStep(ctCompleteInfoName);
        profilePresenter = new ProfilePresenter(this);
    }

    private void showStep(View step) {
        for (View view : steps) {
            // Exactly one pane is visible; passing a view that is not in steps hides them all.
            view.setVisibility(view == step ? View.VISIBLE : View.GONE);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_complete_info_btn_name) {
            // A blank name keeps the user on this step.
            String name = etCompleteInfoName.getText() == null ? "" : etCompleteInfoName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) return;
            profile.put("nickName", name);
            tvCompleteInfoName.setText(name);
            showStep(ctCompleteInfoSex);
        } else if (id == R.id.rl_complete_info_male || id == R.id.rl_complete_info_female) {
            boolean male = id == R.id.rl_complete_info_male;
            rlCompleteInfoMale.setChecked(male);
            rlCompleteInfoFemale.setChecked(!male);
            String[] sexes = getResources().getStringArray(R.array.SexEnum);
            // Stores entry 0 of the SexEnum array for male and entry 1 for female, so the array
            // needs at least two entries.
            profile.put("sex", male ? sexes[0] : sexes[1]);
        } else if (id == R.id.tv_complete_info_btn_sex) {
            // Next works only after a sex has been picked.
            if (profile.containsKey("sex")) showStep(ctCompleteInfoBirthday);
        } else if (id == R.id.tv_complete_info_btn_birthday) {
            List<?> data = pickerLoginBirthdayLeft.getData();
            int position = pickerLoginBirthdayLeft.getCurrentItemPosition();
            // An out-of-range pick leaves birthday unset, but the wizard still moves on.
            if (data != null && position >= 0 && position < data.size()) {
                profile.put("birthday", String.valueOf(data.get(position)));
            }
            showStep(ctCompleteInfoHeight);
        } else if (id == R.id.tv_complete_info_btn_height) {
            // The ruler value as it stands when Next is pressed.
            profile.put("height", String.valueOf(ruleView.getValue()));
            tvCompleteInfoHeight.setText(String.valueOf(ruleView.getValue()));
            showStep(ctCompleteInfoWeight);
        } else if (id == R.id.tv_complete_info_btn_weight) {
            profile.put("weight", String.valueOf(ruleViewWeight.getValue()));
            tvCompleteInfoWeight.setText(String.valueOf(ruleViewWeight.getValue()));
            showStep(ctCompleteInfoCode);
        } else if (id == R.id.tv_complete_info_btn_code || id == R.id.tv_complete_info_btn_jump_code) {
            if (id == R.id.tv_complete_info_btn_code && etCompleteInfoCode.getText() != null) {
                profile.put("inviteCode", etCompleteInfoCode.getText().toString().trim());
            }
            // Saves whatever the map holds by now; the main screen opens only when onProfileSaved
            // is called.
            profilePresenter.saveProfile(profile);
        }
    }

    @Override
    public void onProfileSaved(JsonElement jsonElement) {
        navigateTo(MainActivity.class);
        // Finished, so going back from the main screen does not return to the wizard.
        finish();
    }

    @Override
    public void onCheckResult(Boolean available) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        profilePresenter.onDestroy();
    }
}
