/*
 * Lets the user edit the personal labels carried in a UserInfoBean passed as the "userinfo" extra,
 * then posts the result to the server. selectedLabels is the shared working list: the flow layout
 * shows it through tagAdapter, LabelAdapter receives it along with the server's tag groups, the
 * add popup inserts into it, and a tap on a flow tag removes from it. While fewer than 20 labels
 * are chosen, the placeholder string "FlowTagAdapter.TAG.Edit.input" sits at its end, and the
 * change check and the save request both skip it. hasLabelChanges compares the working list with
 * originalLabels: unchanged edits just finish, the save button saves changed ones directly, and
 * the back icon and back key show a popup first.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonElement;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.LabBean;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.model.UserTagsBean;
import com.galbelix.hizone.ui.mine.adapter.LabelAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.popup.EditHintPop;
import com.galbelix.hizone.widget.popup.InputPop;
import com.galbelix.hizone.widget.popup.LeftAndRightPop;
import com.zhy.view.flowlayout.FlowLayout;

import api2.ServerApi;
import app.common.LoadingDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;
import app.adapter.FlowLabelAdapter;
import app.zodiac.ZodiacUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class MyLabActivity extends BaseCustomActivity implements EditHintPop.EditHintPopListener,
        LeftAndRightPop.ChoiceCallback {
    @BindView(R.id.iv_headerview_left_logo)
    ImageView ivHeaderviewLeftLogo;//返回图标
    @BindView(R.id.fl_headerview_left_logo_container)
    FrameLayout flHeaderviewLeftLogoContainer;
    @BindView(R.id.tv_headerview_sub_title)
    TextView tvHeaderviewSubTitle;
    @BindView(R.id.tv_headerview_left_txt)
    TextView tvHeaderviewLeftTxt;
    @BindView(R.id.tv_headerview_center_txt)
    TextView tvHeaderviewCenterTxt;
    @BindView(R.id.iv_headerview_center_icon)
    ImageView ivHeaderviewCenterIcon;
    @BindView(R.id.iv_headerview_right_logo)
    ImageView ivHeaderviewRightLogo;
    @BindView(R.id.fl_headerview_right_logo_container)
    FrameLayout flHeaderviewRightLogoContainer;
    @BindView(R.id.tv_headerview_right_txt)
    TextView tvHeaderviewRightTxt;
    @BindView(R.id.view_header_comment_root)
    ConstraintLayout viewHeaderCommentRoot;
    @BindView(R.id.tv_mine_mylable_mytitle)
    TextView tvMineMylableMytitle;
    @BindView(R.id.tv_mine_mylable_num)
    TextView tvMineMylableNum;
    @BindView(R.id.flow_mine_mylable_seleted)
    CustomTagFlowLayout flowMineMylableSeleted;
    @BindView(R.id.rl_mine_mylabel)
    RecyclerView rlMineMylabel;
    @BindView(R.id.tv_mine_mylabel_add)
    TextView tvMineMylabelAdd;

    /**
     * The bean's own label list, kept as the baseline for hasLabelChanges; it may be null.
     */
    public List<String> originalLabels;//原始标签
    public UserInfoBean tempUserInfo, userInfo;//个人信息
    public Intent intent;
    public LabelAdapter labelAdapter;
    /**
     * Rebuilt from scratch on each server response in loadUserTags.
     */
    public List<LabBean> labGroups;//用户标签
    /**
     * Working copy of the chosen labels, shown by tagAdapter and handed to labelAdapter; it ends
     * with the placeholder entry whenever it holds fewer than 20 labels.
     */
    public List<String> selectedLabels;

    public FlowLabelAdapter tagAdapter;

    public LinearLayoutManager layoutManager;

    public LeftAndRightPop giveUpPop;//放弃编辑弹窗
    public EditHintPop editHintPop;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_mylab;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        parseIntent(savedInstanceState);
    }

    @Override
    public void initExtras() {

    }

    @Override
    public void initView() {
        initHeader();
        // setupTagFlow creates labelAdapter, which the response handler in loadUserTags calls, so
        // it has to run first.
        this.setupTagFlow();
        loadUserTags();
    }

    @Override
    public void initListener() {
        tvMineMylabelAdd.setOnClickListener(this::showInputPop);
    }

    private void showInputPop(View v) {
        InputPop inputPop = new InputPop(this);
        inputPop.showPopupWindow();
        inputPop.callback = new InputPop.InputCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(String label) {
                // The label goes before the placeholder; duplicates and labels beyond the
                // 20-label cap are ignored.
                int inputIndex = selectedLabels.indexOf("FlowTagAdapter.TAG.Edit.input");
                // indexOf gives -1 when 20 labels already fill the list and the placeholder is
                // gone, so nothing more can be added.
                if (inputIndex == -1 || selectedLabels.contains(label)) {
                    return;
                }
                selectedLabels.add(inputIndex, label);
                // With 19 labels plus the placeholder, adding one gives 21 entries, so the
                // placeholder is dropped and the list holds exactly 20 labels.
                if (selectedLabels.size() > 20) {
                    selectedLabels.remove("FlowTagAdapter.TAG.Edit.input");
                }
                tagAdapter.notifyDataChanged();
            }
        };
    }

    /**
     * 头View设置
     */
    private void initHeader() {
        setCenterText(R.string.select_lab);
        setLeftIcon(R.mipmap.ic_back_left_black, this::onBackClick);
        ZodiacUtils.expandTouchArea(tvHeaderviewRightTxt, 40);
        setRightText(R.string.save_label, this::onSaveClick);
    }

    /**
     * 点击返回
     */
    private void onBackClick(View view) {
        // The popup is built on the first tap with changes and reused on later taps.
        if (hasLabelChanges()) {
            if (giveUpPop == null) {
                giveUpPop = new LeftAndRightPop(this);
                giveUpPop.setLeftText(getString(R.string.give_up));
                giveUpPop.setCallback(this);
            }
            giveUpPop.showPopupWindow();
        } else {
            finish();
        }
    }

    /**
     * 点击保存
     */
    private void onSaveClick(View view) {
        // Saving unchanged labels skips the request and just closes the screen.
        if (hasLabelChanges()) {
            saveLabels();
        } else {
            finish();
        }
    }

    @Override
    public void onEnsure() {
        saveLabels();
    }

    @Override
    public void onConfirm() {
        // Both popup confirmations end in saveLabels.
        onEnsure();
    }

    @Override
    public void onCancel() {
        // Cancelling closes the screen without sending anything, so the edits are dropped.
        finish();
    }

    /**
     * 加载用户标签数据
     */
    private void loadUserTags() {
        // The initial count is shown only for a non-empty list; otherwise the text view keeps
        // whatever the layout gives it.
        if (userInfo != null && userInfo.getPersonalLabel() != null && userInfo.getPersonalLabel().size() != 0) {
            tvMineMylableNum.setText(userInfo.getPersonalLabel().size() + "");
        }
        // Credentials are read from SPUtils and added to the form only when non-empty.
        HashMap<String, String> maps = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            maps.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            maps.put("sessionId", sessionId);
        }
        RequestBody requestBody = ServerApi.toFormBody(maps);
        ServerApi.getInstance()
                .getUserTags(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<List<UserTagsBean>>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e, false);
                    }

                    @Override
                    public void onNext(ResultResponse<List<UserTagsBean>> listResultResponse) {
                        // One LabBean is made per UserTagsBean, with its tag type as the group
                        // name and its tags as the labels.
                        labGroups = new ArrayList<>();
                        for (UserTagsBean tagBean : listResultResponse.data) {
                            LabBean labBean = new LabBean();
                            labBean.setGroupName(tagBean.getTagType());
                            labBean.setLabels(tagBean.getTags());
                            labGroups.add(labBean);
                        }
                        labelAdapter.setNewData(labGroups);
                    }
                });
    }

    /**
     * 解析准备已存在的数据
     */
    private void parseIntent(Bundle savedInstanceState) {
        Serializable object;
        // A restored activity reads the bean from saved state and a fresh one reads it from the
        // launching intent; anything that isn't a UserInfoBean, null included, closes the screen.
        if (savedInstanceState == null) {
            intent = getIntent();
            object = intent.getSerializableExtra("userinfo");
        } else {
            object = savedInstanceState.getSerializable("userinfo");
        }
        if (object instanceof UserInfoBean) {
            userInfo = (UserInfoBean) object;
            tempUserInfo = new UserInfoBean();
        } else {
            finish();
        }
    }

    /**
     * 比较两个list集合是否不一样
     * 1、只判断list里的String值（比较排序后的副本，原集合不变）
     * 2、不一样的数据结果返回true
     * 3、一样的数据返回false
     */
    public synchronized <T extends Comparable<T>> boolean isDifferent(List<T> l1, List<T> l2) {
        // Sorted copies are compared, so the callers' lists keep their order. For example, ["b","a"]
        // and ["a","b"] become equal and the method returns false. Duplicates count, so ["a","a"]
        // differs from ["a","b"].
        if (l1.size() != l2.size()) return true;
        List<T> s1 = new ArrayList<>(l1);
        List<T> s2 = new ArrayList<>(l2);
        Collections.sort(s1);//排序
        Collections.sort(s2);
        for (int i = 0; i < s1.size(); i++) {
            if (!s1.get(i).equals(s2.get(i))) {
                return true;
            }
        }
        return false;//集合的值完全相同
    }

    /**
     * 判断是否有标签的修改
     */
    private boolean hasLabelChanges() {
        boolean personalLabelDefault = false;//判断标签是否有变化
        // Case 1, original labels exist and the working list has more than one entry: the
        // placeholder is taken out so only real labels are compared, then put back at the end.
        // Example: original [a,b] against working [a,b,placeholder] gives false, and against
        // [a,c,placeholder] gives true.
        if ((originalLabels != null) && (selectedLabels.size() > 1) && (originalLabels.size() != 0)) {//原始有标签，并且有自定义标签时
            // When 20 labels fill the list, there is no placeholder, so nothing is removed or
            // re-added.
            boolean hadInput = selectedLabels.remove("FlowTagAdapter.TAG.Edit.input");//去除新增标签选项
            personalLabelDefault = isDifferent(originalLabels, selectedLabels);//比较集合是否一致
            if (hadInput) {
                selectedLabels.add("FlowTagAdapter.TAG.Edit.input");
            }
        }
        // Case 2, no original labels: any working list longer than one entry counts as a change,
        // e.g. [x, placeholder] gives true.
        if (!(originalLabels != null) || !(originalLabels.size() != 0)) {
            personalLabelDefault = selectedLabels.size() > 1;//原始没有标签,自定义标签的数量大于1
        }
        // Runs last and covers a working list emptied down to the placeholder, which case 1 skips
        // because it needs more than one entry.
        if ((selectedLabels.size() == 1) && selectedLabels.get(0).equals("FlowTagAdapter.TAG.Edit.input")) {
            personalLabelDefault = originalLabels == null || originalLabels.size() == 0 ? false : true;//原始有标签：true；原始没标签：false
        }
        return personalLabelDefault;
    }

    /**
     * setup tag flow
     */
    private void setupTagFlow() {
        selectedLabels = new ArrayList<>();
        // Without a bean nothing is built, and tagAdapter and labelAdapter stay null.
        if (userInfo != null) {
            // originalLabels is the bean's own list; isDifferent compares copies and leaves it as is.
            originalLabels = userInfo.getPersonalLabel();
            if (originalLabels != null) {
                selectedLabels.addAll(originalLabels);
            }
            //未满20个时在末尾添加新增标签的输入项
            if (selectedLabels.size() < 20) {
                selectedLabels.add("FlowTagAdapter.TAG.Edit.input");
            }
            // Every entry, the placeholder included, is reported as checked.
            tagAdapter = new FlowLabelAdapter(this, selectedLabels, 2) {
                @Override
                public boolean isChecked(int position, String s) {
                    return true;
                }
            };
            flowMineMylableSeleted.setAdapter(tagAdapter);
            flowMineMylableSeleted.setOnTagClickListener(new CustomTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Tapping a real label removes it and returns true; tapping the placeholder
                    // returns false and changes nothing here.
                    String isRemove = tagAdapter.getItem(position);
                    if (!TextUtils.equals(isRemove, "FlowTagAdapter.TAG.Edit.input")) {
                        removeLabel(position, isRemove);
                    } else {
                        return false;
                    }
                    return true;
                }

                @Override
                public void onTagLongClick(View view, int position, FlowLayout parent) {

                }
            });

            labelAdapter = new LabelAdapter(null);
            // labelAdapter gets the same selectedLabels instance and the tag adapter, and it
            // reports count changes through the listener set below.
            labelAdapter.init(tagAdapter, flowMineMylableSeleted, selectedLabels);

            // Vertical scrolling is turned off in the group list's layout manager.
            layoutManager = new LinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            rlMineMylabel.setLayoutManager(layoutManager);
            rlMineMylabel.setAdapter(labelAdapter);
            labelAdapter.setCountListener(new LabelAdapter.OnTagCountChangeListener() {
                @Override
                public void onCountChanged(int currentCount) {
                    tvMineMylableNum.setText(String.valueOf(currentCount));
                }
            });
        }
    }

    /**
     * 删除已选标签
     */
    private void removeLabel(int position, String isRemove) {
        // The index is looked up before removal; when it is -1 the label is not in the list, and
        // the group list is not touched.
        int removeLabelPositionInTagAdapter = selectedLabels.indexOf(isRemove);
        selectedLabels.remove(position);
        // After a removal at most 19 labels remain, so the placeholder is appended if it is
        // missing. Example: 20 labels with no placeholder, remove one, and the list becomes 19
        // labels plus the placeholder.
        if (selectedLabels.size() < 20) {
            if (!selectedLabels.contains("FlowTagAdapter.TAG.Edit.input")) {
                selectedLabels.add("FlowTagAdapter.TAG.Edit.input");
            }
        }
        tagAdapter.notifyDataChanged();
        if (removeLabelPositionInTagAdapter != -1) {
            int groupCount = labelAdapter.getItemCount();
            int group = 0;
            int child = 0;
            // Scans every group's labels for the removed one so labelAdapter can update that child
            // through setTagChecked.
            for (int groupPosition = 0; groupPosition < groupCount; groupPosition++) {
                for (int childPosition = 0; childPosition < labelAdapter.getItem(groupPosition).getLabels().size(); childPosition++) {
                    if (labelAdapter.getItem(groupPosition).getLabels().get(childPosition).equals(isRemove)) {
                        group = groupPosition;
                        child = childPosition;
                    }
                }
            }
            labelAdapter.setTagChecked(group, child, layoutManager);
            // The placeholder is always present at this point, so size minus one is the real
            // count; 19 labels plus the placeholder shows 19.
            tvMineMylableNum.setText(String.valueOf(selectedLabels.size() - 1));
        }
    }

    /**
     * 保存标签
     */
    private void saveLabels() {
        HashMap<String, String> maps = new HashMap<>();
        StringBuilder personalLabels = new StringBuilder();
        // Joins the real labels with commas and drops the trailing one, e.g. [a,b,placeholder]
        // becomes "a,b"; a selection with no real labels sends an empty personalLabel.
        for (int i = 0; i < selectedLabels.size(); i++) {
            String label = selectedLabels.get(i);
            if (!TextUtils.equals(label, "FlowTagAdapter.TAG.Edit.input")) {
                personalLabels.append(label).append(",");
            }
        }
        if (personalLabels.length() > 0) {
            personalLabels.deleteCharAt(personalLabels.length() - 1);
            maps.put("personalLabel", String.valueOf(personalLabels));
        } else {
            maps.put("personalLabel", "");
        }

        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");

        if (!StringUtils.isEmpty(accountId)) {
            maps.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            maps.put("sessionId", sessionId);
        }
        RequestBody requestBody = ServerApi.toFormBody(maps);
        // The loading dialog is dismissed in both onNext and onError.
        LoadingDialog.show(this);
        ServerApi.getInstance()
                .updateUserProfile(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResultResponse<JsonElement>>() {

                    @Override
                    public void onNext(ResultResponse<JsonElement> response) {
                        LoadingDialog.dismiss();
                        // Only code 100 counts as success: RESULT_OK is set for the caller and the
                        // screen closes. Any other code goes to serviceException and the screen
                        // stays open.
                        if (response.code == 100) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {

                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key with pending changes is consumed, showing the reused EditHintPop;
        // every other key, and back without changes, goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && hasLabelChanges()) {
            if (editHintPop == null) {
                editHintPop = new EditHintPop(this);
                editHintPop.setListener(this);
            }
            editHintPop.showPopupWindow();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
