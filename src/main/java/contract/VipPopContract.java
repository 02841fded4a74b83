package contract;

import com.galbelix.hizone.model.VipPopDtoBean;

import java.util.HashMap;

import app.lifecycle2.PresenterLifecycle;

/**
 * The VIP purchase popup data.
 */
public interface VipPopContract {
    interface VipPopView {
        void showVipPop(VipPopDtoBean vipPopDtoBean);
    }

    interface VipPopPresenterApi extends PresenterLifecycle {
        /**
         * param holds the request's form fields; the result comes back through showVipPop.
         */
        void fetchVipPop(HashMap<String, String> param);
    }
}
