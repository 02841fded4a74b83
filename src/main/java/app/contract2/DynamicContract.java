package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.DynamicBean;

import java.util.List;

/**
 * Dynamic feed contract: list, like, delete and comment-count updates.
 */
public class DynamicContract {

    public interface DynamicCallback extends BaseLoadingView {

        void showDynamics(int status, String message, List<DynamicBean> data);

        /**
         * Passes the like count after the change so the matching row can update in place.
         */
        void showLikeStatus(String dynamicId, int currentLikeCount);

        void showError(Throwable throwable);

        /**
         * Gives the comment count both as a string and as an int.
         */
        void showCommentCount(String commentCount, int count);
    }

    public interface DynamicView extends PresenterLifecycle {
        void loadMedalDynamics(String medalId, String lastId);

        void deleteTopic(String topicId);

        void likeTopic(String topicId);
    }
}
