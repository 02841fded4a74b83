/*
 * Shows a real-person verification prompt whose text and sample images depend on the user's gender
 * and on whether this is the first attempt, as set by updateForGender. Tapping verify requests
 * camera and media permissions through RxPermissions. A combined grant opens
 * CustomFaceLivenessActivity for a result; a denial opens PermissionSetPopup naming the
 * permissions that were missing before the request. Tapping ignore stores a flag keyed by device
 * and account, then closes the popup. The host context must be a FragmentActivity, and setFragment
 * decides whether the liveness result goes to a fragment instead.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.ui.mine.activity.CustomFaceLivenessActivity;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;

import java.util.ArrayList;
import java.util.List;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.DisplayUtils;
import app.common.PermissionUtils;
import app.common.SpanBuilder;

import razerdp.basepopup.BasePopupWindow;

public class RealVerifyPopupWindow extends BasePopupWindow {

    public RxPermissions permissionHelper;
    // 性别区域
    public ImageView femaleImage1;
    public ImageView femaleImage2;
    public ImageView femaleImage3;

    public TextView femaleTitle;
    public TextView descView;
    public TextView verifyFemaleBtn;
    public TextView ignoreBtn;
    public TextView failedDirView;
    public TextView femaleDir1;
    public TextView femaleDir2;
    public TextView femaleDir3;

    /**
     * initLivenessTypes fills this with Eye alone.
     */
    public List<LivenessTypeEnum> livenessTypes;
    public Context context;
    /**
     * When set, startLiveness routes the activity result to this fragment; when null, the result
     * goes to the host activity.
     */
    public Fragment fragment;

    // 是否允许点击外部关闭，同时决定启动认证后是否关闭弹窗
    public boolean outSideDismissEnabled;

    /**
     * The content view is set first because bindView looks views up in it. The context is cast to
     * FragmentActivity for RxPermissions, so any other Context fails here with a
     * ClassCastException. Outside taps dismiss by default, yet outSideDismissEnabled stays false,
     * so until setOutSideDismissEnabled is called startLiveness leaves the popup open.
     */
    public RealVerifyPopupWindow(Context context) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.permissionHelper = new RxPermissions((FragmentActivity) context);
        setOutSideDismiss(true);
        bindView();
        initLivenessTypes();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return getShowAnimation();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return getDismissAnimation();
    }

    public final void initLivenessTypes() {
        livenessTypes = new ArrayList<>();
        livenessTypes.add(LivenessTypeEnum.Eye);
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }


    /**
     * 根据性别和是否第一次认证修改视图内容
     *
     * @param sex            为空时取当前登录用户的性别
     * @param isFirstVerify  是否首次认证
     */
    public void updateForGender(String sex, boolean isFirstVerify) {
        if (TextUtils.isEmpty(sex)) {
            sex = SPUtils.getInstance().getString("key_login_account_sex");
        }
        String[] sexArr = context.getResources().getStringArray(R.array.SexEnum);
        context.getResources().getStringArray(R.array.VideoSwitchEnum);
        context.getResources().getStringArray(R.array.VideoSwitchEnum);
        // Female only when the value equals the second SexEnum entry; anything else, including a
        // missing stored login sex, takes the non-female branch.
        boolean isFemale = TextUtils.equals(sexArr[1], sex);

        // A first attempt hides the failure hint and labels the button verify_immediately.
        if (isFirstVerify) {
            femaleTitle.setVisibility(View.VISIBLE);
            descView.setVisibility(View.VISIBLE);
            failedDirView.setVisibility(View.GONE);
            verifyFemaleBtn.setText(R.string.verify_immediately);

            if (isFemale) {
                descView.setText(R.string.real_verify_female_desc);
                femaleImage1.setVisibility(View.VISIBLE);
                femaleImage2.setVisibility(View.VISIBLE);
                femaleImage3.setVisibility(View.VISIBLE);
                femaleDir1.setVisibility(View.VISIBLE);
                femaleDir2.setVisibility(View.VISIBLE);
                femaleDir3.setVisibility(View.VISIBLE);
            } else {
                descView.setText(R.string.real_verify_male_desc);
                // INVISIBLE rather than GONE, so the hidden samples and captions still reserve
                // their space and the layout height matches the female variant.
                femaleImage1.setVisibility(View.INVISIBLE);
                femaleImage2.setVisibility(View.INVISIBLE);
                femaleImage3.setVisibility(View.INVISIBLE);
                femaleDir1.setVisibility(View.INVISIBLE);
                femaleDir2.setVisibility(View.INVISIBLE);
                femaleDir3.setVisibility(View.INVISIBLE);
            }
        } else {

            // A repeat attempt shows the failure hint and all samples for every gender, and
            // relabels the button repeat_verify.
            femaleTitle.setVisibility(View.VISIBLE);
            descView.setVisibility(View.VISIBLE);
            failedDirView.setVisibility(View.VISIBLE);
            femaleImage1.setVisibility(View.VISIBLE);
            femaleImage2.setVisibility(View.VISIBLE);
            femaleImage3.setVisibility(View.VISIBLE);
            femaleDir1.setVisibility(View.VISIBLE);
            femaleDir2.setVisibility(View.VISIBLE);
            femaleDir3.setVisibility(View.VISIBLE);
            verifyFemaleBtn.setText(R.string.repeat_verify);
        }

        // 女性不显示忽略按钮
        if (isFemale) {
            ignoreBtn.setVisibility(View.GONE);
            ignoreBtn.setText(R.string.verify_then);
        } else {
            ignoreBtn.setVisibility(View.VISIBLE);
            // Builds gray text of the form verify_then + "(" + a 16dp square icon + male_privilege
            // + ")"; imgWidth is used for both width and height.
            SpanBuilder sb = new SpanBuilder();
            Drawable vipDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_real_verify_male_ignore);
            int colorGray = ContextCompat.getColor(context, R.color.black33);
            int imgWidth = DisplayUtils.dpToPx(context, 16.0);
            sb.appendColored(context.getString(R.string.verify_then) + "(", colorGray)
                    .appendDrawableSized(vipDrawable, imgWidth, imgWidth)
                    .appendColored(context.getString(R.string.male_privilege) + ")", colorGray);
            ignoreBtn.setText(sb.build());
        }
    }

    /**
     * 弹出请求权限提示框，说明去哪开启
     *
     * @param permissionsDesc 权限说明文字
     */
    public final void showPermissionTip(CharSequence permissionsDesc) {
        PermissionSetPopup permissionPop = new PermissionSetPopup(context);
        permissionPop.setContent(permissionsDesc);
        permissionPop.showPopupWindow();
    }

    /**
     * Must run after setContentView. Verify leads into the permission flow and ignore leads to
     * saveAndDismiss.
     */
    public final void bindView() {
        this.femaleTitle = findViewById(R.id.tv_pop_real_verify_female_title);
        this.descView = findViewById(R.id.tv_pop_real_verify_desc);
        this.femaleImage1 = findViewById(R.id.iv_pop_real_female_001);
        this.femaleImage2 = findViewById(R.id.iv_pop_real_female_002);
        this.femaleImage3 = findViewById(R.id.iv_pop_real_female_003);
        this.femaleDir1 = findViewById(R.id.tv_pop_real_female_001_dir);
        this.femaleDir2 = findViewById(R.id.tv_pop_real_female_002_dir);
        this.femaleDir3 = findViewById(R.id.tv_pop_real_female_003_dir);

        this.verifyFemaleBtn = findViewById(R.id.btn_pop_real_verify_female);
        this.ignoreBtn = findViewById(R.id.btn_pop_real_verify_ignore);
        this.failedDirView = findViewById(R.id.tv_pop_real_verify_failed_dir);

        verifyFemaleBtn.setOnClickListener(this::onVerifyClick);
        ignoreBtn.setOnClickListener(this::onIgnoreClick);
    }


    public View onCreateContentView() {
        View contentView = createPopupById(R.layout.pop_real_verify_layout);
        return contentView;
    }

    @Override
    public void dismiss(boolean tranAnim) {
        super.dismiss(tranAnim);
    }

    private void onVerifyClick(View v) {
        requestPermissions();
    }

    /**
     * Receives the single combined result from requestEachCombined, which is granted only when
     * every requested permission is granted.
     */
    private void onPermissionResult(boolean oldCameraPermission, boolean oldSdPermission, Permission result) throws Exception {
        if (result.granted) {
            startLiveness();
        } else {
            String permissionName = context.getString(R.string.video_verify);
            String cameraPermission = context.getString(R.string.camera_permission);
            String sdPermission = context.getString(R.string.sd_permission);

            StringBuilder sb = new StringBuilder();
            // The list names the permissions that were not held before the request, not the ones
            // just denied. For example, camera missing and storage already held gives only
            // cameraPermission; if both were held beforehand, the list is empty.
            if (!oldCameraPermission) {
                sb.append(cameraPermission).append("、");
            }
            if (!oldSdPermission) {
                sb.append(sdPermission).append("、");
            }
            if (sb.length() > 0) {
                // Removes the trailing separator, which is the single character "、".
                sb.deleteCharAt(sb.length() - 1);
            }

            showPermissionTip(context.getString(R.string.permission_show_desc, permissionName, sb.toString()));
        }
    }

    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    public final void requestPermissions() {
        boolean oldCameraPermission;
        boolean oldSdPermission;
        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.CAMERA);
        // Sampled before asking, so onPermissionResult can tell which permissions were missing at
        // the start.
        oldCameraPermission = PermissionUtils.hasPermissions(context, Manifest.permission.CAMERA);
        String readPermission;
        // Below API 33 the request is CAMERA, WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE;
        // from 33 on it is CAMERA and READ_MEDIA_IMAGES. oldSdPermission reflects only the read
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13及以上需要细化媒体权限
            readPermission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            readPermission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        permissionList.add(readPermission);
        oldSdPermission = PermissionUtils.hasPermissions(context, readPermission);
        // Errors are only printed, so no tip is shown to the user in that case.
        permissionHelper.requestEachCombined(permissionList.toArray(new String[]{})).subscribe(
                result -> onPermissionResult(oldCameraPermission, oldSdPermission, result),
                throwable -> {
                    throwable.printStackTrace();
                }
        );
    }

    private void onIgnoreClick(View v) {
        saveAndDismiss();
    }



    public Fragment getFragment() {
        return fragment;
    }

    /**
     * 启动人脸识别界面
     */
    public final void startLiveness() {
        // With no fragment the activity receives the result; with one, startActivityFromFragment
        // delivers it to that fragment's onActivityResult. Both paths use request code 106, which
        // the receiver must match. A null context skips the launch and only dismisses.
        if (context != null) {
            Intent intent = new Intent(context, CustomFaceLivenessActivity.class);
            if (getFragment() == null) {
                ((FragmentActivity) context).startActivityForResult(intent, 106);
            } else {
                ((FragmentActivity) context).startActivityFromFragment(getFragment(), intent, 106);
            }
            // With outSideDismissEnabled false the popup stays open behind the liveness screen;
            // otherwise it is dismissed after the launch.
            if (!outSideDismissEnabled) {
                return;
            }
        }
        dismiss();
    }

    /**
     * Called from the ignore button: stores false under the device/account key, then closes
     * without starting verification.
     */
    public final void saveAndDismiss() {
        // The key joins the value from DeviceUtils.getUniqueDeviceId() and the account id with "_", so saving it marks the
        // prompt as skipped for that pair.
        String curDate = DeviceUtils.getUniqueDeviceId();
        String targetAccountId = MyApplication.getAccountId();
        String key = curDate + "_" + targetAccountId;
        SPUtils.getInstance().put(key, false, false);
        dismiss();
    }

    /**
     * Keeps the field read by startLiveness and the popup's outside-tap behaviour in step, so one
     * call controls both.
     */
    public void setOutSideDismissEnabled(boolean enabled) {
        this.outSideDismissEnabled = enabled;
        // 同时设置
        setOutSideDismiss(enabled);
    }
}
