package contract;

/**
 * Following (liking) a topic.
 */
public interface TopicFollowContract {
    interface View {
        void onFollowSuccess();
    }

    /**
     * Adds nothing of its own; following is followTopic from DynamicPresenter.
     */
    interface Presenter extends DynamicContract.DynamicPresenter {
    }
}
