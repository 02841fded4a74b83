package contract;

import com.galbelix.hizone.model.DynamicBean;

import java.util.List;

import app.lifecycle2.PresenterLifecycle;

/**
 * Moments of a medal (first page, next pages) and the topic detail page's follow action.
 */
public interface DynamicContract {
    interface View {
        void showDynamics(List<DynamicBean> dynamics);

        void showEmpty();

        void appendDynamics(List<DynamicBean> dynamics);
    }

    interface Presenter extends PresenterLifecycle {
        /**
         * lastId marks where the next page starts; refreshMedalDynamics starts again from the
         * first page.
         */
        void loadMedalDynamics(String medalId, String viewAccountId, String lastId);

        void refreshMedalDynamics(String medalId, String viewAccountId);
    }

    interface DynamicPresenter extends PresenterLifecycle {
        void followTopic(String topicId);
    }

    /**
     * An item click listener also receives onFollowSuccess from TopicFollowContract.View.
     */
    interface ItemClickListener extends TopicFollowContract.View {
    }
}
