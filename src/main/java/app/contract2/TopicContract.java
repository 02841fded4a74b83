package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.LoatheUserBean;
import com.galbelix.hizone.model.TopicDtoBean;

import java.util.List;

/**
 * Contract of the blocked list: loathed topics and users, and unloathing either.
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
         * The topic and user lists load separately, so each has its own failure callback.
         */
        void onLoathedTopicsError(Throwable throwable);

        void onLoathedUsersError(Throwable throwable);

        /**
         * Each gets back the id that was unloathed, so the screen can drop that row.
         */
        void onUserUnloathed(String accountId, String result);

        void onTopicUnloathed(String topicId, String result);

        void showLoathedUsers(int code, List<LoatheUserBean> data);
    }
}
