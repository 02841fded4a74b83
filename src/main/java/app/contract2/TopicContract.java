package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.LoatheUserBean;
import com.galbelix.hizone.model.TopicDtoBean;

import java.util.List;

/**
 * Topic screen contract covering listing, joining, reporting and the loathed-user list.
 */
public class TopicContract {

    public interface TopicView extends PresenterLifecycle {


        void refreshTopics();

        void loadLoathedUsers();

        void unloatheTopic(String topicId);

        void unloatheUser(String accountId);
    }

    public interface TopicCallback extends BaseLoadingView {


        void showTopics(List<TopicDtoBean> data);

        /**
         * Load and submit failures have separate callbacks so the screen can react differently to
         * each.
         */
        void showLoadError(Throwable throwable);

        void showSubmitError(Throwable throwable);

        /**
         * The status and report results use string codes, unlike the int codes used elsewhere.
         */
        void showTopicStatus(String code, String message);

        void showReportResult(String code, String message);

        void showLoathedUsers(int code, List<LoatheUserBean> data);
    }
}
