/*
 * PropsView has a single refresh, and PropsCallback a single result, a PropsBean, with no error
 * callback.
 */
package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.PropsBean;

public class PropsContract {
    public interface PropsView extends PresenterLifecycle {
        void refreshProps();
    }

    public interface PropsCallback extends BaseLoadingView {
        void showProps(PropsBean data);
    }
}
