/*
 * Shows a user profile prompt from a ChatPopBean over a black background: avatar, title, name, an
 * age and distance line and an action button. A tap on any view bound to doResponse opens a peer
 * message flow to that account, at most once per 2 s, and dismisses. The constructor binds the
 * ButterKnife views, registers with EventBusHelper so getShowingPopup can find the popup, then
 * runs bindData. bindData fills the views or dismisses at once if the bean is null or the activity
 * is destroyed. Back press is swallowed, and on dismiss every instance of this class is removed
 * from the listener list.
 */
package com.galbelix.hizone.widget.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.model.ChatPopBean;

import app.chat2.P2pMessageBuilder;
import app.glide.GlideFacade;

import event.EventBusHelper;
import event.PopupListener;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class UserOpenWindowPopup
        extends BasePopupWindow implements PopupListener {

    public Activity activity;
    public ChatPopBean chatBean;

    @BindView(R.id.iv_pop_visited_close)
    ImageView iv_closeBtn;
    @BindView(R.id.tv_pop_visited_btn)
    TextView tvBtn;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.iv_pop_visited_title)
    ImageView ivImg;
    /**
     * Minimum gap between acted-on taps in ms, compared against lastClickTime by doResponse.
     */
    public long clickInterval = 2000L;
    public long lastClickTime = 0L;

    public UserOpenWindowPopup(Activity activity, ChatPopBean chatBean) {
        super(activity);
        setContentView(onCreateContentView());
        this.activity = activity;
        this.chatBean = chatBean;
        setOverlayNavigationBarMode(0x30000000);
        // Registration makes this instance visible to getShowingPopup; onDismiss undoes it through
        // both unregister and removeShowingPopups.
        EventBusHelper.register(this);
        setBackgroundColor(this.activity.getResources().getColor(R.color.black));
        bindData();
    }

    /**
     * 拦截返回键，弹窗不随返回键关闭。
     *
     * @return 始终返回 true
     */
    @Override
    public boolean onBackPressed() {
        // Consuming back press keeps the popup open, so only the close icon, an action tap or a
        // dismiss from code can close it.
        return true;
    }

    /**
     * 绑定数据到视图
     */
    public final void bindData() {
        // With no bean or a destroyed activity there is nothing to show, so the popup closes
        // before any view is filled.
        if (chatBean == null || activity.isDestroyed()) {
            dismiss();
        } else {
            GlideFacade.withActivity(activity)
                    .load(chatBean.getAvatarGif())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivImg);
            tv_title.setText(chatBean.getDesc());
            tv_name.setText(chatBean.getNickname());
            StringBuilder locStr = new StringBuilder();
            // For example, age 25 and distance "3 km" give "25 y.o. | 3 km"; an empty distance
            // leaves just "25 y.o.".
            locStr.append(chatBean.getAge() + " y.o.");
            if(!TextUtils.isEmpty(chatBean.getDistance())){
                locStr.append(" | "+chatBean.getDistance());
            }
            tv_desc.setText(locStr);
            // A fallback label is used when the bean has no button name.
            if (TextUtils.isEmpty(chatBean.getBtnName())) {
                tvBtn.setText("Chat to her");
            } else {
                tvBtn.setText(chatBean.getBtnName());
            }
            iv_closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * 响应用户点击事件，进行相应的操作。
     *
     * @param view 被点击的View控件
     * @apiNote 判断点击时间是否达到最小间隔，若满足条件则打开聊天并关闭弹窗。
     */
    @OnClick({2131365158, 2131362617, 2131362288})
    public void doResponse(View view) {
        // With the 2000 ms gap, taps at 0, 1500 and 2100 ms act on the first and third only. Since
        // lastClickTime starts at 0, the first tap always passes.
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= clickInterval) {
            lastClickTime = now;
            new P2pMessageBuilder(activity, chatBean.getAccountId())
                    .withFrom(chatBean.getMsg_from())
                    .queryTopInfoNoRequestCode();
            dismiss();
        }
    }

    /**
     * 创建弹窗的内容视图并绑定控件。
     *
     * @return 弹窗的内容视图
     */
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_user_open_window_layout);
        // ButterKnife fills the @BindView fields and wires doResponse to its annotated view ids.
        // This runs inside setContentView in the constructor, so the fields exist before bindData
        // uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * 释放资源并解绑事件监听，移除所有已记录的该类弹窗。
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        EventBusHelper.unregister(this);
        // This removes every UserOpenWindowPopup from the shared list, not only this one, so
        // getShowingPopup returns null afterwards.
        removeShowingPopups();
    }

    /**
     * Returns the first UserOpenWindowPopup in the popup listener list, or null when there is
     * none.
     */
    public static UserOpenWindowPopup getShowingPopup() {
        UserOpenWindowPopup showingPopupWindowNew = null;
        List<PopupListener> list = EventBusHelper.getPopupListeners();
        if (!list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                PopupListener popup = list.get(i);
                if (popup instanceof UserOpenWindowPopup) {
                    return (UserOpenWindowPopup) popup;
                }
            }
        }
        return showingPopupWindowNew;
    }

    public static void removeShowingPopups() {
        List<PopupListener> list = EventBusHelper.getPopupListeners();
        // Decrementing i after a removal keeps the index on the element that shifted into the
        // freed slot, so two adjacent matches are both removed.
        for (int i = 0; i < list.size(); i++) {
            PopupListener popup = list.get(i);
            if (popup instanceof UserOpenWindowPopup) {
                list.remove(popup);
                i--;
            }
        }
    }

    @Override
    public void onPopupMessage(String msg) {

    }
}
