/*
 * Shows a full-screen guide popup that invites the user to chat with one account, described by a
 * GuideMsgBean. The constructor inflates the layout, wires the views in initViews, then fills them
 * in bindData, so the views must exist before any data is bound. Tapping the content area, the
 * send button or a quick-message chip opens a peer-to-peer chat through P2pMessageBuilder and then
 * dismisses the popup. The instance registers itself with EventBusHelper while it is alive, which
 * lets hasChatGuidePopup find it, and onDismiss takes it back out. An app-wide SharedViewModel
 * event can also close it once bindLifecycleOwner has been called.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.GuideMsgBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import app.glide.GlideFacade;
import app.device.KeyboardHeightPopup;
import app.chat2.P2pMessageBuilder;
import event.EventBusHelper;
import event.PopupListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChatGuideFPopup extends BasePopupWindow implements PopupListener {

    /**
     * Kept because the click handlers and the keyboard listener use it long after construction;
     * the focus handler casts it to Activity.
     */
    public final Context context;
    public ImageView avatarImage;
    public ImageView closeImage;
    public ImageView likeIcon;
    public TextView sendButton;
    public EditText editText;
    public View editContainer;
    /**
     * Holds only the most recent keyboard tracker built on focus gain, so dismiss and focus loss
     * can close it.
     */
    public KeyboardHeightPopup keyboardPopup;
    /**
     * Copied from the bean in bindData and used as the chat target by both the send path and the
     * quick-message path.
     */
    public String accountId;
    /**
     * Backing list owned by quickMsgAdapter; bindData changes it in place rather than replacing
     * it, so the adapter keeps seeing the same list.
     */
    public final List<String> quickMsgs = new ArrayList<>();
    public final BaseQuickAdapter<String, BaseViewHolder> quickMsgAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_chat_f_quick_msg, quickMsgs) {
        @Override
        public void convert(BaseViewHolder holder, final String item) {
            // Each chip shows the message text followed by the arrow-up icon-font glyph. Only the
            // raw item, without the glyph, is sent when the chip is tapped.
            String content = new StringBuilder(item).append(mContext.getString(R.string.icon_font_arrow_up)).toString();
            holder.setText(R.id.tv_msg_content, content);
        }
    };

    public final GuideMsgBean msgBean;
    public SharedViewModel sharedViewModel;

    public ChatGuideFPopup(Context context, GuideMsgBean msgBean) {
        super(context);
        // The content view must be set before initViews, because findViewById looks inside it.
        setContentView(onCreateContentView());
        // Assigned before initViews because the LinearLayoutManager built there needs the context.
        this.context = context;
        initViews();
        bindData(context, msgBean);
        this.msgBean = msgBean;

        setOutSideDismiss(false);
        setOutSideTouchable(false);
        setBackgroundColor(Color.parseColor("#f2000000"));
        // Registration is what makes this popup visible to hasChatGuidePopup until onDismiss
        // unregisters it.
        EventBusHelper.register(this);
    }

    public final void bindData(Context context, GuideMsgBean msgBean) {
        String avatarUrl = msgBean.getAvatarGif();
        this.accountId = msgBean.getAccountId();

        RequestBuilder<Drawable> loadBuilder;
        // A URL that contains "_small" is loaded without that marker, so "a_small.gif" becomes
        // "a.gif". Both branches cache all variants on disk and center-crop the image.
        if (avatarUrl.contains("_small")) {
            String newUrl = avatarUrl.replace("_small", "");
            loadBuilder = GlideFacade.withContext(context).load(newUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).centerCrop();
        } else {
            loadBuilder = GlideFacade.withContext(context).load(avatarUrl).centerCrop().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        }

        loadBuilder.into(avatarImage);


        if (MyApplication.isMaleUser()) {
            likeIcon.setImageResource(R.mipmap.icon_chat_f_like_male);
        } else {
            likeIcon.setImageResource(R.mipmap.icon_chat_f_like_female);
        }

        // The close button is only shown for action type 1, which also disables back-press dismissal
        int actionType = msgBean.getActionType();
        if (actionType == 1) {
            setBackPressEnable(false);
            closeImage.setVisibility(View.VISIBLE);
        } else {
            setBackPressEnable(true);
            closeImage.setVisibility(View.GONE);
        }


        // The list is cleared first, so binding again replaces the chips instead of adding to
        // them. A null or empty bean list leaves no chips.
        quickMsgs.clear();
        if (msgBean.getQuickMsgs() != null && msgBean.getQuickMsgs().size() > 0) {
            quickMsgs.addAll(msgBean.getQuickMsgs());
        }

        quickMsgAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true as soon as any registered popup listener is a ChatGuideFPopup. An empty
     * listener list returns false at once.
     */
    public static boolean hasChatGuidePopup() {
        List<PopupListener> popupListeners = EventBusHelper.getPopupListeners();
        if (popupListeners.isEmpty()) {
            return false;
        }

        for (int i = 0; i < popupListeners.size(); i++) {
            PopupListener popupListener = popupListeners.get(i);
            if (popupListener instanceof ChatGuideFPopup) {
                return true;
            }
        }
        return false;
    }


    /**
     * Receives values from the shared dismiss event. Only true closes the popup.
     */
    private void dismissIfRequested(Boolean aBoolean) {
        if (aBoolean)
            dismiss();
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The view model is scoped to the application, so any screen that posts the dismiss event
        // reaches every popup observing it.
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        // The observer is tied to the given owner, so the popup only reacts while that owner's
        // lifecycle allows.
        sharedViewModel.getDismissPopupEvent().observe(lifecycleOwner, this::dismissIfRequested);
        return super.bindLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void onPopupMessage(String tag) {
    }

    /**
     * Close-button handler. Action types 1 and 2 only dismiss. Type 3 first opens a chat sourced
     * from the bean's close origin. Any other type, or a null bean, does nothing.
     */
    public final void closeThis(View view) {
        if (msgBean != null) {
            int actionType = msgBean.getActionType();
            if (actionType == 1 || actionType == 2) {
                dismiss();
            } else if (actionType == 3) {
                String accountId = msgBean.getAccountId();
                new P2pMessageBuilder(context, accountId).withFrom(msgBean.getCloseFrom()).queryTopInfoNoRequestCode();

                dismiss();
            }
        }
    }

    public final void doResponse(View view) {
        // Trimmed input, or an empty string when there is no edit field. It is sent as the
        // flash-chat text with the button origin.
        String message = editText != null ? editText.getText().toString().trim() : "";

        new P2pMessageBuilder(context, accountId).withFrom(msgBean.getBtnFrom()).withFlashChat(message).queryTopInfoNoRequestCode();
        dismiss();
    }

    @Override
    public void onDismiss() {
        // Removes ChatGuideFPopup entries from the shared listener list by index before the base
        // dismissal runs and the instance unregisters.
        List<PopupListener> popupListeners = EventBusHelper.getPopupListeners();
        for (int i = 0; i < popupListeners.size(); i++) {
            PopupListener popupListener = popupListeners.get(i);
            if (popupListener instanceof ChatGuideFPopup) {
                popupListeners.remove(popupListener);
            }
        }

        super.onDismiss();
        EventBusHelper.unregister(this);
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_receive_praise_layout);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void dismiss() {
        // The keyboard tracker is a separate popup, so it has to be closed before this one or it
        // stays on screen.
        if (keyboardPopup != null && keyboardPopup.isShowing()) {
            keyboardPopup.dismiss();
        }
        super.dismiss();
    }

    public final void initViews() {
        avatarImage = findViewById(R.id.iv_pop_receive_praise_img);
        likeIcon = findViewById(R.id.iv_pop_f_like);
        sendButton = findViewById(R.id.tv_chat_f_send);
        closeImage = findViewById(R.id.iv_pop_receive_prise_close);
        editText = findViewById(R.id.et_pop_chat_f_edit);
        editContainer = findViewById(R.id.ct_pop_chat_f_edit);
        // Horizontal, non-reversed strip of quick messages, backed by quickMsgAdapter.
        RecyclerView quickMsgs = findViewById(R.id.rv_quick_msgs);
        quickMsgs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        quickMsgs.setAdapter(quickMsgAdapter);
        quickMsgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap sends that chip's raw text as a flash chat with the button origin, then
                // closes the popup.
                String itemData = quickMsgAdapter.getItem(position);
                if (itemData != null) {
                    new P2pMessageBuilder(context, accountId).withFlashChat(itemData).withFrom(msgBean.getBtnFrom()).queryTopInfoNoRequestCode();
                    dismiss();
                }
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    editText.requestFocus();

                    // Each focus gain builds a new KeyboardHeightPopup. The context must be an
                    // Activity, otherwise the cast throws.
                    keyboardPopup = new KeyboardHeightPopup((Activity) context).show().setListener(new KeyboardHeightPopup.KeyboardHeightListener() {
                        //绑定软键盘弹出事件监听
                        @Override
                        public void onKeyboardHeightChanged(int height) {
                            if (height != 0) {
                                // Lifts the input row by six-sevenths of the keyboard height: a
                                // 700-pixel keyboard moves it up by 600 pixels. A height of 0
                                // means the keyboard is gone, so the row goes back to its place.
                                editContainer.setTranslationY(-height * 6f / 7f);
                            } else {
                                editContainer.setTranslationY(0);
                            }
                        }
                    });
                } else {
                    // On focus loss, the tracker is closed, the row is reset, and the soft
                    // keyboard is hidden explicitly.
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
        closeImage.setOnClickListener(this::closeThis);
        // Tapping anywhere on the content area acts like the send button.
        findViewById(R.id.ct_pop_receive_praise_content).setOnClickListener(this::doResponse);

        sendButton.setOnClickListener(this::doResponse);
    }

}
