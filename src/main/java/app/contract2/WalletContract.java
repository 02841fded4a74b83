/*
 * WalletView's showSubmitResult and showCheckResult each take a string map. WalletCallback gets
 * coin info or withdraw-check results, each with status and message, or a Throwable.
 */
package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.CoinInfoBean;
import com.galbelix.hizone.model.WithdrawCheckBean;

import java.util.HashMap;

public class WalletContract {
    public interface WalletView extends PresenterLifecycle {
        void showSubmitResult(HashMap<String, String> data);

        void showCheckResult(HashMap<String, String> data);
    }

    public interface WalletCallback extends BaseLoadingView {
        void showCoinInfo(int status, String message, CoinInfoBean data);

        void showWithdrawCheck(int status, String message, WithdrawCheckBean data);

        void showError(Throwable e);
    }
}
