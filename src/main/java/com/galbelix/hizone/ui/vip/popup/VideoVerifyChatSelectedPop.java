/*
 * Shows a dimmed verification popup whose picture, title, body text and two button labels are
 * chosen from a status string and a mode, and whose buttons then send the user to profile editing,
 * a face-liveness capture or a video picker. The constructor inflates and binds the layout, stores
 * the context, bean, status and mode, and then fills the views in refreshContent. Later,
 * onButtonClick reads the same status to pick an action. Camera and gallery actions first ask for
 * runtime permissions through RxPermissions. The subscriber then either opens the target screen or
 * shows a PermissionSetPopup that names what is missing. The context must be a FragmentActivity,
 * because both permission paths cast it to FragmentActivity and Activity.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.common.PermissionUtils;
import app.glide.GlideFacade;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.model.UserVideoVerifyBean;
import com.galbelix.hizone.ui.mine.activity.CustomFaceLivenessActivity;
import com.galbelix.hizone.ui.mine.activity.EditInfoActivity;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class VideoVerifyChatSelectedPop extends BasePopupWindow {
    @BindView(R.id.tv_pop_title)
    TextView tv_pop_title;
    @BindView(R.id.iv_pop_head)
    ImageView iv_pop_head;
    @BindView(R.id.tv_video_content)
    TextView tv_video_content;
    @BindView(R.id.tv_pop_btn)
    TextView tv_pop_btn;
    @BindView(R.id.tv_pop_dis_btn)
    TextView tv_pop_dis_btn;
    @BindView(R.id.iv_error1)
    ImageView iv_error1;
    public Context context;
    /**
     * Drives both the view contents in refreshContent and the click action in onButtonClick. It
     * must not be null, because switching on a null String throws NullPointerException. A value
     * that matches no case leaves the layout's default texts and makes both buttons return without
     * dismissing.
     */
    public String status;
    public UserVideoVerifyBean verifyBean;
    /**
     * Only compared with 102: that value selects the bean's certify texts, and any other value
     * selects its header texts.
     */
    public int mode;

    public VideoVerifyChatSelectedPop(Context context, UserVideoVerifyBean verifyBean, String status, int mode) {
        super(context);
        // Inflates and binds the views first, because refreshContent below writes into the bound
        // fields.
        setContentView(onCreateContentView());
        this.context = context;
        this.status = status;
        this.verifyBean = verifyBean;
        setOutSideTouchable(false);
        // A tap outside the popup closes it.
        setOutSideDismiss(true);
        this.mode = mode;
        // Runs after context, status, verifyBean and mode are assigned, because it reads all of
        // them. The bean must be non-null for every status that has a case.
        refreshContent();
        setBackgroundColor(Color.parseColor("#CC000000"));
    }

    /**
     * Both buttons arrive here. Each branch that ends in break falls through to dismiss() at the
     * end, while default cases and unknown views return and leave the popup open. For example,
     * with status "godFail" the main button only dismisses, and the second button starts the
     * gallery permission request before dismissing.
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
                    // The permission request completes asynchronously, so dismiss() below runs
                    // before the result arrives. The subscriber keeps the context it was given and
                    // uses it to launch the next screen.
                    requestCameraPermission(context);
                    break;
                case "godFail":
                    break;
                default:
                    return;
            }
        } else if (viewId == R.id.tv_pop_dis_btn) {
            switch (status) {
                case "realFail":
                case "realFailGod":
                    requestCameraPermission(context);
                    break;
                case "godFail":
                    requestGalleryPermission();
                    break;
                // The avatar statuses and "godStatus" only clear this button's text, so a tap on
                // it lands here and keeps the popup open.
                default:
                    return;
            }
        } else {
            return;
        }
        dismiss();
    }

    /**
     * 根据状态刷新弹出框的内容
     */
    public final void refreshContent() {
        // Non-God statuses load the real-photo URL with the Real texts, and God variants load the
        // user-level URL with the Goddess texts. Example: status "realFailGod" with mode 5 shows
        // getUserLevelUrl(), getHeaderGoddessTitle() and getHeaderGoddessContent().
        switch (status) {
            case "realFail":
            case "realFailGod":
                if (status.equals("realFail")) {
                    GlideFacade.withContext(context)
                            .load(verifyBean.getRealUrl())
                            .into(iv_pop_head);
                    tv_pop_title.setText(mode == 102 ? verifyBean.getCertifyRealTitle() : verifyBean.getHeaderRealTitle());
                    tv_video_content.setText(mode == 102 ? verifyBean.getCertifyRealContent() : verifyBean.getHeaderRealContent());
                } else {
                    GlideFacade.withContext(context)
                            .load(verifyBean.getUserLevelUrl())
                            .into(iv_pop_head);
                    tv_pop_title.setText(mode == 102 ? verifyBean.getCertifyGoddessTitle() : verifyBean.getHeaderGoddessTitle());
                    tv_video_content.setText(mode == 102 ? verifyBean.getCertifyGoddessContent() : verifyBean.getHeaderGoddessContent());
                }
                // Both failure statuses offer an avatar change on the main button and a new
                // verification on the second one, which leads to the camera path in onButtonClick.
                tv_pop_btn.setText(R.string.change_avatar);
                tv_pop_dis_btn.setText(R.string.repeat_verify);
                break;
            case "avatarStatusgod":
            case "avatarStatus":
                if (status.equals("avatarStatus")) {
                    GlideFacade.withContext(context)
                            .load(verifyBean.getRealUrl())
                            .into(iv_pop_head);
                    tv_pop_title.setText(mode == 102 ? verifyBean.getCertifyRealTitle() : verifyBean.getHeaderRealTitle());
                    tv_video_content.setText(mode == 102 ? verifyBean.getCertifyRealContent() : verifyBean.getHeaderRealContent());
                } else {
                    GlideFacade.withContext(context)
                            .load(verifyBean.getUserLevelUrl())
                            .into(iv_pop_head);
                    tv_pop_title.setText(mode == 102 ? verifyBean.getCertifyGoddessTitle() : verifyBean.getHeaderGoddessTitle());
                    tv_video_content.setText(mode == 102 ? verifyBean.getCertifyGoddessContent() : verifyBean.getHeaderGoddessContent());
                }
                tv_pop_btn.setText(R.string.change_avatar);
                // The second button only loses its text here and stays clickable. onButtonClick
                // has no second-button case for these statuses, so a tap returns without
                // dismissing.
                tv_pop_dis_btn.setText("");
                break;
            case "godStatus":
                // Only this status makes iv_error1 visible, and no code in this class hides it
                // again.
                iv_error1.setVisibility(View.VISIBLE);
                GlideFacade.withContext(context)
                        .load(verifyBean.getUserLevelUrl())
                        .into(iv_pop_head);
                tv_pop_title.setText(mode == 102 ? verifyBean.getCertifyGoddessTitle() : verifyBean.getHeaderGoddessTitle());
                tv_video_content.setText(mode == 102 ? verifyBean.getCertifyGoddessContent() : verifyBean.getHeaderGoddessContent());
                tv_pop_btn.setText(R.string.verify_immediately);
                tv_pop_dis_btn.setText("");
                break;
            case "godFail":
                GlideFacade.withContext(context)
                        .load(verifyBean.getUserLevelUrl())
                        .into(iv_pop_head);
                int spanColor = ContextCompat.getColor(context, R.color.color_fe5435);
                ForegroundColorSpan red = new ForegroundColorSpan(spanColor);
                tv_pop_title.setText(mode == 102 ? verifyBean.getCertifyGoddessTitle() : verifyBean.getHeaderGoddessTitle());

                String content = (mode == 102 ? verifyBean.getCertifyGoddessContent() : verifyBean.getHeaderGoddessContent());
                // Unlike the other statuses, the body text here goes through
                // MyApplication.buildStyledText together with a foreground span in color_fe5435,
                // instead of being set as plain text.
                tv_video_content.setText(MyApplication.buildStyledText(content, red));

                // The main button only closes the popup, and the second button starts the gallery
                // permission flow.
                tv_pop_btn.setText(R.string.got_it);
                tv_pop_dis_btn.setText(R.string.reUpload);
                break;
        }
    }

    @SuppressLint("CheckResult")
    public void requestGalleryPermission() {
        // On TIRAMISU and later the list is READ_MEDIA_VIDEO plus READ_MEDIA_IMAGES; before that
        // it is only READ_EXTERNAL_STORAGE. RxPermissions.request emits one Boolean that is true
        // only when every listed permission is granted, and errors are only printed.
        RxPermissions requester = new RxPermissions((FragmentActivity) context);
        ArrayList<String> permissionList = new ArrayList<>();
        String storagePermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
            storagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        permissionList.add(storagePermission);
        requester.request(permissionList.toArray(new String[0]))
                .subscribe((Boolean aBoolean) -> VideoVerifyChatSelectedPop.this.handleGalleryPermission(aBoolean), Throwable::printStackTrace);
    }

    @SuppressLint("CheckResult")
    public final void requestCameraPermission(final Context context) {
        // On TIRAMISU and later the requested list is CAMERA and READ_MEDIA_IMAGES. Before that it
        // is CAMERA, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE.
        RxPermissions requester = new RxPermissions((FragmentActivity)context);
        ArrayList<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        String storagePermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            storagePermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            storagePermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        permissionList.add(storagePermission);


        // Only camera and the read permission are pre-checked. These two flags are passed on to
        // handleCameraPermission, so a denial message names the permissions that were missing
        // before the request.
        boolean cameraGranted = PermissionUtils.hasPermissions(context, Manifest.permission.CAMERA);
        boolean storageGranted = PermissionUtils.hasPermissions(context, storagePermission);


        // With both already held, the liveness screen starts at once with request code 106 and no
        // system dialog appears. handleCameraPermission repeats the same launch after a successful
        // request.
        if (cameraGranted && storageGranted) {
            Intent liveness = new Intent(context, CustomFaceLivenessActivity.class);
            ((Activity) context).startActivityForResult(liveness, 106);
            dismiss();
        } else {
            // requestEachCombined delivers one result for all permissions, granted only when every
            // permission is granted.
            requester.requestEachCombined(permissionList.toArray(new String[0]))
                    .subscribe((Permission result) -> VideoVerifyChatSelectedPop.this.handleCameraPermission(context, cameraGranted, storageGranted, result), Throwable::printStackTrace);
        }
    }

    public View onCreateContentView() {
        View view = createPopupById(R.layout.pop_video_newverify_layout);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * On denial, the dialog text is permission_show_desc formatted with the gallery label and only
     * the sd_permission label.
     */
    private void handleGalleryPermission(Boolean granted) throws Exception {
        if (granted) {
            openGallery();
        } else {
            String lackPermission = context.getString(R.string.gallery);
            StringBuilder storagePermission = new StringBuilder();
            storagePermission.append(context.getString(R.string.sd_permission));
            showPermissionDialog(context.getString(R.string.permission_show_desc, lackPermission, String.valueOf(storagePermission)), context);
        }
    }

    /**
     * 处理相机权限的申请结果
     *
     * @param context              上下文对象
     * @param initialCameraGranted 相机权限是否已经授予
     * @param storageGranted       存储权限是否已经授予
     * @param result               权限请求结果
     * @throws Exception 异常处理
     */
    private void handleCameraPermission(final Context context, boolean initialCameraGranted, boolean storageGranted, Permission result) throws Exception {
        // This combined result opens the liveness screen only when every permission is granted.
        if (result.granted) {
            // Request code 106 returns the liveness result to the host Activity's
            // onActivityResult.
            Intent liveness = new Intent(context, CustomFaceLivenessActivity.class);
            ((Activity) context).startActivityForResult(liveness, 106);
            dismiss();
        } else {
            String lackPermission = context.getString(R.string.video_verify);
            StringBuilder storagePermission = new StringBuilder();
            // The list of missing permissions comes from the flags taken before the request, not
            // from this result, and each name gets a trailing 、. Example: camera missing and
            // storage held gives the camera label plus 、, which is trimmed to the camera label
            // alone. Both missing gives camera、storage.
            if (!initialCameraGranted) {
                storagePermission.append(context.getString(R.string.camera_permission)).append("、");
            }
            if (!storageGranted) {
                storagePermission.append(context.getString(R.string.sd_permission)).append("、");
            }
            // Keeps deleteCharAt from failing on an empty builder.
            if (storagePermission.length() > 0) {
                storagePermission.deleteCharAt(storagePermission.length() - 1);
            }
            showPermissionDialog(context.getString(R.string.permission_show_desc, lackPermission, String.valueOf(storagePermission)), context);
        }
    }

    /**
     * This override and dismiss below pass straight to BasePopupWindow without added behaviour.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void dismiss(boolean tryBackPress) {
        super.dismiss(tryBackPress);
    }

    /**
     * Shows the already formatted message in a new PermissionSetPopup on the given context. No
     * result comes back to this popup.
     */
    public final void showPermissionDialog(CharSequence content, final Context context) {
        PermissionSetPopup permissionDialog = new PermissionSetPopup(context);
        permissionDialog.setContent(content);
        permissionDialog.showPopupWindow();
    }

    /**
     * Closes this popup before handing off to VideoVerifyActivity.openVideoPicker, which requires
     * the context to be an Activity.
     */
    public final void openGallery() {
        dismiss();
        VideoVerifyActivity.openVideoPicker((Activity) context);
    }

}
