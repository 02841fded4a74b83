/*
 * Shows a user card popup built from an EditDetailBean, a SuperRecMsgsBean or both: an avatar, a
 * name, a verification badge, a flow of label tags, a spinning image and one action button. The
 * constructor binds the layout, fills the card from each non-null bean, dims the background and
 * registers on EventBus. onDismiss cancels the spin and unregisters. requestAndShow fetches the
 * detail bean from the server and shows the popup on the main thread. A tap on the button or the
 * card may open the user's home, start a chat query, or post "fresh" and set SharedViewModel's
 * refresh flag, and each tap handler ends by dismissing the popup.
 */
package com.galbelix.hizone.ui.vip.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.EditDetailBean;
import com.galbelix.hizone.model.SemBean.SuperRecMsgsBean;
import com.galbelix.hizone.ui.mvvm.event.SharedViewModel;
import com.galbelix.hizone.widget.BaseTagAdapter;
import com.galbelix.hizone.widget.CustomTagFlowLayout;
import com.galbelix.hizone.widget.RoundAngleImageFourView;

import app.adapter.TagFlowAdapter;
import app.chat2.P2pMessageBuilder;
import app.glide.GlideFacade;
import api2.ServerApi;
import asset.UrlRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.schedulers.Schedulers;

public class QuickRecSuccessPopup extends BasePopupWindow {
  @BindView(R.id.view_pqrs_h_line) View viewPqrsHLine;
  @BindView(R.id.flow_qprs_data) CustomTagFlowLayout flowQprsData;
  @BindView(R.id.iv_fg_home_quick_bottom_bg) ImageView ivFgHomeQuickBottomBg;
  @BindView(R.id.iv_fg_home_quick_anim_img) ImageView ivFgHomeQuickAnimImg;
  @BindView(R.id.iv_fg_mine_quick_flash) ImageView ivFgMineQuickFlash;
  @BindView(R.id.iv_fg_home_quick_super_recommend) ImageView ivFgHomeQuickSuperRecommend;
  @BindView(R.id.iv_fg_home_card_quick_rec) ConstraintLayout ivFgHomeCardQuickRec;
  @BindView(R.id.card_pop_quick_success) CardView cardPopQuickSuccess;
  @BindView(R.id.tv_pop_quick_btn) TextView tvPopQuickBtn;
  @BindView(R.id.tv_pop_quick_success) TextView tvSelectedSuccess;

  @BindView(R.id.iv_pqrs_user_avatar) RoundAngleImageFourView ivAvatar;
  @BindView(R.id.tv_pqrs_user_name) TextView tvUserName;
  @BindView(R.id.iv_pqrs_video_auth) ImageView ivRealAuth;
  @BindView(R.id.iv_pqrs_vip_auth) ImageView ivVipAuth;
  @BindView(R.id.ct_pop_quick_container) ConstraintLayout ctContainer;

  public Context context;
  public EditDetailBean detailBean;
  /**
   * Labels supplied by the caller. When non-null, bindDetail uses them in full in place of the
   * bean's own labels.
   */
  public List<String> labels;
  /**
   * App-wide view model taken from the application. The handlers set its refresh flag together
   * with posting the "fresh" event.
   */
  public SharedViewModel sharedViewModel;

  public QuickRecSuccessPopup(Context context,
                              EditDetailBean detailBean,
                              SuperRecMsgsBean semBean,
                              int cardType,
                              List<String> labels) {
    super(context);
    // Must run before the bind methods, because they write into the views that this call binds.
    setContentView(onCreateContentView());
    this.detailBean = detailBean;
    this.context = context;
    setOutSideDismiss(true);
    setBackPressEnable(true);
    this.labels = labels;
    sharedViewModel = ((MyApplication) Utils.getApp()).getAppViewModel(SharedViewModel.class);
    // When both beans are given, each one fills the same views in turn. The super-recommend bean
    // is bound second, so its values win wherever the two overlap.
    if (this.detailBean != null) {
      bindDetail();
    }

    if (semBean != null) {
      bindSemBean(semBean, cardType);

    }

    // ARGB colour for the dimmed area around the popup.
    setBackgroundColor(Color.parseColor("#f2000000"));
    // The popup stays registered for its whole lifetime, and onDismiss unregisters it. EventBus
    // needs at least one @Subscribe method in this class, which onStringEvent provides.
    EventBus.getDefault().register(this);
  }

  /**
   * Fills the card from the detail bean. The avatar list must be non-empty because its first entry
   * is read directly, and the sex must be non-null when isOther is true.
   */
  public final void bindDetail() {
    // 加载头像
    GlideFacade.withContext(context)
        .load(detailBean.getAvatars().get(0).getImageUrl())
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(ivAvatar);

    tvUserName.setText(detailBean.getNickName());

    // 已经确认过
    String[] realPersonStatus = context.getResources().getStringArray(R.array.VideoVerifyStatus);
    // The badge shows only when the status equals the third entry of the VideoVerifyStatus array.
    if (TextUtils.equals(detailBean.getRealPersonStatus(), realPersonStatus[2])) {
      ivRealAuth.setVisibility(View.VISIBLE);
    } else {
      ivRealAuth.setVisibility(View.GONE);
    }

    startRotateAnimation(ivFgHomeQuickAnimImg);

    List<String> labels = detailBean.getPersonalLabel();
    List<String> realData = new ArrayList<>();

    // Caller labels are used in full when present. Otherwise the personal labels are cut to the
    // first three, so five labels give the first three. If the personal labels are null, height,
    // weight and income are built instead. A non-null but empty personal list yields no tags.
    if (this.labels == null) {
      if (labels == null) {
        labels = buildLabels(detailBean);
        realData.addAll(labels);
      } else if (labels.size() > 3) {
        for (int i = 0; i < 3; i++) {
          realData.add(labels.get(i));
        }
      } else {
        realData.addAll(labels);
      }
    } else {
      realData.addAll(this.labels);
    }

    if (detailBean.isOther()) {
      // The badge shows only once. The first read defaults to true, then false is stored without
      // waiting for the write (isCommit false), so later popups hide the badge.
      boolean showRecommend = SPUtils.getInstance().getBoolean("key_first_recommend", true);
      if (showRecommend) {
        ivFgHomeQuickSuperRecommend.setVisibility(View.VISIBLE);
        SPUtils.getInstance().put("key_first_recommend", false, false);
      } else {
        ivFgHomeQuickSuperRecommend.setVisibility(View.GONE);
      }
      if (detailBean.getSex().equals("FEMALE")) {
        Glide.with(context).load(R.mipmap.bg_super_recommend).into(ivFgHomeQuickSuperRecommend);
      } else {
        Glide.with(context).load(R.mipmap.bg_super_recommend_his).into(ivFgHomeQuickSuperRecommend);
      }
    }
    BaseTagAdapter tagFlowAdapter = new TagFlowAdapter(context, realData, 4);
    tagFlowAdapter.canClear = false;
    flowQprsData.setAdapter(tagFlowAdapter);

    // Keeps the layout's default label when the bean has no button name.
    if (!TextUtils.isEmpty(detailBean.getButtonName())) {
      tvPopQuickBtn.setText(detailBean.getButtonName());
    }

    // For other users the button acts by type and the card opens the profile. Otherwise both the
    // button and the card refresh and close. In both cases a tap on the container only closes the
    // popup.
    if (detailBean.isOther()) {
      int type = detailBean.getType();
      // type is read once here, so later changes to the bean do not affect this handler.
      tvPopQuickBtn.setOnClickListener(v -> onButtonClick(type, v));
      ctContainer.setOnClickListener(v -> dismiss());
      cardPopQuickSuccess.setOnClickListener(v -> openProfile(v));
    } else {
      tvPopQuickBtn.setOnClickListener(v -> refreshAndClose(v));
      ctContainer.setOnClickListener(v -> dismiss());
      cardPopQuickSuccess.setOnClickListener(v -> refreshAndDismiss(v));
    }
  }

  private void onButtonClick(int type, View v){
    // Type 1 opens the user's home, type 2 starts a chat top-info query, and any other value posts
    // "fresh" and raises the refresh flag. Every branch then dismisses.
    if (type == 1) {
      String accountId = detailBean.getAccountId();
      UrlRouter.openUserHome(context, accountId, -1);
    } else if (type == 2) {
      P2pMessageBuilder p2pMessageBuilder = new P2pMessageBuilder(context, detailBean.getAccountId());
      p2pMessageBuilder.queryTopInfoNoRequestCode();
    } else {
      EventBus.getDefault().post("fresh");
      sharedViewModel.setNeedRefresh(true);
    }
    dismiss();
  }

  private void refreshAndClose(View v){
    // The "fresh" post happens while this popup is still registered, so its own onStringEvent
    // receives it as well.
    EventBus.getDefault().post("fresh");
    sharedViewModel.setNeedRefresh(true);
    dismiss();
  }

  private void openProfile(View v){
    String accountId = detailBean.getAccountId();
    UrlRouter.openUserHome(context, accountId,-1);
    dismiss();
  }

  private void refreshAndDismiss(View v){
    EventBus.getDefault().post("fresh");
    sharedViewModel.setNeedRefresh(true);
    dismiss();
  }

  private void closeOnClick(View v){
    dismiss();
  }

  private void dismissOnClick(View v){
    dismiss();
  }

  //  超级推荐
  public final void bindSemBean(SuperRecMsgsBean semBean, int cardType) {
    GlideFacade.withActivity(getContext())
        .load(semBean.getHeadImg())
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(ivAvatar);
    tvUserName.setText(semBean.getNickName());

    String[] realPersonStatus = getContext().getResources().getStringArray(R.array.VideoVerifyStatus);
    boolean showReal = TextUtils.equals(semBean.getRealPersonAuth(), realPersonStatus[2]);
    // With the goddess flag set, the badge shows whatever image the layout already holds. Only the
    // verified case loads the small verify icon.
    if (semBean.isGoddessFlag()) {
      ivRealAuth.setVisibility(View.VISIBLE);
    } else if (showReal) {
      ivRealAuth.setVisibility(View.VISIBLE);
      Glide.with(context).load(R.mipmap.icon_real_verify_small).into(ivRealAuth);
    } else {
      ivRealAuth.setVisibility(View.GONE);
    }


    semBean.getSex();
    StringBuilder tagBuilder = new StringBuilder();
    int reasonCount = semBean.getReasons().size();
    for (int i = 0; i < reasonCount; i++) {
      tagBuilder.append(semBean.getReasons().get(i).replace("\\n", ""));
      tagBuilder.append("  ");
      if (i == 1 && reasonCount == 3) {
        tagBuilder.append("  ");
      }
    }

    String personStatus = tagBuilder.toString();
    List<String> labels = semBean.getTags();
    // The tags follow the built entries. For example, a height of "170", a weight of 120 and seven
    // tags show 170, 120lb, the constellation if set, then the first five tags.
    List<String> userInfo = buildBeanLabels(semBean);

    List<String> realData = new ArrayList<>();
    if (labels != null) {
      if (labels.size() > 5) {
        for (int i = 0; i < 5; i++) {
          realData.add(labels.get(i));
        }
      } else {
        realData.addAll(labels);
      }
    }
    userInfo.addAll(realData);
    BaseTagAdapter tagFlowAdapter = new TagFlowAdapter(context, userInfo, 4);
    tagFlowAdapter.canClear = false;
    flowQprsData.setAdapter(tagFlowAdapter);

    if (!TextUtils.isEmpty(semBean.getButtonName())) {
      tvPopQuickBtn.setText(semBean.getButtonName());
    }

    startRotateAnimation(ivFgHomeQuickAnimImg);
    // cardType and semBean are captured here. Only types 1 and 2 act before dismissing, and other
    // values just close the popup.
    tvPopQuickBtn.setOnClickListener(v2 -> onSuperRecClick(cardType, semBean, v2));
    cardPopQuickSuccess.setOnClickListener(v2 -> openSuperRecProfile(semBean, v2));
  }

  private void openSuperRecProfile(SuperRecMsgsBean semBean, View v){
    String accountId = semBean.getAccountId();
    UrlRouter.openUserHome(context, accountId,-1);
    dismiss();
  }

  private void onSuperRecClick(int cardType, SuperRecMsgsBean semBean, View v){
    if (cardType == 1) {
      String accountId = semBean.getAccountId();
      UrlRouter.openUserHome(context, accountId, -1);
    } else if (cardType == 2) {
      P2pMessageBuilder p2pMessageBuilder = new P2pMessageBuilder(context, semBean.getAccountId());
      p2pMessageBuilder.queryTopInfoNoRequestCode();
    }
    dismiss();
  }

  /**
   * Sends the stored account and session ids and leaves out any that are empty, so with neither
   * stored the form is sent empty.
   */
  public static void requestAndShow(Activity activity,List<String> labels) {
    HashMap<String, String> map = new HashMap<>();
    String accountId = SPUtils.getInstance().getString("key_login_accountId");
    String sessionId = SPUtils.getInstance().getString("key_login_sessionId");
    if (!StringUtils.isEmpty(accountId)) {
      map.put("accountId", accountId);
    }
    if (!StringUtils.isEmpty(sessionId)) {
      map.put("sessionId", sessionId);
    }
    RequestBody params = ServerApi.toFormBody(map);
    ServerApi.getInstance().getEditDetail(params)
        .subscribeOn(Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<EditDetailBean>>() {
          @Override
          public void onNext(ResultResponse<EditDetailBean> editDetailBeanResultResponse) {
            // The popup is shown only for code 100 with non-null data, and only if the activity is
            // not destroyed. Other codes and errors are ignored without any feedback.
            if (editDetailBeanResultResponse.code == 100) {
              EditDetailBean editDetailBean = editDetailBeanResultResponse.data;
              if (editDetailBean != null && !activity.isDestroyed()) {
                QuickRecSuccessPopup successPopup = new QuickRecSuccessPopup(activity, editDetailBean, null, 0, labels);
                // Hides the success text and forces the recommend image visible, which overrides
                // the first-time check that bindDetail made.
                successPopup.setSuccessVisible(false);
                successPopup.showPopupWindow();
              }
            }
          }

          @Override
          public void onError(Throwable e) {
          }

          @Override
          public void onComplete() {
          }
        });
  }

  //quickRec成功显示隐藏
  public void setSuccessVisible(boolean visible) {
    tvSelectedSuccess.setVisibility(visible ? View.VISIBLE : View.GONE);
    ivFgHomeQuickSuperRecommend.setVisibility(View.VISIBLE);
  }

  public final void startRotateAnimation(ImageView mIvFgHomeQuickAnimImg) {
    Animation animation = mIvFgHomeQuickAnimImg.getAnimation();
    // A new rotation starts only when none is running, so calling this from both bind methods does
    // not restart the spin. One turn lasts 5000 ms and repeats until it is cancelled.
    if (animation == null || animation.hasEnded()) {
      Animation rotateAnimation = new RotateAnimation(0, 359,
          Animation.RELATIVE_TO_SELF, 0.5f,
          Animation.RELATIVE_TO_SELF, 0.5f);
      rotateAnimation.setDuration(5000);
      rotateAnimation.setRepeatCount(Animation.INFINITE);
      rotateAnimation.setInterpolator(new LinearInterpolator());
      mIvFgHomeQuickAnimImg.startAnimation(rotateAnimation);
    }
  }

  public View onCreateContentView() {
    View contentView = createPopupById(R.layout.pop_quick_rec_success_layout);
    ButterKnife.bind(this, contentView);
    return contentView;
  }

  @Override
  public void onDismiss() {
    // Cancels the rotation before the base dismissal, then unregisters from EventBus so the popup
    // stops receiving events.
    if (ivFgHomeQuickAnimImg.getAnimation() != null) {
      ivFgHomeQuickAnimImg.getAnimation().cancel();
    }
    super.onDismiss();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Returns only the fields that are present, in the order height, weight with an "lb" suffix,
   * income. A zero weight is skipped, so a height of "180", a weight of 0 and a set income give
   * two entries.
   */
  public final List<String> buildLabels(EditDetailBean detailBean) {
    List<String> result = new ArrayList<>();
    if (!TextUtils.isEmpty(detailBean.getHeight())) {
      result.add(detailBean.getHeight());
    }

    if (detailBean.getWeight() != 0) {
      result.add(detailBean.getWeight() + "lb");
    }

    if (!TextUtils.isEmpty(detailBean.getIncomeName())) {
      result.add(detailBean.getIncomeName());
    }

    return result;
  }

  /**
   * Follows the same pattern as buildLabels, with the constellation in place of income. It returns
   * a new mutable list, which bindSemBean then extends with tags.
   */
  public final List<String> buildBeanLabels(SuperRecMsgsBean semBean) {
    List<String> result = new ArrayList<>();
    if (!TextUtils.isEmpty(semBean.getHeight())) {
      result.add(semBean.getHeight());
    }

    if (semBean.getWeight() != 0) {
      result.add(semBean.getWeight() + "lb");
    }

    String star = semBean.getConstellation();
    if (!TextUtils.isEmpty(star)) {
      result.add(star);
    }

    return result;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onStringEvent(String event) {
    Log.e("TAG", "efw");
  }
}
