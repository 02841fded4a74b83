/*
 * Shows a dimmed full-screen popup that reports the end of a message boom from a MessageStateBean,
 * with a highlighted title, an optional result text, five avatars, a main button and an optional
 * secondary button. The constructor inflates and binds the layout before anything else, because
 * the container click listener it then sets needs the bound views. bindData must be called after
 * construction to fill the views and wire both buttons. The main button routes to the bean's URL
 * and closes the popup. Outside taps, the content area and the secondary button only close it.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.MessageStateBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;

import asset.UrlRouter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 消息轰炸结束
 */
public class MessageBoomEndPop extends BasePopupWindow {
    /**
     * Each annotated field is filled by ButterKnife.bind in onCreateContentView and stays null
     * until then.
     */
    @BindView(R.id.ct_message_boom_end)
    ConstraintLayout ctContainer;//内容区域
    @BindView(R.id.tv_message_boom_end_title)
    TextView tvTitle;//标题
    @BindView(R.id.iv_message_boom_end_header1)
    CircleImageView ivHeader1;//头像1
    @BindView(R.id.iv_message_boom_end_header2)
    CircleImageView ivHeader2;//头像2
    @BindView(R.id.iv_message_boom_end_header3)
    CircleImageView ivHeader3;//头像3
    @BindView(R.id.iv_message_boom_end_header4)
    CircleImageView ivHeader4;//头像4
    @BindView(R.id.iv_message_boom_end_header5)
    CircleImageView ivHeader5;//头像5
    @BindView(R.id.tv_message_boom_end_btn)
    TextView tvBtn;
    @BindView(R.id.tv_message_boom_end_content)
    TextView tvContent;//内容
    @BindView(R.id.tv_message_boom_end_cancle)
    TextView tvCancle;//退出

    public MessageBoomEndPop(Context context) {
        super(context);
        // setContentView must come first: it runs onCreateContentView, which binds the fields that
        // the container listener below uses.
        setContentView(onCreateContentView());
        this.context = context;
        setBackgroundColor(Color.parseColor("#CC000000"));

        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        // Tapping the content container closes the popup, the same as the outside taps enabled
        // later in bindData.
        ctContainer.setOnClickListener(this::onDismissClick);
    }


    public Context context;
    public SharedViewModel sharedViewModel;//全局ViewModel

    /**
     * Inflates the layout and binds the annotated fields to it, then returns the root so the
     * constructor can install it as the content.
     */
    public View onCreateContentView() {
        View root = createPopupById(R.layout.pop_message_boom_end_layout);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onShowing() {
        super.onShowing();

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * dismiss
     */
    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * 打开按钮链接
     */
    private void onButtonClick(MessageStateBean messageStateBean, View view) {
        // Hands the button URL to the app router, passing false as the third argument, and then
        // closes this popup.
        UrlRouter.openUrl(context, messageStateBean.getButtonGotoUrl(), false);
        dismiss();
    }

    /**
     * 退出
     */
    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Call once per show, after construction. The title and button text are always overwritten,
     * but the secondary button and the content text are only ever switched to VISIBLE, so a second
     * call with empty values keeps what an earlier call showed.
     */
    public void bindData(MessageStateBean messageStateBean) {
        setOutSideDismiss(true);
        setOutSideTouchable(true);

        String title = messageStateBean.getTitle();
        String buttonName = messageStateBean.getButtonName();
        messageStateBean.getChoosensNew();
        List<String> avatars = messageStateBean.getAvatars();

        // One span object is passed to both buildStyledText calls below.
        ForegroundColorSpan mSpan = new ForegroundColorSpan(Color.parseColor("#FE7300"));
        tvTitle.setText(MyApplication.buildStyledText(title, mSpan));
        tvBtn.setText(buttonName);

        // The secondary button is shown only when its name is non-empty; otherwise its visibility
        // is left as it was.
        if (!TextUtils.isEmpty(messageStateBean.getSubButtonName())) {
            tvCancle.setVisibility(View.VISIBLE);
            tvCancle.setText(messageStateBean.getSubButtonName());
        }

        if (!TextUtils.isEmpty(messageStateBean.getResult())) {
            tvContent.setText(MyApplication.buildStyledText(messageStateBean.getResult(), mSpan));
            tvContent.setVisibility(View.VISIBLE);
        }

        // The avatars load only when the list holds at least five URLs. With null or four entries
        // none is loaded, and entries after the fifth are ignored. DiskCacheStrategy.ALL keeps
        // both the source data and the decoded result on disk.
        if (avatars != null && avatars.size() >= 5) {
            Glide.with(context).load(avatars.get(0)).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeader1);
            Glide.with(context).load(avatars.get(1)).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeader2);
            Glide.with(context).load(avatars.get(2)).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeader3);
            Glide.with(context).load(avatars.get(3)).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeader4);
            Glide.with(context).load(avatars.get(4)).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivHeader5);
        }

        this.tvBtn.setOnClickListener(
                v -> onButtonClick(messageStateBean, v)
        );
        // The secondary button only dismisses and opens no URL.
        this.tvCancle.setOnClickListener(v -> dismiss());
    }
}
