/*
 * Shows a location-gated, paged list of topics with a banner carousel and a server-styled top bar,
 * acting as the view for a topic-wall presenter. loadData runs refreshLocationState, which either
 * shows the relocation prompt or asks the presenter to refresh; the presenter then calls back into
 * onRefreshResult, onLoadMoreResult and onBannerLoaded, which fill the adapter, the footer, the
 * carousel and the top bar. Settings screens are opened with request code 48, and their result
 * reruns the location check, while other result codes and the like and account listener callbacks
 * change rows in the adapter's list in place. Video playback through GSYVideoManager follows the
 * lifecycle and visibility, and EventBus string events trigger a refresh without the location
 * check.
 */
package com.galbelix.hizone.ui.mvvm.onlineaudit.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.MovingBannerBean;
import com.galbelix.hizone.model.TopicWallBean;
import com.galbelix.hizone.ui.main.activity.MainActivity;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.dynamic.adapter.MovingFlowAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.galbelix.hizone.widget.popup.ReportTopicPop;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import contract.MovingContract;

import app.presenter2.TopicWallPresenter;

import player.ListPlayerHelper;

import app.common.LocationUtil;
import app.common.PermissionUtils;

import app.config2.AppKeys;

import asset.UrlRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.LikeListener;
import event.ChatListListener;
import event.EventBusHelper;

/**
 * Serves as the presenter's MovingView and also takes account-removal and like callbacks through
 * ChatListListener and LikeListener.
 */
public class SeeinMedalFragment extends BaseLazyFragment<TopicWallPresenter>
        implements MovingContract.MovingView, ChatListListener, LikeListener {

    @BindView(R.id.srl_fg_dynamic_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rlv_fg_dynamic_content)
    RecyclerView rlvContent;
    @BindView(R.id.rl_fg_moving_top)
    RelativeLayout rlTop;
    @BindView(R.id.position_view)
    View positionView;
    @BindView(R.id.ctl_request_location_root)
    ConstraintLayout ctlRequestLocationRoot;

    /**
     * Network-error card: showNetError makes it visible, and every refresh or load-more result
     * hides it again.
     */
    @BindView(R.id.cv_empty)
    CardView cvNetErrorView;
    @BindView(R.id.ctl_item_card_container)
    ConstraintLayout ctNetErrorView;
    @BindView(R.id.tv_item_card_error_desc)
    TextView tvErrorDes;
    @BindView(R.id.tv_item_card_error_btn)
    TextView tvErrorBtn;

    /**
     * Top bar views, styled and filled by onBannerLoaded from the banner's DtoBean.
     */
    @BindView(R.id.iv_fg_moving_left_icon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_fg_moving_message)
    TextView tvMessage;
    @BindView(R.id.iv_fg_moving_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.tv_fg_moving_btn)
    TextView tvBtn;

    @BindView(R.id.tv_headerview_sub_title)
    TextView tvHeaderviewSubTitle;
    @BindView(R.id.fl_headerview_left_logo_container)
    FrameLayout flHeaderviewLeftLogoContainer;
    @BindView(R.id.iv_headerview_left_logo)
    ImageView ivHeaderviewLeftLogo;
    @BindView(R.id.tv_headerview_left_txt)
    TextView tvHeaderviewLeftTxt;
    @BindView(R.id.view_headerview_left_txt_under_line)
    View viewHeaderviewLeftTxtUnderLine;
    @BindView(R.id.fl_headerview_right_logo_container)
    FrameLayout flHeaderviewRightLogoContainer;
    @BindView(R.id.iv_headerview_right_logo)
    ImageView ivHeaderviewRightLogo;
    @BindView(R.id.tv_headerview_right_txt)
    TextView tvHeaderviewRightTxt;
    @BindView(R.id.view_header_comment_root)
    ConstraintLayout viewHeaderCommentRoot;
    @BindView(R.id.tv_headerview_center_txt)
    TextView tvHeaderviewCenterTxt;
    @BindView(R.id.iv_headerview_center_icon)
    ImageView ivHeaderviewCenterIcon;

    /**
     * Relocation prompt, shown when location permission is missing or the system location switch
     * is off.
     */
    @BindView(R.id.fl_fg_medal_reloc_root)
    View flRelocRoot;
    @BindView(R.id.iv_reloca_img)
    ImageView ivRelocaImg;
    @BindView(R.id.tv_reloca_hint_01)
    TextView tvRelocaHint01;
    @BindView(R.id.tv_reloca_btn)
    TextView tvRelocBtn;

    /**
     * Built when the field is initialised and given this view, so it already exists when loadData
     * runs; every refresh made in this class passes an empty string.
     */
    public MovingContract.MovingPresenter topicWallPresenter = new TopicWallPresenter(this);
    public MovingFlowAdapter adapter;
    public ListPlayerHelper dataHelper;
    /**
     * Set to 1 each time a string event triggers a refresh.
     */
    public int refreshFlag;
    /**
     * Highlight span for the top bar message, rebuilt on each banner load from the server colour
     * or a default.
     */
    public ForegroundColorSpan messageSpan;
    public Banner banner;
    public LinearLayout headerContainer;
    public TextView headerTitle, footerText;
    public View emptyView, footerView;
    public BillingViewModel payHelper;
    public ReportTopicPop reportPop;
    /**
     * Holds the last value passed to setUserVisibleHint.
     */
    public boolean userVisible;//对用户是否可见
    
    /**
     * Routes the top bar DtoBean's goto URL through UrlRouter; the route depends only on the bean,
     * not on the clicked view.
     */
    private void openBannerUrl(MovingBannerBean.DtoBean bannersBean, View view) {
        //顶部栏位
        UrlRouter.openUrl(getActivity(), bannersBean.getGotoUrl(), false);
    }
    
    private void openTopBarUrl(MovingBannerBean.DtoBean bannersBean, View view1) {
    	UrlRouter.openUrl(getActivity(), bannersBean.getGotoUrl(), false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_medal_seein;
    }

    @Override
    public void initViews(View view) {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvents() {
    }
    
    
    /**
     * The list is requested only through refreshLocationState, so on Android 9+ with location off
     * nothing is fetched until the user comes back from settings.
     */
    @Override
    public void loadData() {
        refreshLocationState();
        Log.e("movingFragment", "onLazyLoad");
    }

    @Override
    public void onVisible() {
        Log.e("movingFragment", "onLazyResume");
    }

    @SuppressLint("CheckResult")
    public final void refreshLocationState() {
    	//定位重置
    	emptyView.setVisibility(View.GONE);
        // The system location switch is checked only on API 28 (P) and above. For example, on API
        // 27 the prompt is hidden and the list refreshes at once, while on API 30 with location
        // off the prompt is shown and no request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!LocationUtil.isLocationEnabled(getActivity())) {
                //系统定位开关未打开
                flRelocRoot.setVisibility(View.VISIBLE);
            } else {
                //都开启
                flRelocRoot.setVisibility(View.GONE);
                topicWallPresenter.refreshTopicWall("");
            }
        }else{
            flRelocRoot.setVisibility(View.GONE);
            topicWallPresenter.refreshTopicWall("");
        }
    }


    public final void initReportPop() {
        reportPop = new ReportTopicPop(getActivity());
    }

    /**
     * Runs only when the host is MainActivity, and it can only show the prompt, never hide it.
     * Hiding happens in refreshLocationState and doRequestPermission.
     */
    public void checkRelocVisibility() {
        if (getActivity() instanceof MainActivity) {
            boolean locationGranted = PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS);
            if (!locationGranted) {
                flRelocRoot.setVisibility(View.VISIBLE);
            } else {
            	//没开GPS
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    if (!LocationUtil.isLocationEnabled(getActivity())) {
                        flRelocRoot.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Both refresh and load-more are finished as failed so neither indicator keeps spinning. Each
     * call sets a new retry listener that reruns the location check rather than refreshing
     * directly.
     */
    @Override
    public void showNetError() {
        refresh.finishLoadMore(false);
        refresh.finishRefresh(false);
        cvNetErrorView.setVisibility(View.VISIBLE);
        tvErrorBtn.setOnClickListener(v -> {
        	refreshLocationState();
		});
    }


    /**
     * The refresh is finished before the code is examined, so it ends whatever the outcome. Code
     * 100 fills the list, 218 is ignored without any report, and any other code goes to
     * ExceptionUtils.
     */
    @Override
    public void onRefreshResult(int code, String message, TopicWallBean bean) {
        cvNetErrorView.setVisibility(View.GONE);
        refresh.finishRefresh();
        if (code == 100) {
            // A null bean, a null list and an empty list are handled alike: the rows are cleared
            // and the empty view is attached. The return skips the footer handling, so any
            // existing footer is left as it was.
            if (bean == null || bean.getTopics() == null || bean.getTopics().isEmpty()) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(emptyView);
                return;
            }

            adapter.setNewData(bean.getTopics());

            // The footer is shown only when the text is non-empty. It is added only while the
            // footer count is zero, so repeated refreshes never stack footers. Its goto URL is
            // stored as a tag under dynamic_footer_text_id.
            String footerTextStr = bean.getText();
            if (TextUtils.isEmpty(footerTextStr)) {
                if (adapter.getFooterLayoutCount() > 0) {
                    adapter.removeAllFooterView();
                }
            } else {
                if (adapter.getFooterLayoutCount() == 0) {
                    adapter.addFooterView(footerView);
                }

                ForegroundColorSpan foregroundColorSpan =
                        new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff318ff4));
                footerText.setText(MyApplication.buildStyledText(footerTextStr, foregroundColorSpan));
                footerText.setTag(R.id.dynamic_footer_text_id, bean.getGotoUrl());
            }

        } else if (code != 218) {
            ExceptionUtils.serviceException(code, message);
        }
    }

    /**
     * Unlike onRefreshResult, a null bean here ends paging with "no more data". For example, code
     * 100 with empty text and an empty list gives no-more-data, while text "x" with a null list
     * finishes normally, adds no rows and updates the footer.
     */
    @Override
    public void onLoadMoreResult(int code, String message, TopicWallBean bean) {
        cvNetErrorView.setVisibility(View.GONE);
        if (code == 100) {
            if (bean == null) {
                refresh.finishLoadMoreWithNoMoreData();
            } else {
                String footerTextStr = bean.getText();
                if (TextUtils.isEmpty(footerTextStr)) {
                    if (adapter.getFooterLayoutCount() > 0) {
                        adapter.removeAllFooterView();
                    }

                    // This is only reached when footer text is empty. A null topic list is
                    // treated like an empty one, as in onRefreshResult.
                    if (bean.getTopics() == null || bean.getTopics().isEmpty()) {
                        refresh.finishLoadMoreWithNoMoreData();
                    } else {
                        refresh.finishLoadMore();
                        adapter.addData(bean.getTopics());
                    }
                } else {
                    // When footer text is present, the page's topics are appended and the footer is
                    // updated.
                    refresh.finishLoadMore();
                    if (bean.getTopics() != null) {
                        adapter.addData(bean.getTopics());
                    }
                    if (adapter.getFooterLayoutCount() == 0) {
                        adapter.addFooterView(footerView);
                    }

                    ForegroundColorSpan foregroundColorSpan =
                            new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_ff318ff4));
                    footerText.setText(MyApplication.buildStyledText(footerTextStr, foregroundColorSpan));
                    footerText.setTag(R.id.dynamic_footer_text_id, bean.getGotoUrl());
                }
            }
        } else {
            // Code 218 finishes load-more as a success with no report, and every other failure
            // finishes it as failed and is reported.
            if (code == 218) {
                refresh.finishLoadMore();
            } else {
                refresh.finishLoadMore(false);
                ExceptionUtils.serviceException(code, message);
            }
        }
    }

    /**
     * Sets the like count to the given value rather than adding to it, and only the matched row is
     * redrawn. The id is compared as a string after concatenation, so a numeric topic id 42
     * matches "42". The loop stops at the first match.
     */
    @Override
    public void onLikeChanged(String topicId, int likeNum) {
        int len = adapter.getData().size();
        for (int i = 0; i < len; i++) {
            DynamicBean bean = adapter.getData().get(i);
            if (TextUtils.equals(bean.getTopicId() + "", topicId)) {
                bean.setLikeNum(likeNum);
                bean.setUserLiked(true);
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * A null bean returns at once, leaving the carousel and the top bar as they were.
     */
    @Override
    public void onBannerLoaded(MovingBannerBean banner) {
    	if (banner == null) {
			return;
		}
    	//广告
        if (banner.getBanners() == null || banner.getBanners().size() == 0) {
            this.banner.setVisibility(View.GONE);
        } else {
            this.banner.setVisibility(View.VISIBLE);
            // A new image adapter is set on every load, and Glide loads each slide. start() begins
            // the carousel after the rectangle indicator is attached.
            this.banner.setAdapter(new BannerImageAdapter<MovingBannerBean.BannersBean>(banner.getBanners()) {

                @Override
                public void onBindView(BannerImageHolder holder, MovingBannerBean.BannersBean data, int position, int size) {
                    com.bumptech.glide.Glide.with(holder.itemView).load(data.getImgUrl()).into(holder.imageView);
                }
            }).setIndicator(new RectangleIndicator(getActivity())).start();
		
            //点击事件
            this.banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The click data is the BannersBean at that slide, so the cast matches the
                    // adapter's item type.
                    MovingBannerBean.BannersBean bean = (MovingBannerBean.BannersBean) data;
                    UrlRouter.openUrl(getActivity(), bean.getGotoUrl(), false);
                }
            });
        }
        
        //顶部栏位
        MovingBannerBean.DtoBean bannersBean = banner.getDto();
        
        // The top bar is shown only when the DtoBean exists and has a non-empty message.
        if (bannersBean == null || TextUtils.isEmpty(bannersBean.getMsg())) {
            this.rlTop.setVisibility(View.GONE);
		} else {
			this.rlTop.setVisibility(View.VISIBLE);
			
			//背景颜色
			if (TextUtils.isEmpty(bannersBean.getBackGroundColor())) {
				this.rlTop.setBackgroundColor(Color.parseColor("#FFF9D0"));
			}else {
				this.rlTop.setBackgroundColor(Color.parseColor(bannersBean.getBackGroundColor()));
			}
			
			//主字体颜色
			if (TextUtils.isEmpty(bannersBean.getNormalColor())) {
				this.tvMessage.setTextColor(Color.parseColor("#333333"));
			}else {
				this.tvMessage.setTextColor(Color.parseColor(bannersBean.getNormalColor()));
			}
			
			//高亮字体颜色
			if (TextUtils.isEmpty(bannersBean.getAnoColor())) {
				messageSpan = new ForegroundColorSpan(Color.parseColor("#FFDC01"));
			}else {
				messageSpan = new ForegroundColorSpan(Color.parseColor(bannersBean.getAnoColor()));
			}
			// buildStyledText applies messageSpan to the message, so the highlight colour from
			// this load is used.
			this.tvMessage.setText(MyApplication.buildStyledText(bannersBean.getMsg(), messageSpan));
        
			//右侧按钮
			if (TextUtils.isEmpty(bannersBean.getBtnName())) {
				//没有设置按钮文字显示向右箭头
				this.tvBtn.setVisibility(View.GONE);
				this.ivRightArrow.setVisibility(View.VISIBLE);
			}else {
				Drawable drawable=getActivity().getResources().getDrawable(R.mipmap.icon_right_arrow_red);
				// setCompoundDrawables draws a drawable using its bounds, so the bounds are set to
				// its minimum size first; the padding of 5 is in pixels.
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				this.tvBtn.setCompoundDrawables(null, null, drawable, null);
				this.tvBtn.setCompoundDrawablePadding(5);
				this.tvBtn.setVisibility(View.VISIBLE);
				this.tvBtn.setText(bannersBean.getBtnName());
				//设置按钮的字体颜色
				if (TextUtils.isEmpty(bannersBean.getBtnColor())) {
					this.tvBtn.setTextColor(getActivity().getResources().getColor(R.color.text_red));
				}else {
					this.tvBtn.setTextColor(Color.parseColor(bannersBean.getBtnColor()));
				}
				this.ivRightArrow.setVisibility(View.GONE);
			}
			
			//设置左侧图片
			if (TextUtils.isEmpty(bannersBean.getLeftIcon())) {
				this.ivLeftIcon.setVisibility(View.INVISIBLE);
			} else {
				this.ivLeftIcon.setVisibility(View.VISIBLE);
				com.bumptech.glide.Glide.with(getActivity()).load(bannersBean.getLeftIcon()).into(ivLeftIcon);
			}
			
			//按钮点击跳转
			this.tvBtn.setOnClickListener(view -> openBannerUrl(bannersBean, view));
			
			//顶部栏位点击跳转
			this.rlTop.setOnClickListener(view -> openTopBarUrl(bannersBean, view));
		}
    }


    /**
     * Registering a click listener makes the error card container clickable, so taps on it are
     * consumed here instead of reaching views behind it.
     */
    @OnClick(R.id.ctl_item_card_container)
    public void doFalseClick(View view) {
    }

    /**
     * Chooses one of three outcomes. If permission is missing, the app details settings open for
     * this package. If permission is granted on P+ with location off, the location source settings
     * open. If both are on, the prompt is hidden and the list refreshes with no screen opened.
     */
    @OnClick(R.id.ctl_request_location_root)
    public void doRequestPermission(View view) {
    	//打开系统设置页
    	emptyView.setVisibility(View.GONE);
        boolean locationGranted = PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS);
        Intent intent = null;
        if (locationGranted) {
            // Below P with permission granted, nothing is opened, since the location switch is not
            // checked there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return;
            } else {
                if (!LocationUtil.isLocationEnabled(getActivity())) {
                    //系统定位开关未打开
                    intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                } else {
                    //都开启
                    flRelocRoot.setVisibility(View.GONE);
                    topicWallPresenter.refreshTopicWall("");
                    return;
                }
            }
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getActivity().getPackageName());
            intent.setData(uri);
        }

        // Every path that reaches here has assigned an intent. Request code 48 is matched in
        // onActivityResult, which reruns refreshLocationState.
        startActivityForResult(intent, 48);
    }

    /**
     * Adds one to the stored count instead of taking a new total, and redraws the whole list
     * instead of one row.
     */
    @Override
    public void onTopicLiked(String topicId) {
        List<DynamicBean> lists = adapter.getData();
        int len = lists.size();
        for (int i = 0; i < len; i++) {
            DynamicBean bean = lists.get(i);
            if (TextUtils.equals(bean.getTopicId() + "", topicId)) {
                bean.setLikeNum(bean.getLikeNum() + 1);
                bean.setUserLiked(true);
                adapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 48 rechecks the location state after settings. 111 needs RESULT_OK, while 9991 acts on
        // any result code but ignores an empty id. Both remove the first row whose stringified
        // topic id matches.
        if (requestCode == 48) {
            refreshLocationState();
        } else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }

            String topicId = data.getStringExtra("tag_dynamic_detail_delete_topic_id");
            List<DynamicBean> beans = adapter.getData();
            int len = beans.size();
            for (int i = 0; i < len; i++) {
                DynamicBean bean = beans.get(i);
                // A null extra matches nothing, because the concatenated topic id is never null.
                if (TextUtils.equals(bean.getTopicId() + "", topicId)) {
                    adapter.remove(i);
                    break;
                }
            }

            // The empty view is attached only when the list read from the adapter is empty.
            if (!beans.isEmpty()) {
                return;
            }

            adapter.setEmptyView(emptyView);
        } else if (requestCode == 9991) {
            if (data == null) {
                return;
            }

            String topicId = data.getStringExtra("topicId");
            if (TextUtils.isEmpty(topicId)) {
                return;
            }

            List<DynamicBean> beans = adapter.getData();
            int len = beans.size();
            for (int i = 0; i < len; i++) {
                DynamicBean bean = beans.get(i);
                if (TextUtils.equals(bean.getTopicId() + "", topicId)) {
                    adapter.remove(i);
                    break;
                }
            }

            if (!beans.isEmpty()) {
                return;
            }

            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Becoming hidden releases every video, so playback does not carry on out of view. The flag is
     * recorded after that.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            GSYVideoManager.releaseAllVideos();
        }

        this.userVisible = isVisibleToUser;
    }

    /**
     * Videos are released, and this fragment is unregistered from the default EventBus, when it is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    /**
     * When the view is destroyed, this fragment is unregistered through EventBusHelper.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusHelper.unregister(this);
    }

    
    //收到刷新事件时重新加载列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStringEvent(String event) {
        // Runs on the main thread through ThreadMode.MAIN. "medalFresh" and "pingbi" both set the
        // flag and refresh, and any other string is ignored. The location check that loadData uses
        // is skipped here.
        Log.e("TAG", "efw");
        if ("medalFresh".equals(event)) {
            refreshFlag=1;
            topicWallPresenter.refreshTopicWall("");
        }else if ("pingbi".equals(event)) {
            refreshFlag=1;
            topicWallPresenter.refreshTopicWall("");
		}
    }

    /**
     * Video playback pauses and resumes along with the fragment.
     */
    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
    }

	/**
	 * Nothing happens for an empty id, a null adapter or an empty list.
	 */
	@Override
	public void onAccountRemoved(String accountId) {
		if (TextUtils.isEmpty(accountId)) return;

        if (adapter == null || adapter.getData().isEmpty()) return;

        // Matching rows are first collected and then removed in a second loop, because removing
        // from the list while a for-each loop is iterating it would throw
        // ConcurrentModificationException. The list is redrawn once, and only if something was
        // removed.
        List<DynamicBean> descList = new ArrayList<>();
        List<DynamicBean> allData = adapter.getData();
        for (DynamicBean chatListBean : allData) {
            if (TextUtils.equals(accountId, chatListBean.getAccountId())) {
				descList.add(chatListBean);
			}
        }
        
        if (!descList.isEmpty()) {
        	for (DynamicBean chatListBean : descList) {
				adapter.getData().remove(chatListBean);
			}
        	adapter.notifyDataSetChanged();
		}
	}
}
