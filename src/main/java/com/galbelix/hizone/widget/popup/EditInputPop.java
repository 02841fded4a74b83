/*
 * Shows a bottom input bar for replying to a dynamic post, with a text field, a send button, a
 * gift icon and a horizontal row of quick replies. Each of these ends in sending a topic message
 * or gift through P2pMessageBuilder and then dismissing. The constructor inflates and binds the
 * layout, fills the quick-reply row, configures the popup window and keyboard, and then attaches a
 * text watcher that caps the input length and a listener that dismisses when the keyboard hides.
 * EditInputPopFocusListener stores a KeyboardHeightPopup in keyboardPopup and lifts the container
 * above the keyboard. onDismiss hides the keyboard and closes that popup. Sending a gift first
 * checks the coin balance with the server.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.galbelix.hizone.R;
import com.galbelix.hizone.bingoogolapple.photopicker.adapter.QuickReplayAdapter;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.GiftVoBean;
import com.galbelix.hizone.model.ProductCoinBean;
import com.galbelix.hizone.ui.vip.popup.BuyCoinByBCPopup;
import com.galbelix.hizone.ui.vip.popup.GiftPopupNew;
import com.galbelix.hizone.widget.ListenerEditText;

import java.util.HashMap;
import java.util.List;

import api2.ServerApi;

import app.common.LoadingDialog;
import app.device.KeyboardHeightPopup;
import app.common.StringUtils;

import app.chat2.P2pMessageBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class EditInputPop extends BasePopupWindow {

    @BindView(R.id.et_edit)
    ListenerEditText editText;
    @BindView(R.id.iv_gift_edit)
    ImageView ivGift;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rv_chat_edit)
    RecyclerView rvQuick;
    @BindView(R.id.ct_chat_edit)
    ConstraintLayout ctContainer;

    public Context context;
    /**
     * Created by the focus listener when the field gains focus; closed by that listener on focus
     * loss and again in onDismiss.
     */
    public KeyboardHeightPopup keyboardPopup;
    public List<QuickRepalyBean> quickReplies;
    public InputSendListener sendListener;
    /**
     * Gifts and gift bags are addressed to topicId, while typed text and text quick replies go to
     * the dynamic's account id.
     */
    public String topicId;

    public DynamicBean dynamic;

    public EditInputPop(Context context, List<QuickRepalyBean> quickReplies, String topicId, DynamicBean dynamicBean) {
        super(context);
        setContentView(onCreateContentView());

        this.context = context;
        this.quickReplies = quickReplies;
        this.topicId = topicId;
        this.dynamic = dynamicBean;
        // setupViews needs the bound views and the stored context, list and dynamic, so it runs
        // after both are set.
        setupViews();

        setAlignBackground(true);
        setOutSideTouchable(true);
        setOutSideDismiss(true);
        // A fully transparent background, so the area behind the input bar is not dimmed.
        setBackgroundColor(Color.parseColor("#00000000"));
        // The keyboard opens 200 ms after the popup shows, on the edit text given to
        // setAutoShowInputMethod.
        setShowKeyboardDelay(200);

        setAutoShowInputMethod(editText, true);

        editText.addTextChangedListener(new TextWatcher() {
            private int start;
            private int count;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The send button is re-evaluated on every edit.
                EditInputPop.this.updateSendButton(editText);

                // Deletes characters just before the cursor until StringUtil.counterChars is
                // within NIM UIKit's maxInputTextLength. For example, if each character counts as
                // one, the limit is 5 and 7 characters are typed with the cursor at 7, two
                // characters are deleted and the cursor ends at 5. The loop also stops when the
                // cursor reaches 0, so text after the cursor is never removed.
                int selectEnd = editText.getSelectionEnd();
                // The watcher is detached while it deletes text, so its own edits do not re-enter
                // afterTextChanged. It is attached again afterwards.
                editText.removeTextChangedListener(this);
                while (StringUtil.counterChars(s.toString()) > NimUIKitImpl.getOptions().maxInputTextLength && selectEnd > 0) {
                    s.delete(selectEnd - 1, selectEnd);
                    selectEnd--;
                }
                editText.setSelection(selectEnd);
                editText.addTextChangedListener(this);
            }
        });

        // When ListenerEditText reports that the keyboard was hidden, the whole input bar closes.
        editText.setOnKeyBoardHideListener(new ListenerEditText.KeyBoardHideListener() {
            @Override
            public void onKeyBoardHide(int curHeight, KeyEvent event) {
                EditInputPop.this.dismiss();
            }
        });
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.popup_edit_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    public final void setupViews() {

        // The adapter starts empty and receives the quick-reply list once it is attached to the
        // RecyclerView.
        QuickReplayAdapter quickAdapter = new QuickReplayAdapter(null);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        rvQuick.setLayoutManager(layoutManager);
        rvQuick.setAdapter(quickAdapter);

        quickAdapter.setNewData(quickReplies);

        quickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Type 3 sends a gift bag to topicId without a balance check. Type 1 sends the
                // reply's name as text to the dynamic's author. Type 2 starts the balance check
                // and gift send, and this popup is dismissed while that request runs. Any other
                // type does nothing and leaves the popup open.
                List<QuickRepalyBean> data = quickAdapter.getData();
                //发送礼物包
                if (data.get(position).getType() == 3) {
                    sendGiftBag(data.get(position));
                }// 发送快捷回复
                else if (data.get(position).getType() == 1) {
                    new P2pMessageBuilder(context, dynamic.getAccountId())
                            .withFrom("topic")
                            .withTopicContent(data.get(position).getName(), dynamic)
                            .queryTopInfoNoRequestCode();
                    dismiss();
                }// 发送礼物，需先校验金币余额
                else if (data.get(position).getType() == 2) {
                    sendGift(data.get(position));
                    dismiss();
                }
            }
        });

        ivGift.setOnClickListener(this::onGiftClick);
        tvSend.setOnClickListener(this::onSendClick);

        // This LayoutParams instance is shared with the focus listener, which changes its
        // bottomMargin in place and reapplies it to the container.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ctContainer.getLayoutParams();
        editText.setOnFocusChangeListener(new EditInputPopFocusListener(this, layoutParams));
    }

    private void onGiftClick(View view) {
        // The context must be an AppCompatActivity here, or the cast throws.
        new GiftPopupNew((AppCompatActivity) context, dynamic.getAccountId(), true, dynamic).showPopupWindow();
        dismiss();
    }

    /**
     * Sends whatever text is in the field. The button is only visible when updateSendButton found
     * non-blank text.
     */
    private void onSendClick(View view) {
        new P2pMessageBuilder(context, dynamic.getAccountId())
                .withFrom("topic")
                .withTopicContent(editText.getText().toString(), dynamic)
                .queryTopInfoNoRequestCode();
        dismiss();
    }

    /**
     * 发送礼物包
     */
    public final void sendGiftBag(QuickRepalyBean rpalyBean) {
        // The numeric coin amount and gift id are turned into text for the GiftVoBean setters.
        final GiftVoBean gift = new GiftVoBean();
        gift.setCoinAmount("" + rpalyBean.getCoinAmount());
        gift.setId("" + rpalyBean.getGiftId());
        gift.setName(rpalyBean.getName());

        rpalyBean.getGiftId();
        // The gift bag goes to topicId with the bag flag set to true.
        new P2pMessageBuilder(context, topicId)
                .withFrom("TopicSendGiftBag")
                .withTopicGift(gift, dynamic, true)
                .queryTopInfoNoRequestCode();
        dismiss();
    }

    /**
     * 发送礼物，金币不足时弹出购买弹窗
     */
    public final void sendGift(QuickRepalyBean rpalyBean) {
        final GiftVoBean gift = new GiftVoBean();
        gift.setCoinAmount("" + rpalyBean.getCoinAmount());
        gift.setId("" + rpalyBean.getGiftId());
        gift.setName(rpalyBean.getName());


        // The loading dialog is closed in both onNext and onError; onComplete does nothing.
        LoadingDialog.show(getContext());

        HashMap<String, String> params = new HashMap<>();
        // The login account and session ids are read through SPUtils. Missing or empty values are
        // left out of the form, not sent blank.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            params.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            params.put("sessionId", sessionId);
        }
        RequestBody body = ServerApi.toFormBody(params);
        // The request runs on the io scheduler and its result arrives on the main thread, so the
        // callbacks can safely touch views and popups.
        ServerApi.getInstance().getProductCoin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<ProductCoinBean>>() {
                    @Override
                    public void onNext(ResultResponse<ProductCoinBean> productCoinBeanResultResponse) {
                        LoadingDialog.dismiss();
                        // Only code 100 is treated as success. With no data, the method returns
                        // without sending anything and without dismissing.
                        if (productCoinBeanResultResponse.code == 100) {
                            if (productCoinBeanResultResponse.data == null) {
                                return;
                            }
                            // A balance that cannot be parsed becomes -1, which is below any
                            // non-negative price, so it takes the purchase branch. For example, a
                            // balance of 30 against a gift costing 50 leads to BuyCoinByBCPopup,
                            // while 50 or more sends the gift.
                            int i = StringUtils.parseIntWithDefault(productCoinBeanResultResponse.data.getLeftCoins(), -1);
                            if (i < rpalyBean.getCoinAmount()) {
                                // When the purchase popup is dismissed, this input bar is shown
                                // again, because the item click has already dismissed it.
                                new BuyCoinByBCPopup(getContext()).setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        EditInputPop.this.showPopupWindow();
                                    }
                                });
                                return;
                            } else {
                                // There are enough coins, so the gift is sent to topicId with the
                                // bag flag false, and the code then falls through to dismiss.
                                new P2pMessageBuilder(context, topicId)
                                        .withFrom("TopicSendGift")
                                        .withTopicGift(gift, dynamic, false)
                                        .queryTopInfoNoRequestCode();
                            }
                        } else {
                            // Server errors go to ExceptionUtils, and the code below dismisses
                            // only if the popup is still showing.
                            ExceptionUtils.serviceException(productCoinBeanResultResponse.code, productCoinBeanResultResponse.msg);
                            if (!isShowing()) {
                                return;
                            }
                        }
                        dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                        // On any stream error, the popup is closed only if it is still visible.
                        if (isShowing()) {
                            dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setSendListener(InputSendListener listener) {
        this.sendListener = listener;
    }

    @Override
    public void onDismiss() {
        // Hides the soft keyboard and clears focus. If the field had focus, clearing it also runs
        // the focus listener's loss path, which resets the bottom margin. The keyboard-height
        // popup is closed here as well in case it is still open.
        super.onDismiss();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();

        if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
    }

    /**
     * The button is visible only when the field has focus and its text is non-empty after
     * StringUtil.removeBlanks. For example, text made only of spaces hides it.
     */
    public final void updateSendButton(EditText view) {
        int visibility;
        if (!TextUtils.isEmpty(StringUtil.removeBlanks(view.getText().toString())) && view.hasFocus())
            visibility = View.VISIBLE;
        else
            visibility = View.GONE;
        tvSend.setVisibility(visibility);
    }

    /**
     * Callback type stored by setSendListener.
     */
    public interface InputSendListener {
        void onTextSent(String text);
    }
}
