/*
 * Shows a guide popup with another user's avatar, nickname and age, plus four fixed quick-reply
 * emoji and a text box. Each reply path sends a peer-to-peer flash chat to the bean's other
 * account ID with the button origin, then dismisses. Those paths are a grid tap, the send button,
 * tapping the avatar, and the keyboard's send action. The close button only dismisses. Unlike the
 * F popup, this one does not register with EventBusHelper. An app-wide SharedViewModel event can
 * still close it once bindLifecycleOwner has been called.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.GuideMsgBean;
import com.galbelix.hizone.ui.home.adapter.CardQuickAdapter;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.GridSpacingItemDecoration;

import app.device.KeyboardHeightPopup;
import app.chat2.P2pMessageBuilder;
import com.galbelix.hizone.widget.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChatGuideGPopup extends BasePopupWindow {

    public Context context;
    public ImageView backButton;
    public ImageView titleImage;
    public ImageView authIcon;
    public TextView nickAgeText;
    public RecyclerView chatRecycler;
    public ConstraintLayout editContainer;
    public EditText editText;
    public TextView sendButton;

    public ImageView closeButton;
    public KeyboardHeightPopup keyboardPopup;

    public SharedViewModel sharedViewModel;

    public ChatGuideGPopup(Context context, GuideMsgBean guideMsgBean) {
        super(context);
        // The content view has to be set before initViews looks up its children.
        setContentView(onCreateContentView());
        this.context = context;
        initViews(guideMsgBean);
    }

    public final void initViews(final GuideMsgBean bean) {
        backButton = findViewById(R.id.iv_pop_chat_g_back);
        titleImage = findViewById(R.id.iv_pop_chat_g_title);
        nickAgeText = findViewById(R.id.tv_nick_age);
        authIcon = findViewById(R.id.iv_auth);
        editText = findViewById(R.id.et_pop_chat_g_edit);
        sendButton = findViewById(R.id.tv_pop_chat_g_send);
        chatRecycler = findViewById(R.id.rv_pop_chat_g_chat_edit);
        editContainer = findViewById(R.id.ct_pop_chat_g_edit);
        closeButton = findViewById(R.id.iv_pop_chat_g_close);
        ((RequestBuilder) Glide.with(context)
                .load(bean.getAvatarGif())
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .into(backButton);

        if (bean.isRealPersonAuth()) {
            authIcon.setVisibility(View.VISIBLE);
        } else {
            authIcon.setVisibility(View.GONE);
        }

        String nickName = bean.getNickName();
        // When the age is present, the label reads name, comma, age, for example "Mia,25".
        // Otherwise it is the nickname alone.
        if (bean.getAge() != null)
            nickName = bean.getNickName() + "," + bean.getAge();
        nickAgeText.setText(nickName);


        // Four fixed entries, all of type 1, each carrying one emoji as its name. The grid tap
        // sends that name verbatim.
        ArrayList<QuickRepalyBean> quickRepalyBeans = new ArrayList<>();
        QuickRepalyBean quickRepalyBean = new QuickRepalyBean();
        quickRepalyBean.setType(1);
        quickRepalyBean.setName("\uD83D\uDD90");

        QuickRepalyBean quickRepalyBean2 = new QuickRepalyBean();
        quickRepalyBean2.setType(1);
        quickRepalyBean2.setName("\uD83D\uDE09");

        QuickRepalyBean quickRepalyBean3 = new QuickRepalyBean();
        quickRepalyBean3.setType(1);
        quickRepalyBean3.setName("❤");

        QuickRepalyBean quickRepalyBean4 = new QuickRepalyBean();
        quickRepalyBean4.setType(1);
        quickRepalyBean4.setName("\uD83D\uDE0D");

        quickRepalyBeans.add(quickRepalyBean);
        quickRepalyBeans.add(quickRepalyBean2);
        quickRepalyBeans.add(quickRepalyBean3);
        quickRepalyBeans.add(quickRepalyBean4);
        CardQuickAdapter cardQuickAdapter = new CardQuickAdapter(null, false);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        // Spacing is the screen width left after 370 dp, split by 3. If dpToPx returns 1110 on a
        // 1440-pixel screen, the spacing is 110 pixels.
        int width = (ScreenUtils.getScreenWidth() - DensityUtil.dpToPx(context, 370f)) / 3;
        GridSpacingItemDecoration spacingItemDecoration = new GridSpacingItemDecoration(4, width, false);
        chatRecycler.setLayoutManager(layoutManager);
        chatRecycler.setAdapter(cardQuickAdapter);
        // The decoration is added only when none is present, so the spacing cannot be applied
        // twice.
        if (chatRecycler.getItemDecorationCount() == 0) {
            chatRecycler.addItemDecoration(spacingItemDecoration);
        }
        cardQuickAdapter.setNewData(quickRepalyBeans);
        cardQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<QuickRepalyBean> data = cardQuickAdapter.getData();
                String name = data.get(position).getName();
                new P2pMessageBuilder(context, bean.getOtherAccountId()).withFlashChat(name).withFrom(bean.getBtnFrom()).queryTopInfoNoRequestCode();
                dismiss();
            }
        });

        sendButton.setOnClickListener(v -> sendReply(bean, v));

        // Action type 1 shows the close button and keeps back-press dismissal on. Every other type
        // hides the button and turns back-press off, which is the reverse of the F popup's
        // handling.
        if (bean.getActionType() == 1) {
            closeButton.setVisibility(View.VISIBLE);
            setBackPressEnable(true);
        } else {
            closeButton.setVisibility(View.GONE);
            setBackPressEnable(false);
        }
        if (MyApplication.isMaleUser()) {
            titleImage.setImageResource(R.mipmap.icon_she_likes_you);
        } else {
            titleImage.setImageResource(R.mipmap.icon_he_likes_you);
        }


        // 关闭弹窗
        closeButton.setOnClickListener(v -> dismiss());
        backButton.setOnClickListener(view -> sendReplyAndDismiss(bean, view));

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();

                    // Each focus gain builds a new tracker. The context must be an Activity or the
                    // cast throws.
                    keyboardPopup = new KeyboardHeightPopup((Activity) context).show().setListener(new KeyboardHeightPopup.KeyboardHeightListener() {
                        //绑定软键盘弹出事件监听
                        @Override
                        public void onKeyboardHeightChanged(int height) {
                            if (height != 0) {
                                // Lifts the input row by five-sevenths of the keyboard height, so
                                // 700 pixels becomes 500. A height of 0 resets it.
                                editContainer.setTranslationY(-height * 5f / 7f);
                            } else {
                                editContainer.setTranslationY(0);
                            }
                        }
                    });
                } else {
                    if (keyboardPopup != null && keyboardPopup.isShowing()) {
                        keyboardPopup.dismiss();
                    }
                    editContainer.setTranslationY(0);
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //隐藏软键盘
                    editText.clearFocus();
                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME send action is handled and consumed. This path checks the untrimmed
                // text, so spaces alone are sent as typed, and only a truly empty box sends the
                // literal "null". Other actions return false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEND/*发送*/) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏软键盘
                    new P2pMessageBuilder(context, bean.getOtherAccountId()).withFlashChat(!TextUtils.isEmpty(editText.getText().toString()) ? editText.getText().toString() : "null").withFrom(bean.getBtnFrom()).queryTopInfoNoRequestCode();
                    dismiss();
                    return true;
                }
                return false;
            }
        });


    }

    private void sendReply(final GuideMsgBean bean, View v) {
        // Trims first, so blank input made only of spaces is sent as the literal text "null".
        new P2pMessageBuilder(context, bean.getOtherAccountId()).withFlashChat(!TextUtils.isEmpty(editText.getText().toString().trim()) ? editText.getText().toString().trim() : "null").withFrom(bean.getBtnFrom()).queryTopInfoNoRequestCode();
        dismiss();
    }

    /**
     * Only a true value from the shared dismiss event closes the popup.
     */
    private void dismissIfRequested(Boolean aBoolean) {
        if (aBoolean)
            dismiss();
    }

    /**
     * Same send-then-dismiss as sendReply; this one is bound to the avatar view.
     */
    private void sendReplyAndDismiss(final GuideMsgBean bean, View v) {
        new P2pMessageBuilder(context, bean.getOtherAccountId()).withFlashChat(!TextUtils.isEmpty(editText.getText().toString().trim()) ? editText.getText().toString().trim() : "null").withFrom(bean.getBtnFrom()).queryTopInfoNoRequestCode();
            dismiss();
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Uses the application-scoped view model, so a dismiss event posted from any screen
        // reaches this popup while the owner is active.
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        sharedViewModel.getDismissPopupEvent().observe(lifecycleOwner, this::dismissIfRequested);
        return super.bindLifecycleOwner(lifecycleOwner);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_chat_guide_g_layout);
    }

    @Override
    public void onDismiss() {
        // dismiss is not overridden here, so the keyboard tracker is closed only after the base
        // dismissal has run.
        super.onDismiss();
        if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
    }
}
