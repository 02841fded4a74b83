/*
 * Shows a dimmed verification popup. For the failure and avatar statuses it takes the avatar from
 * MyApplication.getLoginHead() and uses fixed string resources; for status "other" it takes every
 * text and both button actions from the bean. The constructor inflates and binds the layout,
 * stores context, status, mode and bean, fills the views in updateContent, and sets authUrl last.
 * onButtonClick then opens profile editing, opens authUrl through UrlRouter, or calls the
 * activity's storage permission request.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.glide.GlideFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.ui.mine.activity.EditInfoActivity;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;

import asset.UrlRouter;

import de.hdodenhof.circleimageview.CircleImageView;

import razerdp.basepopup.BasePopupWindow;

public class VideoVerifyPop extends BasePopupWindow {
    @BindView(R.id.tv_pop_title)
    TextView tv_pop_title;
    @BindView(R.id.iv_pop_head)
    CircleImageView iv_pop_head;
    @BindView(R.id.tv_video_content)
    TextView tv_video_content;
    @BindView(R.id.tv_pop_btn)
    TextView tv_pop_btn;
    @BindView(R.id.tv_pop_dis_btn)
    TextView tv_pop_dis_btn;
    public Context context;
    /**
     * Must not be null, because both updateContent and onButtonClick switch on it. An unmatched
     * value changes nothing and leaves both buttons inert.
     */
    public String status;
    public int mode;
    public UserVideoVerifyBean verifyBean;
    /**
     * Read only in onButtonClick, so assigning it after updateContent in the constructor is early
     * enough.
     */
    public String authUrl;


    public VideoVerifyPop(Context context, UserVideoVerifyBean verifyBean, String status, int mode) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.status = status;
        this.mode = mode;
        this.verifyBean = verifyBean;
        setOutSideTouchable(false);
        setOutSideDismiss(true);
        updateContent();

        setBackgroundColor(Color.parseColor("#CC000000"));
        authUrl = "sjapp://third.auth.html";
    }
    
    /**
     * For "other", actionType 1 opens profile editing and 2 opens authUrl; any other value does
     * nothing but still dismisses. On the second button, cancleType 1 opens authUrl and dismisses,
     * while any other value returns and leaves the popup open.
     */
    @OnClick({R.id.tv_pop_btn, R.id.tv_pop_dis_btn})
    public void onButtonClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_pop_btn) {
            switch (status) {
                case "avatarStatus":
                case "avatarStatusgod":
                case "realFail":
                case "realFailGod":
                    Intent infoEdit = new Intent(getContext(), EditInfoActivity.class);
                    getContext().startActivity(infoEdit);
                    break;
                case "godStatus":
                    UrlRouter.openUrl(context, authUrl, false);
                    break;
                case "godFail":
                    break;
                case "other":
                    if (verifyBean.getActionType() == 1) {
                        Intent infoEdit1 = new Intent(getContext(), EditInfoActivity.class);
                        getContext().startActivity(infoEdit1);
                    } else if (verifyBean.getActionType() == 2) {
                        UrlRouter.openUrl(context, authUrl, false);
                    }
                    break;
                default:
                    return;
            }
        } else if (viewId == R.id.tv_pop_dis_btn) {
            switch (status) {
                case "realFail":
                case "realFailGod":
                    UrlRouter.openUrl(context, authUrl, false);
                    break;
                case "godFail":
                    ((VideoVerifyActivity) context).requestStoragePermission();
                    break;
                case "other":
                    if (verifyBean.getCancleType() == 1) {
                        UrlRouter.openUrl(context, authUrl, false);
                        break;
                    }
                    return;
                default:
                    return;
            }
        } else {
            return;
        }
        dismiss();
    }

    public final void updateContent() {
        // "godStatus" and "godFail" have no case here, so those statuses keep the layout's default
        // texts while their buttons still act in onButtonClick.
        switch (status) {
            case "realFail":
            case "realFailGod":
                // Both branches load and set the same things, so "realFail" and "realFailGod" look
                // identical here; the same holds for the avatar pair below.
                if (status.equals("realFail")) {
                    GlideFacade.withContext(context)
                            .load(MyApplication.getLoginHead())
                            .into(iv_pop_head);

                    tv_pop_title.setText(R.string.verify_failed);
                    tv_video_content.setText(R.string.photos_not_clear);

                } else {
                    GlideFacade.withContext(context)
                            .load(MyApplication.getLoginHead())
                            .into(iv_pop_head);

                    tv_pop_title.setText(R.string.verify_failed);
                    tv_video_content.setText(R.string.photos_not_clear);
                }
                tv_pop_btn.setText(R.string.change_avatar);
                tv_pop_dis_btn.setText(R.string.repeat_verify);
                break;
            case "avatarStatusgod":
            case "avatarStatus":
                if (status.equals("avatarStatus")) {
                    GlideFacade.withContext(context)
                            .load(MyApplication.getLoginHead())
                            .into(iv_pop_head);

                    tv_pop_title.setText(R.string.oops);
                    tv_video_content.setText(R.string.choose_a_pic);

                } else {
                    GlideFacade.withContext(context)
                            .load(MyApplication.getLoginHead())
                            .into(iv_pop_head);

                    tv_pop_title.setText(R.string.oops);
                    tv_video_content.setText(R.string.choose_a_pic);

                }
                tv_pop_btn.setText(R.string.change_avatar);
                // Here the second button is removed with GONE, whereas VideoVerifyChatSelectedPop
                // only clears its text.
                tv_pop_dis_btn.setVisibility(View.GONE);
                break;
            case "other":
                GlideFacade.withContext(context)
                        .load(verifyBean.getUserLevelUrl())
                        .into(iv_pop_head);

                // "other" always uses the bean's certify goddess texts, whatever the mode, and its
                // button labels come from getBtnName and getCancleName.
                tv_pop_title.setText(verifyBean.getCertifyGoddessTitle());
                tv_video_content.setText(verifyBean.getCertifyGoddessContent());

                tv_pop_btn.setText(verifyBean.getBtnName());
                tv_pop_dis_btn.setText(verifyBean.getCancleName());
                break;
        }
    }

    /**
     * Inflates the same layout as VideoVerifyChatSelectedPop, but its iv_error1 view is not bound
     * here.
     */
    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_video_newverify_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * This override and dismiss below pass straight to BasePopupWindow.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void dismiss(boolean tryBackPress) {
        super.dismiss(tryBackPress);
    }

}
