/*
 * Lets the user report another account: a wheel picker chooses one of seven report types, an
 * EditText takes up to 300 characters of detail, and a three-column grid collects up to three
 * images picked after a permission check. doReport turns these into a form map. Without images the
 * map goes straight to the presenter's reportTopic or reportUser. With images they are uploaded
 * first, and onUploadSuccess sends the map with their URLs. When onReportSent gets a true result,
 * submitReport calls loatheUser, notifies the chat list listeners, sets a result and finishes,
 * while the account and topic ids survive recreation through the saved instance state.
 */
package com.galbelix.hizone.ui.chats.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.ui.chats.adapter.ReportImageAdapter;
import com.galbelix.hizone.widget.popup.PermissionSetPopup;

import app.chat.UserProfileContract;

import app.presenter.UserInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.util.ToastUtils2;

import com.luck.picture.lib.tools.SdkVersionUtils;

import app.common.LoadingDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import app.common.StringUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import event.ChatListListener;
import event.EventBusHelper;

import api2.ServerApi;

import app.zodiac.GlideImageLoader;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.observers.DefaultObserver;

import listpopup.OptionListPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;


import io.reactivex.schedulers.Schedulers;

/**
 * Screen for reporting another account, optionally about a topic. It collects a type, free text
 * and up to maxImageCount images, then submits through the presenter. Success is signalled back
 * through onReportSent.
 */
public class ReportActivity extends BaseCustomActivity<UserInfoPresenter>
        implements UserProfileContract.UserProfileView {

    /**
     * Intent extra and saved-state key for the reported account id; initData reads it from
     * whichever source applies.
     */
    public static final String IMPEACH_ACCOUNT_ID_KEY = "ReportActivity.Impeach.Account.Id";
    /**
     * Key for the optional topic id; when it is present, the report goes through reportTopic
     * instead of reportUser.
     */
    public static final String IMPEACH_TOPIC_ID_KEY = "ReportActivity.Impeach.Account.Topic.Id";
    @BindView(R.id.ll_act_report_top_container)
    View llTopContainer;
    @BindView(R.id.view_act_report_top_divide)
    View viewTopDivider;
    @BindView(R.id.tv_headerview_center_txt)
    TextView tvTitle;
    @BindView(R.id.et_act_report_detail)
    EditText etDetail;
    @BindView(R.id.tv_act_report_input_number)
    TextView tvInputNumber;
    @BindView(R.id.rlv_act_report_images)
    RecyclerView recyclerView;
    @BindView(R.id.tv_act_report_btn)
    TextView tvReportBtn;
    @BindView(R.id.tv_act_report_content)
    TextView tvContent;
    /**
     * Created in initData; doReport and onUploadSuccess send reports through it, and it holds the
     * report map between the upload and the send.
     */
    public UserInfoPresenter presenter;
    /**
     * Created in initView and used by requestImagePermission.
     */
    public RxPermissions permissions;
    /**
     * Set by openCamera to the URI the capture intent writes into.
     */
    public Uri cameraImageUri;
    /**
     * Its data holds the picked image paths, followed by the placeholder tag while free slots
     * remain.
     */
    public ReportImageAdapter imageAdapter;
    /**
     * Caps both the input filter and the denominator of the character counter.
     */
    public int maxDetailLength = 300;
    /**
     * openGallery offers maxImageCount minus the list size plus one slots, the plus one counting
     * the placeholder.
     */
    public int maxImageCount = 3;
    /**
     * The reported account, sent as impeachAccountId in the report and as loatheAccountId in
     * submitReport.
     */
    public String accountId;
    public String topicId;
    /**
     * Set 1-based by the type picker (1 to 7); it stays 0 until a type is picked, and -1 after
     * initFeedbackTypeList, which doReport maps to 6.
     */
    public int reportType;
    public OptionsPickerView<String> typePicker;
    public ArrayList<String> reportTypes = new ArrayList<>();
    public String reportTypeName;

    /**
     * An empty id starts nothing, without feedback to the caller.
     */
    public static void start(Context context, String accountId) {
        if (TextUtils.isEmpty(accountId)) {
            return;
        }

        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(IMPEACH_ACCOUNT_ID_KEY, accountId);
        context.startActivity(intent);
    }

    /**
     * Both ids are required; the context must be an Activity because of the cast, and request code
     * 9991 matches the result code submitReport sets.
     */
    public static void startForResult(Context context, String accountId, String topicId) {
        if (TextUtils.isEmpty(accountId) || TextUtils.isEmpty(topicId)) {
            return;
        }

        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra(IMPEACH_ACCOUNT_ID_KEY, accountId);
        intent.putExtra(IMPEACH_TOPIC_ID_KEY, topicId);
        ((Activity) context).startActivityForResult(intent, 9991);
    }

    @Override
    public void showUserInfo(UserInfoBean bean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report;
    }

    public final void initTitleBar() {
        setCenterText(R.string.i_want_to_report_ta);
        tvTitle.setTextSize(20);
        setLeftIcon(R.mipmap.ic_back_left_black, v -> finish());
    }

    public final void initOptional() {

    }

    public final void initInput() {
        // The filter enforces the limit on raw length, then the counter is drawn once for the
        // initial text.
        etDetail.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDetailLength)});
        updateInputCount(etDetail.getText());
    }

    public final void updateInputCount(Editable s) {
        // Empty text shows only the limit, "300"; otherwise the trimmed length over the limit, so
        // "  hi " shows "2/300".
        if (TextUtils.isEmpty(s)) {
            tvInputNumber.setText(maxDetailLength + "");
        } else {
            int count = s.toString().trim().length();
            tvInputNumber.setText(count + "/" + maxDetailLength);
        }
    }

    public final void initRecyclerView() {
        // Three columns, so positions 0 to 2 form the first row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        int itemSpacing = getResources().getDimensionPixelSize(R.dimen.dp_4);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,

                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every cell gets spacing on both sides, but only positions 3 and up (second row
                // onward) get top spacing, so the first row sits flush.
                outRect.left = outRect.right = itemSpacing;
                int position = parent.getChildAdapterPosition(view);
                outRect.top = position > 2 ? itemSpacing : 0;
            }
        });

        // Starts with a single placeholder, which acts as the add-image cell.
        imageAdapter = new ReportImageAdapter(this, buildEmptyImageList(1));
        recyclerView.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this::onImageItemClick);
    }

    /**
     * Fills a list with the placeholder tag that doReport, onImageItemClick and addImage compare
     * against.
     */
    public final List<String> buildEmptyImageList(int count) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add("ReportImageAdapter.Tag.Empty.Image");
        }
        return list;
    }

    public final void initPermissions() {
        permissions = new RxPermissions(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        presenter = new UserInfoPresenter(this);
        // On first launch the ids come from the intent; after recreation they come from the bundle
        // written by onSaveInstanceState.
        if (null == savedInstanceState) {
            Intent intent = getIntent();
            accountId = intent.getStringExtra(IMPEACH_ACCOUNT_ID_KEY);
            topicId = intent.getStringExtra(IMPEACH_TOPIC_ID_KEY);
        } else {
            accountId = savedInstanceState.getString(IMPEACH_ACCOUNT_ID_KEY);
            topicId = savedInstanceState.getString(IMPEACH_TOPIC_ID_KEY);
        }

        // Reporting is refused when the id is missing or equals the logged-in account's own id.
        if (TextUtils.isEmpty(accountId) || TextUtils.equals(accountId, MyApplication.getAccountId())) {
            finish();
        }
    }

    @Override
    public void initView() {
        // initRecyclerView creates imageAdapter, which doReport and openGallery use;
        // initTypePicker builds typePicker, which the top container click shows.
        initTitleBar();
        initOptional();
        initInput();
        initRecyclerView();
        initPermissions();
        initTypePicker();
    }

    @Override
    public void initListener() {
        llTopContainer.setOnClickListener(this::onTopContainerClick);
    }

    @Override
    public void initOther() {

    }

    @OnClick(R.id.tv_act_report_btn)
    public void doReport(View view) {
        // A -1 left by initFeedbackTypeList is sent as type 6.
        if (reportType == -1) {
            reportType = 6;
        }
        // If tvContent still reads the select-type prompt, no type was picked, so the user is told
        // and nothing is sent.
        if (tvContent.getText().toString().equals(getString(R.string.select_report_type))) {
            ToastUtils2.showToast(this, getString(R.string.select_report_type));
            return;
        }

        String detail = etDetail.getText().toString();
        List<String> images = new ArrayList<>();
        List<String> allImages = imageAdapter.getData();
        // Placeholder entries are skipped so only real file paths are uploaded.
        for (int i = 0; i < allImages.size(); i++) {
            String image = allImages.get(i);
            if (!TextUtils.equals(image, "ReportImageAdapter.Tag.Empty.Image")) {
                images.add(image);
            }
        }

        HashMap<String, String> reportMap = new HashMap<>();
        reportMap.put("impeachAccountId", accountId);
        // The content key is sent only when detail text was entered.
        if (!TextUtils.isEmpty(detail)) {
            reportMap.put("content", detail);
        }
        reportMap.put("type", String.valueOf(reportType));

        boolean hasTopic = !TextUtils.isEmpty(topicId);
        if (hasTopic) {
            reportMap.put("topicId", topicId);
        }

        LoadingDialog.show(this);
        // Without images the report goes straight to reportTopic or reportUser. With images, the
        // report map is parked in the presenter and sent from onUploadSuccess after the upload
        // returns URLs.
        if (images.isEmpty()) {
            if (hasTopic) {
                presenter.reportTopic(reportMap);
            } else {
                presenter.reportUser(reportMap);
            }
        } else {
            // A form with a type field of "4" and one imageFile part per path; only its parts are
            // handed to uploadAll.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("type", "4");
            for (String filePath : images) {
                File file = new File(filePath);
                final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                builder.addFormDataPart("imageFile", file.getName(), requestBody);
            }
            MultipartBody multipartBody = builder.build();
            List<MultipartBody.Part> parts = multipartBody.parts();

            // Must be set before uploadAll, because onUploadSuccess reads the same map back
            // through getExtraParams.
            presenter.setExtraParams(reportMap);
            presenter.uploadAll(parts);
        }
    }

    @Override
    public void onUploadError(Throwable throwable, List<MultipartBody.Part> images) {

    }

    @Override
    public void onUploadSuccess(List<String> imageUrls, List<MultipartBody.Part> images) {
        // With no URLs back, a server error toast is shown and no report is sent.
        if (imageUrls == null || imageUrls.isEmpty()) {
            ToastUtils2.showToast(this, getString(R.string.server_error));
            return;
        }

        StringBuilder imageBuilder = new StringBuilder();
        int limit = imageUrls.size();
        for (int i = 0; i < limit; i++) {
            imageBuilder.append(imageUrls.get(i));
            imageBuilder.append(",");
        }
        // Removes the trailing comma, so ["a","b"] builds "a,b," and becomes "a,b"; the empty
        // check above ensures there is a comma to remove.
        imageBuilder.deleteCharAt(imageBuilder.length() - 1);

        HashMap<String, String> map = presenter.getExtraParams();
        // If no map was parked in the presenter, nothing is sent.
        if (map != null) {
            map.put("imageUrl", imageBuilder.toString());
            // Picks the endpoint with the same topic rule as doReport.
            if (!TextUtils.isEmpty(topicId)) {
                presenter.reportTopic(map);
            } else {
                presenter.reportUser(map);
            }
        }
    }

    private void onTopContainerClick(View view) {
        // Hiding the keyboard keeps it from covering the picker.
        typePicker.show();
        KeyboardUtils.hideSoftInput(this);
    }

    public final void initTypePicker() {
        reportTypes.add(getString(R.string.spam));
        reportTypes.add(getString(R.string.malicious_harassment));
        reportTypes.add(getString(R.string.pronographic_vulgarity));
        reportTypes.add(getString(R.string.photo_fraud));
        reportTypes.add(getString(R.string.illegal_act));
        reportTypes.add(getString(R.string.unde_rage));
        reportTypes.add(getString(R.string.not_interested));
        // Only the display name gets a default; reportType is left unchanged.
        reportTypeName = reportTypes.get(0);
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the 0-based index into reportTypes, so picking the third entry gives
                // type 3.
                reportTypeName = reportTypes.get(options1);
                reportType = options1 + 1;
                tvContent.setText(reportTypeName);
            }
        });
        builder.setTypeface(Typeface.DEFAULT);
        builder.setSubmitText("OK");
        builder.setCancelText(getString(R.string.cancel));
        builder.setContentTextSize(17);
        builder.setDividerColor(getResources().getColor(R.color.grey_ee));
        builder.setDividerType(WheelView.DividerType.WRAP);
        // The wheel opens on the first entry.
        builder.setSelectOptions(0);
        builder.setBgColor(Color.parseColor("#ffffff"));
        builder.setTitleBgColor(Color.parseColor("#ffffff"));
        builder.setTitleColor(Color.parseColor("#333333"));
        builder.setCancelColor(Color.parseColor("#333333"));
        builder.setSubmitColor(Color.parseColor("#FE4234"));
        builder.setLineSpacingMultiplier(2.5F);
        builder.setTextColorCenter(Color.parseColor("#333333"));
        builder.isRestoreItem(true);
        builder.isCenterLabel(false);
        builder.setItemVisibleCount(9);
        typePicker = builder.build();
        typePicker.setPicker(reportTypes);
    }

    /**
     * Sets -1 before building the popup; choosing an item replaces it with position plus one.
     */
    public final void initFeedbackTypeList() {
        reportType = -1;
        List<String> feedbackTypes = Arrays.asList(getResources().getStringArray(R.array.FeedBackType));
        new OptionListPopup(this, feedbackTypes, 1) {
            @Override
            public void onItemClick(int position, View view) {
                super.onItemClick(position, view);
                reportType = position + 1;
            }
        }.textSize = getResources().getDimensionPixelSize(R.dimen.sp_12);
    }

    private void onImageItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the placeholder cell starts picking; taps on already chosen images do nothing here.
        String image = (String) imageAdapter.getItem(position);
        if (TextUtils.equals(image, "ReportImageAdapter.Tag.Empty.Image")) {
            requestImagePermission();
        }
    }

    @SuppressLint("CheckResult")
    public final void requestImagePermission() {
        String permissionImage;
        // API 33 and later ask for READ_MEDIA_IMAGES, older versions for READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionImage = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permissionImage = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        // RxPermissions emits true when granted; errors are only printed.
        permissions.request(permissionImage)
                .subscribe(this::onPermissionResult, Throwable::printStackTrace);
    }

    private void onPermissionResult(Boolean b) throws Exception {
        // A denial shows a popup naming the gallery and the storage permission.
        if (b) {
            openGallery();
        } else {
            showPermissionDialog(getString(R.string.permission_show_desc
                    , getString(R.string.gallery)
                    , getString(R.string.sd_permission)));
        }
    }

    public final void openGallery() {
        // The selection count is limited to the free slots: with only the placeholder (size 1) up
        // to 3, with two images plus the placeholder (size 3) just 1.
        PictureSelector selector = PictureSelector.create(this);
        // the result arrives in onActivityResult with request code 188
        new PictureSelectionModel(selector, 1)
                .loadImageEngine(GlideImageLoader.getInstance())
                .theme(R.style.picture_QQ_style)
                .isWeChatStyle(false)
                .isCamera(true)
                .isWithVideoImage(true)
                .maxSelectNum(maxImageCount - imageAdapter.getData().size() + 1) //最大图片数量
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .isPreviewVideo(true)
                .isCamera(true)
                .isEnableCrop(false)
                .compressQuality(90)
                .isCompress(true)
                .minimumCompressSize(700)
                .rotateEnabled(false)
                .withAspectRatio(3, 5)
                .showCropFrame(false)
                .forResult(188);
    }

    public final void openCamera() {
        // Capture starts only when createImageUri returns non-null; the URI goes in the output
        // extra with read and write grants, under request code 101.
        if ((cameraImageUri = createImageUri(false)) != null) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            intent.putExtra("output", cameraImageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 101);
        }
    }

    public final void showPermissionDialog(CharSequence content) {
        PermissionSetPopup permissionSetDialog = new PermissionSetPopup(this);
        permissionSetDialog.setContent(content);
        permissionSetDialog.showPopupWindow();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAGG", "resultCode=" + resultCode);
        // Only successful picker results (code 188) are handled; code 101 and cancelled results
        // return here.
        if (requestCode != 188 || resultCode != RESULT_OK) {
            return;
        }
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia media : selectList) {
            // On Android 10 and later the loop uses getAndroidQToPath and stops when addImage
            // reports the last slot filled; the older branch uses getPath and does not check the
            // return value.
            if (SdkVersionUtils.isQ()) {
                if (!addImage(media.getAndroidQToPath())) {
                    break;
                }
            } else {
                addImage(media.getPath());
            }
        }
    }

    /**
     * Trace: [E] becomes [p1,E], then [p1,p2,E]; with count 3 and the placeholder last, the third
     * add replaces it, giving [p1,p2,p3], and returns false; every other add inserts before the
     * last entry and returns true.
     */
    public final boolean addImage(String path) {
        boolean hasFull = true;
        int count = imageAdapter.getData().size();
        int lastEmptyIndex = count - 1;
        if (count >= maxImageCount
                && TextUtils.equals(imageAdapter.getItem(lastEmptyIndex), "ReportImageAdapter.Tag.Empty.Image")) {
            //覆盖最后一条空白数据
            imageAdapter.getData().set(lastEmptyIndex, path);
            imageAdapter.notifyItemChanged(lastEmptyIndex);
            hasFull = false;
        } else {

            //将可以数据添加到空白数据之前
            imageAdapter.getData().add(lastEmptyIndex, path);
            imageAdapter.notifyItemInserted(lastEmptyIndex);
        }
        return hasFull;
    }

    @OnTextChanged(value = R.id.et_act_report_detail,
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void onDetailChanged(Editable s) {
        updateInputCount(s);
    }

    /**
     * A result parsing as true triggers submitReport, and anything unparsable counts as false.
     */
    @Override
    public void onReportSent(String result) {

        boolean isSuccess = StringUtils.parseBooleanWithDefault(result, false);
        if (isSuccess) {
            submitReport();
        }

    }

    public final void submitReport() {
        // Dismissed in onNext or onError.
        LoadingDialog.show(ReportActivity.this);
        HashMap<String, String> logMap = new HashMap<>();
        // The logged-in session's account and session ids come from SPUtils, and empty values are
        // left out of the form.
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(accountId)) {
            logMap.put("accountId", accountId);
        }
        if (!com.blankj.utilcode.util.StringUtils.isEmpty(sessionId)) {
            logMap.put("sessionId", sessionId);
        }
        // The local accountId shadows the field, so this.accountId is needed for the reported
        // account.
        logMap.put("loatheAccountId", this.accountId);
        RequestBody logBody = ServerApi.toFormBody(logMap);
        // The request runs on the io scheduler and its results are delivered on the main thread.
        ServerApi.getInstance().loatheUser(logBody).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<String>>() {
                    @Override
                    public void onNext(ResultResponse<String> logoutResponse) {
                        LoadingDialog.dismiss();
                        // Code 100 means success: every registered ChatListListener is told the
                        // account was removed, and then, if the activity is still alive, it sets
                        // result 9991 on its launching intent with topicId added, shows a toast
                        // and finishes.
                        if (logoutResponse.code == 100) {
                            for (ChatListListener chatListListener : EventBusHelper.getChatListListeners()) {

                                chatListListener.onAccountRemoved(ReportActivity.this.accountId);

                            }
                            boolean activityDestroyed = isDestroyed();
                            if (!activityDestroyed) {
                                Intent intent = new Intent();
                                intent.putExtra("loatheAccountId", ReportActivity.this.accountId);
                                setResult(9991, getIntent().putExtra("topicId", topicId));
                                ToastUtils.showShort(getString(R.string.report_success));
                                finish();
                            }
                        } else {
                            // Any other code is passed to serviceException with the server's code
                            // and message.
                            ExceptionUtils.serviceException(logoutResponse.code, logoutResponse.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures end here.
                        LoadingDialog.dismiss();
                        ExceptionUtils.handleException(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so initData can restore both ids after recreation.
        outState.putString(IMPEACH_ACCOUNT_ID_KEY, accountId);
        outState.putString(IMPEACH_TOPIC_ID_KEY, topicId);
    }
}
