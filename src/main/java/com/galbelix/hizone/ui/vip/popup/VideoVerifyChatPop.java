/*
 * Shows a popup with an image, title and text from a UserVideoVerifyBean, and its button leads to
 * picking a video. The button asks for media read permissions through RxPermissions. If they are
 * granted, the popup dismisses and VideoVerifyActivity opens its video picker. If they are
 * refused, a PermissionSetPopup shows a message about the gallery and storage permission. The
 * context must be a FragmentActivity, because requestPermissions casts it to one and openGallery
 * casts it to Activity.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;

import app.glide.GlideFacade;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 女神认证页面的弹窗
 */
public class VideoVerifyChatPop extends BasePopupWindow {


    @BindView(R.id.iv_pop_verify_godness_head)
    ImageView ivHead;
    @BindView(R.id.tv_pop_verify_godness_content)
    TextView tvVerifyGod;
    @BindView(R.id.tv_pop_verify_godness_title)
    TextView tvVerifyGodTitle;

    public Context context;
    public UserVideoVerifyBean bean;

    public VideoVerifyChatPop(Context context, UserVideoVerifyBean bean) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.bean = bean;
        setOutSideTouchable(true);
        bindData();
        // #CC000000 is black at about 80 percent opacity, drawn as the popup's backdrop.
        setBackgroundColor(Color.parseColor("#CC000000"));
    }

    @Override
    public void dismiss(boolean tryAnimation) {
        super.dismiss(tryAnimation);
    }

    /**
     * RxPermissions.request emits a single value, which is true only when every requested
     * permission was granted.
     */
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            openGallery();
        } else {
            // The message is the permission_show_desc template, filled in with the gallery and
            // sd_permission strings.
            showPermissionPopup(context.getString(R.string.permission_show_desc, context.getString(R.string.gallery),
                    context.getString(R.string.sd_permission)));
        }
    }

    @OnClick(R.id.tv_pop_verify_godness_btn)
    public void onButtonClick(View view) {
        int id = view.getId();
        // Only the button view is bound to this method, so in practice every click requests the
        // permissions.
        if (id == R.id.tv_pop_verify_godness_btn) {
            requestPermissions();
        }
    }

    public final void showPermissionPopup(CharSequence content) {
        PermissionSetPopup permissionSetPopup = new PermissionSetPopup(context);
        permissionSetPopup.setContent(content);
        permissionSetPopup.showPopupWindow();
    }

    public final void bindData() {
        GlideFacade.withContext(context).load(bean.getUserLevelUrl()).into(ivHead);
        tvVerifyGod.setText(bean.getHeaderGoddessContent());
        tvVerifyGodTitle.setText(bean.getHeaderGoddessTitle());
    }

    @SuppressLint("CheckResult")
    public void requestPermissions() {
        // A context that is not a FragmentActivity makes this cast throw ClassCastException.
        final FragmentActivity activity = (FragmentActivity) context;
        final RxPermissions requester = new RxPermissions(activity);
        final List<String> permissions = new ArrayList<>();
        // From TIRAMISU on, storage access is split into media permissions, so video and image
        // reading are requested there. Only older versions ask for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Errors are only printed, so the popup stays open and nothing else happens.
        requester.request(permissions.toArray(new String[0]))
                .subscribe(this::onPermissionResult, Throwable::printStackTrace);
    }

    public final void openGallery() {
        //相册
        dismiss();
        VideoVerifyActivity.openVideoPicker((Activity) context);
    }


    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_verify_godness_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }
}
