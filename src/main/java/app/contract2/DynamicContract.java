package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.DynamicBean;

import java.util.List;

/**
 * Dynamic feed contract: list, like and delete.
 */
public class DynamicContract {

    public interface DynamicCallback extends BaseLoadingView {

        void showDynamics(int status, String message, List<DynamicBean> data);

        /**
         * Passes the liked topic's id and the result code so the matching row can update in place.
         */
        void onTopicLiked(String topicId, int code);

        void showError(Throwable throwable);

        /**
         * Passes the deleted topic's id and the result code so the matching row can be removed.
         */
        void onTopicDeleted(String topicId, int code);
    }

    public interface DynamicView extends PresenterLifecycle {
        void loadMedalDynamics(String medalId, String lastId);

        void deleteTopic(String topicId);

        void likeTopic(String topicId);
    }
}
