/*
 * Here the lifecycle side is named Presenter and the loading side View. loadReceivedGifts takes
 * parameters as a string map, and View gets status, message and a GiftReceivedBean list, or the
 * app's HttpException.
 */
package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.library.http.HttpException;
import com.galbelix.hizone.model.GiftReceivedBean;

import java.util.HashMap;
import java.util.List;

public class GiftReceivedContract {

    public interface Presenter extends PresenterLifecycle {
        void loadReceivedGifts(HashMap<String, String> params);
    }

    public interface View extends BaseLoadingView {
        void showGiftsReceived(int status, String message, List<GiftReceivedBean> data);

        void showHttpError(HttpException exception);
    }
}
