package contract;

import com.galbelix.hizone.model.MineBriefBean;
import com.galbelix.hizone.model.WithdrawCheckBean;

/**
 * The "Me" page of the online-audit mode.
 */
public interface MineContract {
    interface View {
        /**
         * Failure of any request of the page.
         */
        void onError(Throwable e);

        void showMineBrief(MineBriefBean bean);

        void showServiceEmailPopup(String email);

        /**
         * step and order are handed back together with the check result.
         */
        void onWithdrawChecked(int step, String order, WithdrawCheckBean bean);

        void onLoadSuccess();

        void onLoadComplete();
    }
}
