/*
 * Feedback form: the user picks at most one type tag, writes text capped at 300 characters and
 * gives a contact, which is prefilled from the stored login telephone. Both text fields report
 * their changes to updateSubmitButton, which enables the submit view only while both are
 * non-blank. doFeedback checks the input again, sends type, content and mobile through a new
 * AccountPresenter and shows a loading dialog. The presenter answers through showFeedbackError,
 * and onDestroy releases the latest presenter.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.SPUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.widget.CustomTagFlowLayout;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.adapter.TagFlowAdapter;
import app.common.LoadingDialog;
import app.common.StringUtils;
import app.contract2.FeedbackContract;
import app.gallery.presenter.AccountPresenter;
import app.util.ToastUtils2;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseCustomActivity implements FeedbackContract.FeedbackCallback {

    @BindView(R.id.et_act_feedback_input) EditText etFeedBack;
    @BindView(R.id.et_act_feedback_phone) EditText etContact;
    @BindView(R.id.flow_act_feedback) CustomTagFlowLayout flowLayout;
    @BindView(R.id.tv_act_feedback_btn) TextView tvBtn;

    public FeedbackContract.FeedbackView presenter;
    public int maxLength = 300;
    public String feedbackType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    public void initData() {
        // maxLength is read only here, so changing the field later does not change the limit.
        etFeedBack.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        String name = SPUtils.getInstance().getString("key_login_telephone");
        if (!TextUtils.isEmpty(name)) {
            etContact.setText(name);
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showFeedbackError(String result) {
        // The result string is parsed as a boolean with a default of false, so anything that does
        // not parse as true counts as a failure.
        if (StringUtils.parseBooleanWithDefault(result, false)) {
            ToastUtils2.showToastResource(this, R.string.commit_successfully);
            // The activity closes 1500 ms after the success toast; on failure it stays open for
            // another attempt.
            tvBtn.postDelayed(this::finish, 1500);
        } else {
            ToastUtils2.showToastResource(this, R.string.commit_failed);
        }
    }

    @OnClick(R.id.tv_act_feedback_btn)
    public void doFeedback(View view) {
        // With no tag selected, feedbackType is still null from initFeedbackTypes, so the type
        // falls back to the localized "others" string.
        if (TextUtils.isEmpty(feedbackType)) {
            feedbackType = getString(R.string.others);
        }
        String mobile = etContact.getText().toString().trim();
        String content = etFeedBack.getText().toString().trim();
        // Uses the same trimmed values as updateSubmitButton, so a contact or text made only of
        // spaces is rejected with a toast.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils2.showToast(this, getString(R.string.please_set_your_contact));
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.showToast(this, getString(R.string.feed_back_hint));
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type", feedbackType);
        params.put("content", content);
        params.put("mobile", mobile);

        // A new presenter is made on each submit and replaces the field, so onDestroy reaches only
        // the last one.
        presenter = new AccountPresenter(this);
        presenter.sendFeedback(params);
        LoadingDialog.show(this);
    }

    @Override
    public void initView() {
        initTitleBar();
        updateSubmitButton();
        initFeedbackTypes();
    }

    @OnTextChanged(value = R.id.et_act_feedback_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onContactChanged(Editable editable) {
        updateSubmitButton();
    }

    @OnTextChanged(value = R.id.et_act_feedback_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onFeedbackChanged(Editable editable) {
        updateSubmitButton();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    public final void initTitleBar() {
        setCenterText(R.string.feedback);
        setLeftIcon(R.mipmap.ic_back_left_black, view -> finish());
    }

    public final void updateSubmitButton() {
        String feedback = etFeedBack.getText().toString().trim();
        String contact = etContact.getText().toString().trim();
        // Trimming keeps whitespace-only input from counting: content "  " with contact "123"
        // gives false.
        tvBtn.setEnabled(!TextUtils.isEmpty(feedback) && !TextUtils.isEmpty(contact));
    }

    public final void initFeedbackTypes() {
        // Reset so that an unselected form falls back to the default type in doFeedback.
        feedbackType = null;
        List<String> data = Arrays.asList(getResources().getStringArray(R.array.FeedBackType));
        TagFlowAdapter adapter = new TagFlowAdapter(this, data, 1) {
            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // Stores the tag text itself, not its index, as the type later sent in the params;
                // setMaxSelectCount(1) keeps one tag at most.
                feedbackType = getItem(position);
            }
        };
        flowLayout.setMaxSelectCount(1);
        flowLayout.setAdapter(adapter);
    }
}
