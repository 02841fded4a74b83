/*
 * Shows a full-screen guide popup that lists recommended users from a GuideMsgBean in a
 * three-column grid, all of them preselected, and sends one message to every user still checked.
 * The constructor inflates the layout, then bindView wires the grid and its click handlers, and
 * bindGuideData fills userList and the labels. The adapter, the two selection helpers and the send
 * call all read the same userList, and each item's selected flag is the state they share.
 * sendGuideMessage posts a form request on an IO thread and handles the reply on the main thread.
 * On success it shows a MessagePopup with the chosen avatars, and it dismisses this popup after
 * every reply or error. Once bindLifecycleOwner has been called, an app-wide dismiss event can
 * also close the popup.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.GuideMsgBean;
import com.galbelix.hizone.model.GuideUserBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.ThrottledClickListener;

import app.common.LoadingDialog;
import app.util.ToastUtils2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import api2.ServerApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class ChatGuideDPopup extends BasePopupWindow {
    /**
     * Used for resources, the loading dialog and the success popup.
     */
    public final Context context;
    public final GuideMsgBean guideMsg;

    /**
     * The same list object the adapter displays, so clearing and refilling it, then calling
     * notifyDataSetChanged, is how the grid changes. Each entry's selected flag decides whether
     * that user receives the message.
     */
    public final List<GuideUserBean> userList = new ArrayList<>();
    /**
     * Binds each grid cell from a GuideUserBean and handles the "check" payload sent by the toggle
     * in bindView.
     */
    public final BaseQuickAdapter<GuideUserBean, BaseViewHolder> guideUserAdapter = new BaseQuickAdapter<GuideUserBean, BaseViewHolder>(R.layout.item_guide_d_user_info, userList) {
        @Override
        public void convert(BaseViewHolder helper, GuideUserBean item) {
            ImageView iv = helper.getView(R.id.iv_user_avatar);
            Glide.with(mContext).load(item.getAvatarGif()).into(iv);
            // The second line shows the age alone, or the age plus " | " and the distance when the
            // distance text is non-empty. For example, 24 and "3 mi" give "24 | 3 mi".
            helper.setText(R.id.tv_user_nick, item.getNickName())
                    .setText(R.id.tv_age_mile, item.getAge() + (TextUtils.isEmpty(item.getDistanceMile()) ? "" : " | " + item.getDistanceMile()));
            ImageView checkBox = helper.getView(R.id.iv_pop_chat_guide_d_check);
            checkBox.setImageResource(item.isSelected() ? R.mipmap.icon_cheked : R.mipmap.icon_unchecked);
            // Registers the checkbox as a child-click target, so the listener set in bindView
            // receives its taps.
            helper.addOnClickListener(R.id.iv_pop_chat_guide_d_check);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            // A "check" payload only swaps the checkbox image and skips convert, so the avatar is
            // not loaded again. Any other non-empty payload changes nothing, and an empty payload
            // list means a full bind.
            if (!payloads.isEmpty()) {
                if (TextUtils.equals(payloads.get(0).toString(), "check")) {
                    GuideUserBean checkItem = getItem(position);
                    ImageView checkBox = holder.getView(R.id.iv_pop_chat_guide_d_check);
                    checkBox.setImageResource(checkItem != null && checkItem.isSelected() ? R.mipmap.icon_cheked : R.mipmap.icon_unchecked);
                }
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    };

    /**
     * Stays null until bindLifecycleOwner runs.
     */
    public SharedViewModel sharedViewModel;

    /**
     * The content view must be set before bindView looks up views, and guideMsg must be assigned
     * before bindView, because bindView reads it straight away.
     */
    public ChatGuideDPopup(Context context, GuideMsgBean guideMsg){
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.guideMsg = guideMsg;
        bindView();
        // Tapping outside dismisses the popup only when MyApplication.isOnlineAudit() returns
        // true.
        setOutSideDismiss(MyApplication.isOnlineAudit());
        setBackgroundColor(Color.parseColor("#f2000000"));
    }

    //返回键不dismiss
    @Override
    public boolean onBackPressed(){
        return true;
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Fetches the app-scoped SharedViewModel and observes its dismiss event for as long as
        // lifecycleOwner allows. Only a true value closes the popup.
        sharedViewModel = ((MyApplication)Utils.getApp()).getAppViewModel(SharedViewModel.class);
        sharedViewModel.getDismissPopupEvent().observe(lifecycleOwner, this::dismissOnResult);
        return super.bindLifecycleOwner(lifecycleOwner);
    }

    private void dismissOnResult(Boolean result) {
        if (result) dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.popup_chat_guided_layout);
    }

    public final void bindView(){
        View closeView = findViewById(R.id.iv_popup_chat_guide_d_close);
        TextView desTv = findViewById(R.id.tv_popup_chat_guide_d_des);
        RecyclerView userRv = findViewById(R.id.rv_popup_chat_guide_d);
        // Three users per row.
        userRv.setLayoutManager(new GridLayoutManager(context, 3));
        userRv.setAdapter(guideUserAdapter);
        guideUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position can index userList directly because the adapter displays that same
                // list.
                GuideUserBean info = userList.get(position);
                if (view.getId() == R.id.iv_pop_chat_guide_d_check) {
                    info.setSelected(!info.isSelected());
                    // Passing the "check" payload routes the rebind through the partial path in
                    // onBindViewHolder.
                    adapter.notifyItemChanged(position, "check");
                }
            }
        });
        TextView okTv = findViewById(R.id.tv_popup_chat_guide_d_consent);
        ConstraintLayout rootView = findViewById(R.id.ct_popup_chat_guide_d_content);
        bindGuideData(desTv, okTv);

        // Action type 1 shows the close button and passes false to setBackPressEnable. Every other
        // type hides the button and passes true.
        int actionType = guideMsg.getActionType();
        boolean backPressEnable = true;
        if (actionType == 1){
            closeView.setVisibility(View.VISIBLE);
            backPressEnable = false;
        }else{
            closeView.setVisibility(View.GONE);
        }
        setBackPressEnable(backPressEnable);

        closeView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onValidClick() {
                if (guideMsg == null) return;
                switch (actionType) {
                    case 1:
                    case 3//专区不显示关闭按钮
                    :
                        dismiss();
                        break;
                    // Requires at least one selected user. With none selected, it shows a toast
                    // and the popup stays open.
                    case 2: {
                        if (getSelectedAvatarUrls().isEmpty()) {
                            ToastUtils2.showToast(
                                    getContext(),
                                    context.getResources().getString(R.string.please_check_a_chat_partner));
                            return;
                        }
                        String toAccountIds = joinSelectedAccountIds();
                        sendGuideMessage(toAccountIds);
                        break;
                    }
                }
            }

            // Taps that ThrottledClickListener treats as too rapid do nothing.
            @Override
            public void onRapidClick() {

            }
        });

        //确认按钮
        okTv.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onValidClick() {
                // An empty joined string means no user is checked, so nothing is sent.
                String toAccountsIds = joinSelectedAccountIds();
                if (TextUtils.isEmpty(toAccountsIds)){
                    ToastUtils2.showToast(getContext(), context.getResources().getString(R.string.please_check_a_chat_partner));
                    return;
                }
                sendGuideMessage(toAccountsIds);
            }

            @Override
            public void onRapidClick() {

            }
        });

        // A tap on the content area sends to the checked users if there are any.
        rootView.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onValidClick() {
                String toAccountsIds = joinSelectedAccountIds();
                if (!TextUtils.isEmpty(toAccountsIds)) {
                    sendGuideMessage(toAccountsIds);
                } else {
                    // With nothing checked, action type 3 keeps the popup open and shows a toast,
                    // while every other type dismisses it.
                    boolean isNotOnlyOne = actionType == 3;
                    if (isNotOnlyOne) {
                        ToastUtils2.showToast(
                                getContext(),
                                context.getResources().getString(R.string.please_check_a_chat_partner));
                    } else {
                        dismiss();
                    }
                }
            }

            @Override
            public void onRapidClick() {

            }
        });
    }

    /**
     * Shows the loading dialog before building the form. The dialog is hidden again in both onNext
     * and onError.
     */
    public final void sendGuideMessage(String toAccountsIds) {
        LoadingDialog.show(context);
        // The avatars are captured before the request, so the success popup shows the users who
        // were checked at send time.
        List<String> avatars = getSelectedAvatarUrls();
        HashMap<String, String> sendGuideMsg = new HashMap<>();
        sendGuideMsg.put("toAccountId", toAccountsIds);
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        // accountId and sessionId are added only when StringUtils.isEmpty rejects them; otherwise the form
        // carries only toAccountId and from.
        if (!StringUtils.isEmpty(accountId))
            sendGuideMsg.put("accountId", accountId);
        if (!StringUtils.isEmpty(sessionId))
            sendGuideMsg.put("sessionId", sessionId);
        // The from value is always getBtnFrom(), including when the send is triggered from the
        // close button.
        sendGuideMsg.put("from", guideMsg.getBtnFrom());
        RequestBody reqBody = ServerApi.toFormBody(sendGuideMsg);
        // The request runs on the IO scheduler and the result is observed on the main thread, so
        // the popups and toasts in the callbacks run on the UI thread.
        ServerApi.getInstance().sendRandomMessage(reqBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse>() {
                    @Override
                    public void onNext(ResultResponse response) {
                        LoadingDialog.dismiss();
                        // Only code 100 takes the success path.
                        if (response.code == 100) {
                            MessagePopup messagePopup = new MessagePopup(context);
                            String singleStr = context.getString(R.string.message_sent_successfully_single);
                            String multipleStr = context.getString(R.string.message_sent_successfully);
                            // A comma means more than one recipient, so the plural text is chosen.
                            // For example, "11,22" picks multipleStr and "11" picks singleStr.
                            String message = toAccountsIds.contains(",") ? multipleStr : singleStr;
                            messagePopup.showAvatarNotify(avatars, message, "", "");
                            messagePopup.showPopupWindow();

                        } else {
                            // Any other code is passed with its message to
                            // ExceptionUtils.serviceException.
                            ExceptionUtils.serviceException(response.code, response.msg);
                        }
                        // Dismisses this popup whether or not the send succeeded.
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                        dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Does nothing when guideMsg is null. Otherwise it falls back to a default subtitle when the
     * subtitle is empty, replaces userList, checks every user and sets the button label.
     */
    public final void bindGuideData(TextView desTv, TextView okTv) {
        if (guideMsg != null) {
            String subTitle = guideMsg.getSubTitle();
            if (TextUtils.isEmpty(subTitle)) {
                desTv.setText(R.string.high_quality_girls_carefully_selected_for_you);
            } else {
                desTv.setText(subTitle);
            }
            userList.clear();
            // Null or empty users leave the grid empty, which also leaves joinSelectedAccountIds
            // returning "".
            if (guideMsg.getUsers() != null && guideMsg.getUsers().size() > 0) {
                userList.addAll(guideMsg.getUsers());
            }
            //默认勾选
            for (int i = 0; i < userList.size(); i++) {
                userList.get(i).setSelected(true);
            }
            guideUserAdapter.notifyDataSetChanged();
            okTv.setText(guideMsg.getBtnName());
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Returns the avatar URLs of the checked users in list order, the same order
     * joinSelectedAccountIds uses.
     */
    public final List<String> getSelectedAvatarUrls() {
        List<String> avatars = new ArrayList<>();
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).isSelected()) {
                avatars.add(userList.get(i).getAvatarGif());
            }
        }
        return avatars;
    }

    /**
     * Joins the checked users' account ids with commas. For example, checked ids 11 and 22 give
     * "11,22", and no checked users give "".
     */
    public final String joinSelectedAccountIds() {
        StringBuilder toAccountsIds = new StringBuilder();
        for (int i = 0; i < userList.size(); i++) {
            if (userList.get(i).isSelected()) {
                toAccountsIds.append(userList.get(i).getAccountId()).append(",");
            }
        }
        if (toAccountsIds.length() > 0) {
            // Trims the final comma. The length check keeps an empty builder from being trimmed.
            toAccountsIds.deleteCharAt(toAccountsIds.length() - 1);//去除最后一个,
        }
        return toAccountsIds.toString();
    }

}
