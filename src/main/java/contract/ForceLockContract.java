package contract;

import com.galbelix.hizone.model.ForceLockBean;

import java.util.List;

import app.lifecycle2.PresenterLifecycle;

/**
 * The products that unlock a forced chat lock.
 */
public interface ForceLockContract {
    interface ForceLockView {
        /**
         * A list, as several products may each unlock the chat.
         */
        void showForceLock(List<ForceLockBean> locks);
    }

    interface ForceLockPresenterApi extends PresenterLifecycle {
        void fetchForceLock();
    }
}
