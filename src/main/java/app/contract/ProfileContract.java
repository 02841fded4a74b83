/*
 * Declares the two sides of the user profile page: the Presenter takes load, follow and update
 * requests keyed by the viewed account id, and the View receives the results, including a code
 * with each topic follow change and a separate error callback for dynamics.
 */
package app.contract;

import com.galbelix.hizone.model.DynamicBean;
import com.galbelix.hizone.model.OtherUserBean;
import com.galbelix.hizone.model.UserInfoBean;

import java.util.List;

import app.contract2.GiftReceivedContract;

/**
 * 用户资料页：资料、动态、关注话题
 */
public interface ProfileContract {
    /**
     * Also inherits the callbacks of GiftReceivedContract.View, so every implementation must
     * provide those as well.
     */
    interface View extends GiftReceivedContract.View {
        void onFollowTopic(String topicId, int code);

        void onTopicUnloathed(String topicId, int code);

        void showTextData(String text);

        void showUserInfo(UserInfoBean info);

        void showDynamics(int code, String msg, List<DynamicBean> dynamics);

        void showDynamicsError(Throwable e);

        void showOtherUser(OtherUserBean user);
    }

    interface Presenter {
        void followTopic(String topicId);

        void unloatheTopic(String topicId);

        void loadTextData();

        void loadUserInfo(String viewAccountId);

        void loadDynamics(String viewAccountId, String lastId);

        void loadOtherUser(String viewAccountId);

        void updateUserInfo(UserInfoBean info);

        void release();

        void dispose();
    }
}
