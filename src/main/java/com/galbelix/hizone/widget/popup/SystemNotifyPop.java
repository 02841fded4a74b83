/*
 * Builds a notice dialog from a CustomAlertBean: title, highlighted content in a scroll view,
 * image, name tag, and one or two buttons. Button labels and URLs come from the bean's list, with
 * entry 0 for consent and entry 1 for cancel. The constructor inflates the layout, stores the
 * bean, then initViews finds views, wires clicks and calls populateViews. Close rules are set
 * afterwards from the can-close flag. A button tap opens its URL, if any, through UrlRouter and
 * then dismisses; setListener only stores the listener.
 */
package com.galbelix.hizone.widget.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.CustomAlertBean;

import asset.UrlRouter;

import razerdp.basepopup.BasePopupWindow;

public class SystemNotifyPop extends BasePopupWindow
{

    public Context context;

    public CustomAlertBean alertBean;

    public ImageView picView;

    public TextView titleView, contentView, consentView, cancelView,tagView;

    public ImageView closeView;

    public ConstraintLayout contentLayout;

    public ScrollView scrollView;

    public SystemNotifyPop(Context context, CustomAlertBean alertBean)
    {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.alertBean = alertBean;
        // initViews reads alertBean, so it must run after the assignment above.
        initViews();

        // A null bean counts as closable. Outside touches never pass through in either branch;
        // only outside dismiss and back press differ.
        if(alertBean == null || alertBean.isCanClose())
        {
            setOutSideDismiss(true);
            setOutSideTouchable(false);
            setBackPressEnable(true);
        }else{
            setOutSideDismiss(false);
            setOutSideTouchable(false);
            setBackPressEnable(false);
        }
    }

    /**
     * 关闭按钮点击时执行的操作。
     *
     * @param view 被点击的视图
     */
    private void onCloseClicked(View view)
    {
        dismiss();
    }

    /**
     * 取消按钮点击时执行的操作。
     *
     * @param view 被点击的视图
     */
    private void onCancelClicked(View view)
    {
        // Cancel reads list entry 1, matching populateViews, which labels the cancel button with
        // the second entry; an empty list leaves the tap without effect and the dialog open.
        if (alertBean == null || alertBean.getButtons().size() == 0)
        {
            return;
        }
        if (!TextUtils.isEmpty(alertBean.getButtons().get(1).getGotoUrl()))
        {
            UrlRouter.openUrl(context, alertBean.getButtons().get(1).getGotoUrl(), false);
        }
        dismiss();
    }

    /**
     * 同意按钮点击时执行的操作。
     *
     * @param view 被点击的视图
     */
    private void onConsentClicked(View view)
    {
        if (alertBean == null || alertBean.getButtons() == null || alertBean.getButtons().size() == 0)
        {
            return;
        }
        // Consent uses entry 0; when its URL is empty, the tap only dismisses.
        if (!TextUtils.isEmpty(alertBean.getButtons().get(0).getGotoUrl()))
        {
            UrlRouter.openUrl(context, alertBean.getButtons().get(0).getGotoUrl(), false);
        }
        dismiss();
    }

    /**
     * 初始化变量和组件。
     */
    public final void initViews()
    {
        titleView = findViewById(R.id.tv_popup_notify_title);
        contentLayout = findViewById(R.id.ll_notify_content);
        picView = findViewById(R.id.iv_notify_pic);
        scrollView = findViewById(R.id.sc_notify_content);
        contentView = findViewById(R.id.tv_popup_notify_content);
        consentView = findViewById(R.id.tv_popup_notify_consent);
        cancelView = findViewById(R.id.tv_popup_notify_cancel);
        closeView = findViewById(R.id.iv_popup_notify_close);
        tagView = findViewById(R.id.tv_popup_notify_tag);
        // The close icon shows only when the bean asks for a delete button; a null bean hides it.
        if(alertBean != null && alertBean.isHasDelButton())
        {
            closeView.setVisibility(View.VISIBLE);
        }else{
            closeView.setVisibility(View.GONE);
        }
        if(alertBean != null)
        {
            // The tag is handled only for a non-null bean; with a null bean it keeps the layout's
            // default visibility.
            if(TextUtils.isEmpty(alertBean.getNameTag())) {
                tagView.setVisibility(View.GONE);
            }else{
                tagView.setVisibility(View.VISIBLE);
                tagView.setText(alertBean.getNameTag());
            }
        }
        closeView.setOnClickListener(this::onCloseClicked);
        cancelView.setOnClickListener(this::onCancelClicked);
        consentView.setOnClickListener(this::onConsentClicked);
        populateViews();
    }

    /**
     * 填充布局中的视图内容。
     */
    public final void populateViews()
    {
        // Without a context nothing is filled in, since the Glide image load below needs one.
        if (context == null)
        {
            return;
        }
        // Each section is only ever made visible here, when its field is non-empty; nothing is
        // hidden, so empty fields keep whatever visibility the layout gives them.
        if (alertBean != null && !TextUtils.isEmpty(alertBean.getContent()))
        {
            contentView.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.VISIBLE);
            // The content is shown after passing through MyApplication.buildColorHighlight rather
            // than as raw text.
            contentView.setText(MyApplication.buildColorHighlight(alertBean.getContent()));
        }
        if (alertBean != null && !TextUtils.isEmpty(alertBean.getImageUrl()))
        {
            picView.setVisibility(View.VISIBLE);
            Glide.with(context).load(alertBean.getImageUrl()).into(picView);
        }
        if (alertBean != null && !TextUtils.isEmpty(alertBean.getTitle()))
        {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(alertBean.getTitle());
        }
        if (alertBean != null && alertBean.getButtons() != null && alertBean.getButtons().size() != 0)
        {
            // With two or more buttons, consent shows entry 0's name and cancel entry 1's; with
            // exactly one, only consent is set and cancel keeps its layout visibility.
            if (alertBean.getButtons().size() > 1)
            {
                cancelView.setVisibility(View.VISIBLE);
                consentView.setVisibility(View.VISIBLE);
                consentView.setText(alertBean.getButtons().get(0).getName());
                cancelView.setText(alertBean.getButtons().get(1).getName());
            }
            else
            {
                consentView.setVisibility(View.VISIBLE);
                consentView.setText(alertBean.getButtons().get(0).getName());
            }
        }
    }

    public View onCreateContentView()
    {
        return createPopupById(R.layout.pop_system_notify_layout);
    }

    @Override
    public void onDismiss()
    {
        super.onDismiss();
    }

    public String message;

    public ResultListener listener;

    public void setListener(ResultListener listener)
    {
        this.listener = listener;
    }

    public interface ResultListener
    {
        void onResult(String result);
    }
}
