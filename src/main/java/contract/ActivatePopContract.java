package contract;

import com.galbelix.hizone.model.ActivatePopBean;

import app.lifecycle2.PresenterLifecycle;

/**
 * The activity (club) popup data.
 */
public interface ActivatePopContract {
    interface ActivatePopView {
        void showActivatePop(ActivatePopBean bean);

        /**
         * Failure counterpart of showActivatePop.
         */
        void onActivatePopError(Throwable e);
    }

    interface ActivatePopPresenterApi extends PresenterLifecycle {
        void fetchActivatePop();
    }
}
