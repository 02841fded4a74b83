/*
 * Handles the reply to the chat top-info request sent by P2pMessageBuilder. onNext and onError
 * both dismiss the loading dialog and reset the shared in-flight flag. onNext then branches on the
 * result code: code 100 with data attaches the data to the builder's intent and starts the chat,
 * while other codes show a VIP, coin, chat-times, audit or toast prompt, or pass the error to the
 * shared handler. Code 212 hands the reply to TopInfoPopupCallback so the chat can still open
 * after an unlock.
 */
package app.chat2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galbelix.hizone.R;
import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.MsgUserTopBean;
import com.galbelix.hizone.ui.vip.popup.BuyChatTimesPopup;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.ChatLeftTimesOutPopup;
import com.galbelix.hizone.ui.vip.popup.ConsumeCoinByPGPopup;
import com.galbelix.hizone.widget.popup.ImageAuditFailPop;

import io.reactivex.observers.DefaultObserver;

import app.common.LoadingDialog;
import app.util.ToastUtils2;
import app.config2.AppKeys;

public class TopInfoObserver extends DefaultObserver<ResultResponse<MsgUserTopBean>> {

  public final P2pMessageBuilder builder;
  /**
   * Negative means plain startActivity; zero or more means startActivityForResult.
   */
  public final int requestCode;

    public TopInfoObserver(P2pMessageBuilder builder, int requestCode) {
        this.builder = builder;
        this.requestCode = requestCode;
    }

    @Override
    public void onNext(ResultResponse<MsgUserTopBean> result) {
        LoadingDialog.dismiss();
        AppKeys.isInitialized = false;
        // Prefers the builder's context, then the fragment's activity; null when the builder has
        // neither.
        Context context = builder.context != null ? builder.context
                : (builder.fragment != null ? builder.fragment.getActivity() : null);
        if (result.code == 100 && result.data != null) {
            if (builder.intent != null) {
                // If the chat activity is already in the task, the activities above it are closed
                // instead of a new chat being stacked on top.
                builder.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                builder.intent.putExtra("msgUserTopInfo", result.data);

                if (builder.context != null) {
                    // A result code needs an Activity, so a non-Activity context falls back to
                    // startActivity even when requestCode is zero or more.
                    if (requestCode >= 0 && builder.context instanceof Activity) {
                        ((Activity) builder.context).startActivityForResult(builder.intent, requestCode);
                    } else {
                        builder.context.startActivity(builder.intent);
                    }
                } else if (builder.fragment != null) {
                    if (requestCode >= 0) {
                        // Started from the fragment, the result comes back to the fragment's
                        // onActivityResult.
                        builder.fragment.startActivityForResult(builder.intent, requestCode);
                    } else {
                        builder.fragment.startActivity(builder.intent);
                    }
                }
            }
        } else if (result.code == 215) {// 需要VIP
            // Non-success branches use the builder's context, or the fragment's activity when the
            // builder was made from a Fragment.
            String type = context.getResources().getStringArray(R.array.CoinUseType)[3];
            // Popup type and source are taken from fixed indexes of string-array resources; code
            // 214 uses indexes 1 and 18 of the same arrays instead.
            String from = context.getResources().getStringArray(R.array.VipForm)[14];
            new BuyVipPopupWindow((Activity) context, type, from, false);
        } else if (result.code == 103) {
            if (!TextUtils.isEmpty(result.msg)) {
                ToastUtils2.showToast(context, result.msg);
            }

            // Code 103 takes the popup's type and source from the reply data when present, and
            // empty strings otherwise.
            if (result.data != null) {
                String type = result.data.getType();
                String from = result.data.getFrom();
                new BuyVipPopupWindow((Activity) context, type, from, false);
            } else {
                new BuyVipPopupWindow((Activity) context, "", "", false);
            }
        } else if (result.code < 0) {
            // Any negative code only shows the server message.
            ToastUtils2.showToast(context, result.msg);
        } else if (result.code == 105) {// 审核失败
            ImageAuditFailPop pop = new ImageAuditFailPop(context, true);
            pop.setData(result.msg, true);
            pop.showPopupWindow();
        } else if (result.code == 114 || result.code == 115) {// 需要gold
            String[] types = context.getResources().getStringArray(R.array.CoinUseType);
            // Code 114 takes index 1 of the use-type array and code 115 takes index 2.
            String type = result.code == 114 ? types[1] : types[2];
            ConsumeCoinByPGPopup popup = new ConsumeCoinByPGPopup((Activity) context, type);
            popup.showPopupWindow();
        } else if (result.code == 214) {// 需要VIP
            String type = context.getResources().getStringArray(R.array.CoinUseType)[1];
            String from = context.getResources().getStringArray(R.array.VipForm)[18];
            new BuyVipPopupWindow((Activity) context, type, from, false);
        } else if (result.code == 211) {// charge
            new BuyChatTimesPopup((Activity) context);
        } else if (result.code == 212) {// 需要unlock charge
            // The popup gets the partner account; its unlock listener gets this observer and the
            // reply, so the chat can later open with the reply's data.
            ChatLeftTimesOutPopup popup = new ChatLeftTimesOutPopup((Activity) context, builder.account);
            popup.listener = new TopInfoPopupCallback(this, result);
        } else if (result.code == 227) {

        } else {
            if (result.code == 101 || result.code == 401 || result.code == 102 || result.code == 103) {
                if (result.code == 103) {
                    ToastUtils2.showToast(context, result.msg);
                }
            }
            // Codes without a branch of their own end here, in the shared service-error handler.
            ExceptionUtils.serviceException(result.code, result.msg);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A failed request resets the flag and dismisses the dialog just as a reply does, then
        // goes to the shared exception handler.
        AppKeys.isInitialized = false;
        LoadingDialog.dismiss();
        ExceptionUtils.handleException(e);
    }

    @Override
    public void onComplete() {

    }
}
