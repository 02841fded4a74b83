/*
 * Shows a full-screen offer for VIP subscription products, with a banner carousel, a product grid,
 * a scrolling strip of member notices and a purchase button. The four-argument constructors either
 * ask the presenter for the offer (showVipPop is the view callback that receives it and shows the
 * window) or take a ready offer and show it at once; both paths then fill the screen through
 * onVipPopLoaded. Purchase clicks build a PayPopupWindow whose cancel callback fetches the offer
 * again, while bindLifecycleOwner watches billing results and closes the window on a VIP payment.
 * Each instance adds itself to the EventBusHelper listener list when built, and onDismiss removes
 * every instance of this class from it, which is what isVipPopupShowing checks.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.base.mvp.BaseActivity;
import com.galbelix.hizone.library.base.mvp.MyPopupWindow;
import com.galbelix.hizone.model.NotifyMsgBean;
import com.galbelix.hizone.model.SaveBean;
import com.galbelix.hizone.model.VideoVoBean;
import com.galbelix.hizone.model.VipPopDtoBean;
import com.galbelix.hizone.ui.mvvm.billing.BillingViewModel;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.ui.vip.adapter.VipKindAdapter;
import com.galbelix.hizone.widget.SemiboldItalicTextView;
import com.galbelix.hizone.widget.ThrottledClickListener;

import app.glide.GlideFacade;
import app.config2.AppKeys;
import app.common.JsonUtil;
import app.common.LoadingDialog;
import app.common.SpanBuilder;
import app.common.StringUtils;
import app.util.ToastUtils2;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import contract.VipPopContract;

import presenter.VipPopPresenter;

import razerdp.basepopup.BasePopupWindow;

import event.EventBusHelper;
import event.PopupListener;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Typed on VipPopPresenter and acting as both the presenter's view and a popup listener held in
 * the EventBusHelper list.
 */
public class BuyVipPopupWindow extends MyPopupWindow<VipPopPresenter> implements VipPopContract.VipPopView, PopupListener {

    /**
     * Offer currently on screen; the banner page listener reads it, so it is assigned before
     * onVipPopLoaded binds the banners.
     */
    public VipPopDtoBean vipPopData;

    public BGABanner bannerView;
    public Activity activity;
    public ConstraintLayout rootLayout;
    public ViewFlipper barrageFlipper;
    /**
     * Stays null until showNotifyMessage inflates the stub, and that null check is what limits the
     * notice bar to one creation.
     */
    public View notifyView;
    public RecyclerView kindRecycler;
    public ImageView oneKindImage;
    public VipKindAdapter kindAdapter;
    public TextView purchaseButton;
    public TextView cancelButton;
    public TextView autoHintText;
    public SemiboldItalicTextView coinSaveText;
    public ConstraintLayout payMethodLayout;
    public View privilegesView;

    /**
     * Passed to the product adapter, and when true onVipPopLoaded blocks both outside-tap and
     * back-key dismissal.
     */
    public boolean transparentBg; // 透明背景
    /**
     * Product ids in the same order as the grid, rebuilt by each bindProducts call, so the
     * selected grid index also indexes this list.
     */
    public ArrayList<String> productIds;
    /**
     * Chooses between the renew label and the open-now label in updateButtonText.
     */
    public boolean autoRenew;
    public String bannerType;
    /**
     * Follow-up offer from the config; showSuccessPop does nothing while it is null.
     */
    public VipPopDtoBean.AfterVipPopBean afterVipPop;
    /**
     * Sent with the fetch and with pay requests; showVipPop replaces it with the value carried in
     * the loaded offer.
     */
    public String from;
    public VideoVoBean videoBean;
    /**
     * Field initializers run before the constructor body, so the presenter already exists when the
     * constructor calls fetchVipPop.
     */
    public VipPopContract.VipPopPresenterApi presenter10 = new VipPopPresenter(this);

    public BillingViewModel billingViewModel;
    /**
     * Kept in a field so onDismiss can remove the very observer instance that bindLifecycleOwner
     * added.
     */
    public Observer<HashMap<String, String>> payObserver;
    public SharedViewModel sharedViewModel;

    /**
     * The order matters. Views are bound before the list and click handlers use them, and the
     * loading dialog goes up just before the fetch. The popup itself is shown later, in
     * showVipPop.
     */
    public BuyVipPopupWindow(Activity act, String bannerType, final String from, boolean transparentBackground) {
        super(act, true);
        // The content view must be in place before bindView, because every findViewById there
        // searches it.
        setContentView(onCreateContentView());
        // The activity is assigned before bindView, since updateButtonText inside bindView does
        // nothing while it is null.
        this.activity = act;
        this.transparentBg = transparentBackground;
        this.bannerType = bannerType;
        this.from = from;
        // Registration makes isVipPopupShowing report true from now on, even before the window is
        // visible.
        registerPopup();
        if (transparentBackground) {
            setBackgroundColor(0); //透明背景颜色
        }
        setBackgroundColor(Color.parseColor("#f2000000")); //半透明背景颜色
        bindView();
        initKindList();
        bindClickListeners();

        HashMap<String, String> map = new HashMap<>();
        // bannerType is sent only when non-empty, while from is always put, even when it is null.
        if (!TextUtils.isEmpty(bannerType)) {
            map.put("bannerType", bannerType);
        }
        map.put("from", from);
        LoadingDialog.show(activity);
        // The reply arrives through showVipPop, which shows the window and binds the offer.
        presenter10.fetchVipPop(map);
    }

    public BuyVipPopupWindow(Activity act, String bannerType, final String from) {
        // Same as the full constructor with an opaque backdrop, so back and outside dismissal
        // follow the offer's close flag.
        this(act, bannerType, from, false);
    }

    /**
     * Skips the fetch: the window is shown first and then bound to the given offer, which must be
     * non-null because onVipPopLoaded reads it straight away.
     */
    public BuyVipPopupWindow(Activity act, String bannerType, final String from, VipPopDtoBean vipPopBean) {
        super(act, true);
        setContentView(onCreateContentView());
        this.activity = act;
        this.transparentBg = false;
        this.bannerType = bannerType;
        this.from = from;
        registerPopup();
        setBackgroundColor(Color.parseColor("#f2000000")); //半透明背景颜色
        bindView();
        initKindList();
        bindClickListeners();
        if (!isShowing()) {
            showPopupWindow();
        }

        vipPopData = vipPopBean;
        onVipPopLoaded(vipPopData); //加载配置
    }

    /**
     * Returns true when any listener in the list is an instance of this class, that is one built
     * and not yet dismissed or released by a null offer; it does not check visibility.
     */
    public static boolean isVipPopupShowing() {
        List<PopupListener> eventBusArray = EventBusHelper.getPopupListeners();
        if (eventBusArray.isEmpty()) {
            return false;
        } else {
            for (int i = 0; i < eventBusArray.size(); i++) {
                PopupListener obj = eventBusArray.get(i);
                if (obj instanceof BuyVipPopupWindow) {
                    return true;
                }
            }
        }
        return false;
    }

    // 顶部滑入的通知条，只创建一次
    public final void showNotifyMessage(NotifyMsgBean notifyBean, long delay) {
        // Runs only once the root is bound, the bean is non-null and no bar exists yet, so later
        // calls are ignored.
        if (rootLayout != null && notifyBean != null && notifyView == null) {
            // A ViewStub can be inflated only once, which is why the null check above guards this
            // line.
            notifyView = ((ViewStub) findViewById(R.id.view_stub_buy_vip)).inflate();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) notifyView.getLayoutParams();
            if (activity instanceof BaseActivity) {
                // Pushes the bar down by the status bar height when the host activity can report
                // it.
                layoutParams.topMargin = ((BaseActivity) activity).getStatusBarHeight();
            }
            notifyView.setLayoutParams(layoutParams);
            // INVISIBLE rather than GONE keeps the bar laid out, so its top and bottom are real
            // when the slide-in animation reads them.
            notifyView.setVisibility(View.INVISIBLE);
            // An empty listener makes the bar consume taps so they do not reach the views under
            // it.
            notifyView.setOnClickListener(v -> {});
            CircleImageView avatarImg = notifyView.findViewById(R.id.civ_common_notify_avatar);
            ImageView realAuthImg = notifyView.findViewById(R.id.civ_common_notify_real_auth);
            TextView nickText = notifyView.findViewById(R.id.tv_common_notify_nick);
            TextView contentText = notifyView.findViewById(R.id.tv_common_notify_content);
            // Shows the clear avatar only when that stored flag is true; otherwise it is blurred
            // with radius 10 and sampling 1.
            if (SPUtils.getInstance().getBoolean("key_login_visit_other_right", false)) {
                GlideFacade.withActivity(activity).load(notifyBean.getAvatarGif()).into(avatarImg);
            } else {
                GlideFacade.withActivity(activity).load(notifyBean.getAvatarGif())
                    .transform(new BlurTransformation(10, 1)).into(avatarImg);
            }
            if (TextUtils.equals(notifyBean.getRealPersonAuthStatus(),
                activity.getResources().getStringArray(R.array.VideoVerifyStatus)[2])) {
                realAuthImg.setVisibility(View.VISIBLE);
            } else {
                realAuthImg.setVisibility(View.INVISIBLE);
            }
            // Builds the heading as nickname plus distance, e.g. nick "Amy" and distance "3" give
            // "Amy(3miles)"; an empty distance leaves just the nickname.
            StringBuilder builder = new StringBuilder();
            builder.append(notifyBean.getNickName());
            if (!TextUtils.isEmpty(notifyBean.getDistance())) {
                builder.append("(");
                builder.append(notifyBean.getDistance());
                builder.append("miles)");
            }
            nickText.setText(builder);
            contentText.setText(notifyBean.getText());
            // Waits at least 300 ms, e.g. a delay of 100 becomes 300 and 800 stays 800.
            long showDelay = delay < 300L ? 300L : delay;
            notifyView.postDelayed(this::showNotifyAnimation, showDelay);
        }
    }

    private void showNotifyAnimation() {
        notifyView.setVisibility(View.VISIBLE);
        // Starts one full height above its place, e.g. top 80 and bottom 200 give a start offset
        // of -120, then slides down to 0 over 300 ms.
        Animator animator = ObjectAnimator.ofFloat(notifyView, View.TRANSLATION_Y,
            notifyView.getTop() - notifyView.getBottom(), 0.0f);
        animator.setDuration(300L);
        animator.start();
    }

    /**
     * Banner adapter callback for each page: title and text come from the page, the main image is
     * chosen by page type, and the offer-level avatar goes into a slot that depends on the type.
     */
    private void bindBannerItem(final VipPopDtoBean vipPopDto, BGABanner banner, View itemView, Object feedData,
                                int position) {
        // Any model that is not a BannersBean leaves the page unbound.
        if (feedData instanceof VipPopDtoBean.BannersBean) {
            VipPopDtoBean.BannersBean topData = (VipPopDtoBean.BannersBean) feedData;
            // 主图
            ImageView img_topimg = itemView.findViewById(R.id.iv_vip_top_banner_img);
            ImageView img_topLeft = itemView.findViewById(R.id.iv_vip_top_banner_logo);
            ImageView img_visitLabel = itemView.findViewById(R.id.iv_vip_top_banner_logo_header);
            ImageView img_visitLiked = itemView.findViewById(R.id.iv_vip_top_banner_logo_visited);
            ImageView img_topRightLabel = itemView.findViewById(R.id.iv_vip_top_banner_exp_logo);
            ImageView img_centerLabel = itemView.findViewById(R.id.iv_vip_top_banner_left_logo);
            ImageView img_bottomLeftLabel = itemView.findViewById(R.id.iv_vip_top_banner_right_logo);
            ImageView img_bottomLeftLabel1 = itemView.findViewById(R.id.iv_vip_top_banner_rec_logo);
            TextView txt_title = itemView.findViewById(R.id.tv_vip_top_banner_title);
            TextView txt_desc = itemView.findViewById(R.id.tv_vip_top_banner_desc);

            // A null or empty name is shown as an empty title.
            txt_title.setText(TextUtils.isEmpty(topData.getName()) ? "" : topData.getName());
            txt_desc.setText(topData.getText());

            // Switching on a String throws NullPointerException when the type is null; a type that
            // matches no case sets only title and text.
            switch (topData.getType()) {
                case "BOMB_MSG":
                    img_topimg.setImageResource(R.mipmap.icon_male_bomb_msg);
                    GlideFacade.withActivity(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_topLeft);
                    break;
                case "FILTER":
                    img_topimg.setImageResource(MyApplication.isMaleUser() ? R.mipmap.icon_male_filter : R.mipmap.icon_female_filter);
                    GlideFacade.withActivity(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_topRightLabel);
                    break;
                case "RECOMMEND":
                    img_topimg.setImageResource(R.mipmap.icon_male_recommend);
                    GlideFacade.withActivity(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_bottomLeftLabel1);
                    break;
                case "EXPOSURE":
                    GlideFacade.withActivity(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_topRightLabel);
                    break;
                // This case has no break, so a HEADER page also runs the VMESSAGE branch and gets
                // the avatar in the bottom-left label.
                case "HEADER":
                    img_topimg.setImageResource(R.mipmap.icon_male_header);
                case "VMESSAGE":
                    GlideFacade.withActivity(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_bottomLeftLabel);
                    break;
                case "BOOST":
                    img_topimg.setImageResource(MyApplication.isMaleUser() ? R.mipmap.icon_male_boost : R.mipmap.icon_female_boost);
                    GlideFacade.withActivity(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_visitLabel);
                    break;
                case "PRIVACY":
                    img_topimg.setImageResource(R.mipmap.icon_female_privacy);
                    break;
                case "LIKED":
                    GlideFacade.withActivity(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_visitLiked);
                    break;
                case "VIEW":
                    img_topimg.setImageResource(R.mipmap.icon_male_view);
                    break;
                case "VISITED":
                    img_topimg.setImageResource(R.mipmap.icon_male_visited);
                    GlideFacade.withActivity(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_visitLiked);
                    break;
                case "VIP_LABEL":
                    GlideFacade.withActivity(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_topLeft);
                    break;
                case "CHAT":
                    // This case loads through Glide directly instead of the GlideFacade used by
                    // the other cases.
                    img_topimg.setImageResource(R.mipmap.icon_male_chat);
                    Glide.with(activity).load(vipPopDto.getAvatarGif())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(img_centerLabel);
                    break;
            }

            // Autoplay is restarted each time a page is bound.
            bannerView.startAutoPlay();
        }
    }

    /**
     * Called from bindView before any rows exist; startBarrage adds the rows and starts flipping.
     */
    public final void initFlipper() {
        barrageFlipper.setFlipInterval(2500); //每隔 2.5秒钟滚动一次
        barrageFlipper.setAutoStart(true);
        barrageFlipper.setInAnimation(createFlipAnimation(true));
        barrageFlipper.setOutAnimation(createFlipAnimation(false));
    }

    /**
     * Wires the purchase, pay-method and cancel buttons; bindView must have run first, since the
     * listeners go onto the bound views.
     */
    public final void bindClickListeners() {
        if (purchaseButton != null) {
            // Only clicks the throttled listener accepts reach onValidClick; the rapid-click hook
            // is left empty, so quick repeats do nothing.
            purchaseButton.setOnClickListener(new ThrottledClickListener() {
                @Override
                public void onValidClick() {
                    // BaseQuickAdapter.getItem returns null for an index outside its data, so no
                    // request is built before products arrive.
                    VipPopDtoBean.ProductsBean productsBean = kindAdapter.getItem(kindAdapter.getSelectedPosition());
                    if (productsBean != null) {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("productId", productsBean.getProductId());
                        map.put("payAmount", productsBean.getAmount());
                        map.put("productType", "VIP");
                        map.put("payProductType", "VIP");
                        if (!TextUtils.isEmpty(from)) {
                            map.put("from", from);
                        }
                        // An empty id list gives a toast instead of the pay window.
                        if (!productIds.isEmpty()) {
                            PayPopupWindow payPopupWindow = new PayPopupWindow(BuyVipPopupWindow.this.activity, map,
                                kindAdapter.getSelectedPosition(), "subs", productIds);
                            // Cancelling payment fetches the offer again with bannerType only;
                            // from is not sent on this path.
                            payPopupWindow.cancelListener = new PayPopupWindow.OnPayCancelListener() {
                                @Override
                                public void onCancel() {
                                    HashMap<String, String> params = new HashMap<>();
                                    if (!TextUtils.isEmpty(bannerType)) {
                                        params.put("bannerType", bannerType);
                                    }
                                    LoadingDialog.show(activity);
                                    presenter10.fetchVipPop(params);
                                }
                            };
                        } else {
                            ToastUtils2.showToast(BuyVipPopupWindow.this.getContext(),
                                BuyVipPopupWindow.this.activity.getString(R.string.please_select_a_product));
                        }

                    }
                }

                @Override
                public void onRapidClick() {

                }
            });
        }

        // The pay-method row is hidden in onVipPopLoaded, so this path is reached only if it is
        // shown again.
        payMethodLayout.setOnClickListener(v -> startPay(v));

        cancelButton.setOnClickListener(v -> onCloseClick(v));
    }

    /**
     * Counts the display first, then rebuilds the notice rows from the cached JSON under
     * "load_file_bean" and starts flipping only when at least one notice exists.
     */
    public final void startBarrage(VipPopDtoBean pageData) {
        recordShowCount();
        if (barrageFlipper != null) {
            // Clears earlier rows so a second load does not stack duplicates.
            barrageFlipper.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(getContext());

            String result = SPUtils.getInstance().getString("load_file_bean");
            SaveBean bean = JsonUtil.getInstance().fromJson(result, SaveBean.class);
            if (bean != null && bean.getVipNotices() != null && bean.getVipNotices().size() != 0) {
                List<SaveBean.VipNoticesBean> vipNotices = bean.getVipNotices();
                // Shuffles the parsed list in place so each showing starts on a different notice.
                Collections.shuffle(vipNotices); // 打乱列表

                for (int i = 0; i < vipNotices.size(); i++) {
                    SaveBean.VipNoticesBean notice = vipNotices.get(i);
                    String imgPath = notice.getAvatarGif();
                    String name = notice.getNickName();
                    String action = notice.getAction();
                    String time = notice.getTime();
                    View itemView = inflater.inflate(R.layout.vip_chat_barrage_layout, null);
                    CircleImageView avatarImg = itemView.findViewById(R.id.civ_vip_chat_barrage_avatar);
                    TextView txtInfo = itemView.findViewById(R.id.tv_vip_chat_barrage_txt);
                    GlideFacade.withContext(getContext())
                        .load(imgPath)
                        .into(avatarImg);
                    // The three parts are joined with no separator, so any spacing has to be
                    // inside the stored strings.
                    txtInfo.setText(name + time + action);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                    barrageFlipper.addView(itemView, params);
                }
                barrageFlipper.startFlipping();
            }
        }
    }

    /**
     * Counts displays only for members, whose flag is stored as a string and parsed with a default
     * of false.
     */
    public final void recordShowCount() {
        String generateKey = AppKeys.buildClubMemberKey();
        boolean isVip = StringUtils.parseBooleanWithDefault(SPUtils.getInstance().getString(generateKey), false);
        if (isVip) {
            String countKey = AppKeys.buildVipPopAmountKey();
            int count = SPUtils.getInstance().getInt(countKey, 0);
            count++;
            // Caps the count, e.g. 9999 becomes 10000 and 10000 stays 10000.
            if (count > 10000) {
                count = 10000;
            }
            // With the commit flag false, SPUtils stores through apply, which writes
            // asynchronously.
            SPUtils.getInstance().put(countKey, count, false);
        }
    }

    /**
     * true gives the enter motion, from one own width to the right to rest over 1000 ms; false
     * gives the exit, from rest to one width to the left over 500 ms; the y position never moves.
     */
    public final Animation createFlipAnimation(boolean left) {
        Animation animation;
        if (left) {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        } else {
            animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        }
        animation.setDuration(left ? 1000 : 500);
        return animation;
    }

    /**
     * A null or empty product list returns early and leaves the previous grid, selection and
     * productIds as they were.
     */
    public final void bindProducts(VipPopDtoBean vipData) {
        List<VipPopDtoBean.ProductsBean> products = vipData.getProducts();
        if (products == null || products.isEmpty()) {
            return;
        }

        kindRecycler.setVisibility(View.VISIBLE);
        oneKindImage.setVisibility(View.GONE);
        // 初始化默认选中
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).isChecked()) {
                kindAdapter.setSelectedPosition(i);
                if (TextUtils.isEmpty(vipData.getProducts().get(i).getButtonDesc())) {
                    coinSaveText.setVisibility(View.GONE);
                } else {
                    coinSaveText.setVisibility(View.VISIBLE);
                    coinSaveText.setText(vipData.getProducts().get(i).getButtonDesc());
                }
                break;
            }
        }
        // Rebuilt in grid order so the selected index passed to PayPopupWindow matches this list.
        productIds = new ArrayList<>();
        for (VipPopDtoBean.ProductsBean bean : products) {
            productIds.add(bean.getProductId());
        }
        kindAdapter.setNewData(products);
        kindAdapter.setPopBean(vipData);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Moves the selection, then refreshes the save text and button label from the tapped product,
     * leaving both unchanged when the adapter returns null.
     */
    private void onKindItemClick(BaseQuickAdapter adapter, View view, int position) {
        kindAdapter.setSelectedPosition(position);

        VipPopDtoBean.ProductsBean productsBean = kindAdapter.getItem(position);
        if (productsBean != null) {
            if (TextUtils.isEmpty(productsBean.getButtonDesc())) {
                coinSaveText.setVisibility(View.GONE);
            } else {
                coinSaveText.setVisibility(View.VISIBLE);
                coinSaveText.setText(productsBean.getButtonDesc());
            }
            updateButtonText(productsBean.getButtonName());
        }
    }

    /**
     * Needs kindRecycler bound by bindView; the adapter starts with no data until bindProducts
     * supplies it.
     */
    public final void initKindList() {
        sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);

        kindAdapter = new VipKindAdapter(null, transparentBg);
        // Three products per row.
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        kindRecycler.setLayoutManager(manager);
        kindRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    int lastPosition = manager.getItemCount() - 1;
                }
                // Every item gets zero offsets, so the cells sit edge to edge.
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = 0;
            }
        });
        kindRecycler.setAdapter(kindAdapter);
        // 默认选中第二项
        kindAdapter.setSelectedPosition(1);
        kindAdapter.setOnItemClickListener(this::onKindItemClick);
    }

    /**
     * Builds the same pay parameters as the purchase button but calls the four-argument
     * PayPopupWindow constructor, with no product-id list and no empty-list check.
     */
    private void startPay(View view) {
        VipPopDtoBean.ProductsBean productsBean = kindAdapter.getItem(kindAdapter.getSelectedPosition());
        if (productsBean != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("productId", productsBean.getProductId());
            map.put("payAmount", productsBean.getAmount());
            map.put("productType", "VIP");
            map.put("payProductType", "VIP");
            if (!TextUtils.isEmpty(from)) {
                map.put("from", from);
            }
            PayPopupWindow payPopupWindow = new PayPopupWindow(activity, map, kindAdapter.getSelectedPosition(), "subs");
            payPopupWindow.cancelListener = new PayPopupWindow.OnPayCancelListener() {
                @Override
                public void onCancel() {
                    HashMap<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(bannerType)) {
                        map.put("bannerType", bannerType);
                    }
                    LoadingDialog.show(activity);
                    presenter10.fetchVipPop(map); //请求vip 弹框
                }
            };
        }
    }

    public View onCreateContentView() {
        // Content layout inflated by the popup base class; the constructors pass it to
        // setContentView before binding views.
        return createPopupById(R.layout.popup_buy_vip_layout);
    }

    @Override
    public BasePopupWindow bindLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Takes the billing view model from the application holder so the observer can be removed
        // again in onDismiss.
        billingViewModel = ((MyApplication) Utils.getApp()).billingHolder.billingViewModel;
        payObserver = new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> payPrams) {
                Log.e("pay-message-observe", "  payPrams=" + payPrams + "  position==butvipPop");
                // Results for other product types are ignored; a VIP result shows the follow-up
                // offer, flags the shared VIP change and closes this window if it is open.
                if (TextUtils.equals(payPrams.get("productType"), "VIP")) {
                    BuyVipPopupWindow.this.showSuccessPop();
                    sharedViewModel.setVipChanged(true);
                    if (isShowing()) {
                        dismiss();
                    }
                }
            }
        };
        // The observer is tied to the owner's lifecycle and is also removed explicitly in
        // onDismiss.
        billingViewModel.getPayResult().observe(lifecycleOwner, payObserver);

        return super.bindLifecycleOwner(lifecycleOwner);
    }

    /**
     * Opens the follow-up offer only when the loaded config supplied one.
     */
    public void showSuccessPop() {
        if (afterVipPop != null) {
            SuccessPop1 successPop1 = new SuccessPop1(activity, afterVipPop);
            successPop1.showPopupWindow();
        }
    }

    /**
     * Looks up the views in the content view, so setContentView must have run; the page listener,
     * flipper setup and default label follow.
     */
    public final void bindView() {
        rootLayout = findViewById(R.id.ctl_pop_buy_vip_root);
        barrageFlipper = findViewById(R.id.flipper_buy_vip);
        kindRecycler = findViewById(R.id.rv_buy_vip_kind);
        oneKindImage = findViewById(R.id.iv_buy_vip_one_kind);
        purchaseButton = findViewById(R.id.btn_buy_vip_purchase);
        cancelButton = findViewById(R.id.btn_buy_vip_cancle);
        bannerView = findViewById(R.id.banner_popup_buy_vip_head);
        privilegesView = findViewById(R.id.iv_vip_privileges);
        autoHintText = findViewById(R.id.tv_buy_vip_auto_hint);
        coinSaveText = findViewById(R.id.tv_pop_coin_save);
        payMethodLayout = findViewById(R.id.ct_buy_vip_pay_method);

        bannerView.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //获取当前条目的数据
                if (vipPopData != null && vipPopData.getBanners() != null && position >= 0 && position < vipPopData.getBanners().size()) {
                    if (TextUtils.equals(vipPopData.getBanners().get(position).getType(), "VISITED")) {
                        privilegesView.setVisibility(View.GONE);
                    } else {
                        privilegesView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        initFlipper();
        // Sets the default label from autoRenew before any product is known.
        updateButtonText(null);
    }

    @Override
    public void showVipPop(VipPopDtoBean vipPopDtoBean) {
        // A reply that comes while the window is already open is ignored.
        if (isShowing()) {
            return;
        }
        if (vipPopDtoBean != null) {
            showPopupWindow();
            vipPopData = vipPopDtoBean;
            from = vipPopDtoBean.getFrom();
            onVipPopLoaded(vipPopDtoBean);
        } else {
            // A null offer shows nothing and drops the registration, so isVipPopupShowing returns
            // false afterwards.
            EventBusHelper.unregister(this);
        }
    }

    @Override
    public void dismiss(boolean changeOther) {
        super.dismiss(changeOther);
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onDismiss() {
        // Stops the flipper and banner, clears the notice rows, removes the pay observer and
        // unregisters this window.
        super.onDismiss();
        if (barrageFlipper != null) {
            barrageFlipper.stopFlipping();
            barrageFlipper.removeAllViews();
        }
        if (bannerView != null) {
            bannerView.stopAutoPlay();
        }
        if (billingViewModel != null) {
            billingViewModel.getPayResult().removeObserver(payObserver);
        }
        EventBusHelper.unregister(this);
        // Removes every instance of this class from the list, not only this one.
        removeFromStack();
    }

    /**
     * Gathers matches first and removes them afterwards, so the list is not changed while it is
     * being iterated; it works on the list that getPopupListeners returns.
     */
    public static void removeFromStack() {
        List<PopupListener> eventBusArray = EventBusHelper.getPopupListeners();
        List<PopupListener> tmp = new ArrayList<>();
        for (int i = 0; i < eventBusArray.size(); i++) {
            PopupListener obj = eventBusArray.get(i);
            if (obj instanceof BuyVipPopupWindow) {
                tmp.add(obj);
            }
        }
        eventBusArray.removeAll(tmp);
    }

    public final void registerPopup() {
        EventBusHelper.register(this);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void onPopupMessage(String jsonMessage) {
    }

    public boolean isAutoRenew() {
        return autoRenew;
    }

    /**
     * Refreshes the label at once so it shows the selected product's name, or the renew/open text
     * when there is none.
     */
    public void setAutoRenew(boolean autoRenew) {
        this.autoRenew = autoRenew;
        VipPopDtoBean.ProductsBean productsBean = kindAdapter.getItem(kindAdapter.getSelectedPosition());
        updateButtonText(productsBean == null ? null : productsBean.getButtonName());
    }

    /**
     * Sets the renew or open text first, then replaces it with a non-empty buttonName, e.g.
     * autoRenew false and buttonName null show the open-now string; it does nothing while activity
     * is null.
     */
    public final void updateButtonText(String buttonName) {
        if (activity != null) {
            String renew = activity.getString(R.string.renew_vip_right);
            String open = activity.getString(R.string.open_immediately);
            SpanBuilder builder = new SpanBuilder();
            if (autoRenew) {
                builder.appendPlain(renew);
            } else {
                builder.appendPlain(open);
            }
            purchaseButton.setText(builder.build());
            if (!TextUtils.isEmpty(buttonName)) {
                purchaseButton.setText(buttonName);
            }
        }
    }

    /**
     * Products are bound first so the selected product exists when the button label is read
     * further down.
     */
    public final void onVipPopLoaded(VipPopDtoBean vipPopDtoBean) {
        bindProducts(vipPopDtoBean);
        afterVipPop = vipPopDtoBean.getAfterVipPop();
        boolean isVipPop = vipPopDtoBean.getClose();
        // Transparent mode allows neither outside-tap nor back dismissal; otherwise outside taps
        // close when the feature-disabled flag or the offer's close flag is set, and the back key
        // only when the close flag is set.
        if (transparentBg) {
            setOutSideDismiss(false);
            setBackPressEnable(false);
        } else {
            setOutSideDismiss(MyApplication.isFeatureDisabled() || isVipPop);
            setBackPressEnable(isVipPop);
        }

        // The pay-method row is always hidden after each load.
        payMethodLayout.setVisibility(View.GONE); //隐藏

        List<VipPopDtoBean.BannersBean> banners = vipPopDtoBean.getBanners();
        // Without banners the carousel keeps whatever data it had before.
        if (banners != null) {
            bannerView.setData(R.layout.item_vip_top_banner_layout, banners, null);
            bannerView.setAdapter((banner, itemView, model, position) ->
                bindBannerItem(vipPopDtoBean, banner, itemView, model, position));
        }
        VipPopDtoBean.ProductsBean productsBean = kindAdapter.getItem(kindAdapter.getSelectedPosition());
        // The label changes only for a non-empty product button name; otherwise the current text
        // stays.
        if (productsBean != null && !TextUtils.isEmpty(productsBean.getButtonName())) {
            updateButtonText(productsBean.getButtonName());
        }
        startBarrage(vipPopDtoBean);
    }

    public void resetButtonText(VipPopDtoBean vipPopDtoBean) {
        // Puts back the default renew/open label chosen by autoRenew.
        updateButtonText(null);
    }
}
