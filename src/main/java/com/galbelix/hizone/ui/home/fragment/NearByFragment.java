/*
 * Shows a location-based list of nearby users with a banner header, a top info bar and a floating
 * bottom entry, and renders the presenter's callbacks into those views. The list chain starts in
 * loadData or a pull-to-refresh. It goes through checkLocationPermission and, when permission must
 * be asked, checkLocationAndLoad. Then requestLocationUpdate reads the last known location and
 * requestNearbyWithLocation sends the first-page request. onNearbyListLoaded replaces the rows,
 * while load-more goes through loadNearbyData with the last row's score and onNearbyResult appends
 * rows. Coordinates in ValueStore, firstLoad, pageNum and the adapter's rows are shared across
 * these steps, and initViews must run before any of them because it creates the presenter and
 * adapter.
 */
package com.galbelix.hizone.ui.home.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvp.BaseLazyFragment;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.model.NearByDateBean;
import com.galbelix.hizone.model.NearbyBannerBean;
import com.galbelix.hizone.ui.home.adapter.NearByFlowAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import asset.UrlRouter;

import app.common.LocationUtil;
import app.common.PermissionUtils;

import app.config2.AppKeys;

import contract.NearbyContract;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.presenter3.NearbyPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.values.ValueStore;

/**
 * Nearby tab fragment.
 * <p>
 * Displays the nearby list with banner and refresh support.
 * </p>
 */
public class NearByFragment extends BaseLazyFragment<NearbyPresenter> implements NearbyContract.View {

    /**
     * Wraps the list. Its header drives onRefresh and its footer drives onLoadMore, both wired in
     * initRefresh.
     */
    @BindView(R.id.srl_fg_nearby_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.csv_fg_nearby_content)
    RecyclerView rlContent;

    /**
     * Panel shared by the loading state and the error state. showContent hides it again.
     */
    @BindView(R.id.fl_nearby_error_root)
    View emptyRoot;
    @BindView(R.id.iv_item_card_error_icon)
    ImageView ivEmptyImg;
    @BindView(R.id.tv_item_card_error_desc)
    TextView tvEmptyTxt;
    @BindView(R.id.tv_item_card_error_btn)
    TextView tvEmptyBtn;
    /**
     * Loading animation. It is visible only in showLoadingState. showErrorMessage also uses it as
     * the anchor that the error icon is centred on.
     */
    @BindView(R.id.search_item_card_error)
    ConstraintLayout searchAnimView;
    @BindView(R.id.ctl_item_card_container)
    ConstraintLayout ctlEmptyContainer;
    @BindView(R.id.iv_fg_nearby_left_icon)
    ImageView ivLeftIcon;
    @BindView(R.id.tv_fg_nearby_btn)
    TextView tvBtn;
    @BindView(R.id.iv_fg_nearby_right_arrow)
    ImageView ivRightArrow;
    @BindView(R.id.tv_fg_nearby_message)
    TextView tvMessage;
    @BindView(R.id.rl_fg_nearby_top)
    RelativeLayout rlTop;
    /**
     * Floating entry that slides aside while the list is dragged. It is hidden when the banner
     * data has no image URL for it.
     */
    @BindView(R.id.iv_fg_nearby_bottom_activity)
    CircleImageView ivBottomActivity;
    /**
     * Fixed copy of the position text. The list's scroll listener shows it once the banner header
     * has scrolled out of view.
     */
    @BindView(R.id.tv_fg_nearby_position)
    TextView tvPosition;

    /**
     * Relocation prompt. It is shown when permission is missing, location services are off, only
     * the passive provider exists, or the list call returns code 111. Every loading, error and
     * content state hides it.
     */
    @BindView(R.id.ctl_request_location_root)
    ConstraintLayout ctlReLocRoot;
    @BindView(R.id.tv_reloca_btn)
    TextView tvReloaBtn;
    /**
     * Created in initViews. loadData and onVisible call it directly, so they rely on initViews
     * having run first.
     */
    public NearbyContract.Presenter nearbyPresenter;

    /**
     * Holds bannerView and sits at header index 0 of the list, so list position 0 is this banner
     * block.
     */
    public LinearLayout headerView;
    public Banner bannerView;
    /**
     * Second list header, at index 1. It shows the position text inside the list.
     */
    public RelativeLayout rl_inside;//顶部位置显示
    public TextView tv_inside;//位置显示文字部分


    public NearByFlowAdapter flowAdapter;
    /**
     * Read once in initViews and sent as the string "true" or "false" with location requests.
     */
    public boolean vpnSwitch;//是否开启了vpn默认false

    public LinearLayoutManager linearLayoutManager;
    public LocationManager locationManager;
    /**
     * Chosen in requestLocationUpdate. The network provider is preferred over GPS.
     */
    public String provider;//位置提供者
    /**
     * Rebuilt on every renderBanner call from the server's highlight colour or its default.
     */
    public ForegroundColorSpan colorSpan;

    public int scrollState = 0;
    public String score;
    public String score2;
    /**
     * Set back to 1 on refresh and incremented before each load-more. It is sent only when
     * loadNearbyData takes its ValueStore branch.
     */
    public int pageNum = 1;//页数
    /**
     * While true, an online-audit build still sends one list request without coordinates when no
     * usable location exists. Any list request sent clears it.
     */
    public boolean firstLoad = true;//防止重复请求
    public int pageType;

    @Override
    public void onInvisible() {
        Log.e("nearbyFragment", "onLazyInVisible");
    }

    /**
     * Starts the location chain and requests the banner in the same call. The banner is rendered
     * by renderBanner whatever the location outcome.
     */
    @Override
    public void loadData() {
        checkLocationPermission();
        Log.e("nearbyFragment", "onLazyLoad");
        nearbyPresenter.loadNearbyBanner();
    }

    /**
     * Reloads only the banner on each return to visibility, so the list keeps its rows.
     */
    @Override
    public void onVisible() {
        Log.e("nearbyFragment", "onLazyResume");
        nearbyPresenter.loadNearbyBanner();
    }


    /**
     * initialize Banner and top info bar.
     */
    @Override
    public void renderBanner(NearbyBannerBean nearbyDateBean) {
        // A null bean leaves the banner, bottom entry and top bar exactly as they were.
        if (nearbyDateBean == null) return;
        if (nearbyDateBean.getBanners() != null && nearbyDateBean.getBanners().size() != 0) {
            //there are banner data.
            bannerView.setVisibility(View.VISIBLE);
            // A new adapter is built on each call. Each page loads its own image URL through Glide
            // before the indicator is attached and autoplay starts.
            bannerView.setAdapter(new BannerImageAdapter<NearbyBannerBean.BannersBean>(nearbyDateBean.getBanners()) {//数据源
                @Override
                public void onBindView(BannerImageHolder holder, NearbyBannerBean.BannersBean data, int position, int size) {
                    //使用Glide加载网络图片
                    Glide.with(holder.itemView)
                            .load(data.getImgUrl())
                            .into(holder.imageView);
                }
            })
                    .setIndicator(new RectangleIndicator(getActivity()))//底部指示器
                    .start();
            //点击切换页面
            bannerView.setOnBannerListener(new OnBannerListener<NearbyBannerBean.BannersBean>() {
                @Override
                public void OnBannerClick(NearbyBannerBean.BannersBean data, int position) {
                    UrlRouter.openUrl(getActivity(), data.getGotoUrl(), false);
                }
            });
        } else {
            //there is no banner data.
            bannerView.setVisibility(View.GONE);
        }
        // The entry is shown only with a non-empty image URL. Its click listener captures this
        // call's bottomEntry, so a later render replaces the target.
        NearbyBannerBean.BottomEntryBean bottomEntry = nearbyDateBean.getBottomEntry();
        if (bottomEntry != null && !TextUtils.isEmpty(bottomEntry.getImgUrl())) {
            ivBottomActivity.setVisibility(View.VISIBLE);
            //初始化底部活动入口图片
            Glide.with(getActivity())
                    .load(bottomEntry.getImgUrl())
                    .into(ivBottomActivity);
            ivBottomActivity.setOnClickListener((v) -> {
                //跳转相应地址
                UrlRouter.openUrl(getActivity(), bottomEntry.getGotoUrl(), false);
            });
        } else {
            ivBottomActivity.setVisibility(View.GONE);
        }

        // The bar is hidden when there is no dto or its message is empty. Otherwise each colour
        // falls back to a fixed default when the server sends an empty string.
        NearbyBannerBean.DtoBean dto = nearbyDateBean.getDto();
        if (dto == null || TextUtils.isEmpty(dto.getMsg())) {
            //there is no top info bar data.
            rlTop.setVisibility(View.GONE);
        } else {
            rlTop.setVisibility(View.VISIBLE);

            // top info bar content back ground color
            if (TextUtils.isEmpty(dto.getBackGroundColor())) {
                rlTop.setBackgroundColor(Color.parseColor("#FFF9D0"));
            } else {
                rlTop.setBackgroundColor(Color.parseColor(dto.getBackGroundColor()));
            }

            // top info bar content text color
            if (TextUtils.isEmpty(dto.getNormalColor())) {
                tvMessage.setTextColor(Color.parseColor("#333333"));
            } else {
                tvMessage.setTextColor(Color.parseColor(dto.getNormalColor()));
            }
            //高亮显示
            if (TextUtils.isEmpty(dto.getAnoColor())) {
                // The highlight span is passed to buildStyledText together with the message, which
                // produces the styled bar text.
                colorSpan = new ForegroundColorSpan(Color.parseColor("#FFDC01"));
            } else {
                colorSpan = new ForegroundColorSpan(Color.parseColor(dto.getAnoColor()));
            }
            //顶部的消息文字设置
            tvMessage.setText(MyApplication.buildStyledText(dto.getMsg(), colorSpan));

            // Exactly one arrow is shown. Without a button name the standalone arrow appears. With
            // a name, the button carries its own red arrow drawable and the standalone arrow is
            // hidden.
            if (TextUtils.isEmpty(dto.getBtnName())) {
                tvBtn.setVisibility(View.GONE);
                ivRightArrow.setVisibility(View.VISIBLE);
            } else {
                Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_right_arrow_red);

                // Bounds are required because setCompoundDrawables, unlike the WithIntrinsicBounds
                // variant, draws nothing for a drawable without bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                tvBtn.setCompoundDrawables(null, null, drawable, null);
                tvBtn.setCompoundDrawablePadding(5);

                tvBtn.setVisibility(View.VISIBLE);
                tvBtn.setText(dto.getBtnName());
                if (TextUtils.isEmpty(dto.getBtnColor())) {
                    tvBtn.setTextColor(getActivity().getResources().getColor(R.color.text_red));
                } else {
                    tvBtn.setTextColor(Color.parseColor(dto.getBtnColor()));
                }
                ivRightArrow.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(dto.getLeftIcon())) {
                ivLeftIcon.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load(dto.getLeftIcon())
                        .into(ivLeftIcon);
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the message does not shift
                // left when no icon is sent.
                ivLeftIcon.setVisibility(View.INVISIBLE);
            }

            // the button is clickable，and the bar content is clickable.
            tvBtn.setOnClickListener((btn) -> {
                UrlRouter.openUrl(getActivity(), dto.getGotoUrl(), false);
            });

            rlTop.setOnClickListener((rl) -> {
                UrlRouter.openUrl(getActivity(), dto.getGotoUrl(), false);
            });
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_nearby;
    }


    @Override
    public void initViews(View view) {
        // Order matters: the presenter must exist before any callback. initRefresh calls
        // setRefreshContent with rlContent only after initHeaderAndAdapter has set the list's
        // adapter and layout manager.
        nearbyPresenter = new NearbyPresenter(this);

        initHeaderAndAdapter();

        initRefresh();
        vpnSwitch = MyApplication.isVpnActive();
    }

    /**
     * Latitude is stored as the first value and longitude as the second before validation.
     * loadNearbyData therefore repeats the 4.9E-324 string check when it reads them back. Example:
     * longitude 116.4 and latitude 39.9 give params longitude "116.4", latitude "39.9" and
     * vpnSwitch "false".
     */
    public final void requestNearbyWithLocation(Location location, HashMap<String, String> params) {
        double lng = location.getLongitude();
        double lat = location.getLatitude();
        ValueStore.getInstance().setSecondValue(lng);
        ValueStore.getInstance().setFirstValue(lat);
        if (!TextUtils.equals(String.valueOf(lng), "4.9E-324") &&
                !TextUtils.equals(String.valueOf(lat), "4.9E-324")) {
            params.put("longitude", String.valueOf(lng));//经度
            params.put("latitude", String.valueOf(lat));//纬度
            Log.e("NearByfragment", "带地址去请求数据");
            params.put("vpnSwitch", vpnSwitch ? "true" : "false");
        } else {
            Log.e("NearByfragment", "百度经纬度错误");
            // With unusable coordinates, only an online-audit build on its first load falls
            // through and sends the request with empty params. Every other case returns without a
            // request.
            if (!MyApplication.isOnlineAudit() || !firstLoad) {
                return;
            }
        }
        nearbyPresenter.loadNearByDateList(params);//第一次请求数据
        firstLoad = false;
    }


    /**
     * 收缩底部控件
     */
    public final void hideBottomEntry(CircleImageView ivBottomActivity) {
        // Shifts the entry 120 px right and fades it to half alpha over 500 ms. showBottomEntry
        // plays the exact reverse. Both start from fixed values, so a call made mid-animation
        // jumps to its start value.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivBottomActivity, "alpha", 1f, 0.5f);
        ObjectAnimator tran = ObjectAnimator.ofFloat(ivBottomActivity, "translationX", 0f, 120f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(tran, alpha);
        set.setDuration(500);
        set.start();
    }

    public final void initHeaderAndAdapter() {
        // Headers are inflated against the list's parent for layout params but not attached. They
        // enter the view tree only through addHeaderView.
        headerView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.activite_header_view, (ViewGroup) rlContent.getParent(), false);
        rl_inside = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.inside_fixed_bar, (ViewGroup) rlContent.getParent(), false);
        tv_inside = rl_inside.findViewById(R.id.tv_inside);
        //初始化Banner以及相关控件
        bannerView = headerView.findViewById(R.id.banner_active);

        flowAdapter = new NearByFlowAdapter(null);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        ((SimpleItemAnimator) rlContent.getItemAnimator()).setSupportsChangeAnimations(false);
        rlContent.getItemAnimator().setChangeDuration(0);

        rlContent.setLayoutManager(linearLayoutManager);
        rlContent.setAdapter(flowAdapter);
        flowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped user's home page by account id.
                String accountId = flowAdapter.getItem(position).getAccountId();
                UrlRouter.openUserHome(getActivity(), accountId,-1);
            }
        });

        // The explicit indexes fix the order: the banner block comes first and the position bar
        // second.
        flowAdapter.addHeaderView(headerView, 0);
        flowAdapter.addHeaderView(rl_inside, 1);
    }


    public final void requestLocationUpdate() {
        locationManager = (LocationManager) getActivity().getApplication().getSystemService(Context.LOCATION_SERVICE);

        // getProviders(true) returns only enabled providers. The checks below try network, then
        // GPS, then passive.
        List<String> providers = locationManager.getProviders(true);
        //优先使用network来定位
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            Log.e("TAG", "如果是网络定位");
            provider = LocationManager.NETWORK_PROVIDER;
        } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            Log.e("TAG", "如果是GPS定位");
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
            //如果是被动定位
            Log.e("TAG", "如果是被动定位");
            // With only the passive provider, no location is read and the user is prompted to
            // relocate.
            ctlReLocRoot.setVisibility(View.VISIBLE);
            return;
        } else {
            Log.e("NearByfragment", "没有可用的位置提供器");

            HashMap<String, String> params = new HashMap<>();
            // With no provider, the no-location panel is shown unless this is the first load of an
            // online-audit build. That case sends one request with empty params instead.
            if (!MyApplication.isOnlineAudit() || !firstLoad) {
                Log.e("NearByfragment", "地址为空");
                emptyRoot.setVisibility(View.VISIBLE);
                ctlReLocRoot.setVisibility(View.GONE);
                ivEmptyImg.setVisibility(View.VISIBLE);
                tvEmptyBtn.setVisibility(View.VISIBLE);
                tvEmptyBtn.setTag(null);
                tvEmptyTxt.setText(R.string.unable_to_get_location_information);
                searchAnimView.setVisibility(View.INVISIBLE);
            } else {
                nearbyPresenter.loadNearByDateList(params);
                firstLoad = false;
            }
            return;
        }

        // 未获得定位权限时显示重新定位提示，不读取最后已知位置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            }

        }
        // The prompt replaces the read when neither fine nor coarse permission is held.
        // getLastKnownLocation throws a SecurityException without one of them.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ctlReLocRoot.setVisibility(View.VISIBLE);
            return;
        }
        // A null last-known location ends the attempt without any request; the refresh is finished
        // and the no-location error panel is shown.
        Location location = locationManager.getLastKnownLocation(provider);
        if (location == null) {
            refresh.finishRefresh(false);
            showErrorRes(R.string.unable_to_get_location_information);
            return;
        } else {
            HashMap<String, String> params = new HashMap<>();
            // A non-null location goes through requestNearbyWithLocation, which validates and
            // stores it before sending the first page.
            requestNearbyWithLocation(location, params);
            return;
        }
    }


    @Override
    public void onNearbyResult(int code, String message, NearByDateBean nearByDateBean) {
        // Appends a load-more page for code 100. A null bean or an empty list marks no more data,
        // so the footer stops asking. Any other code fails the load-more and hands the code and
        // message to ExceptionUtils.
        if (code == 100) {
            if (nearByDateBean != null) {
                // Footer views are removed before the rows change, so the footer reported by the
                // refresh layout is the only one shown.
                if (flowAdapter.getFooterLayoutCount() > 0) {
                    flowAdapter.removeAllFooterView();
                }
                if (nearByDateBean.getNearbyList() == null || nearByDateBean.getNearbyList().isEmpty()) {
                    refresh.finishLoadMoreWithNoMoreData();
                } else {
                    refresh.finishLoadMore();
                    flowAdapter.addData(nearByDateBean.getNearbyList());
                }
            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            refresh.finishLoadMore(false);
            ExceptionUtils.serviceException(code, message);
        }
    }

    @Override
    public void onNearbyError(Throwable e) {
        // Both refresh and load-more are finished because this error path does not tell which
        // request failed. Error code 1002 from handleException selects net_error and anything else
        // selects server_error.
        refresh.finishLoadMore(false);
        refresh.finishRefresh(false);
        showErrorRes(ExceptionUtils.handleException(e, false).getCode() == 1002 ? R.string.net_error : R.string.server_error);
    }


    @Override
    public void onNearbyListLoaded(int code, String message, NearByDateBean nearByDateBean) {
        // Handles a first-page result. It finishes the refresh first and replaces the rows with
        // setNewData, unlike onNearbyResult, which appends.
        refresh.finishRefresh();
        if (nearByDateBean == null) {
            showErrorRes(R.string.server_error);
            return;
        }

        List<NearByDateBean.NearbyListBean> data = nearByDateBean.getNearbyList();
        boolean isEmpty = data == null || data.isEmpty();
        boolean isPositive = code == 100;

        if (isPositive) {
            if (isEmpty) {
                // An empty page shows empty_nothing when the adapter has no rows and no_more_data
                // otherwise. Both go through showErrorMessage, which hides the list.
                showErrorRes(flowAdapter.getData().isEmpty() ? R.string.empty_nothing : R.string.no_more_data);
            } else {
                showContent();

                String data2 = nearByDateBean.getPosition();
                if (!TextUtils.isEmpty(data2)) {
                    tv_inside.setVisibility(View.VISIBLE);
                    tv_inside.setText(getString(R.string.current) + data2);
                    tvPosition.setText(getString(R.string.current) + data2);
                    // A listener is added each time a page with a position arrives. Dragging
                    // (state 1) tucks the bottom entry away and idle (state 0) brings it back. The
                    // settling state leaves it as it is.
                    rlContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == 1) {
                                hideBottomEntry(ivBottomActivity);
                            } else if (newState == 0) {
                                showBottomEntry(ivBottomActivity);
                            }
                        }

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            //查找首部是否可见,可见游标为0，否则不为0
                            int currentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            if (currentPosition >= 1) {
                                tvPosition.setVisibility(View.VISIBLE);
                            } else {
                                tvPosition.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    tv_inside.setVisibility(View.GONE);
                }
                flowAdapter.setNewData(data);
                if (flowAdapter.getFooterLayoutCount() > 0) {
                    flowAdapter.removeAllFooterView();
                }
            }
        } else {
            // Turns literal backslash-n pairs from the server into real line breaks, so "a\nb"
            // written with a backslash becomes two lines.
            if (!TextUtils.isEmpty(message)) message = message.replace("\\n", "\n");
            // Code 111 shows the relocation prompt instead of the error panel.
            if (code == 111) {
                ctlReLocRoot.setVisibility(View.VISIBLE);
            } else {
                showErrorMessage(message);
            }
        }
    }

    /**
     * 显示底部控件
     */
    public final void showBottomEntry(CircleImageView ivBottomActivity) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(ivBottomActivity, "alpha", 0.5f, 1f);
        ObjectAnimator tran = ObjectAnimator.ofFloat(ivBottomActivity, "translationX", 120f, 0f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(tran, alpha);
        set.setDuration(500);
        set.start();
    }

    @OnClick({R.id.tv_item_card_error_btn})
    public void doRepeatConnectToServer(View view) {
        Object tagType = tvEmptyBtn.getTag();
        // A retry restarts at requestLocationUpdate, not at the permission check. That method
        // still shows the prompt itself if permission is missing.
        requestLocationUpdate();
    }

    @OnClick({R.id.tv_reloca_btn})
    public void doRequestLocationPermiss(View view) {
        // With permission, on every SDK level, enabled location services trigger a first-page load
        // from stored coordinates and disabled services open the system location settings.
        if (PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {//判断是否开启了定位权限
            //如果开启了就判断是否打开了定位服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (LocationUtil.isLocationEnabled(getActivity())) {
                    loadNearbyData(null);
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else {
                if (LocationUtil.isLocationEnabled(getActivity())) {
                    loadNearbyData(null);
                } else {//未打开，打开系统定位
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        } else {//没有定位权限，打开应用设置页
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            // Request code 48 makes onActivityResult re-run checkLocationPermission when the user
            // returns from app settings.
            startActivityForResult(intent, 48);
        }

    }

    public final void showErrorRes(@StringRes int resId) {
        showErrorMessage(getString(resId));
    }

    public final void showErrorMessage(CharSequence message) {
        // Switches to the full error state: the list, the refresh layout and the position bar are
        // hidden, and the failure icon and retry button are shown.
        emptyRoot.setVisibility(View.VISIBLE);
        ctlReLocRoot.setVisibility(View.GONE);
        tvEmptyTxt.setText(message);
        rlContent.setVisibility(View.GONE);
        refresh.setVisibility(View.GONE);
        tvPosition.setVisibility(View.GONE);
        ivEmptyImg.setImageResource(R.mipmap.ic_home_card_load_failed);
        tvEmptyBtn.setText(R.string.card_update);
        tvEmptyBtn.setTag(null);
        tvEmptyBtn.setTextColor(ContextCompat.getColor(getActivity(), R.color.black33));
        tvEmptyBtn.setBackgroundResource(R.drawable.card_error_btn_back_shape);
        // The ConstraintSet is cloned from the container's current layout, so only the constraints
        // set here change when it is applied.
        ConstraintSet set = new ConstraintSet();
        set.clone(ctlEmptyContainer);
        set.setVisibility(R.id.search_item_card_error, View.INVISIBLE);
        set.setVisibility(R.id.iv_item_card_error_icon, View.VISIBLE);
        set.setVisibility(R.id.tv_item_card_error_btn, View.VISIBLE);


        // Pinning all four sides of the icon to the loading animation with 0.5 biases centres the
        // icon where the animation sits.
        set.connect(R.id.iv_item_card_error_icon, ConstraintSet.START, R.id.search_item_card_error, ConstraintSet.START);
        set.connect(R.id.iv_item_card_error_icon, ConstraintSet.END, R.id.search_item_card_error, ConstraintSet.END);
        set.connect(R.id.iv_item_card_error_icon, ConstraintSet.TOP, R.id.search_item_card_error, ConstraintSet.TOP);
        set.connect(R.id.iv_item_card_error_icon, ConstraintSet.BOTTOM, R.id.search_item_card_error, ConstraintSet.BOTTOM);

        set.setVerticalBias(R.id.iv_item_card_error_icon, 0.5f);
        set.setHorizontalBias(R.id.iv_item_card_error_icon, 0.5f);
        // With a 0.3 percent width and a 1:1 ratio, a 1000 px wide container gives a 300 by 300 px
        // icon.
        set.constrainPercentWidth(R.id.iv_item_card_error_icon, 0.3f);
        set.setDimensionRatio(R.id.iv_item_card_error_icon, "1:1");

        set.setVerticalBias(R.id.tv_item_card_error_desc, 0.48f);

        // A 3:1 ratio derives the button height from its width, so a 240 px wide button is 80 px
        // tall.
        set.setDimensionRatio(R.id.tv_item_card_error_btn, "3:1");
        set.setVerticalBias(R.id.tv_item_card_error_btn, 0.7f);
        set.applyTo(ctlEmptyContainer);
    }

    public final void showLoadingState(boolean refreshHeader) {
        // True is used when the list has no rows, so the whole list is hidden. False keeps the
        // list and position bar on screen under the panel. Both show the loading animation and the
        // forced_loading text.
        if (refreshHeader) {
            rlContent.setVisibility(View.INVISIBLE);
            refresh.setVisibility(View.GONE);
            tvPosition.setVisibility(View.GONE);
        } else {
            refresh.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.VISIBLE);
            tvPosition.setVisibility(View.VISIBLE);
        }
        emptyRoot.setVisibility(View.VISIBLE);
        ctlReLocRoot.setVisibility(View.GONE);
        searchAnimView.setVisibility(View.VISIBLE);
        ivEmptyImg.setVisibility(View.INVISIBLE);
        tvEmptyBtn.setVisibility(View.GONE);
        tvEmptyBtn.setTag(null);
        tvEmptyTxt.setText(R.string.forced_loading);
    }

    public final void showContent() {
        // Exact inverse of the two panel states: the list and refresh layout are shown, and the
        // panel, the prompt and the retry button are hidden.
        rlContent.setVisibility(View.VISIBLE);
        refresh.setVisibility(View.VISIBLE);
        emptyRoot.setVisibility(View.INVISIBLE);
        ctlReLocRoot.setVisibility(View.GONE);
        searchAnimView.setVisibility(View.INVISIBLE);
        ivEmptyImg.setVisibility(View.INVISIBLE);
        tvEmptyTxt.setText("");
        tvEmptyBtn.setVisibility(View.GONE);
        tvEmptyBtn.setTag(null);
    }

    public final void initRefresh() {
        ClassicsHeader header = new ClassicsHeader(getActivity());
        header.setAccentColor(ContextCompat.getColor(getActivity(), R.color.black33));
        header.setPrimaryColor(ContextCompat.getColor(getActivity(), R.color.white));
        ClassicsFooter footer = new ClassicsFooter(getActivity());
        refresh.setRefreshHeader(header);
        refresh.setRefreshFooter(footer);
        refresh.setRefreshContent(rlContent);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The last row's score is the cursor for the next page. Example: with 20 rows, row
                // index 19 gives the score and pageNum goes from 1 to 2. An empty adapter ends
                // load-more at once.
                int payload = flowAdapter.getData().size();
                if (payload > 0) {
                    NearByDateBean.NearbyListBean dataListBean = flowAdapter.getData().get(payload - 1);
                    String score = String.valueOf(dataListBean.getScore());
                    pageNum++;
                    loadNearbyData(score);
                } else {
                    refresh.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //正在加载更多时先结束加载
                if (refresh.getState() == RefreshState.Loading) {
                    refresh.finishLoadMore();
                }
                pageNum = 1;
                scrollState = 0;
                checkLocationPermission();
            }

        });
    }

    public final void loadNearbyData(String scoreParam) {
        // The loading panel is shown only when there are no rows, so a load-more keeps the list
        // visible.
        if (flowAdapter.getData().isEmpty()) {
            showLoadingState(true);
        }
        HashMap<String, String> params = new HashMap<>();
        // Location sources are tried in this order: the ValueStore pair written by
        // requestNearbyWithLocation, then the coordinates HomeFragment.reportLocation cached. The
        // middle branch only runs when ValueStore lacks both values and nothing is cached.
        if (ValueStore.getInstance().hasBothValues()) {
            double nowLon = ValueStore.getInstance().getSecondValue();
            double nowLat = ValueStore.getInstance().getFirstValue();
            if (TextUtils.equals(String.valueOf(nowLon), "4.9E-324") || TextUtils.equals(String.valueOf(nowLat), "4.9E-324")) {
                Log.e("NearByfragment", "百度经纬度错误");
                // With stored coordinates that are unusable, a non-audit build sends nothing. An
                // audit build falls through to a first-page request with empty params, even when a
                // score was passed.
                if (!MyApplication.isOnlineAudit()) {
                    return;
                }
            }else {
                params.put("longitude", String.valueOf(nowLon));//经度
                params.put("latitude", String.valueOf(nowLat));//纬度
                Log.e("Homefragment", "带地址去请求数据");
                // A non-empty score means load-more. It goes to loadNearByDates with score,
                // pageNum and vpnSwitch. A null score falls through to the first-page request
                // below.
                if (!TextUtils.isEmpty(scoreParam)) {
                    params.put("score", scoreParam);
                    params.put("pageNum", pageNum + "");
                    params.put("vpnSwitch", vpnSwitch ? "true" : "false");
                    nearbyPresenter.loadNearByDates(params);
                    return;
                }
            }
        } else if (TextUtils.isEmpty(SPUtils.getInstance().getString(AppKeys.KEY_M_LATITUDE))) {
            // In a non-audit build this shows the no-location panel and stops. An audit build
            // falls through to a first-page request without coordinates.
            if (!MyApplication.isOnlineAudit()) {
                Log.e("Homefragment", "地址暂时为空");
                emptyRoot.setVisibility(View.VISIBLE);
                ctlReLocRoot.setVisibility(View.GONE);
                ivEmptyImg.setVisibility(View.VISIBLE);
                tvEmptyBtn.setVisibility(View.VISIBLE);
                tvEmptyBtn.setTag(null);
                tvEmptyTxt.setText(getString(R.string.unable_to_get_location));
                searchAnimView.setVisibility(View.INVISIBLE);
                return;
            }
        } else {
            String nowLon = SPUtils.getInstance().getString(AppKeys.KEY_M_LONGITUDE);//缓存的经度
            String nowLat = SPUtils.getInstance().getString(AppKeys.KEY_M_LATITUDE);//纬度
            if (TextUtils.equals(String.valueOf(nowLon), "4.9E-324") || TextUtils.equals(String.valueOf(nowLat), "4.9E-324")) {
                Log.e("NearByfragment", "百度经纬度错误");
                if (!MyApplication.isOnlineAudit()) {
                    return;
                }
            } else {
                params.put("longitude", nowLon);//经度
                params.put("latitude", nowLat);//纬度
                Log.e("NearByfragment", "带地址去请求数据");
                // This cached-coordinates load-more sends the score but neither pageNum nor
                // vpnSwitch.
                if (!TextUtils.isEmpty(scoreParam)) {
                    params.put("score", scoreParam);
                    nearbyPresenter.loadNearByDates(params);
                    return;
                }
            }
        }
        // Reached for first-page loads and for the audit fallbacks above. Each such request clears
        // firstLoad.
        nearbyPresenter.loadNearByDateList(params);//第一次请求数据
        firstLoad = false;
    }

    @Override
    public void initEvents() {

    }

    private void checkLocationAndLoad(Boolean granted) throws Exception {
        boolean loggedIn = MyApplication.isLoggedIn();
        // The operators group as not-logged-in OR (granted AND (SDK below 28 OR services on)). A
        // logged-out user therefore reaches requestLocationUpdate even after a denial. Example: a
        // logged-in user with permission granted on SDK 30 and services off gets the prompt.
        if (!loggedIn || granted && (Build.VERSION.SDK_INT < 28 || LocationUtil.isLocationEnabled(getActivity()))) {
            // 未登录，或已授权且定位服务可用时请求定位
            requestLocationUpdate();
        } else {
            ctlReLocRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Check location permission.
     */
    @SuppressLint("CheckResult")
    public final void checkLocationPermission() {
        // Same rule as checkLocationAndLoad for an already-held permission. The prompt appears
        // only when SDK is 28 or above, services are off and the user is logged in.
        if (PermissionUtils.hasPermissions(getActivity(), AppKeys.LOCATION_PERMISSIONS)) {
            Log.e("NearByfragment", "有位置权限");
            if (Build.VERSION.SDK_INT >= 28 && !LocationUtil.isLocationEnabled(getActivity()) && MyApplication.isLoggedIn()) {
                ctlReLocRoot.setVisibility(View.VISIBLE);
            } else {
                requestLocationUpdate();
            }
        } else {
            Log.e("NearByfragment", "没有位置权限");
            // The loading panel covers the screen while the dialog is open. RxPermissions emits a
            // single boolean that is true only when every requested permission was granted.
            showLoadingState(true);
            RxPermissions requester = new RxPermissions(this);
            requester.request(AppKeys.LOCATION_PERMISSIONS).subscribe((granted) -> checkLocationAndLoad(granted));
        }
    }

    @Override
    @SuppressLint("CheckResult")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 48 is the return from app settings and re-checks permission. Code 6 carries a
        // loatheAccountId, and rows with that account id are removed from the adapter.
        if (requestCode == 48) {
            checkLocationPermission();
        } else if (requestCode == 6) {
            if (data == null) return;
            if (data.getExtras() == null) return;
            String loatheAccountId = data.getExtras().getString("loatheAccountId");
            List<NearByDateBean.NearbyListBean> data1 = flowAdapter.getData();
            if (data1.size() == 0) return;
            for (int i = 0; i < data1.size(); i++) {
                if (!TextUtils.isEmpty(loatheAccountId)) {
                    if (loatheAccountId.equals(data1.get(i).getAccountId())) {
                        flowAdapter.remove(i);
                        flowAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.e("nearbyFragment", "isVisibleToUser  " + (isVisibleToUser && isVisible()));
    }

}
