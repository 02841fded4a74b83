/*
 * Passes a CheckWeChatPop confirmation on to UrlRouter, together with the key, context and from of
 * the observer that showed the popup.
 */
package asset;

import com.galbelix.hizone.widget.popup.CheckWeChatPop;

public class WechatCheckCallback implements CheckWeChatPop.CheckWeChatListener {
    public final WechatCheckObserver observer;

    public WechatCheckCallback(WechatCheckObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onConfirm(boolean success) {
        UrlRouter.onCheckWechatPopResult(success, observer.key, observer.context, observer.from);
    }
}
