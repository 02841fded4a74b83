package auth;

import android.app.Activity;
import android.content.Intent;

import com.galbelix.hizone.model.ActivatePopBean;
import com.galbelix.hizone.model.CustomAlertBean;
import com.galbelix.hizone.ui.main.activity.ClubActivity;
import com.galbelix.hizone.widget.popup.SystemNotifyPop;

import java.util.ArrayList;
import java.util.List;

/**
 * 非俱乐部会员时打开俱乐部页；开通后显示其后续弹窗
 */
public final class TokenExpiryHandler {

    /** Opens ClubActivity over the given activity; a null activity opens nothing. */
    public static void handleExpiry(Activity activity) {
        // A finishing activity also opens nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.startActivity(new Intent(activity, ClubActivity.class));
        }
    }

    /** Shows the pop the server sends after activation: avatar, text and one button to its url. */
    public static void show(Activity activity, ActivatePopBean.AfterPopBean afterPop) {
        CustomAlertBean bean = new CustomAlertBean();
        bean.setContent(afterPop.getContent());
        bean.setImageUrl(afterPop.getOtherAvatar());
        // The pop always gets exactly one button, whose url comes from the server.
        List<CustomAlertBean.ButtonsBean> buttons = new ArrayList<>();
        CustomAlertBean.ButtonsBean button = new CustomAlertBean.ButtonsBean();
        button.setName(afterPop.getBtnName());
        button.setGotoUrl(afterPop.getBtnUrl());
        buttons.add(button);
        bean.setButtons(buttons);
        new SystemNotifyPop(activity, bean).showPopupWindow();
    }
}
