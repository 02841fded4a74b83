/*
 * Confirmation popup for unlocking a private chat with toAccountId. Construction fetches its
 * wording from getAccostChatConfirm, and bindConfirmData shows the popup only on a success
 * response; outside taps and the back key cannot close it. The check row toggles checked, which is
 * sent as nextShowConfirm when the user confirms. Confirming calls useAccostChat and, on success,
 * notifies the UnlockListener given to setListener. Views and the two button clicks are wired by
 * ChatLeftTimesOutPopup_ViewBinding through ButterKnife.bind.
 */
package com.galbelix.hizone.ui.vip.popup;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.galbelix.hizone.R;
import com.galbelix.hizone.base.app.MyApplication;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.AccostChatConfirmBean;

import java.util.HashMap;

import api2.ServerApi;

import app.common.LoadingDialog;
import app.util.ToastUtils2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class ChatLeftTimesOutPopup extends BasePopupWindow {

  /**
   * True by default and sent as nextShowConfirm "1" when true, "0" when false. updateCheckIcon
   * redraws the icon only after a tap, so the starting icon comes from the layout.
   */
  public boolean checked = true;
  @BindView(R.id.ctl_pop_left_times_container)
  ConstraintLayout ctlContainer;
  @BindView(R.id.banner_popup_left_times_head)
  ImageView banner;
  @BindView(R.id.ll_left_times_container)
  LinearLayout llCheckContainer;
  @BindView(R.id.tv_pop_left_times_title)
  TextView tvTitle;
  @BindView(R.id.iv_left_times_img)
  ImageView ivChecked;
  @BindView(R.id.tv_left_times_desc)
  TextView tvCheckedDes;
  @BindView(R.id.tv_pop_left_times_use_now)
  TextView tvUseNow;
  @BindView(R.id.tv_pop_left_times_use_now_des)
  TextView tvUseNowDes;
  @BindView(R.id.tv_pop_left_times_cancle)
  TextView tvCancleBtn;
  public Context context;
  public String toAccountId;
  public UnlockListener listener;

  /**
   * setContentView must run first because onCreateContentView binds llCheckContainer, which gets
   * its listener at the end. loadConfirmData finishes asynchronously, so bindConfirmData shows the
   * popup later, not this constructor.
   */
  public ChatLeftTimesOutPopup(Activity context, String toAccountId) {
    super(context);
    setContentView(onCreateContentView());
    this.context = context;
    this.toAccountId = toAccountId;
    loadConfirmData();
    setBackgroundColor(Color.parseColor("#f2000000"));
    //禁止点击外面和返回键
    setOutSideDismiss(false);
    setBackPressEnable(false);
    llCheckContainer.setOnClickListener(view -> onCheckClick(view));
  }

  public static void onConfirmResponse(ChatLeftTimesOutPopup popup, int code, String msg,
      AccostChatConfirmBean data) {
    popup.bindConfirmData(code, msg, data);
  }

  /**
   * Static accessors used inside the anonymous observer in doBuyVisitP.
   */
  public static UnlockListener listenerOf(ChatLeftTimesOutPopup popup) {
    return popup.listener;
  }

  public static Context contextOf(ChatLeftTimesOutPopup popup) {
    return popup.context;
  }

  /**
   * Flips checked and redraws the icon to match.
   */
  private void onCheckClick(View view) {
    checked = !checked;
    updateCheckIcon();
  }

  @Override
  public void dismiss(boolean allowAnimate) {
    super.dismiss(allowAnimate);
  }

  public View onCreateContentView() {
    View view = createPopupById(R.layout.pop_chat_left_times_layout);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void showPopupWindow() {
    super.showPopupWindow();
  }

  /*解锁私聊*/
  @OnClick(R.id.ct_pop_left_times_btn)
  public void doBuyVisitP() {

    // Sends the account and session ids when non-empty, plus toAccountId and nextShowConfirm, to
    // useAccostChat. Code 100 shows a success toast, calls onUnlock and closes the popup. Code 211
    // opens BuyChatTimesPopup and closes it. Any other code is reported through serviceException
    // and the popup stays open, while a network error closes it. setListener must be called before
    // a 100 response, because onUnlock is called on the stored listener without a null check.
    HashMap<String, String> bodyMap = new HashMap<>();
    String accountId = SPUtils.getInstance()
        .getString("key_login_accountId");
    String sessionId = SPUtils.getInstance()
        .getString("key_login_sessionId");
    if (!StringUtils.isEmpty(accountId)) {
      bodyMap.put("accountId", accountId);
    }
    if (!StringUtils.isEmpty(sessionId)) {
      bodyMap.put("sessionId", sessionId);
    }
    bodyMap.put("toAccountId", toAccountId);
    bodyMap.put("nextShowConfirm", checked ? "1" : "0");
    RequestBody params = ServerApi.toFormBody(bodyMap);

    LoadingDialog.show(context);
    ServerApi.getInstance()
        .useAccostChat(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<Boolean>>() {
          @Override
          public void onNext(ResultResponse<Boolean> booleanResultResponse) {
            LoadingDialog.dismiss();
            if (booleanResultResponse.code == 100) {
              ToastUtils2.showToastResource(ChatLeftTimesOutPopup.this.getContext(), R.string.unlock_chat_success);
              listenerOf(ChatLeftTimesOutPopup.this).onUnlock();
            } else if (booleanResultResponse.code == 211) {
              new BuyChatTimesPopup((Activity) contextOf(ChatLeftTimesOutPopup.this));
            } else {
              ExceptionUtils.serviceException(booleanResultResponse.code, booleanResultResponse.msg,true);
              return;
            }
            ChatLeftTimesOutPopup.this.dismiss();
          }

          @Override
          public void onError(Throwable e) {
            LoadingDialog.dismiss();
            ExceptionUtils.handleException(e);
            ChatLeftTimesOutPopup.this.dismiss();
          }

          @Override
          public void onComplete() {
          }
        });
  }

  @OnClick(R.id.tv_pop_left_times_cancle)
  public void doClose() {
    dismiss();
  }

  /**
   * 获取聊天框二次确认信息
   */
  public final void loadConfirmData() {
    // Posts only the stored account and session ids, each left out when empty; the response goes
    // to bindConfirmData, and a network error closes the popup.
    HashMap<String, String> bodyMap = new HashMap<>();
    String accountId = SPUtils.getInstance()
        .getString("key_login_accountId");
    String sessionId = SPUtils.getInstance()
        .getString("key_login_sessionId");
    if (!StringUtils.isEmpty(accountId)) {
      bodyMap.put("accountId", accountId);
    }
    if (!StringUtils.isEmpty(sessionId)) {
      bodyMap.put("sessionId", sessionId);
    }
    RequestBody params = ServerApi.toFormBody(bodyMap);
    LoadingDialog.show(context);
    ServerApi.getInstance()
        .getAccostChatConfirm(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new io.reactivex.observers.DefaultObserver<ResultResponse<AccostChatConfirmBean>>() {
          @Override
          public void onNext(ResultResponse<AccostChatConfirmBean> response) {
            LoadingDialog.dismiss();
            onConfirmResponse(ChatLeftTimesOutPopup.this, response.code, response.msg, response.data);
          }

          @Override
          public void onError(Throwable e) {
            LoadingDialog.dismiss();
            ExceptionUtils.handleException(e);
            ChatLeftTimesOutPopup.this.dismiss();
          }

          @Override
          public void onComplete() {
          }
        });
  }

  /**
   * Loads the selected icon when checked is true and the unselected one otherwise.
   */
  public final void updateCheckIcon() {
    if (checked) {
      Glide.with(context)
          .load(R.mipmap.icon_vip_selected)
          .into(ivChecked);
    } else {
      Glide.with(context)
          .load(R.mipmap.icon_check_green_unselected)
          .into(ivChecked);
    }
  }

  /**
   * On code 100 shows the popup and fills it. The content gets a color_fe5435 span through
   * MyApplication.buildStyledText, and the two buttons take mainBtnName and minorBtnName. The line
   * under the main button is hidden when mainBtnSubName is empty. data is used without a null
   * check on this path. Other codes close the popup and report through serviceException.
   */
  public final void bindConfirmData(int code, String msg, AccostChatConfirmBean data) {
    if (code == 100) {
      // 弹出弹窗
      if (!isShowing()) {
        showPopupWindow();
      }

      int titleColor = ContextCompat.getColor(context, R.color.color_fe5435);
      ForegroundColorSpan colorSpan = new ForegroundColorSpan(titleColor);
      tvTitle.setText(MyApplication.buildStyledText(data.getContent(), colorSpan));

      tvUseNow.setText(data.getMainBtnName());
      tvCancleBtn.setText(data.getMinorBtnName());
      if (TextUtils.isEmpty(data.getMainBtnSubName())) {
        tvUseNowDes.setVisibility(View.GONE);
      } else {
        tvUseNowDes.setVisibility(View.VISIBLE);
        tvUseNowDes.setText(data.getMainBtnSubName());
      }
    } else {
      if (isShowing()) {
        dismiss();
      }
      ExceptionUtils.serviceException(code, msg, false);
    }
  }

  public void setListener(UnlockListener listener) {
    this.listener = listener;
  }

  /**
   * Callback run after a chat unlock succeeds.
   */
  public interface UnlockListener {

    void onUnlock();
  }
}
