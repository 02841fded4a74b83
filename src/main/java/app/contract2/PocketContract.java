/*
 * PocketView loads the pocket with fields in a string map. PocketCallback, a loading view, gets
 * status, message and UserPocketBean, or a Throwable.
 */
package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.UserPocketBean;

import java.util.HashMap;

public class PocketContract {
    public interface PocketView extends PresenterLifecycle {
        void loadPocket(HashMap<String, String> data);
    }

    public interface PocketCallback extends BaseLoadingView {
        void showPocketInfo(int status, String message, UserPocketBean data);

        void showError(Throwable throwable);
    }
}
