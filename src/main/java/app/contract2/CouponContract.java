/*
 * CouponView exposes a single refresh. CouponCallback, a loading view, gets the status, message
 * and CouponBean of each result, or a Throwable.
 */
package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.CouponBean;

public class CouponContract {

    public interface CouponView extends PresenterLifecycle {
        void refreshCoupons();
    }

    public interface CouponCallback extends BaseLoadingView {

        void showCoupons(int status, String message, CouponBean data);

        void showError(Throwable e);
    }
}
