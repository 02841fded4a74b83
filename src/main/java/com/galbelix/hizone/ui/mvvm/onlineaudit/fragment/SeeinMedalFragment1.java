/*
 * Shows a list of moments (DynamicBean posts) in a RecyclerView through a MomentAdapter, and acts
 * as the view that a MomentPresenter drives. loadData creates the presenter and calls request, and
 * the result comes back through setMoments, which hands the presenter and the list to the adapter
 * and redraws every row. initViews must run before setMoments. It sets up the header and the
 * adapter and, through showLoadError, builds the empty and footer views that setMoments reads.
 * Taps on rows come back as callbacks that open a profile, an image preview, a chat or the report
 * popup, whose block action goes through the presenter.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.fragment;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.ui.mvvm.onlineaudit.adapter.MomentAdapter;
import com.galbelix.hizone.ui.splash.activity.SplashLoginActivity;
import com.galbelix.hizone.ui.web.WebViewActivity;
import com.galbelix.hizone.widget.popup.ReportTopicPop;

import app.feed.TopicWallPresenter;

import moment.MomentPresenter;

import contract.MomentContract;

import app.chat2.P2pMessageBuilder;

import app.common.PermissionUtils;

import app.util.ListUtils;

import asset.UrlRouter;

import event.ChatListListener;
import event.EventBusHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as both the presenter's view and a ChatListListener. initViews registers it on the event
 * bus and onDestroyView unregisters it, so those two calls must stay paired.
 */
public class SeeinMedalFragment1 extends BaseLazyFragment<TopicWallPresenter> implements MomentContract.MomentView, ChatListListener {


    /**
     * These views are filled in by SeeinMedalFragment1_ViewBinding and become null again when that
     * binding's unbind runs.
     */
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
    @BindView(R.id.tv_headerview_right_txt)
    TextView tvHeaderviewRightTxt;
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
    @BindView(R.id.view_header_comment_root)
    ConstraintLayout viewHeaderCommentRoot;
    @BindView(R.id.rlv_fg_dynamic_content)
    RecyclerView rlvContent;


    /**
     * Kept across view recreation, because initViews only builds an adapter when this is null.
     * onDestroyView detaches it from the list but keeps the field and its data.
     */
    public MomentAdapter adapter;
    /**
     * Built in initViews and set to null in onDestroyView. showReportPop rebuilds it if it is
     * null.
     */
    public ReportTopicPop reportPop;
    public LinearLayout linearContainer;
    /**
     * emptyView, emptyDirText, footerView and footerDescView are inflated by showLoadError rather
     * than bound from the layout. They stay null until that runs.
     */
    public View emptyView;
    public TextView emptyDirText;
    public View footerView;
    public TextView footerDescView;
    /**
     * The relocation block is hidden in initViews, and nothing in this class shows it again.
     */
    @BindView(R.id.fl_fg_medal_reloc_root)
    View flRelocRoot;
    @BindView(R.id.iv_reloca_img)
    ImageView ivRelocaImg;
    @BindView(R.id.tv_reloca_hint_01)
    TextView tvRelocaHint01;
    @BindView(R.id.tv_reloca_btn)
    TextView tvRelocBtn;
    @BindView(R.id.ctl_request_location_root)
    ConstraintLayout ctlRequestLocationRoot;
    @BindView(R.id.ctl_item_card_container)
    ConstraintLayout ctNetErrorView;
    @BindView(R.id.cv_empty)
    CardView cvNetErrorView;
    @BindView(R.id.tv_item_card_error_btn)
    TextView tvErrorBtn;
    @BindView(R.id.tv_item_card_error_desc)
    TextView tvErrorDes;

    /**
     * Logged-in users go to the author's home page, with -1 passed through unchanged. Anyone not
     * logged in goes to the login screen, even when dynamicBean is null.
     */
    @Override
    public void onAvatarClick(DynamicBean dynamicBean) {
            if(MyApplication.isLoggedIn()) {
                if (dynamicBean != null) {
                    String accountId = dynamicBean.getAccountId();
                    UrlRouter.openUserHome(getActivity(),accountId,-1);
                }
            }else{
                startActivity(new Intent(getActivity(), SplashLoginActivity.class));
            }
    }

    /**
     * The image list is cast to ArrayList, so getImgList has to return one. The same
     * currentPosition sets both the bean context and the first photo shown.
     */
    @Override
    public void previewImage(DynamicBean dynamicBean, int currentPosition) {
        ArrayList<String> imgUrls = (ArrayList<String>) dynamicBean.getImgList();

        BGAPhotoPreviewActivity.PhotoPreviewBuilder builder = new BGAPhotoPreviewActivity.PhotoPreviewBuilder(getContext());

        builder.withPhotos(imgUrls)
                .withDynamic(dynamicBean, currentPosition)
                .withPosition(currentPosition);

        // A save folder is only given when write-storage permission is already granted. Otherwise
        // the preview opens with no save directory.
        if(PermissionUtils.hasPermissions(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE")){
            builder.withSaveDir(new File(Environment.getExternalStorageDirectory(), "HiZoneDownload"));
        }

        startActivity(builder.intent);
    }

    /**
     * Null until loadData runs. onDestroy and onDestroyView check it before use, and setMoments
     * hands it to the adapter.
     */
    public MomentContract.Presenter momentPresenter;

    // Accessor used by the report popup listener
    public static MomentContract.Presenter getMomentPresenter(SeeinMedalFragment1 fragment){ return fragment.momentPresenter; }

    /**
     * Builds a new presenter on each call and starts its request. The data arrives through
     * setMoments.
     */
    @Override
    public void loadData() {
        momentPresenter = new MomentPresenter(this);
        momentPresenter.request();
    }

    /**
     * Opens a web page only when the footer text carries a String tag under
     * dynamic_footer_text_id. Nothing in this class sets that tag, so with any other tag, or none,
     * a tap does nothing.
     */
    private void onFooterClick(View view){
        Object tag = footerDescView.getTag(R.id.dynamic_footer_text_id);
        if(tag instanceof String){
            String tagStr = (String) tag;
            WebViewActivity.start(getContext(),tagStr);
        }
    }

    @Override
    public void onRangeChanged(int firstVisibleItem, int lastVisibleItem) {

    }

    /**
     * Returns the first child of the activity's content frame, which serves as the anchor for the
     * report popup. It uses getActivity directly, so the fragment must be attached.
     */
    public View getRootView(){
        return ((ViewGroup)getActivity().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Sets the left title to size 24 (TextView's default unit, sp) with a 16dp left margin. The
     * layout params must be MarginLayoutParams for the cast to hold. The right text becomes a Post
     * button that opens the publish screen.
     */
    public final void initHeader(){
        tvHeaderviewLeftTxt.setText(R.string.dynamic);
        tvHeaderviewLeftTxt.setTextSize(24);
        tvHeaderviewLeftTxt.setTextColor(getResources().getColor(R.color.black20));
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvHeaderviewLeftTxt.getLayoutParams();
        params.leftMargin = getResources().getDimensionPixelOffset(R.dimen.dp_16);
        tvHeaderviewLeftTxt.setLayoutParams(params);

        tvHeaderviewRightTxt.setVisibility(View.VISIBLE);
        tvHeaderviewRightTxt.setText("Post");
        tvHeaderviewRightTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UrlRouter.openPublish(getActivity());
            }
        });
    }

    @Override
    public void onMessage(String data) {

    }

    public final void initReportPop(){
        reportPop = new ReportTopicPop(getActivity());
    }

    public final void onViewReady(){
    }


    @Override
    public void onItemUpdate(int id, Object object) {

    }

    /**
     * Starts a private chat only when the author is not the current account, so tapping message on
     * one's own post does nothing. A null bean is ignored.
     */
    @Override
    public void onMessageClick(DynamicBean dynamic) {
        if(dynamic != null && !TextUtils.equals(dynamic.getAccountId(), MyApplication.getAccountId())) {
            new P2pMessageBuilder(getActivity(), dynamic.getAccountId())
                    .withFrom("topic")
                    .queryTopInfoNoRequestCode();
        }
    }

    /**
     * A null dynamic still shows the popup, without setting author or topic ids. The topic id
     * becomes a String by concatenation, and the listener is replaced on every call.
     */
    @Override
    public void showReportPop(DynamicBean dynamic) {
        if(reportPop == null){
            initReportPop();
        }

        if(dynamic != null){
            reportPop.setAuthorId(dynamic.getAccountId());
            reportPop.setTopicId(dynamic.getTopicId() + "");
        }

        reportPop.setListener(new ReportTopicPop.OnTopicActionListener() {
            @Override
            public void onDelete(String topicId, String authorId) {

            }

            @Override
            public void onBlock(String topicId, String authorId) {
                // Only block acts: it asks the presenter to block the author, reaching the
                // presenter through the static accessor.
                SeeinMedalFragment1.getMomentPresenter(SeeinMedalFragment1.this).blockUser(authorId);
            }
        });
        // Shown at the bottom of the activity's root content view with zero offsets.
        reportPop.showAtLocation(getRootView(), Gravity.BOTTOM,0,0);
    }

    @Override
    public void showLoading() {

    }

    /**
     * initViews calls this once to build the empty view and footer. It hides the error card, sets
     * the error text, inflates both layouts against the list's parent without attaching them, and
     * wires the footer tap.
     */
    @Override
    public void showLoadError(boolean isRetry) {
        cvNetErrorView.setVisibility(View.GONE);
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_layout,(ViewGroup)rlvContent.getParent(),false);
        emptyDirText = emptyView.findViewById(R.id.tv_empty_dir);
        tvErrorDes.setText(R.string.net_error);
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.dynamic_footer_view,(ViewGroup)rlvContent.getParent(),false);
        footerDescView = footerView.findViewById(R.id.tv_dynamic_footer_desc);

        footerDescView.setOnClickListener(view -> onFooterClick(view));

    }

    @Override
    public void onEmptyTip(String info){

    }

    @Override
    public void onToast(String toast) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medal_seein1;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {

    }

    /**
     * The header and popup are set up first. The layout manager is set only when a context exists,
     * and an adapter that survived an earlier view is reused.
     */
    @Override
    public void initViews(View rootView) {
        initHeader();
        flRelocRoot.setVisibility(View.GONE);
        EventBusHelper.register(this);
        initReportPop();
        if(getContext() != null) {
            rlvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        if (adapter == null) {
            adapter = new MomentAdapter();
        }

        // Item animations are turned off. This fits the full-list refreshes done by setMoments and
        // onAccountRemoved.
        rlvContent.setItemAnimator(null);
        rlvContent.setAdapter(adapter);
        // the empty and footer views (nothing else builds them; setMoments reads emptyView)
        showLoadError(false);
        onViewReady();
    }

    /**
     * By the time this runs, onDestroyView has already detached the presenter, so only the release
     * remains.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(momentPresenter != null){
            momentPresenter.release();
        }
    }

    /**
     * Unregisters from the event bus, detaches the presenter and takes the adapter off the list,
     * so the list no longer holds it. The adapter field itself is kept for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
        if(momentPresenter != null){
            momentPresenter.detachView();
        }
        reportPop = null;
        if(rlvContent != null){
            rlvContent.setAdapter(null);
        }
        rlvContent = null;
    }

    /**
     * Reapplies the status-bar setup on each resume: position_view acts as the title bar spacer,
     * with dark status icons and a white navigation bar with dark icons. It is skipped when there
     * is no view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(getView() != null) {
            ImmersionBar.with(this).titleBar(getView().findViewById(R.id.position_view)).statusBarDarkFont(true).navigationBarColor(com.galbelix.hizone.R.color.white).navigationBarDarkIcon(true).init();
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * An id of -1 redraws every row, and any other value is taken as an adapter position. For
     * example, refresh(3) redraws only the fourth row.
     */
    @Override
    public void refresh(int id) {
        if(adapter != null){
            if(id == -1){
                adapter.notifyDataSetChanged();
            }else {
                adapter.notifyItemChanged(id);
            }
        }
    }

    @Override
    public void onItemChanged(int pos, DynamicBean item) {

    }

    @Override
    public void onRetry() {

    }

    /**
     * Hides the empty view and error card first, then stops on a null or empty list, which leaves
     * the adapter's earlier rows in place. Otherwise the list is cast to DynamicBean unchecked,
     * replaces the adapter's list, and every row is redrawn.
     */
    @Override
    public void setMoments(List<?> moments) {
        // emptyView is built by showLoadError, which initViews runs.
        emptyView.setVisibility(View.GONE);
        cvNetErrorView.setVisibility(View.GONE);
        if(ListUtils.isNullOrEmpty(moments)) return;
        if(adapter == null) return;
        adapter.setPresenter(momentPresenter);
        adapter.setMomentList((List<DynamicBean>) moments);
        refresh(-1);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefreshState(boolean isRefresh) {

    }

    @Override
    public void onMoreLoaded(List<?> moments) {

    }

    /**
     * Removes every row whose author is accountId. Matches are collected first so the adapter's
     * list is not changed while it is iterated, which would throw ConcurrentModificationException.
     * For example, rows by A, B, A with accountId A leave only B, followed by one full redraw. No
     * match means no redraw.
     */
    @Override
    public void onAccountRemoved(String accountId) {
        if(TextUtils.isEmpty(accountId)) return;
        if(adapter == null) return;
        if(adapter.getData().isEmpty()) return;
        ArrayList<DynamicBean> removeBeans = new ArrayList<>();
        for (DynamicBean bean : adapter.getData()) {
            if (TextUtils.equals(accountId, bean.getAccountId())) {
                removeBeans.add(bean);
            }
        }
        if(removeBeans.isEmpty()){
            return;
        }
        for (DynamicBean bean : removeBeans) {
            adapter.getData().remove(bean);
        }
        adapter.notifyDataSetChanged();
    }
}
