/*
 * Shows the signed-in user's VIP page: a top card with avatar, name and status text, a privilege
 * list, and an optional footer list whose rows open URLs. initView builds the title bar, both
 * adapters and the view models; initListener reads sharedViewModel, so initView has to run before
 * it. initData hides the action button, shows a loading dialog and calls loadVipInfo, which posts
 * the stored login ids and hands the reply to handleVipInfo on the main thread. A good reply flows
 * through bindVipInfo and applyBackground; a failure ends in showEmptyState or a toast. The page
 * reloads when the shared status signal reports true or the billing view model posts a pay result.
 */
package com.galbelix.hizone.ui.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.BaseCustomActivity;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.HttpException;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.VipPageInfoBean;
import com.galbelix.hizone.ui.mine.adapter.MyVipAdapter;
import com.galbelix.hizone.ui.mine.adapter.MyVipFooterAdapter;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import de.hdodenhof.circleimageview.CircleImageView;

import app.glide.GlideFacade;
import app.common.DisplayUtils;
import app.common.LoadingDialog;
import app.util.ToastUtils2;
import api2.ServerApi;
import asset.UrlRouter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.observers.DefaultObserver;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class MyVipActivity extends BaseCustomActivity {

    /**
     * Main list fed by adapter; the empty view and the footer view are attached to it through the
     * adapter rather than to the layout.
     */
    @BindView(R.id.rlv_act_vip_content)
    RecyclerView recyclerView;
    /**
     * Nested list inside footerView that shows getTmpAuthorities through footerAdapter.
     */
    public RecyclerView footerRecycler;
    public MyVipFooterAdapter footerAdapter;
    @BindView(R.id.fl_act_vip_btn_container)
    FrameLayout flMoreBtnContainer;
    @BindView(R.id.tv_act_vip_more_btn)
    TextView tvMoreBtn;
    @BindView(R.id.position_view)
    View positionView;
    @BindView(R.id.iv_headerview_left_logo)
    ImageView ivHeaderviewLeftLogo;
    @BindView(R.id.fl_headerview_left_logo_container)
    FrameLayout flHeaderviewLeftLogoContainer;
    @BindView(R.id.tv_headerview_sub_title)
    TextView tvHeaderviewSubTitle;
    @BindView(R.id.tv_headerview_left_txt)
    TextView tvHeaderviewLeftTxt;
    @BindView(R.id.view_headerview_left_txt_under_line)
    View viewHeaderviewLeftTxtUnderLine;
    @BindView(R.id.tv_headerview_center_txt)
    TextView tvHeaderviewCenterTxt;
    @BindView(R.id.iv_headerview_center_icon)
    ImageView ivHeaderviewCenterIcon;
    @BindView(R.id.iv_headerview_right_logo)
    ImageView ivHeaderviewRightLogo;
    @BindView(R.id.fl_headerview_right_logo_container)
    FrameLayout flHeaderviewRightLogoContainer;
    @BindView(R.id.tv_headerview_right_txt)
    TextView tvHeaderviewRightTxt;
    @BindView(R.id.view_header_comment_root)
    ConstraintLayout viewHeaderCommentRoot;
    @BindView(R.id.view_act_vip_top_back)
    View viewActVipTopBack;
    @BindView(R.id.civ_act_vip_photo)
    CircleImageView civPhoto;
    @BindView(R.id.iv_act_vip_vip_layer)
    ImageView ivPhotoLayer;
    @BindView(R.id.tv_act_vip_name)
    TextView tvName;
    @BindView(R.id.pb_act_vip)
    ProgressBar progressBar;
    @BindView(R.id.tv_act_vip_des)
    TextView tvVipDes;
    @BindView(R.id.tv_act_isvip_data)
    TextView tvisVipData;
    @BindView(R.id.tv_act_novip_data)
    QMUIRoundButton tvNoVipData;
    @BindView(R.id.ct_act_vip_top)
    ConstraintLayout ctTop;
    @BindView(R.id.rl_act_vip_godness)
    RelativeLayout rlGodness;
    @BindView(R.id.tv_act_vip_godness)
    TextView tvGodness;
    @BindView(R.id.tv_act_vip_godness_btn)
    QMUIRoundButton tvGodnessBtn;
    /**
     * Holds getAuthorities. Whether its data is empty decides in showError between the empty state
     * and a toast.
     */
    public MyVipAdapter adapter;

    public ImageView emptyImage;
    public TextView emptyText;
    /**
     * Inflated once with the list's parent so it gets layout params, but not attached until
     * showEmptyState hands it to the adapter.
     */
    public View emptyView;

    /**
     * Added as the adapter's footer only when bindVipInfo receives a non-empty getTmpAuthorities
     * list.
     */
    public View footerView;
    public ConstraintLayout footerPresentLayout;
    public TextView footerPresentText;

    /**
     * True only when getVipStatusNew() returned 1 in the last bound reply; onMoreClick passes it
     * to the popup as the auto-renew flag.
     */
    public boolean isVip;
    public SharedViewModel sharedViewModel;
    public BillingViewModel billingViewModel;

    @Override
    public void initView() {
        // Adapters are built before the view models so the list is ready before any pay result can
        // trigger a reload.
        initTitleBar();
        initAdapters();
        sharedViewModel = (SharedViewModel) getViewModel(SharedViewModel.class);
        // Taken from the holder on MyApplication rather than created for this activity, so the
        // same instance is shared across the app.
        billingViewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;

        // pay success refresh.
        billingViewModel.getPayResult().observe(this, this::onPayReceived);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vip;
    }

    @Override
    public void initData() {
        // INVISIBLE keeps the button's space. The container's visibility also acts as state:
        // handleVipInfo treats VISIBLE as "data already bound".
        flMoreBtnContainer.setVisibility(View.INVISIBLE);
        // Dismissed in both onNext and onError of loadVipInfo.
        LoadingDialog.show(this);
        loadVipInfo();
    }

    @Override
    public void initListener() {
        rlGodness.setOnClickListener(this::onGodnessClick);
        tvGodnessBtn.setOnClickListener(this::onGodnessBtnClick);
        // Only a true value reloads; see onVipStatusChanged.
        sharedViewModel.getVipStatus().observe(this, this::onVipStatusChanged);
        tvMoreBtn.setOnClickListener(this::onMoreClick);
    }

    public final void initTitleBar() {
        setCenterText(R.string.my_vip);
        setLeftIcon(R.mipmap.ic_back_left_black, view -> finish());
    }

    public final void initAdapters() {
        // Starts with no data; bindVipInfo fills it with setNewData.
        adapter = new MyVipAdapter(null);
        final LayoutInflater inflater = LayoutInflater.from(this);

        // Blanked so no layout placeholder shows before the reply arrives.
        tvName.setText("");

        // The attach flag is false: the parent only supplies layout params, and the adapter
        // attaches the view later.
        emptyView = inflater.inflate(R.layout.empty_layout, (ViewGroup) recyclerView.getParent(), false);
        emptyImage = (ImageView) emptyView.findViewById(R.id.iv_empty_image);
        emptyText = (TextView) emptyView.findViewById(R.id.tv_empty_dir);

        // set up footer views
        footerView = inflater.inflate(R.layout.item_vip_footer_view, (ViewGroup) recyclerView.getParent(), false);
        footerPresentLayout = footerView.findViewById(R.id.ct_vip_footer_present);
        footerPresentText = footerView.findViewById(R.id.tv_vip_footer_present);
        footerRecycler = footerView.findViewById(R.id.rl_vip_footer);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        footerRecycler.setLayoutManager(layoutManager2);
        footerAdapter = new MyVipFooterAdapter(null);
        footerRecycler.setAdapter(footerAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Adds a 60dp bottom gap under the row at the adapter's last position only. Example: with
        // getItemCount() returning 5, position 4 gets the gap and positions 0 to 3 get 0.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = parent.getChildAdapterPosition(view) == (adapter.getItemCount()) - 1 ? DisplayUtils.dpToPx(parent.getContext(), 60.0) : 0;
            }
        });
        adapter.setHeaderAndEmpty(false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    /**
     * Reads the stored login ids and posts them as form fields. An id that StringUtils.isEmpty rejects is left
     * out of the request rather than sent blank. Runs on initial load, after a VIP status change
     * and after every pay result.
     */
    public final void loadVipInfo() {
        HashMap<String, String> map = new HashMap<>();
        String accountId = SPUtils.getInstance().getString("key_login_accountId");
        String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
        if (!StringUtils.isEmpty(accountId)) {
            map.put("accountId", accountId);
        }
        if (!StringUtils.isEmpty(sessionId)) {
            map.put("sessionId", sessionId);
        }
        // Encodes the id map as a form body; with neither id stored, the map is sent empty.
        final RequestBody body = ServerApi.toFormBody(map);

        // The request runs on the io scheduler and its result is observed on the main thread, so
        // handleVipInfo and showError can touch views.
        ServerApi.getInstance().getVipPageInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ResultResponse<VipPageInfoBean>>() {
                    @Override
                    public void onNext(ResultResponse<VipPageInfoBean> response) {
                        // The dialog is closed before handling, so it also closes when
                        // handleVipInfo returns early.
                        LoadingDialog.dismiss();

                        int code = response.code;
                        String msg = response.msg;
                        VipPageInfoBean data = response.data;
                        handleVipInfo(code, msg, data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        showError(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void handleVipInfo(int code, String msg, VipPageInfoBean data) {
        // The reply can arrive after the activity has been closed; views are then left alone.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        boolean success = false;
        // Success needs both code 100 and non-null data. Code 100 with null data falls through to
        // the empty state.
        if (code == 100) {

            if (data != null) {
                success = true;
                bindVipInfo(data);
            }

        } else {
            // Any other code is passed to ExceptionUtils. If a page is already bound, only msg is
            // toasted and the shown content stays. Example: a reload after a pay result fails, and
            // the old page remains with a toast.
            ExceptionUtils.serviceException(code, msg, false);

            if (flMoreBtnContainer.getVisibility() == View.VISIBLE) {
                ToastUtils2.showToast(this, msg);
                return;
            }
        }

        // show error
        if (!success) {
            showEmptyState(false);
        }
    }

    public final void bindVipInfo(VipPageInfoBean vipInfoBean) {
        // Marks the page as bound; handleVipInfo and showEmptyState read this visibility.
        flMoreBtnContainer.setVisibility(View.VISIBLE);

        String imageUrl = "";
        if (!TextUtils.isEmpty(vipInfoBean.getAvatarGif())) {
            imageUrl = vipInfoBean.getAvatarGif();
            // String.replace removes every "_small" occurrence, so "a_small.gif" becomes "a.gif".
            if (imageUrl.contains("_small")) {
                imageUrl = imageUrl.replace("_small", "");
            }
        }

        GlideFacade.withFragmentActivity(this)
                .load(imageUrl)
                .into(civPhoto);

        // Only the exact sex "FEMALE" chooses between the two verify texts, and the button shows
        // only when isGoddessFlag is false. rlGodness is set GONE in every branch.
        if (!TextUtils.isEmpty(vipInfoBean.getSex()) && vipInfoBean.getSex().equals("FEMALE")) {
            if (vipInfoBean.isGoddessFlag()) {
                rlGodness.setVisibility(View.GONE);
                tvGodness.setText(R.string.you_have_complete_godness_verify);
                tvGodnessBtn.setVisibility(View.GONE);
            } else {
                rlGodness.setVisibility(View.GONE);
                tvGodness.setText(R.string.complete_godness_vierify);
                tvGodnessBtn.setVisibility(View.VISIBLE);
            }
        } else {
            rlGodness.setVisibility(View.GONE);
        }
        tvName.setText(vipInfoBean.getNickLevelName());
        tvVipDes.setText(vipInfoBean.getText());

        isVip = vipInfoBean.getVipStatusNew() == 1;
        tvMoreBtn.setText(vipInfoBean.getBtnName());

        // Status 1 shows the deadline in tvisVipData with a 12sp description. Status 0 hides both
        // deadline views. Status 2 shows the deadline in tvNoVipData. Any other value leaves these
        // views and the text size as they were.
        switch (vipInfoBean.getVipStatusNew()) {
            case 1://是Vip
                //初始化是否Vip界面
                tvNoVipData.setVisibility(View.GONE);
                tvisVipData.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tvisVipData.setText(vipInfoBean.getDeadlineText());
                // 减小字体
                tvVipDes.setTextSize(12);
                break;
            case 0://不是Vip
                tvVipDes.setTextSize(13);
                tvNoVipData.setVisibility(View.GONE);
                tvisVipData.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                break;
            case 2://vip过期
                tvVipDes.setTextSize(13);
                tvNoVipData.setText(vipInfoBean.getDeadlineText());
                tvNoVipData.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tvisVipData.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The footer's title block shows only when getTmpTitle is non-empty.
        if (!TextUtils.isEmpty(vipInfoBean.getTmpTitle())) {
            footerPresentLayout.setVisibility(View.VISIBLE);
            footerPresentText.setText(vipInfoBean.getTmpTitle());
        } else {
            footerPresentLayout.setVisibility(View.GONE);
        }
        List<VipPageInfoBean.TmpAuthoritiesBean> tmpAuthorities = vipInfoBean.getTmpAuthorities();
        // The footer is attached, and its listeners are set, only for a non-empty list. A later
        // non-empty reload replaces both listeners.
        if (tmpAuthorities != null && tmpAuthorities.size() != 0) {
            footerAdapter.setNewData(tmpAuthorities);
            adapter.setFooterView(footerView);
            // Child clicks act only on the row's tv_item_vip_footer_btn. A whole-row click, set
            // below, opens the same getGotoUrl.
            footerAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position indexes footerAdapter's own data, not the outer adapter's.
                    VipPageInfoBean.TmpAuthoritiesBean bean = (VipPageInfoBean.TmpAuthoritiesBean) footerAdapter.getData().get(position);
                    if (view.getId() == R.id.tv_item_vip_footer_btn) {
                        UrlRouter.openUrl(MyVipActivity.this, bean.getGotoUrl(), false);
                    }
                }
            });
            footerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    VipPageInfoBean.TmpAuthoritiesBean bean = (VipPageInfoBean.TmpAuthoritiesBean) footerAdapter.getData().get(position);
                    UrlRouter.openUrl(MyVipActivity.this, bean.getGotoUrl(), false);
                }
            });
        }
        adapter.setNewData(vipInfoBean.getAuthorities());

        // Runs last so the top card's colours override the defaults for the bound status.
        applyBackground(vipInfoBean);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void applyBackground(VipPageInfoBean vipInfoBean) {
        int vipStatusNew = vipInfoBean.getVipStatusNew();
        ctTop.setVisibility(View.VISIBLE);

        String sex = vipInfoBean.getSex();
        // "MALE".equals is null-safe: a null or any other sex value gets the female background.
        if ("MALE".equals(sex)) {
            ctTop.setBackground(getResources().getDrawable(R.mipmap.bg_vip_male));
        } else {
            ctTop.setBackground(getResources().getDrawable(R.mipmap.bg_vip_female));
        }

        // Only status 0 turns the name and description white; other statuses leave their colours
        // unchanged.
        switch (vipStatusNew) {
            case 0:
                tvName.setTextColor(Color.parseColor("#ffffff"));
                tvVipDes.setTextColor(Color.parseColor("#ffffff"));
                break;
            case 1:
                break;
        }
    }

    public final void showError(Throwable e) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        boolean netWorkError = false;
        // Code 1002 from the mapped exception sets the network flag passed to showEmptyState.
        final HttpException exception = ExceptionUtils.handleException(e, false);
        if (exception.getCode() == 1002) {
            netWorkError = true;
        } else {
            netWorkError = false;
        }

        // With no privileges shown yet, the empty state replaces the list. Otherwise a toast keeps
        // the current content visible.
        if (adapter.getData().isEmpty()) {
            showEmptyState(netWorkError);
        } else {
            ToastUtils2.showToast(this, exception.getDisplayMessage());
        }

    }

    public final void showEmptyState(boolean netWorkError) {
        // The same error image is used whether or not the failure came from the network.
        emptyImage.setImageResource(R.mipmap.ic_data_error);
        emptyText.setText("");
        adapter.setEmptyView(emptyView);
        // Hiding the container resets the bound flag, so the next failed reply also ends in the
        // empty state instead of a toast.
        flMoreBtnContainer.setVisibility(View.INVISIBLE);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onGodnessClick(View s) {
        startActivity(new Intent(this, VideoVerifyActivity.class));
    }

    private void onGodnessBtnClick(View v) {
        startActivity(new Intent(this, VideoVerifyActivity.class));
    }

    private void onMoreClick(View v) {
        // Nothing happens when not logged in. R.array.VipForm must have at least 16 entries, or
        // menuArray[15] throws ArrayIndexOutOfBoundsException.
        if (MyApplication.isLoggedIn()) {
            String[] menuArray = getResources().getStringArray(R.array.VipForm);
            BuyVipPopupWindow popupWindow = new BuyVipPopupWindow(this, "HEADER", menuArray[15], false);
            popupWindow.setAutoRenew(isVip);
        }
    }

    private void onVipStatusChanged(Boolean statusChanged) {
        // The Boolean is unboxed, so a null value would throw NullPointerException.
        if (statusChanged) {
            // refresh
            loadVipInfo();
        }
    }

    private void onPayReceived(HashMap payParams) {
        // Reloads without the loading dialog, so the current page stays visible until the reply
        // replaces it.
        Log.e("pay_ob_receivemess", "  payPrams=" + payParams + " position==vipActivity");
        loadVipInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
