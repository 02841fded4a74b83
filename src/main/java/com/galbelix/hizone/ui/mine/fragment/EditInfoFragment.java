/*
 * Fragment that loads the user's editable profile through a GalleryPresenter, shows it in a form,
 * and sends back only the fields that differ from what was loaded. The loaded copy is kept in
 * editDetail. Wheel pickers, the birthday dialog and the text inputs write into the separate
 * draftDetail or read their EditTexts directly, and the has*Changed checks compare these against
 * editDetail so saveProfile can build a map of changed keys only. Photos live in a six-slot
 * adapter grid plus the overflow list newPhotos. Local files are uploaded as multipart parts
 * first, and the returned URLs are mapped back onto local paths before the joined photo list is
 * submitted. onViewCreated must build the presenter, picker and adapter before onResume starts the
 * load whose callbacks call bindProfile.
 */
package com.galbelix.hizone.ui.mine.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.os.LocaleList;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseVBFragment;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.databinding.FragmentEditInfoBinding;
import com.galbelix.hizone.dialog.BirthdayDialog;
import com.galbelix.hizone.dialog.ChooseDialog;
import com.galbelix.hizone.dialog.MessageAlertDialog;
import com.galbelix.hizone.library.type.RegionBean;
import com.galbelix.hizone.model.ChooseFileInfo;
import com.galbelix.hizone.model.EditDetailBean;
import com.galbelix.hizone.model.ImageAudioType;
import com.galbelix.hizone.model.RegisterConfigBean;
import com.galbelix.hizone.model.UserInfoBean;
import com.galbelix.hizone.ui.mine.activity.MyLabActivity;
import com.galbelix.hizone.ui.mine.activity.UserGalleryActivity;
import com.galbelix.hizone.ui.mine.activity.VideoVerifyActivity;
import com.galbelix.hizone.ui.mine.adapter.ImageEditAdapter;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.CustomItemTouchHelperCallBack;
import com.galbelix.hizone.widget.ImageEditLayoutManager;
import com.galbelix.hizone.widget.IndicatorSeekBar;
import com.galbelix.hizone.widget.library.databinding.EmptyLayoutBinding;
import com.galbelix.hizone.widget.popup.LeftAndRightPop;
import com.galbelix.hizone.widget.popup.WheelPickerPopup;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.adapter.PersonalLabelAdapter;
import app.adapter.ReasonFlowAdapter;
import app.common.JsonUtil;
import app.common.LoadingDialog;
import app.common.PermissionUtils;
import app.common.RegionUtils;
import app.contract2.UserEditContract;
import presenter.GalleryPresenter;
import app.zodiac.WheelDataFactory;
import app.zodiac.ZodiacUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import text.TextWatcherAdapter;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 编辑个人资料.
 */
public class EditInfoFragment extends BaseVBFragment<FragmentEditInfoBinding>
        implements WheelPickerPopup.OnResultListener, UserEditContract.EditCallback, LeftAndRightPop.ChoiceCallback,
        WheelPickerPopup.OnConfirmListener {

    /**
     * Marker URL for empty add slots: handlePhotoClick, onAddPhotoClick, hasAvatarChanges,
     * collectPhotoParts and appendPhotoUrl treat an item with this URL as a placeholder rather
     * than a photo, so it is never uploaded or submitted.
     */
    private static final String ONLY_ADD_URL = "ImageAudioType_onlyAdd";

    /**
     * Raw avatar status values compared in getGiftStatusIndex, which turns 0, 1 and 2 into the
     * adapter's audit indexes 1, 3 and 2.
     */
    private static final int GIFT_DEFAULT = 0;
    private static final int GIFT_SECOND = 2;
    private static final int GIFT_FIRST = 1;

    /**
     * MAX_PHOTOS gates the upload button in bindProfile and in the chooser callback. SLOT_COUNT is
     * the fixed grid size used to find the first empty slot, for example 6 slots with 2 trailing
     * placeholders gives index 4.
     */
    private static final int MAX_PHOTOS = 100;
    private static final int SLOT_COUNT = 6;

    /**
     * These three limits become LengthFilters in setupInputFilters, and signatureMaxLength is also
     * the denominator of the signature counter, as in "12/500".
     */
    public final int nicknameMaxLength = 12;
    public final int professionMaxLength = 20;
    public final int signatureMaxLength = 500;
    public final int wordLimit = 50;
    public final int slotCount = 6;

    /**
     * Profile as last returned by the server; the baseline every has*Changed check compares
     * against. It is null until the first load result arrives and is replaced on each
     * showEditDetail.
     */
    public EditDetailBean editDetail;
    /**
     * Picker and dialog choices are written here instead of into editDetail. A field counts as
     * changed only when it is set here and differs from the baseline, and nothing in this class
     * clears it after a save.
     */
    public EditDetailBean draftDetail;
    public WheelPickerPopup wheelPicker;
    /**
     * Birthday in epoch milliseconds as text, seeded from editDetail each time the birthday dialog
     * opens and updated when a date is chosen.
     */
    public String birthdayMillisText = "";
    public String sex;
    /**
     * Local completion percentage shown on indicatorSeekBar. It is seeded from
     * editDetail.getIntegrity(), adds 5 per chooser pick started from an add slot, subtracts 5 per
     * removed photo, and adds 10 when a region is first shown.
     */
    public int progress = 0;
    public ImageEditAdapter photoAdapter;
    /**
     * Grid position storePhoto fills next. A value at or past the grid size sends the picked file
     * to newPhotos instead of a slot.
     */
    public int selectedIndex = 0;
    public List<EditDetailBean.AvatarDto> avatars; // 头像列表
    /**
     * When true, bindProfile keeps the current progress and seek bar instead of reloading the
     * server's integrity value.
     */
    public boolean progressFixed = false;
    public List<String> personalLabels;
    public PersonalLabelAdapter labelAdapter;
    public LeftAndRightPop leftRightPopup;
    public boolean pendingFlag = false;
    /**
     * Set by the exit paths so that showEditFailure with code 100 finishes the activity rather
     * than reloading the profile.
     */
    public boolean finishAfterSave = false;
    /**
     * storePhoto stops queuing overflow photos once grid size plus newPhotos reaches this count.
     */
    public final int photoLimit = 100;
    /**
     * Photos beyond the grid: server avatars past the last slot, and picked files whose
     * selectedIndex lies past the grid. Preview, upload and the submitted photo list all append
     * these after the grid items.
     */
    public final ArrayList<ImageAudioType> newPhotos = new ArrayList<>();
    /**
     * Ordered fields focusNextEmptyField walks through. A view counts as empty while its tag is
     * null, so every bind and pick path that fills one of these sets its tag.
     */
    public List<View> requiredViews = null;
    /**
     * URL of the grid item tapped last. When it equals the add marker, a chooser result raises
     * progress by 5.
     */
    public String selectedUrl;
    /**
     * True once an upload succeeded, so onConfirm and saveAndExit submit directly instead of
     * uploading again. storePhoto and onUploadError set it back to false.
     */
    public boolean photosChanged;
    /**
     * Region text shown last; while it is null or empty the next setRegionText counts as the first
     * fill and adds completion.
     */
    public String displayedText;
    public String pendingText;
    public String smartPhotos;

    public EmptyLayoutBinding emptyLayout;
    /**
     * RxPermissions instance created in setupDragAndSeekBar and used by requestPhotoPermission, so
     * that setup must run before any permission request.
     */
    public RxPermissions helperPresenter;
    /**
     * Created in onViewCreated with this fragment as its callback, and destroyed in onDetach.
     */
    public GalleryPresenter presenter;
    /**
     * Stays null when Utils.getApp() returns null; saveProfile posts an event on it after each
     * submit.
     */
    public SharedViewModel sharedViewModel;

    /**
     * Receives wheel picker results and routes them by how many column types were shown: one type
     * is a single option, two types are region and sub-region, and anything longer is treated as
     * year, month and day. Null or empty input is ignored. Single options and regions fall through
     * to saveProfile, while the date branch returns before it.
     */
    @Override
    public void onResult(@Nullable int[] types, List<String> result) {
        if (types == null || result == null || result.isEmpty()) {
            return;
        }
        if (types.length == 1) {
            String value = result.get(0);
            // The height label is stored as shown, and the tag marks the field as filled for
            // focusNextEmptyField.
            if (types[0] == WheelDataFactory.TYPE_HEIGHT) { // 身高
                setFieldText(binding.tvActEditInfoHeight, value, false);
                draftDetail.setHeight(value);
                binding.tvActEditInfoHeight.setTag(value);
                focusNextEmptyField(binding.tvActEditInfoHeight);
            } else if (types[0] == WheelDataFactory.TYPE_WEIGHT) { // 体重
                setFieldText(binding.tvActEditInfoWeight, value, false);
                // Weight is kept as an int parsed from the text extractLeadingNumber returns,
                // while the tag keeps the full label.
                draftDetail.setWeight(Integer.parseInt(extractLeadingNumber(value)));
                binding.tvActEditInfoWeight.setTag(value);
                focusNextEmptyField(binding.tvActEditInfoWeight);
            } else if (types[0] == WheelDataFactory.TYPE_INCOME) { // 收入
                setFieldText(binding.tvActEditInfoIncome, value, false);
                // The income label is translated through the parallel IncomeStr and IncomeEnum
                // arrays; a label not found there stores an empty enum string.
                String incomeEnum = mapIncomeToEnum(value);
                draftDetail.setIncome(incomeEnum);
            } else if (types[0] == WheelDataFactory.TYPE_EDUCATION) { // 学历
                setFieldText(binding.tvActEditInfoEducation, value, false);
            } else if (types[0] == WheelDataFactory.TYPE_LOOKING_FOR) { // 期望
                setFieldText(binding.tvLookingFor, value, false);
                draftDetail.setLookingFor(value);
                binding.tvLookingFor.setTag(value);
                focusNextEmptyField(binding.tvLookingFor);
            } else if (types[0] == WheelDataFactory.TYPE_SMOKING) { // 抽烟
                setFieldText(binding.tvActEditSmoking, value, false);
                draftDetail.setSmoking(value);
                binding.tvActEditSmoking.setTag(value);
                focusNextEmptyField(binding.tvActEditSmoking);
            } else if (types[0] == WheelDataFactory.TYPE_DRINKING) { // 喝酒
                setFieldText(binding.tvActEditDrinking, value, false);
                draftDetail.setDrinking(value);
                binding.tvActEditDrinking.setTag(value);
                focusNextEmptyField(binding.tvActEditDrinking);
            } else if (types[0] == WheelDataFactory.TYPE_KIDS) { // 要孩子
                setFieldText(binding.tvActEditChildren, value, false);
                draftDetail.setKids(value);
                binding.tvActEditChildren.setTag(value);
                focusNextEmptyField(binding.tvActEditChildren);
            } else if (types[0] == WheelDataFactory.TYPE_PETS) { // 有宠物
                setFieldText(binding.tvActEditPets, value, false);
                draftDetail.setPets(value);
                binding.tvActEditPets.setTag(value);
                focusNextEmptyField(binding.tvActEditPets);
            }
        } else if (types.length == 2) {
            // With exactly two parts the text is "province city", and the city is left out when it
            // equals the province, so ["A","B"] shows "A B" and ["A","A"] shows "A". Other sizes
            // are concatenated part by part.
            if (types[0] == WheelDataFactory.TYPE_REGION && types[1] == WheelDataFactory.TYPE_SUB_REGION) { // 所在地
                StringBuilder builder = new StringBuilder();
                int regionSize = result.size();
                if (regionSize == 2) {
                    String province = result.get(0);
                    String city = result.get(1);
                    builder.append(province);
                    if (!TextUtils.equals(province, city)) {
                        builder.append(" ").append(city);
                    }
                } else {
                    for (int i = 0; i < regionSize; i++) {
                        builder.append(result.get(i));
                    }
                }
                setRegionText(binding.tvActEditInfoHome, builder.toString(), false);
                // Stores in the draft only labels that resolve against the loaded region tree.
                updateHomeLocation(result);
                binding.tvActEditInfoHome.setTag(builder.toString());
                focusNextEmptyField(binding.tvActEditInfoHome);
            }
        } else {
            if (types[0] == WheelDataFactory.TYPE_YEAR && types[1] == WheelDataFactory.TYPE_MONTH && types[2] == WheelDataFactory.TYPE_DAY) { // 生日
                StringBuilder builder = new StringBuilder();
                String month = result.get(1);
                String day = result.get(2);
                String year = result.get(0);
                builder.append(month).append(" ").append(day).append(",").append(year);

                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                setFieldText(binding.tvActEditInfoBirthday, builder + "", false);
                // The draft gets a yyyy-MM-dd style string built by formatBirthdayParts, not the
                // displayed text.
                String val = formatBirthdayParts(result);
                draftDetail.setBirthday(val);
                focusNextEmptyField(binding.tvActEditInfoBirthday);
            }
            // Every result with three or more types ends here, so a wheel birthday is only sent by
            // a later save.
            return;
        }
        // Single-option and region picks are submitted at once; saveProfile includes only fields
        // that differ from the baseline.
        saveProfile();
    }

    /**
     * Resolves the chosen labels against the picker's region tree. The province is looked up among
     * the top-level nodes and the city among its children; when the city is not there, the lookup
     * retries one level deeper under the province's first child, which covers trees with an
     * intermediate level. Fewer than two labels are ignored, and an unknown province leaves the
     * draft untouched.
     */
    public final void updateHomeLocation(List<String> location) {
        if (location == null || location.size() < 2) {
            return;
        }
        List<RegionBean> regions = wheelPicker.getRegions();
        String province = location.get(0);
        String city = location.get(1);
        RegionBean provinceNode = RegionUtils.findByLabel(regions, province);
        if (provinceNode != null) {
            draftDetail.setHomeProvince(provinceNode.getLabel());
            List<RegionBean> cities = provinceNode.getChildren();
            RegionBean cityNode = RegionUtils.findByLabel(cities, city);
            if (cityNode == null) {
                cityNode = RegionUtils.findByLabel(cities.get(0).getChildren(), city);
            }
            if (cityNode != null) {
                draftDetail.setHomeCity(cityNode.getLabel());
            }
        }
    }

    /**
     * Consumes back only when unsaved edits exist, showing the save-or-discard popup instead. The
     * popup is created once and reused with this fragment as its choice callback. Returning false
     * lets the host handle back normally.
     */
    public boolean onBackPressed(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && hasUnsavedChanges()) {
            if (leftRightPopup == null) {
                this.leftRightPopup = new LeftAndRightPop(getContext());
                this.leftRightPopup.setCallback(this);
            }
            this.leftRightPopup.showPopupWindow();
            return true;
        }
        return false;
    }

    /**
     * Save choice from the exit popup. finishAfterSave makes the save path close the screen. If
     * photos were already uploaded the profile is submitted directly; otherwise local files are
     * uploaded first, and uploadPhotosThenSave saves at once when there is nothing to upload.
     */
    @Override
    public void onConfirm() {
        if (canSaveSilently(false)) {
            finishAfterSave = true;
            if (photosChanged) {
                saveProfile();
            } else {
                uploadPhotosThenSave();
            }
        }
    }

    /**
     * Discard choice from the exit popup: closes the activity without saving.
     */
    @Override
    public void onCancel() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Wheel "Skip" for the given column types. Nothing is stored, but focus still moves to the
     * next empty required field, as after a real pick. Types without a required field, such as
     * income, return without moving focus.
     */
    @Override
    public void onCancel(int[] types) {
        if (types == null) {
            return;
        }
        if (types.length == 1) {
            TextView target;
            if (types[0] == WheelDataFactory.TYPE_HEIGHT) {
                target = binding.tvActEditInfoHeight;
            } else if (types[0] == WheelDataFactory.TYPE_WEIGHT) {
                target = binding.tvActEditInfoWeight;
            } else if (types[0] == WheelDataFactory.TYPE_LOOKING_FOR) {
                target = binding.tvLookingFor;
            } else if (types[0] == WheelDataFactory.TYPE_SMOKING) {
                target = binding.tvActEditSmoking;
            } else if (types[0] == WheelDataFactory.TYPE_DRINKING) {
                target = binding.tvActEditDrinking;
            } else if (types[0] == WheelDataFactory.TYPE_KIDS) {
                target = binding.tvActEditChildren;
            } else if (types[0] == WheelDataFactory.TYPE_PETS) {
                target = binding.tvActEditPets;
            } else {
                return;
            }
            focusNextEmptyField(target);
        } else if (types.length == 2 && types[0] == WheelDataFactory.TYPE_REGION && types[1] == WheelDataFactory.TYPE_SUB_REGION) {
            focusNextEmptyField(binding.tvActEditInfoHome);
        }
    }

    /**
     * Grid item tap. The halfCover view opens the gallery screen. An add slot sets selectedIndex
     * to the first placeholder, assuming placeholders trail the photos, and asks for photo
     * permission. Any other item opens a preview of all real grid URLs followed by newPhotos,
     * starting at the tapped position.
     */
    private void handlePhotoClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.halfCover) {
            startActivity(new Intent(getContext(), UserGalleryActivity.class));
            return;
        }
        ImageAudioType photoItem = photoAdapter.getItem(position);
        selectedUrl = photoItem == null ? null : photoItem.getUrl();
        int onlyAddCount = 0;
        for (ImageAudioType item : photoAdapter.getData()) {
            if (item.getUrl().equals(ONLY_ADD_URL)) {
                onlyAddCount++;
            }
        }
        if (TextUtils.equals(selectedUrl, ONLY_ADD_URL)) {
            // With 6 slots and 4 placeholders this gives 2, the first free slot after two photos.
            selectedIndex = SLOT_COUNT - onlyAddCount;
            requestPhotoPermission();
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < photoAdapter.getData().size(); i++) {
            String url = photoAdapter.getData().get(i).getUrl();
            if (!TextUtils.equals(url, ONLY_ADD_URL)) {
                urls.add(url);
            }
        }
        if (newPhotos.size() > 0) {
            for (ImageAudioType audio : newPhotos) {
                urls.add(audio.getUrl());
            }
        }
        if (urls.size() > 0) {
            BGAPhotoPreviewActivity.PhotoPreviewBuilder previewBuilder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(getContext());
            previewBuilder.withPhotos(urls).withFrom("").withPosition(position);
            // A save folder is offered in the preview only when write-storage permission is
            // already held.
            if (PermissionUtils.hasPermissions(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                previewBuilder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
            }
            startActivity(previewBuilder.intent);
        }
    }

    /**
     * Despite its name, switches the screen to the error page. Messages containing the localized
     * "net" string show the network-error text; all others, including empty ones, show the
     * server-error text.
     */
    @Override
    public void showToast(String message) {
        emptyLayout.getRootLayout().setVisibility(View.VISIBLE);
        binding.nslActEditInfo.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(message) || !message.contains(getString(R.string.net))) {
            emptyLayout.emptyImage.setImageResource(R.mipmap.ic_data_error);
            emptyLayout.emptyDirText.setText(getString(R.string.server_error));
        } else {
            emptyLayout.emptyImage.setImageResource(R.mipmap.ic_data_error);
            emptyLayout.emptyDirText.setText(getString(R.string.net_error));
        }
    }

    /**
     * Loaded profile result. A null result shows the error page unless it is already visible; a
     * profile reveals the form, hides the error page and binds all fields.
     */
    @Override
    public void showEditDetail(EditDetailBean result) {
        editDetail = result;
        if (editDetail == null) {
            if (emptyLayout.getRootLayout().getVisibility() != View.VISIBLE) {
                emptyLayout.getRootLayout().setVisibility(View.VISIBLE);
                binding.nslActEditInfo.setVisibility(View.INVISIBLE);
                emptyLayout.emptyImage.setImageResource(R.mipmap.ic_data_error);
                emptyLayout.emptyDirText.setText(getString(R.string.server_error));
            }
        } else {
            if (binding.nslActEditInfo.getVisibility() != View.VISIBLE) {
                binding.nslActEditInfo.setVisibility(View.VISIBLE);
                emptyLayout.getRootLayout().setVisibility(View.GONE);
            }
            bindProfile();
        }
    }

    /**
     * The UserInfoBean itself is not stored; the form is rebound from the editDetail already held,
     * and bindProfile returns early while that is still null.
     */
    @Override
    public void showUserInfo(UserInfoBean result) {
        if (result == null) {
            if (emptyLayout.getRootLayout().getVisibility() != View.VISIBLE) {
                emptyLayout.getRootLayout().setVisibility(View.VISIBLE);
                binding.nslActEditInfo.setVisibility(View.INVISIBLE);
                emptyLayout.emptyImage.setImageResource(R.mipmap.ic_data_error);
                emptyLayout.emptyDirText.setText(getString(R.string.server_error));
            }
        } else {
            if (binding.nslActEditInfo.getVisibility() != View.VISIBLE) {
                binding.nslActEditInfo.setVisibility(View.VISIBLE);
                emptyLayout.containerLayout.setVisibility(View.GONE);
            }
            bindProfile();
        }
    }

    /**
     * Upload result. The presenter's upload paths are parallel to the returned URLs, so when the
     * counts match each local path is mapped to its remote URL in the adapter, where
     * appendPhotoUrl and hasAvatarChanges read it. If the counts differ no mapping is stored but
     * the save still runs. An empty list does nothing.
     */
    @Override
    public void onUploadSuccess(List<String> urlList, List<MultipartBody.Part> parts) {
        if (urlList != null && !urlList.isEmpty()) {
            photosChanged = true;
            List<String> prospective = presenter.getUploadPaths();
            if (prospective != null && prospective.size() == urlList.size()) {
                for (int i = 0; i < prospective.size(); i++) {
                    photoAdapter.putExtra(prospective.get(i), urlList.get(i));
                }
            }
            saveProfile();
        }
    }

    /**
     * Clearing the flag makes the next confirm or exit upload the local files again.
     */
    @Override
    public void onUploadError(Throwable error, List<MultipartBody.Part> parts) {
        photosChanged = false;
    }

    @Override
    public void showError(Throwable error) {
    }

    /**
     * Only code 100 is handled: a preference flag is written to the "magnify_class" store and the
     * activity result is set to OK. On the exit path the loading dialog closes and the activity
     * finishes; otherwise the profile is reloaded under a loading dialog.
     */
    @Override
    public void showEditFailure(int code, String message) {
        if (code == 100) {
            SPUtils.getInstance("magnify_class").put("key_gallery_audit_fail_flag", true, false);
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_OK);
                if (finishAfterSave) {
                    LoadingDialog.dismiss();
                    getActivity().finish();
                } else {
                    LoadingDialog.show(getContext());
                    presenter.loadUserInfo();
                }
            }
        }
    }

    /**
     * Reloads the profile on each resume, except the resume that follows the photo chooser. There
     * the static flag is cleared and the reload skipped, because bindProfile would rewrite the
     * grid slots from server avatars and drop the photos just picked.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ChooseDialog.isPicking) {
            ChooseDialog.isPicking = false;
            return;
        }
        showDefaultLayout();
    }

    /**
     * Hides both the form and the error page while the loading dialog runs and the profile is
     * fetched again.
     */
    public final void showDefaultLayout() {
        binding.nslActEditInfo.setVisibility(View.INVISIBLE);
        emptyLayout.getRootLayout().setVisibility(View.GONE);
        LoadingDialog.showWithStyle(getContext(), false);
        presenter.loadUserInfo();
    }

    /**
     * Retry tap on the error page: the page stays visible behind the loading dialog until a result
     * callback swaps views.
     */
    public final void onRetryClick(View view) {
        emptyLayout.getRootLayout().setVisibility(View.VISIBLE);
        binding.nslActEditInfo.setVisibility(View.INVISIBLE);
        LoadingDialog.showWithStyle(getContext(), false);
        presenter.loadUserInfo();
    }

    /**
     * Wires every input, picker row and control; called once from onViewCreated after the binding
     * exists.
     */
    public final void setupListeners() {
        //加载失败 重新点击(包括服务器错误和网络错误)
        emptyLayout.getRootLayout().setOnClickListener(this::onRetryClick);
        //昵称输入框
        binding.etActEditInfoNick.setOnFocusChangeListener(this::onNicknameFocusChange);
        // Keeps the nickname at hint size while empty and at input size once text is typed.
        binding.etActEditInfoNick.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                refreshTextSize(binding.etActEditInfoNick);
            }
        });
        binding.etActEditInfoNick.setOnEditorActionListener(this::onNicknameEditorAction);
        //说点什么输入框
        binding.etActEditInfoFriendSaid.setOnFocusChangeListener(this::onSignatureFocusChange);
        binding.etActEditInfoFriendSaid.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                updateSignatureCount(s);
            }
        });
        binding.etActEditInfoFriendSaid.setOnEditorActionListener(this::onSignatureEditorAction);

        //所在地
        binding.llActEditInfoHomeContainer.setOnClickListener(this::showLocationPicker);

        //生日
        binding.llActEditInfoBirthdayContainer.setOnClickListener(this::showBirthdayPicker);
        //体重
        binding.llActEditInfoWeightContainer.setOnClickListener(this::showWeightPicker);
        //身高
        binding.llActEditInfoHeightContainer.setOnClickListener(this::showHeightPicker);
        //期望
        binding.llLookingFor.setOnClickListener(this::showLookingForPicker);
        //抽烟
        binding.llActEditSmoking.setOnClickListener(this::showSmokingPicker);
        //喝酒
        binding.llActEditDrinking.setOnClickListener(this::showDrinkingPicker);
        //要孩子
        binding.llActEditChildren.setOnClickListener(this::showChildrenPicker);
        //有宠物
        binding.llActEditPets.setOnClickListener(this::showPetsPicker);

        //我的个性标签
        binding.llActEditInfoSignContainer.setOnClickListener(this::openLabEditor);
        binding.llActEditInfoSignContainerTwo.setOnClickListener(this::openLabEditor);

        //用户认证--验证
        binding.rlUserState.setOnClickListener(this::onVerifyClick);

        //添加照片
        binding.tvUploadImg.setOnClickListener(this::onAddPhotoClick);

        // Only swaps the switch background between green and gray; the checked state is not read
        // elsewhere in this class.
        binding.sbEditInfoSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.sbEditInfoSwitch.setBackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.green_bg_full_corner));
                } else {
                    binding.sbEditInfoSwitch.setBackDrawable(ContextCompat.getDrawable(getContext(), R.drawable.gray_bg_full_corner));
                }
            }
        });
        // The scroll listener exists only on API 23 and later, and it only logs the vertical
        // offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.nslActEditInfo.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.e("TAG", "onScrollChange: " + scrollY);
                }
            });
        }
    }

    /**
     * Chooses the text size from dimension resources: the 12sp dimension while empty, the 16sp one
     * otherwise. It is applied in pixel units because getDimensionPixelSize already returns
     * pixels.
     */
    public final void refreshTextSize(EditText editText) {
        Editable editable = editText.getText();
        int defaultTextSize = getResources().getDimensionPixelSize(R.dimen.sp_12);
        int editTextSize = getResources().getDimensionPixelSize(R.dimen.sp_16);
        boolean isEmpty = TextUtils.isEmpty(editable);
        float target = isEmpty ? defaultTextSize : editTextSize;
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, target);
    }

    /**
     * On losing focus, saves when the raw nickname text differs from the loaded one, then moves on
     * to the next empty required field. saveProfile itself compares the trimmed text, so trailing
     * spaces alone send nothing.
     */
    private void onNicknameFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (binding.etActEditInfoNick != null && editDetail != null && !binding.etActEditInfoNick.getText().toString().equals(editDetail.getNickName())) {
                saveProfile();
            }
            focusNextEmptyField(v);
        }
    }

    /**
     * Done clears focus, which fires the focus listener and its save. Returning false leaves the
     * keyboard's default handling in place.
     */
    private boolean onNicknameEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.etActEditInfoNick != null) {
            binding.etActEditInfoNick.clearFocus();
        }
        return false;
    }

    /**
     * Same save-on-blur rule as the nickname, but focus does not advance, since the signature is
     * not a required field.
     */
    private void onSignatureFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (binding.etActEditInfoFriendSaid != null && editDetail != null && !binding.etActEditInfoFriendSaid.getText().toString().equals(editDetail.getPersonalSignature())) {
                saveProfile();
            }
        }
    }

    private boolean onSignatureEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE && binding.etActEditInfoFriendSaid != null) {
            binding.etActEditInfoFriendSaid.clearFocus();
        }
        return false;

    }

    /**
     * Counts characters of the trimmed text, so "  hi " shows "2/500". Empty or blank input uses
     * the fifty_words string resource with 0.
     */
    public final void updateSignatureCount(Editable editable) {
        String text = editable.toString().trim();
        if (TextUtils.isEmpty(text)) {
            binding.tvActEditInfoFriendSaidInputCount.setText(getString(R.string.fifty_words, 0));
        } else {
            int wordCount = text.length();
            binding.tvActEditInfoFriendSaidInputCount.setText(wordCount + "/" + signatureMaxLength + "");
        }
        refreshTextSize(binding.etActEditInfoFriendSaid);
    }

    private void onVerifyClick(View v) {
        startActivity(new Intent(getContext(), VideoVerifyActivity.class));
    }

    /**
     * With no overflow photos the target is the first placeholder, for example 6 - 3 = 3.
     * Otherwise it points past the grid, for example 2 overflow photos give 8, so storePhoto
     * appends picks to newPhotos.
     */
    private void onAddPhotoClick(View v) {
        int onlyAddCount = 0;
        for (ImageAudioType item : photoAdapter.getData()) {
            if (item.getUrl().equals(ONLY_ADD_URL)) {
                onlyAddCount++;
            }
        }
        selectedIndex = newPhotos.size() == 0 ? SLOT_COUNT - onlyAddCount : newPhotos.size() + SLOT_COUNT;
        requestPhotoPermission();
    }

    /**
     * Applies the length limits, shows the empty counter, and enlarges the nickname's touch area
     * by 20 through ZodiacUtils.
     */
    public final void setupInputFilters() {
        binding.etActEditInfoNick.setFilters(new InputFilter[]{new InputFilter.LengthFilter(nicknameMaxLength)});
        binding.etActEditInfoFriendSaid.setFilters(new InputFilter[]{new InputFilter.LengthFilter(signatureMaxLength)});
        binding.etActEditInfoJob.setFilters(new InputFilter[]{new InputFilter.LengthFilter(professionMaxLength)});
        binding.tvActEditInfoFriendSaidInputCount.setText(getString(R.string.fifty_words, 0));
        ZodiacUtils.expandTouchArea(binding.etActEditInfoNick, 20);
    }

    /**
     * Builds the one wheel popup shared by all option pickers, with this fragment as both result
     * and confirm listener. It must exist before bindProfile presets its default positions.
     */
    public final void setupWheelPicker() {
        wheelPicker = new WheelPickerPopup(getContext());
        wheelPicker.setButtonTexts("Skip", "Save");
        wheelPicker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        wheelPicker.setResultListener(this);
        wheelPicker.setConfirmListener(this);
    }

    /**
     * Starts the grid with six add placeholders, which bindProfile later overwrites in place with
     * server avatars.
     */
    public final void setupPhotoList() {
        ArrayList<ImageAudioType> items = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            items.add(ImageAudioType.ofAdd());
        }
        photoAdapter = new ImageEditAdapter(getContext(), items);
        photoAdapter.setRemoveListener(new ImageEditAdapter.OnPhotoRemoveListener() {
            @Override
            public void onRemoved(int position) {
                // A removal is submitted at once and lowers completion by 5, for example 75
                // becomes 70. For FEMALE profiles below 70 the 40 badge is hidden.
                saveProfile();
                progress -= 5;
                binding.indicatorSeekBar.setProgress(progress);
                if (progress < 70 && "FEMALE".equals(sex)) {
                    binding.ivEditComplete40.setVisibility(View.GONE);
                }
            }
        });
        ImageEditLayoutManager layoutManager = new ImageEditLayoutManager();
        binding.rlvActEditInfoPhoto.setLayoutManager(layoutManager);
        binding.rlvActEditInfoPhoto.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(this::handlePhotoClick);
    }

    public final void setupDragAndSeekBar() {
        // RxPermissions needs the fragment instance, so it is created here rather than in a field
        // initializer.
        helperPresenter = new RxPermissions(this);
        // 禁用过度滚动效果
        binding.rlvActEditInfoPhoto.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Drag handling over the grid. Moves change the adapter list directly, and a save runs
        // only if the order differs when the drag ends.
        CustomItemTouchHelperCallBack callback = new CustomItemTouchHelperCallBack(photoAdapter) {
            // 拖动开始时的列表快照
            public String lastSnapshot = "";

            // Blocks any move that would make a video or burn item the first photo: either
            // dragging such an item to position 0, or dragging item 0 away while item 1, which
            // would take its place, is one. A blocked move shows a centered toast and leaves the
            // list untouched.
            @Override
            public void onItemMoved(int srcPosition, int targetPosition) {
                List<ImageAudioType> list = photoAdapter.getData();
                ImageAudioType dragged = list.get(srcPosition);
                ImageAudioType first = list.size() > 1 ? list.get(1) : null;
                if ((targetPosition == 0 && (dragged.isVideo() || dragged.isBurn())) ||
                        (srcPosition == 0 && first != null && (first.isVideo() || first.isBurn()))) {
                    ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
                    ToastUtils.showShort(getString(R.string.invalid_profile_picture_type));
                    return;
                }
                list.remove(srcPosition);
                list.add(targetPosition, dragged);
                photoAdapter.notifyItemMoved(srcPosition, targetPosition);
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // List.toString joins the element strings in order, so comparing the snapshots
                // detects a reorder without tracking each move.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    // 开始拖动时记录快照
                    lastSnapshot = photoAdapter.getData().toString();
                } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                    // 拖动结束时对比快照
                    String currentData = photoAdapter.getData().toString();
                    if (!lastSnapshot.equals(currentData)) {
                        saveProfile();
                    }
                }
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(binding.rlvActEditInfoPhoto);

        // Shows the completion badges for four bands: below 70, 70 to 80, 81 to 99, and exactly
        // 100.
        binding.indicatorSeekBar.setOnSeekBarChangeListener(new IndicatorSeekBar.OnIndicatorChangeListener() {
            @Override
            public void onProgressUpdate(SeekBar seekBar, int seekProgress, float fraction) {
                if (seekProgress >= 70) {
                    if (seekProgress <= 80) {
                        binding.ivEditComplete100.setVisibility(View.VISIBLE);
                        binding.ivEditComplete100Two.setVisibility(View.GONE);
                        binding.ivEditComplete40.setVisibility(View.GONE);
                        binding.ivEditUncomplete100.setVisibility(View.VISIBLE);
                        binding.ivEditComplete40Two.setVisibility(View.VISIBLE);
                        binding.ivEditUncomplete40.setVisibility(View.GONE);
                        binding.ivEditUncomplete40Two.setVisibility(View.GONE);
                        binding.ivEditVip.setVisibility(View.GONE);
                        binding.ivEditUncomplete100Two.setVisibility(View.GONE);
                        binding.rlComplete80.setVisibility(View.GONE);
                    } else if (seekProgress < 100) {
                        binding.ivEditComplete100.setVisibility(View.GONE);
                        binding.ivEditComplete100Two.setVisibility(View.GONE);
                        binding.ivEditComplete40.setVisibility(View.GONE);
                        binding.ivEditUncomplete100.setVisibility(View.GONE);
                        binding.ivEditComplete40Two.setVisibility(View.GONE);
                        binding.ivEditUncomplete40.setVisibility(View.VISIBLE);
                        binding.ivEditUncomplete40Two.setVisibility(View.VISIBLE);
                        binding.ivEditVip.setVisibility(View.GONE);
                        binding.ivEditUncomplete100Two.setVisibility(View.GONE);
                        binding.rlComplete80.setVisibility(View.VISIBLE);
                    } else if (seekProgress == 100) {
                        binding.ivEditComplete100.setVisibility(View.GONE);
                        binding.ivEditComplete100Two.setVisibility(View.GONE);
                        binding.ivEditComplete40.setVisibility(View.GONE);
                        binding.ivEditUncomplete100.setVisibility(View.GONE);
                        binding.ivEditComplete40Two.setVisibility(View.GONE);
                        binding.ivEditUncomplete40.setVisibility(View.VISIBLE);
                        binding.ivEditUncomplete40Two.setVisibility(View.VISIBLE);
                        binding.ivEditVip.setVisibility(View.GONE);
                        binding.ivEditUncomplete100Two.setVisibility(View.VISIBLE);
                        binding.rlComplete80.setVisibility(View.GONE);
                    }
                } else {
                    binding.ivEditComplete100.setVisibility(View.GONE);
                    binding.ivEditComplete100Two.setVisibility(View.GONE);
                    binding.ivEditComplete40.setVisibility(View.GONE);
                    binding.ivEditUncomplete100.setVisibility(View.GONE);
                    binding.ivEditComplete40Two.setVisibility(View.GONE);
                    binding.ivEditUncomplete40.setVisibility(View.VISIBLE);
                    binding.ivEditUncomplete40Two.setVisibility(View.GONE);
                    binding.ivEditVip.setVisibility(View.VISIBLE);
                    binding.ivEditUncomplete100Two.setVisibility(View.GONE);
                    binding.rlComplete80.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * 根据当前地区选择要加载的省市数据.
     */
    public final void loadRegionData() {
        // Picks the region asset for the location picker from the registration config stored in
        // SPUtils. The country comes from the first locale list entry on API 24 and later,
        // otherwise from the default locale. With no stored config no regions load, and
        // showLocationPicker stays inert. A missing or empty country list loads adcode.json;
        // otherwise the asset depends on whether the locale's country is among the configured
        // briefs, and if not, on the first configured brief.
        String country = (Build.VERSION.SDK_INT >= 24 ? LocaleList.getDefault().get(0) : Locale.getDefault()).getCountry();
        if ("".equals(country)) {
            country = "";
        }
        String configJson = SPUtils.getInstance().getString("key_regist_config");
        RegisterConfigBean config = JsonUtil.getInstance().fromJson(configJson, RegisterConfigBean.class);
        if (config == null) {
            return;
        }
        List<RegisterConfigBean.CountryCodesBean> countryCodes = config.getCountryCodes();
        ArrayList<String> briefs = new ArrayList<>();
        if (countryCodes != null && countryCodes.size() > 0) {
            for (RegisterConfigBean.CountryCodesBean code : countryCodes) {
                briefs.add(code.getNameBrief());
            }
            if (briefs.contains(country)) {
                if ("".equals(country)) {
                    RegionUtils.loadRegions(getActivity(), "adcode.json", this::onRegionsLoaded);
                } else if ("".equals(country)) {
                    RegionUtils.loadRegions(getActivity(), "UK-stateCounty.json", this::onRegionsLoaded);
                } else if ("".equals(country)) {
                    RegionUtils.loadRegions(getActivity(), "stateCounty-aus.json", this::onRegionsLoaded);
                } else if ("".equals(country)) {
                    RegionUtils.loadRegions(getActivity(), "stateCounty-can.json", this::onRegionsLoaded);
                }
            } else {
                String firstBrief = countryCodes.get(0).getNameBrief();
                if ("".equals(firstBrief)) {
                    RegionUtils.loadRegions(getActivity(), "adcode.json", this::onRegionsLoaded);
                } else if ("".equals(firstBrief)) {
                    RegionUtils.loadRegions(getActivity(), "UK-stateCounty.json", this::onRegionsLoaded);
                } else if ("".equals(firstBrief)) {
                    RegionUtils.loadRegions(getActivity(), "stateCounty-aus.json", this::onRegionsLoaded);
                } else if ("".equals(firstBrief)) {
                    RegionUtils.loadRegions(getActivity(), "stateCounty-can.json", this::onRegionsLoaded);
                } else {
                    RegionUtils.loadRegions(getActivity(), "adcode.json", this::onRegionsLoaded);
                }
            }
        } else {
            RegionUtils.loadRegions(getActivity(), "adcode.json", this::onRegionsLoaded);
        }
    }

    /**
     * Regions load asynchronously, so the home region can only be bound once they are stored in
     * the picker.
     */
    private void onRegionsLoaded(List regions) {
        wheelPicker.setRegions(regions);
        bindHomeRegion();
    }

    /**
     * Presets the region wheel's province column to the saved province and shows the saved home
     * text. The city lookup retries under the province's first child, as in updateHomeLocation,
     * but only the province default is set. The tag joins province and city with a space, and the
     * shown text goes through setRegionText, which also adds first-fill completion.
     */
    public final void bindHomeRegion() {
        String homeProvince = editDetail.getHomeProvince();
        String homeCity = editDetail.getHomeCity();
        List<RegionBean> regions = wheelPicker.getRegions();
        if (regions != null) {
            int provinceIndex = RegionUtils.indexOfLabel(regions, homeProvince);
            if (provinceIndex != -1) {
                wheelPicker.putDefault(WheelDataFactory.TYPE_REGION, provinceIndex);
                RegionBean provinceNode = regions.get(provinceIndex);
                provinceNode.getLabel();
                List<RegionBean> cities = provinceNode.getChildren();
                int cityIndex = RegionUtils.indexOfLabel(cities, homeCity);
                if (cityIndex == -1) {
                    cities = cities.get(0).getChildren();
                    cityIndex = RegionUtils.indexOfLabel(cities, homeCity);
                    if (cityIndex != -1) {
                        cities.get(cityIndex).getLabel();
                    }
                } else {
                    cities.get(cityIndex).getLabel();
                }
            }
        }
        if (!TextUtils.isEmpty(homeProvince) && !TextUtils.isEmpty(homeCity)) {
            binding.tvActEditInfoHome.setTag(homeProvince + " " + homeCity);
            setRegionText(binding.tvActEditInfoHome, homeProvince + "" + homeCity, false);
        }
    }

    /**
     * 刷新资料展示.
     */
    public final void bindProfile() {
        // Skips binding when the fragment is detached, its activity is gone, or no profile has
        // loaded yet.
        if (getActivity() == null || getActivity().isDestroyed() || !isAdded() || editDetail == null) {
            return;
        }
        // Each bind starts a new region load; the home text appears later in its callback.
        loadRegionData();
        avatars = editDetail.getAvatars();
        List<ImageAudioType> currentPhotos = photoAdapter.getData();
        // Server avatars overwrite grid slots in order, and avatars past the grid go to newPhotos,
        // which is cleared first only when avatars exist. Slots past the avatar count keep their
        // current items. Only the first avatar gets an audit status, and URLs containing "?f=1"
        // are flagged as burn items.
        if (avatars != null && !avatars.isEmpty()) {
            newPhotos.clear();
            int avatarCount = avatars.size();
            for (int i = 0; i < avatarCount; i++) {
                EditDetailBean.AvatarDto avatar = avatars.get(i);
                if (i < currentPhotos.size()) {
                    ImageAudioType target = currentPhotos.get(i);
                    String url = avatar.getImageUrl();
                    target.setAuditStatus(getGiftStatusIndex(url, i == 0));
                    target.setUrl(url);
                    boolean containsWatermark = url.contains("?f=1");
                    target.setBurn(containsWatermark);
                } else {
                    ImageAudioType newItem = new ImageAudioType(avatar.getImageUrl());
                    boolean containsWatermark = avatar.getImageUrl() != null && avatar.getImageUrl().contains("?f=1");
                    newItem.setBurn(containsWatermark);
                    newPhotos.add(newItem);
                }
            }
        }

        binding.tvUploadImg.setEnabled(true);
        // The adapter is told the avatar count, and the upload button is disabled once that count
        // reaches MAX_PHOTOS.
        if (avatars != null) {
            // 若照片数量超过最大值则禁用上传
            photoAdapter.setPhotoCount(avatars.size());
            if (avatars.size() >= MAX_PHOTOS) {
                binding.tvUploadImg.setEnabled(false);
            }
        }
        int itemCount = photoAdapter.getData().size();
        photoAdapter.notifyItemRangeChanged(0, itemCount);
        // "PASS" and "FAIL" get their own messages; any other status, including null, shows the
        // invitation to verify. The row is visible in all three cases.
        String statusText = editDetail.getRealPersonStatus();
        if ("PASS".equals(statusText)) {
            binding.rlUserState.setVisibility(View.VISIBLE);
            binding.tvUserContentState.setText("Your photo has been verified");
        } else if ("FAIL".equals(statusText)) {
            binding.rlUserState.setVisibility(View.VISIBLE);
            binding.tvUserContentState.setText("Verified failed! Please verify again.");

        } else {
            binding.rlUserState.setVisibility(View.VISIBLE);
            binding.tvUserContentState.setText("Get more chats with a verified profile");
        }

        binding.tvGoddessContent.setText(editDetail.getGoddessMsg());
        sex = editDetail.getSex();
        binding.rlDataCompile.setVisibility(View.GONE);
        binding.llActEditInfoWeightContainer.setVisibility(View.VISIBLE);
        binding.rlGoddess.setVisibility(View.GONE);
        // Completion comes from the server's integrity value unless progressFixed is set.
        if (!progressFixed) {
            binding.indicatorSeekBar.setProgress(editDetail.getIntegrity());
            progress = editDetail.getIntegrity();
            editDetail.getIntegrity();
            binding.ivEditComplete40.setVisibility(View.GONE);
        }

        String shortName = editDetail.getNickName();
        personalLabels = editDetail.getPersonalLabel();
        if (personalLabels == null) {
            personalLabels = new ArrayList<>();
        }
        // An "add" entry is appended so the flow layout ends with an add chip. Both editor launch
        // paths remove it again before passing the labels on.
        personalLabels.add(getString(R.string.add_personal_lab));
        labelAdapter = new PersonalLabelAdapter(getContext(), personalLabels);
        binding.flowMineMylableSeleted.setAdapter(labelAdapter);

        // Tapping a tag opens the label editor with request code 201, the same as openLabEditor.
        labelAdapter.setClickListener(new ReasonFlowAdapter.OnTagClickListener() {
            @Override
            public void onItemClick(View v) {
                UserInfoBean userInfoBean = new UserInfoBean();
                personalLabels.remove(getString(R.string.add_personal_lab));
                userInfoBean.setPersonalLabel(personalLabels);
                Intent intent = new Intent(getContext(), MyLabActivity.class);
                intent.putExtra("userinfo", userInfoBean);
                startActivityForResult(intent, 201);
            }
        });
        // The nickname tag marks the field filled for focus navigation, and the cursor goes to the
        // end of the text.
        if (!TextUtils.isEmpty(shortName)) {
            setFieldText(binding.etActEditInfoNick, shortName, false);
            binding.etActEditInfoNick.setTag(shortName);
            binding.etActEditInfoNick.setSelection(binding.etActEditInfoNick.getText().length());
        }
        bindBirthday();
        bindHeightAndWeight();
        refreshOptionalFields();
        bindOptionField(binding.tvLookingFor, editDetail.getLookingFor(), WheelDataFactory.TYPE_LOOKING_FOR);
        bindOptionField(binding.tvActEditSmoking, editDetail.getSmoking(), WheelDataFactory.TYPE_SMOKING);
        bindOptionField(binding.tvActEditDrinking, editDetail.getDrinking(), WheelDataFactory.TYPE_DRINKING);
        bindOptionField(binding.tvActEditChildren, editDetail.getKids(), WheelDataFactory.TYPE_KIDS);
        bindOptionField(binding.tvActEditPets, editDetail.getPets(), WheelDataFactory.TYPE_PETS);
        String signature = editDetail.getPersonalSignature();
        if (!TextUtils.isEmpty(signature)) {
            setFieldText(binding.etActEditInfoFriendSaid, signature, false);
        }
        String profession = editDetail.getProfession();
        if (!TextUtils.isEmpty(profession)) {
            // Profession is set directly rather than through setFieldText, so it keeps its own
            // size and uses the black20 color.
            binding.etActEditInfoJob.setText(profession);
            binding.etActEditInfoJob.setTextColor(getResources().getColor(R.color.black20));
        }
    }

    //头像审核状态
    public final int getGiftStatusIndex(String avatarUrl, boolean firstAvatar) {
        // Only the first avatar gets a non-zero index: status 0 gives 1, status 1 gives 3, status
        // 2 gives 2. Any other status, a missing profile, or a later avatar gives 0.
        int giftImgStatus = 0;
        if (firstAvatar && editDetail != null) {
            int status = editDetail.getAvatarGiftStatus();
            if (status == GIFT_DEFAULT) {
                giftImgStatus = 1;
            } else if (status == GIFT_FIRST) {
                giftImgStatus = 3;
            } else if (status == GIFT_SECOND) {
                giftImgStatus = 2;
            }
        }

        return giftImgStatus;
    }

    public final void bindBirthday() {
        // Shows the server birthday as stored and tags the field as filled; this does not preset
        // any picker.
        String birthday = editDetail.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            binding.tvActEditInfoBirthday.setTag(birthday);
            setFieldText(binding.tvActEditInfoBirthday, birthday, false);
        }
    }

    public final void bindHeightAndWeight() {
        // Height and weight both preset their wheel positions. The height default is its index in
        // the option list minus 150, so a label at index 170 starts the wheel at 20. The weight
        // default is the weight minus MIN_WEIGHT. A weight of 0 counts as unset, and the weight
        // tag holds an Integer.
        String height = editDetail.getHeight();
        if (!TextUtils.isEmpty(height)) {
            binding.tvActEditInfoHeight.setTag(height);
            setFieldText(binding.tvActEditInfoHeight, height, false);
            List<String> data = WheelDataFactory.getOptions(WheelDataFactory.TYPE_HEIGHT);
            int index = data.indexOf(height);
            wheelPicker.putDefault(WheelDataFactory.TYPE_HEIGHT, index - 150);
        }
        int weight = editDetail.getWeight();
        if (weight != 0) {
            binding.tvActEditInfoWeight.setTag(weight);
            setFieldText(binding.tvActEditInfoWeight, weight + "", false);
            wheelPicker.putDefault(WheelDataFactory.TYPE_WEIGHT, weight - WheelDataFactory.MIN_WEIGHT);
        }
    }

    public final void refreshOptionalFields() {
    }

    /**
     * Shared binder for option fields: tags the view, shows the value, and presets the wheel to
     * the value's index in the option list for that type. Empty values leave the field as laid
     * out.
     */
    public final void bindOptionField(TextView target, String value, int type) {
        if (!TextUtils.isEmpty(value)) {
            target.setTag(value);
            setFieldText(target, value, false);
            List<String> options = WheelDataFactory.getOptions(type);
            int index = options.indexOf(value);
            wheelPicker.putDefault(type, index);
        }
    }

    @Override
    public void onDetach() {
        // Clearing the listeners and the reference keeps the popup from calling back into a
        // detached fragment; picker entry points check for null afterwards.
        if (wheelPicker != null) {
            wheelPicker.setResultListener(null);
            wheelPicker.setConfirmListener(null);
            wheelPicker = null;
        }
        super.onDetach();
        // The presenter is destroyed after super.onDetach; later result callbacks are not guarded
        // here.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Setup order matters: the empty layout, draft and presenter must exist before the
        // listeners that use them, and the adapter from setupPhotoList must exist before
        // setupDragAndSeekBar wraps it.
        super.onViewCreated(view, savedInstanceState);
        emptyLayout = EmptyLayoutBinding.bind(view.findViewById(R.id.empty_layout));
        if (Utils.getApp() != null) {
            sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
        }
        draftDetail = new EditDetailBean();
        presenter = new GalleryPresenter(this);
        // When MyApplication.isTuiguangNew() is true, the completion block is hidden and only the
        // five basic fields are required. Otherwise the five lifestyle options join the required
        // list.
        if (MyApplication.isTuiguangNew()) {
            binding.rlComplete.setVisibility(View.GONE);
            requiredViews = Arrays.asList(binding.etActEditInfoNick, binding.tvActEditInfoHome, binding.tvActEditInfoBirthday,
                    binding.tvActEditInfoHeight, binding.tvActEditInfoWeight);
        } else {
            binding.rlComplete.setVisibility(View.VISIBLE);
            requiredViews = Arrays.asList(binding.etActEditInfoNick, binding.tvActEditInfoHome, binding.tvActEditInfoBirthday,
                    binding.tvActEditInfoHeight, binding.tvActEditInfoWeight, binding.tvLookingFor, binding.tvActEditSmoking,
                    binding.tvActEditDrinking, binding.tvActEditChildren, binding.tvActEditPets);
        }

        binding.tvPhotoTips.setText(Html.fromHtml("Each pic or video increases <font color='#21D96E'>5%</font> completion"));

        setupListeners();
        setupInputFilters();
        setupWheelPicker();
        setupPhotoList();
        setupDragAndSeekBar();
    }

    /**
     * 跳转到自定义标签编辑页面
     */
    public final void openLabEditor(View v) {
        // Removes the "add" chip text before wrapping the labels in a UserInfoBean, so it is not
        // sent as a label; a null list is passed on as null.
        Intent intent = new Intent(getContext(), MyLabActivity.class);
        UserInfoBean userInfoBean = new UserInfoBean();
        if (personalLabels != null) {
            personalLabels.remove(getString(R.string.add_personal_lab));
        }
        userInfoBean.setPersonalLabel(personalLabels);
        intent.putExtra("userinfo", userInfoBean);
        startActivityForResult(intent, 201);
    }

    @Override
    public void noopUpdate() {

    }

    public void refreshData() {
    }

    @NonNull
    @Override
    public FragmentEditInfoBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is created by the base fragment through this hook and is not attached to the
        // container here.
        return FragmentEditInfoBinding.inflate(inflater, container, false);
    }

    public final void showBirthdayPicker(View v) {
        // Opens the birthday dialog at the saved millisecond value. A selection of type 1 updates
        // the field, tag and draft but does not save; the new date goes out with the next save.
        // The tag keeps the raw year-month-day parts, while the text reads like "March 5, 1990".
        birthdayMillisText = editDetail.getBirthdayMillis();
        //生日选择
        BirthdayDialog dialog = new BirthdayDialog(getActivity(), birthdayMillisText, R.style.transparentFrameWindowStyle, new BirthdayDialog.OnBirthdaySelectListener() {

            @Override
            public void onDateSelected(int type, String monthLabel, String year, String month, String day) {
                if (type == 1) {
                    binding.tvActEditInfoBirthday.setTag(year + "-" + month + "-" + day);
                    binding.tvActEditInfoBirthday.setText(monthLabel + " " + day + ", " + year);
                    // Milliseconds come from parseBirthdayMillis, so an unparsable date stores
                    // "0".
                    birthdayMillisText = String.valueOf(parseBirthdayMillis(year + "-" + month + "-" + day));
                    draftDetail.setBirthdayMillis(birthdayMillisText);
                    draftDetail.setBirthday(year + "-" + month + "-" + day);
                }
            }

            @Override
            public void onCancel() {
                // Dismissing moves focus along the required list starting after the home field.
                focusNextEmptyField(binding.tvActEditInfoHome);
            }
        });
        dialog.show();

    }

    /**
     * 身高选择
     */
    public final void showHeightPicker(View v) {
        // Each picker entry reconfigures the shared popup's title and column types before showing
        // it; onResult and onCancel later dispatch on those same types. Nothing happens once
        // onDetach has cleared the popup.
        if (wheelPicker == null) {
            return;
        }
        wheelPicker.setTitle("Height");
        wheelPicker.setTypes(new int[]{WheelDataFactory.TYPE_HEIGHT});
        wheelPicker.showPopupWindow();
    }

    /**
     * 体重选择
     */
    public final void showWeightPicker(View v) {
        if (wheelPicker == null) {
            return;
        }
        wheelPicker.setTitle("Weight");
        wheelPicker.setTypes(new int[]{WheelDataFactory.TYPE_WEIGHT});
        wheelPicker.showPopupWindow();
    }

    /**
     * 地址选择
     */
    public final void showLocationPicker(View v) {
        // The location picker also needs loaded regions, which arrive only after loadRegionData's
        // callback.
        if (wheelPicker == null || wheelPicker.getRegions() == null) {
            return;
        }
        wheelPicker.setTitle("Living in");
        wheelPicker.setTypes(new int[]{WheelDataFactory.TYPE_REGION, WheelDataFactory.TYPE_SUB_REGION});
        wheelPicker.showPopupWindow();
    }

    /**
     * 约会期望
     */
    public final void showLookingForPicker(View v) {
        if (wheelPicker == null) {
            return;
        }
        wheelPicker.setTitle("Looking for");
        wheelPicker.setTypes(new int[]{WheelDataFactory.TYPE_LOOKING_FOR});
        wheelPicker.showPopupWindow();
    }

    /**
     * 抽烟
     */
    public final void showSmokingPicker(View v) {
        if (wheelPicker == null) {
            return;
        }
        wheelPicker.setTitle("About smoking");
        wheelPicker.setTypes(new int[]{WheelDataFactory.TYPE_SMOKING});
        wheelPicker.showPopupWindow();
    }

    /**
     * 喝酒
     */
    public final void showDrinkingPicker(View v) {
        if (wheelPicker == null) {
            return;
        }
        wheelPicker.setTitle("About drinking");
        wheelPicker.setTypes(new int[]{WheelDataFactory.TYPE_DRINKING});
        wheelPicker.showPopupWindow();
    }

    /**
     * 要孩子
     */
    public final void showChildrenPicker(View v) {
        if (wheelPicker == null) {
            return;
        }
        wheelPicker.setTitle("Plans for children?");
        wheelPicker.setTypes(new int[]{WheelDataFactory.TYPE_KIDS});
        wheelPicker.showPopupWindow();
    }

    /**
     * 有宠物
     */
    public final void showPetsPicker(View v) {
        if (wheelPicker == null) {
            return;
        }
        wheelPicker.setTitle("Have any pets?");
        wheelPicker.setTypes(new int[]{WheelDataFactory.TYPE_PETS});
        wheelPicker.showPopupWindow();
    }

    /*回车下一个*/
    public final void focusNextEmptyField(View current) {
        // Moves the user to the next empty required field after current, wrapping from the end to
        // the start. If no required field is empty the shared picker is dismissed and nothing else
        // happens; a view not in the list stops the search. Filled targets recurse onward. For
        // example, with required fields nickname, home, birthday, height and weight, current home
        // and birthday already tagged, the height row is clicked.
        if (requiredViews == null) {
            return;
        }
        // One pass both finds current's position and checks for any untagged field; the recursion
        // ends because at least one untagged field exists.
        boolean hasEmpty = false;
        int index = -1;
        for (int i = 0; i < requiredViews.size(); i++) {
            View view = requiredViews.get(i);
            if (view == current) {
                index = i;
            }
            if (view.getTag() == null) {
                hasEmpty = true;
            }
        }
        if (!hasEmpty) {
            if (wheelPicker != null && wheelPicker.isShowing()) {
                wheelPicker.dismiss();
            }
            return;
        }
        if (index == -1) {
            return;
        }
        int next = index + 1;
        if (next > requiredViews.size() - 1) {
            next = 0;
        }
        View target = requiredViews.get(next);
        if (target.getTag() == null) {
            // After 200 ms an EditText target has its focus cleared, while any other target clicks
            // its parent row, which opens that row's picker or dialog.
            if (target instanceof EditText) {
                target.postDelayed(() -> {
                    target.clearFocus();
                }, 200);
            } else {
                ViewParent parent = target.getParent();
                if (!(parent instanceof View)) {
                    return;
                }
                View parentView = (View) parent;
                parentView.postDelayed(parentView::performClick, 200);
            }
        } else {
            focusNextEmptyField(target);
        }
    }

    /**
     * Like setFieldText, but with the theme color pair, and the first fill adds 10 to completion,
     * for example 60 becomes 70 and hides the 40 badge. Only a null or empty displayedText counts
     * as a first fill, so later region changes add nothing. It does nothing without a context.
     */
    public final void setRegionText(TextView view, String text, boolean isPlaceholder) {
        if (getContext() == null) {
            return;
        }
        // 首次填写所在地时增加完成度
        if ("".equals(displayedText) || displayedText == null) {
            progress += 10;
            binding.indicatorSeekBar.setProgress(progress);
            if (progress >= 70) {
                binding.ivEditComplete40.setVisibility(View.GONE);
            }
        }
        displayedText = text;
        int secondaryTextColor = ContextCompat.getColor(getContext(), R.color.theme_bluegray5);
        int primaryTextColor = ContextCompat.getColor(getContext(), R.color.theme_gray8);
        int hintTextSize = getResources().getDimensionPixelSize(R.dimen.sp_12);
        int body1TextSize = getResources().getDimensionPixelSize(R.dimen.sp_16);
        if (view instanceof EditText) {
            if (isPlaceholder) {
                ((EditText) view).setHint(text);
            } else {
                ((EditText) view).setText(text);
            }
        } else {
            view.setText(text);
            view.setTextColor(isPlaceholder ? secondaryTextColor : primaryTextColor);
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, isPlaceholder ? hintTextSize : body1TextSize);
    }

    /**
     * For EditTexts a placeholder becomes the hint and a value becomes the text; plain TextViews
     * always get the text, gray for placeholders and dark for values. Size is 12sp for
     * placeholders and 16sp for values, applied in pixels.
     */
    public final void setFieldText(TextView view, String text, boolean isPlaceholder) {
        int secondaryTextColor = ContextCompat.getColor(getContext(), R.color.black7f);
        int primaryTextColor = ContextCompat.getColor(getContext(), R.color.black26);
        int hintTextSize = getResources().getDimensionPixelSize(R.dimen.sp_12);
        int body1TextSize = getResources().getDimensionPixelSize(R.dimen.sp_16);
        if (view instanceof EditText) {
            if (isPlaceholder) {
                ((EditText) view).setHint(text);
            } else {
                ((EditText) view).setText(text);
            }
        } else {
            view.setText(text);
            view.setTextColor(isPlaceholder ? secondaryTextColor : primaryTextColor);
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, isPlaceholder ? hintTextSize : body1TextSize);
    }

    public long parseBirthdayMillis(String dateStr) {
        // Parses year-month-day in the default time zone and locale, and returns 0 when parsing
        // fails. Single-digit parts such as "1990-3-5" also parse, because numeric fields are not
        // held to their pattern width.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (d != null) {
            return d.getTime();
        }
        return 0L;
    }

    public final String extractLeadingNumber(String content) {
        // Null input gives "0", which keeps the caller's Integer.parseInt from seeing null.
        if (content == null) {
            return "0";
        } else {
            int ci = content.indexOf("");
            if (ci >= 0) {
                return content.substring(0, ci);
            } else {
                int i = content.indexOf("");
                if (i >= 0) {
                    return content.substring(0, i);
                }
            }
        }
        return "0";
    }

    public final void setHintFromResource(TextView view, @StringRes int resId) {
        // Shows a string resource as placeholder text through setFieldText.
        setFieldText(view, getString(resId), true);
    }

    public final String mapEducationToEnum(String label) {
        // EducationStr and EducationEnum are parallel arrays: a label at index 2 returns the enum
        // at index 2. An unknown label returns an empty string.
        int index = indexOfOption(getResources().getStringArray(R.array.EducationStr), label);
        if (index == -1) {
            return "";
        } else {
            String[] enumVals = getResources().getStringArray(R.array.EducationEnum);
            return enumVals[index];
        }
    }

    public final String mapIncomeToEnum(String label) {
        // Same parallel-array lookup as education, using IncomeStr and IncomeEnum.
        int index = indexOfOption(getResources().getStringArray(R.array.IncomeStr), label);
        if (index < 0) return "";
        else {
            String[] enumVals = getResources().getStringArray(R.array.IncomeEnum);
            return enumVals[index];
        }
    }

    public final void uploadPhotosThenSave() {
        // Builds one multipart form with type=1 and an imageFile part for each local photo and
        // local thumbnail, grid first and then newPhotos. uploadUrlList records the local paths in
        // the same order, so onUploadSuccess can pair them with the returned URLs. With nothing
        // local the profile is saved directly.
        List<ImageAudioType> currentPhotos = photoAdapter.getData();
        MultipartBody.Builder imageBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        imageBuilder.addFormDataPart("type", "1");
        ArrayList<String> uploadUrlList = new ArrayList<>();
        boolean toUpload = collectPhotoParts(currentPhotos, imageBuilder, uploadUrlList);
        if (newPhotos.size() > 0) {
            if (collectPhotoParts(newPhotos, imageBuilder, uploadUrlList)) {
                toUpload = true;
            }
        }
        if (toUpload) {
            MultipartBody builder = imageBuilder.build();
            List<MultipartBody.Part> parts = builder.parts();
            presenter.uploadAll(parts);
            presenter.setUploadPaths(uploadUrlList);
            LoadingDialog.show(getContext());
        } else {
            saveProfile();
        }
    }

    public final void requestPhotoPermission() {
        // API 33 and later use READ_MEDIA_IMAGES; earlier versions use READ_EXTERNAL_STORAGE. An
        // already granted permission opens the chooser without a prompt.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (PermissionUtils.hasPermissions(getContext(), permission)) {
            showPhotoChooser();
            return;
        }
        helperPresenter.request(permission).subscribe(this::onPermissionResult);
    }

    private void onPermissionResult(Boolean granted) throws Exception {
        // On denial, an explanation dialog is shown built from the gallery and storage permission
        // strings.
        if (granted) {
            showPhotoChooser();
        } else {
            String deniedMessage = getString(R.string.permission_show_desc, getString(R.string.gallery), getString(R.string.sd_permission));
            showPermissionDialog(deniedMessage);
        }
    }

    public final void showPermissionDialog(String content) {
        MessageAlertDialog.Launcher.showPermissionRequest(this.getChildFragmentManager(), content);
    }

    public final void showPhotoChooser() {
        // Opens the file chooser. Each picked file is stored at selectedIndex, which then
        // advances, so picks fill consecutive slots and then overflow into newPhotos. Type 1 keeps
        // thumbnails and uploads only the first file, while other types upload all local photos
        // before saving.
        ChooseDialog dialog = ChooseDialog.newDefaultInstance();
        dialog.setTag("Done");
        dialog.setListener(new ChooseDialog.ChooseListener() {
            @Override
            public void onFilesSelected(int type, List<ChooseFileInfo> resources) {
                if (resources == null) {
                    return;
                }
                int resourceSize = resources.size();
                int temp = newPhotos.size() + resourceSize;
                // The button is re-enabled or disabled from grid size plus overflow plus this
                // pick; for example 6 + 90 + 5 = 101 exceeds 100 and disables it.
                if (photoAdapter.getData().size() + temp > MAX_PHOTOS) {
                    binding.tvUploadImg.setEnabled(false);
                } else {
                    binding.tvUploadImg.setEnabled(true);
                }

                for (ChooseFileInfo resource : resources) {
                    String path = resource.getPath();
                    String thumbPath = null;
                    boolean burn;
                    if (type == 1) {
                        thumbPath = resource.getThumbnailPath();
                        burn = resource.isBurn();
                    } else {
                        burn = resource.isBurn();
                    }
                    storePhoto(path, thumbPath, burn);
                    selectedIndex++;
                }
                // Completion rises by 5 once per chooser result started from an add slot, however
                // many files were picked.
                if (TextUtils.equals(selectedUrl, ONLY_ADD_URL)) {
                    progress += 5;
                    binding.indicatorSeekBar.setProgress(progress);
                    if (progress >= 70) {
                        binding.ivEditComplete40.setVisibility(View.GONE);
                    }
                }
                if (type == 1) {
                    if (!resources.isEmpty()) {
                        ChooseFileInfo first = resources.get(0);
                        saveAvatarAndUpload(first.getPath(), first.getThumbnailPath());
                    }
                } else {
                    uploadPhotosThenSave();
                }
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(getChildFragmentManager(), "choose");
    }

    /**
     * Returns true only when selectedIndex falls inside the grid and that slot is replaced. An
     * index past the grid appends to newPhotos while grid plus overflow is below photoLimit, but
     * still returns false, as do an empty path and a full list. It also resets photosChanged so
     * the next exit uploads again.
     */
    public final boolean storePhoto(String path, String thumbPath, boolean burn) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        photosChanged = false;
        List<ImageAudioType> currentPhotos = photoAdapter.getData();
        for (int i = 0; i < currentPhotos.size(); i++) {
            ImageAudioType photo = currentPhotos.get(i);
            if (selectedIndex == i) {
                ImageAudioType audio = new ImageAudioType(path);
                if (!TextUtils.isEmpty(thumbPath)) {
                    audio.setThumbPath(thumbPath);
                }
                audio.setBurn(burn);
                currentPhotos.set(i, audio);
                photoAdapter.notifyItemChanged(i);
                return true;
            }
        }
        int total = currentPhotos.size() + newPhotos.size();
        if (total >= photoLimit) {
            return false;
        }
        if (selectedIndex >= currentPhotos.size()) {
            ImageAudioType audio = new ImageAudioType(path);
            if (!TextUtils.isEmpty(thumbPath)) {
                audio.setThumbPath(thumbPath);
            }
            audio.setBurn(burn);
            newPhotos.add(audio);
        }
        return false;
    }

    public final void saveAvatarAndUpload(String mediaPath, String thumbPath) {
        // Media and thumbnail paths are recorded in that order, so the two returned URLs map back
        // onto them in onUploadSuccess.
        ArrayList<String> urls = new ArrayList<>();
        urls.add(mediaPath);
        urls.add(thumbPath);
        presenter.uploadFile(getContext(), mediaPath, thumbPath);
        presenter.setUploadPaths(urls);
        LoadingDialog.show(getContext());
    }

    public final boolean hasAvatarChanges() {
        // Compares grid items with server avatars slot by slot. With no server avatars, any real
        // first item counts as a change. Otherwise positions past the server list are compared
        // with the add marker; remote local URLs and marker positions compare directly, and a
        // local file compares through its uploaded-URL mapping. For example, a local path mapped
        // to the same URL the server holds is unchanged.
        EditDetailBean detail = this.editDetail == null ? null : this.editDetail;
        List<EditDetailBean.AvatarDto> remoteAvatars = detail == null ? null : detail.getAvatars();
        List<ImageAudioType> localList = photoAdapter.getData();
        if (remoteAvatars == null || remoteAvatars.size() == 0) {
            if (localList.isEmpty()) return false;
            return !TextUtils.equals(localList.get(0).getUrl(), ONLY_ADD_URL);
        }
        int remoteSize = remoteAvatars.size();
        int localSize = localList.size();
        for (int i = 0; i < localSize; i++) {
            String localUrl = localList.get(i).getUrl();
            String remoteUrl = i < remoteSize ? remoteAvatars.get(i).getImageUrl() : ONLY_ADD_URL;
            if (localUrl.startsWith("http") || TextUtils.equals(remoteUrl, ONLY_ADD_URL)) {
                if (!TextUtils.equals(remoteUrl, localUrl)) return true;
                continue;
            }
            String mapping = photoAdapter.getExtra(localUrl);
            if (!TextUtils.equals(mapping, remoteUrl)) {
                return true;
            }
        }
        return false;
    }

    public final boolean hasUnsavedChanges() {
        // Stops at the first true check. The five lifestyle options are not part of it, since
        // their picks are submitted as soon as they are made.
        return hasAvatarChanges()
                || nicknameChanged()
                || hasBirthdayChanged()
                || hasHeightChanged()
                || hasWeightChanged()
                || hasIncomeChanged()
                || hasSignatureChanged()
                || hasHomeProvinceChanged()
                || hasHomeCityChanged()
                || hasProfessionChanged()
                || hasSmartPhotoChanges();
    }

    public final boolean hasSmartPhotoChanges() {
        // Returns false in every case, so smartPhotos is never added by saveProfile.
        return false;
    }

    public final boolean hasBirthdayChanged() {
        // Compares the millisecond form, which only the birthday dialog writes into the draft.
        String birthday = draftDetail.getBirthdayMillis();
        if (birthday != null && editDetail != null) {
            return !TextUtils.equals(birthday, editDetail.getBirthdayMillis());
        }
        return false;
    }

    public final boolean hasHeightChanged() {
        // This and the option checks below share one rule: an empty draft value means untouched,
        // and otherwise it counts when it differs from the loaded value. A missing baseline never
        // counts.
        String height = draftDetail.getHeight();
        if (!TextUtils.isEmpty(height) && editDetail != null) {
            return !height.equals(editDetail.getHeight());
        }
        return false;
    }

    public final boolean hasWeightChanged() {
        // Zero means no weight was picked, so it never counts as a change.
        int weight = draftDetail.getWeight();
        if (weight != 0 && editDetail != null) {
            return weight != editDetail.getWeight();
        }
        return false;
    }

    public final boolean hasIncomeChanged() {
        // A non-null draft income counts even when empty, so an unknown income label differs from
        // a set server value.
        String income = draftDetail.getIncome();
        if (income != null && editDetail != null) {
            return !TextUtils.equals(income, editDetail.getIncome());
        }
        return false;
    }

    public final boolean hasLookingForChanged() {
        String lookingFor = draftDetail.getLookingFor();
        if (!TextUtils.isEmpty(lookingFor) && editDetail != null) {
            return !lookingFor.equals(editDetail.getLookingFor());
        }
        return false;
    }

    public final boolean hasDrinkingChanged() {
        String value = draftDetail.getDrinking();
        if (!TextUtils.isEmpty(value) && editDetail != null) {
            return !value.equals(editDetail.getDrinking());
        }
        return false;
    }

    public final boolean hasSmokingChanged() {
        String value = draftDetail.getSmoking();
        if (!TextUtils.isEmpty(value) && editDetail != null) {
            return !value.equals(editDetail.getSmoking());
        }
        return false;
    }

    public final boolean hasKidsChanged() {
        String kids = draftDetail.getKids();
        if (!TextUtils.isEmpty(kids) && editDetail != null) {
            return !kids.equals(editDetail.getKids());
        }
        return false;
    }

    public final boolean hasPetsChanged() {
        String pets = draftDetail.getPets();
        if (!TextUtils.isEmpty(pets) && editDetail != null) {
            return !pets.equals(editDetail.getPets());
        }
        return false;
    }

    public final boolean nicknameChanged() {
        // Reads the live input rather than the draft, trimmed. Empty input never counts, so a
        // cleared nickname is not sent.
        String nickname = binding.etActEditInfoNick.getText().toString().trim();
        if (!TextUtils.isEmpty(nickname) && editDetail != null) {
            return !TextUtils.equals(nickname, editDetail.getNickName());
        }
        return false;
    }

    public final boolean hasSignatureChanged() {
        // Same live, trimmed comparison as the nickname, so a cleared signature is not sent
        // either.
        String signature = binding.etActEditInfoFriendSaid.getText().toString().trim();
        if (!TextUtils.isEmpty(signature) && editDetail != null) {
            return !TextUtils.equals(signature, editDetail.getPersonalSignature());
        }
        return false;
    }

    public final boolean hasHomeProvinceChanged() {
        String province = draftDetail.getHomeProvince();
        if (!TextUtils.isEmpty(province) && editDetail != null) {
            return !province.equals(editDetail.getHomeProvince());
        }
        return false;
    }

    public final boolean hasHomeCityChanged() {
        String city = draftDetail.getHomeCity();
        if (!TextUtils.isEmpty(city) && editDetail != null) {
            return !city.equals(editDetail.getHomeCity());
        }
        return false;
    }

    public final boolean hasProfessionChanged() {
        // The placeholder text to_be_perfected is never treated as a real profession.
        String profession = binding.etActEditInfoJob.getText().toString().trim();
        if (!TextUtils.isEmpty(profession) && editDetail != null) {
            return !TextUtils.equals(profession, editDetail.getProfession())
                    && !TextUtils.equals(profession, getString(R.string.to_be_perfected));
        }
        return false;
    }

    public final String formatBirthdayParts(List<String> parts) {
        // Turns year, month name and day into year-MM-day, for example ["1990","March","5"] gives
        // "1990-03-5"; the day is not padded. A list that is null or not of size three returns an
        // empty string.
        if (parts == null || parts.size() != 3) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        builder.append(parts.get(0)).append("-");
        switch (parts.get(1)) {
            case "January":
                builder.append("01");
                break;
            case "February":
                builder.append("02");
                break;
            case "March":
                builder.append("03");
                break;
            case "April":
                builder.append("04");
                break;
            case "May":
                builder.append("05");
                break;
            case "June":
                builder.append("06");
                break;
            case "July":
                builder.append("07");
                break;
            case "August":
                builder.append("08");
                break;
            case "September":
                builder.append("09");
                break;
            case "October":
                builder.append("10");
                break;
            case "November":
                builder.append("11");
                break;
            case "December":
                builder.append("12");
                break;
            default:
                break;
        }
        builder.append("-").append(parts.get(2));
        return builder.toString();
    }

    public final int indexOfOption(String[] source, String value) {
        // Linear search with TextUtils.equals, so a null value can match a null entry; a null
        // array returns -1.
        if (source == null) return -1;
        for (int i = 0; i < source.length; i++) {
            if (TextUtils.equals(source[i], value)) {
                return i;
            }
        }
        return -1;
    }

    public void saveAndExit() {
        // Exit path for the host. With no loaded profile it finishes at once. Otherwise it behaves
        // like onConfirm, submitting directly after a successful upload or uploading local files
        // first, and the finishAfterSave flag closes the screen once the save is answered.
        finishAfterSave = true;
        if (editDetail == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (canSaveSilently(true)) {
            if (photosChanged) {
                saveProfile();
            } else {
                uploadPhotosThenSave();
            }
        }
    }

    public final boolean canSaveSilently(boolean allowEmptyPhotos) {
        // Returns true for both argument values; the list check has no effect on the result.
        photoAdapter.getData().isEmpty();
        return true;
    }

    public final boolean collectPhotoParts(List<ImageAudioType> sourceList, MultipartBody.Builder imageBuilder, List<String> collector) {
        // A URL not starting with "http" is read as a local file and sent as an image/jpeg
        // imageFile part named after the file; a local thumbnail is added the same way. Each added
        // path goes into collector in part order, so an item with a local photo and a local
        // thumbnail adds two entries. Null items and add markers are skipped.
        boolean hasAdded = false;
        for (ImageAudioType photo : sourceList) {
            if (photo == null) {
                continue;
            }
            String url = photo.getUrl();
            if (url == null || TextUtils.equals(url, ONLY_ADD_URL)) {
                continue;
            }
            if (!url.startsWith("http")) {
                collector.add(url);
                File file = new File(url);
                RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
                imageBuilder.addFormDataPart("imageFile",
                        file.getName(),
                        body);
                hasAdded = true;
            }
            if (photo.getThumbPath() == null || photo.getThumbPath().startsWith("http")) {
                continue;
            }
            collector.add(photo.getThumbPath());
            File file = new File(photo.getThumbPath());
            RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
            imageBuilder.addFormDataPart("imageFile",
                    file.getName(),
                    body);
            hasAdded = true;
        }
        return hasAdded;
    }

    public final void appendPhotoUrl(@NonNull ImageAudioType item, StringBuilder builder) {
        // Appends one submitted entry plus a trailing comma, which saveProfile trims after the
        // last one. Add markers are skipped. Local paths are replaced by their uploaded URLs from
        // the adapter's mapping. An item without a thumbnail whose local path has no mapping is
        // left out entirely, and burn items get an extra suffix.
        String url = item.getUrl();
        if (TextUtils.equals(url, ONLY_ADD_URL) || url == null) {
            return;
        }
        if (!TextUtils.isEmpty(item.getThumbPath())) {
            if (!url.startsWith("http")) {
                String mapping = photoAdapter.getExtra(url);
                if (mapping != null) url = mapping;
            }
            if (url.contains("")) {
                builder.append(url);
            } else {
                String thumb = item.getThumbPath();
                if (!thumb.startsWith("http")) {
                    String mapping = photoAdapter.getExtra(thumb);
                    if (mapping != null) thumb = mapping;
                }
                builder.append(url).append("").append(thumb);
            }
            if (item.isBurn()) {
                builder.append("");
            }
        } else if (url.startsWith("http")) {
            builder.append(url);
        } else {
            String mapping = photoAdapter.getExtra(url);
            if (mapping == null) {
                return;
            }
            builder.append(mapping);
            if (item.isBurn()) {
                builder.append("");
            }
        }
        builder.append(",");
    }

    public final boolean hasFocusedInput() {
        // True while either free-text input holds focus, the two inputs that save on blur.
        return binding.etActEditInfoNick.hasFocus() || binding.etActEditInfoFriendSaid.hasFocus();
    }

    public final void saveProfile() {
        // Collects only the fields whose checks report a change, plus userPhoto: all grid entries
        // followed by newPhotos, joined by commas with the last comma removed. userPhoto is sent
        // whenever any entry was produced, even if the photos did not change. A signature change
        // also calls MyApplication.saveCardsBoost(false).
        HashMap params = new HashMap<>();
        if (nicknameChanged()) {
            params.put("nickName", binding.etActEditInfoNick.getText().toString().trim());
        }
        if (hasBirthdayChanged()) {
            params.put("birthday", draftDetail.getBirthday());
        }
        if (hasHeightChanged()) {
            params.put("height", "" + draftDetail.getHeight());
        }
        if (hasWeightChanged()) {
            params.put("weight", "" + draftDetail.getWeight());
        }
        if (hasLookingForChanged()) {
            params.put("lookingFor", draftDetail.getLookingFor());
        }
        if (hasSmokingChanged()) {
            params.put("smoking", draftDetail.getSmoking());
        }
        if (hasDrinkingChanged()) {
            params.put("drinking", draftDetail.getDrinking());
        }
        if (hasKidsChanged()) {
            params.put("kids", draftDetail.getKids());
        }
        if (hasPetsChanged()) {
            params.put("pets", draftDetail.getPets());
        }
        if (hasSmartPhotoChanges()) {
            params.put("smartPhotos", smartPhotos);
        }
        if (hasIncomeChanged()) {
            params.put("income", draftDetail.getIncome());
        }
        String personalSignature = binding.etActEditInfoFriendSaid.getText().toString().trim();
        if (hasSignatureChanged()) {
            params.put("personalSignature", personalSignature);
            MyApplication.saveCardsBoost(false);
        } else if (personalSignature != null) {
            "".equals(personalSignature);
        }
        if (hasHomeProvinceChanged()) {
            params.put("homeProvince", draftDetail.getHomeProvince());
        }
        if (hasHomeCityChanged()) {
            params.put("homeCity", draftDetail.getHomeCity());
        }
        if (hasProfessionChanged()) {
            params.put("profession", binding.etActEditInfoJob.getText().toString().trim());
        }
        List<ImageAudioType> photos = photoAdapter.getData();
        Log.e("TAG", "photoTypeList=: " + photos.size());
        if (!photos.isEmpty()) {
            StringBuilder avatarBuilder = new StringBuilder();
            for (int i = 0; i < photos.size(); i++) {
                ImageAudioType item = photos.get(i);
                appendPhotoUrl(item, avatarBuilder);
            }
            int moreSize = newPhotos.size();
            Log.e("TAG", "moreSize=: " + moreSize);
            for (int i = 0; i < moreSize; i++) {
                ImageAudioType item = newPhotos.get(i);
                appendPhotoUrl(item, avatarBuilder);
            }
            if (avatarBuilder.length() > 0) {
                avatarBuilder.deleteCharAt(avatarBuilder.length() - 1);
                params.put("userPhoto", String.valueOf(avatarBuilder));
            }
        }
        // Every call submits, even with an empty map, shows the loading dialog, and posts an event
        // through the shared view model.
        presenter.submitEdit(params);
        LoadingDialog.show(getContext());
        sharedViewModel.postEvent("");
    }

    public void hideKeyboard(IBinder token) {
        // Clears focus first so the blur listeners save any changed nickname or signature, then
        // hides the keyboard for the given window token. A null token only clears focus, and
        // nothing happens without a context.
        if (getContext() == null) {
            return;
        }
        if (binding.etActEditInfoNick != null && binding.etActEditInfoNick.hasFocus()) {
            binding.etActEditInfoNick.clearFocus();
        }
        if (binding.etActEditInfoFriendSaid != null && binding.etActEditInfoFriendSaid.hasFocus()) {
            binding.etActEditInfoFriendSaid.clearFocus();
        }
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
