/*
 * Handles a WeChat check response by branching on its numeric result code. Code 100 shows a
 * CheckWeChatPop, whose confirmation comes back through a WechatCheckCallback wrapping this
 * observer. Other listed codes show verification or VIP popups or hand off to UrlRouter, and any
 * remaining code goes to ExceptionUtils. The context, key and from given at construction are
 * reused by each branch that needs them.
 */
package asset;

import android.app.Activity;
import android.content.Context;

import com.galbelix.hizone.library.http.ExceptionUtils;
import com.galbelix.hizone.library.http.ResultResponse;
import com.galbelix.hizone.model.CheckWechatBean;
import com.galbelix.hizone.ui.vip.popup.BuyVipPopupWindow;
import com.galbelix.hizone.ui.vip.popup.RealVerifyPopupWindow;
import com.galbelix.hizone.widget.popup.CheckWeChatPop;

/**
 * 微信监测返回的东西有多种可能
 */
public class WechatCheckObserver extends io.reactivex.observers.DefaultObserver<ResultResponse<CheckWechatBean>> {
    public final Context context;
    public final String key;
    public final String from;

    public WechatCheckObserver(Context context, String key, String from) {
        this.context = context;
        this.key = key;
        this.from = from;
    }

    @Override
    public void onNext(ResultResponse<CheckWechatBean> value) {
        if (value.code.intValue() == 100) {
            CheckWeChatPop pop = new CheckWeChatPop(context);
            pop.bindData(value.data);
            pop.listener = new WechatCheckCallback(this);
            pop.showPopupWindow();
        } else {
            if (value.code.intValue() == 222) {
                RealVerifyPopupWindow window = new RealVerifyPopupWindow(context);
                window.updateForGender(null, true);
                window.showPopupWindow();
            } else if (value.code.intValue() == 221) {
                UrlRouter.handleCheckWechatKey(context, key);
            } else if (value.code.intValue() == 226) {
                UrlRouter.showCheckWechatMessage(value.msg, key, context, from);
            } else if (value.code.intValue() == 223) {
                // For codes 223 and 229, the context is cast to Activity, so this observer must be
                // built with an Activity when those codes can arrive. Both codes build the same
                // popup.
                new BuyVipPopupWindow((Activity) context, "VMESSAGE", from, false);
            } else if (value.code.intValue() == 229) {
                new BuyVipPopupWindow((Activity) context, "VMESSAGE", from, false);
            } else {
                ExceptionUtils.serviceException(value.code.intValue(), value.msg, true);
            }
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        // Stream errors go to ExceptionUtils here and never reach the code branching in onNext.
        ExceptionUtils.handleException(e);
    }
}
