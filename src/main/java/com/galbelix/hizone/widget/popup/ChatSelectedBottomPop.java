/*
 * Lets a host choose between plain chat (type "1") and gift-required chat (type "2"), and switch
 * an invisible setting on or off, in a popup that slides up from the bottom. The constructor
 * inflates the layout and binds the views, then setupViews applies the current setting ID and
 * hidden flag and wires the handlers. Picking a mode calls submitChatType, and flipping the switch
 * calls updateInvisible. Both send a form to ServerApi.updateChatSetting with the stored account
 * and session IDs. Choosing gift mode first checks the verification state in a
 * UserVideoVerifyBean, and may open a verification popup or show a toast instead of submitting.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.kyleduo.switchbutton.SwitchButton;
import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.ui.vip.popup.VideoVerifyChatPop;
import com.galbelix.hizone.ui.vip.popup.VideoVerifyChatSelectedPop;
import com.galbelix.hizone.widget.CheckableRelativeLayout;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import io.reactivex.observers.DefaultObserver;

import java.util.HashMap;

import api2.ServerApi;

import app.util.ToastUtils2;

import com.galbelix.hizone.widget.DensityUtil;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * @des 主播审核聊天方式选择
 */
public class ChatSelectedBottomPop extends BasePopupWindow {
    public Context context;
    /**
     * The gold threshold shown in the gift row's description.
     */
    public int goldAmount;
    @BindView(R.id.tv_pop_chat_selected_title)
    TextView tvTitle;
    @BindView(R.id.rl_pop_chat_selected_chat)
    CheckableRelativeLayout rlChat;
    @BindView(R.id.rl_pop_chat_selected_gift)
    CheckableRelativeLayout rlGift;
    @BindView(R.id.tv_pop_chat_seleted_gift_des)
    TextView tvDes;
    @BindView(R.id.cl_pop_chat_selected)
    QMUIConstraintLayout clContainer;
    @BindView(R.id.switch_pop_chat_selected_yinshen)
    SwitchButton switchButton;
    /**
     * Optional; after a successful submitChatType it receives the submitted type.
     */
    public ChatSelectedListener listener;

    /**
     * settingID 1 preselects chat and 2 preselects gift; hidden 1 starts the switch on.
     * setContentView runs first so the bound fields exist, and context and goldAmount are set
     * before setupViews reads them.
     */
    public ChatSelectedBottomPop(Context context, int goldAmount, UserVideoVerifyBean bean, int settingID, int hidden) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.goldAmount = goldAmount;
        setBackgroundColor(Color.parseColor("#CC000000"));
        setupViews(bean, settingID, hidden);
    }

    public View onCreateContentView() {
        View v = createPopupById(R.layout.pop_chat_selected_bottom_layout);
        // Fills the @BindView fields from v; each field must be non-private for this to work.
        ButterKnife.bind(this, v);
        return v;
    }

    public final void setupViews(UserVideoVerifyBean bean, int settingID, int hidden) {
        // 3: only the top corners stay rounded
        clContainer.setRadius(DensityUtil.dpToPx(context, 15), 3);
        // With goldAmount 500 the text is the need_to_give_me_gift string, a full-width opening
        // parenthesis, the over string, 500, the gold string, and a full-width closing
        // parenthesis.
        tvDes.setText(context.getString(R.string.need_to_give_me_gift)
                + "（" + context.getString(R.string.over)
                + goldAmount
                + context.getString(R.string.gold) + "）");
        // Any other settingID leaves both rows in the checked state the layout defines.
        if (settingID == 1) {
            rlChat.setChecked(true);
            rlGift.setChecked(false);
        } else if (settingID == 2) {
            rlChat.setChecked(false);
            rlGift.setChecked(true);
        }
        // This is set before the change listener is attached below, so the starting value does not
        // fire updateInvisible.
        switchButton.setChecked(hidden==1);
        if(switchButton.isChecked()){
            switchButton.setBackDrawable(context.getDrawable(R.drawable.green_bg_full_corner));
        } else {
            switchButton.setBackDrawable(context.getDrawable(R.drawable.gray_bg_full_corner));
        }
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // On sends invisible "1" and off sends "0". The switch's back drawable is updated
                // only once the server accepts the change.
                String invisible = isChecked?"1":"0";
                updateInvisible(invisible);
            }
        });
        rlChat.setOnClickListener(v -> {
            onChatClick(v);
        });
        rlGift.setOnClickListener(v -> {
            onGiftClick(bean, v);
        });
    }

    private void onChatClick(View v) {
        // The row is checked locally before the request, so the selection shows even if the
        // request later fails.
        rlChat.setChecked(true);
        rlGift.setChecked(false);
        submitChatType("1");
    }

    /**
     * Checks run in order and the first match wins: failed avatar, no video check, failed video
     * check, failed level, no level, then review pending (INIT or MANUAL). For example, avatar
     * status FAIL opens the avatarStatusgod popup whatever the level is. Only when nothing matches
     * is gift mode checked and type "2" submitted.
     */
    private void onGiftClick(UserVideoVerifyBean bean, View v) {
        if (TextUtils.equals("FAIL", bean.getAvatarStatus())) {
            //主播头像审核失败
            new VideoVerifyChatSelectedPop(context, bean, "avatarStatusgod", 104).showPopupWindow();
        } else if (TextUtils.equals("NONE", bean.getRealStatus())) {
            //未进行视频验证
            new VideoVerifyChatSelectedPop(context, bean, "godStatus", 104).showPopupWindow();
        } else if (TextUtils.equals("FAIL", bean.getRealStatus())) {
            //主播视频验证失败
            new VideoVerifyChatSelectedPop(context, bean, "realFailGod", 104).showPopupWindow();
        } else if (TextUtils.equals("FAIL", bean.getUserLevel())) {
            //主播认证失败
            new VideoVerifyChatSelectedPop(context, bean, "godFail", 104).showPopupWindow();
        } else if (TextUtils.equals("NONE", bean.getUserLevel())) {
            //用户未认证
            new VideoVerifyChatPop(context, bean).showPopupWindow();
        } else if (TextUtils.equals("INIT", bean.getUserLevel())
                || TextUtils.equals("MANUAL", bean.getUserLevel())) {
            //审核中
            ToastUtils2.showToastResource(getContext(), R.string.please_wait_for_certification_result);
        } else {
            rlGift.setChecked(true);
            rlChat.setChecked(false);
            submitChatType("2");
        }
    }

    @Override
    public Animation onCreateShowAnimation() {
        // The popup starts two of its own heights below its final place and slides to zero in 300
        // ms at a constant speed.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_SELF, 2,
                Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(300);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    @Override
    public Animation onCreateDismissAnimation() {
        // On dismiss it slides down by one of its own heights, also over 300 ms and linear.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        animation.setDuration(300);
        animation.setInterpolator(new LinearInterpolator());
        return animation;
    }

    /**
     * The account and session IDs from SPUtils are added only when non-empty, so with no stored
     * login the form carries just the type. On code 100 the listener gets the type and the popup
     * closes; on any other code it stays open.
     */
    public void submitChatType(String type) {
        HashMap<String, String> paramMap = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            paramMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            paramMap.put("sessionId", sessionId);
        }
        paramMap.put("type", type);

        RequestBody body = ServerApi.toFormBody(paramMap);
        ServerApi.getInstance().updateChatSetting(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        if (response.code == 100) {
                            if (listener != null) {
                                listener.onSelected(type);
                            }
                            ChatSelectedBottomPop.this.dismiss();
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void updateInvisible(final String invisible){
        HashMap<String, String> paramMap = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            paramMap.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            paramMap.put("sessionId", sessionId);
        }
        // The type sent with invisible follows the checked rows. If both rows are checked, the
        // gift check runs last, so "2" wins. If neither is checked, no type is sent.
        if (rlChat.isChecked()){
            paramMap.put("type", "1");
        }
        if (rlGift.isChecked()){
            paramMap.put("type", "2");
        }
        paramMap.put("invisible", invisible);

        RequestBody body = ServerApi.toFormBody(paramMap);
        ServerApi.getInstance().updateChatSetting(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<Boolean>>() {
                    @Override
                    public void onNext(ResultResponse<Boolean> response) {
                        // The drawable changes only on success. On failure the switch keeps its
                        // new checked state but shows the old drawable.
                        if (response.code == 100) {
                            if ("1".equals(invisible)){
                                switchButton.setBackDrawable(context.getDrawable(R.drawable.green_bg_full_corner));;
                            }
                            if ("0".equals(invisible)){
                                switchButton.setBackDrawable(context.getDrawable(R.drawable.gray_bg_full_corner));
                            }
                        } else {
                            ExceptionUtils.serviceException(response.code, response.msg, true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setListener(ChatSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The single callback; it reports "1" or "2" after the server accepts a mode change.
     */
    public static interface ChatSelectedListener {

        void onSelected(String type);
    }
}
