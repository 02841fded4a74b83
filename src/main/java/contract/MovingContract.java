package contract;

import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.MovingBannerBean;
import com.galbelix.hizone.model.TopicWallBean;

/**
 * 动态墙：按话题刷新/加载更多、横幅、点赞
 */
public interface MovingContract {
    interface MovingView {
        void onRefreshResult(int code, String msg, TopicWallBean bean);

        void onLoadMoreResult(int code, String msg, TopicWallBean bean);

        void showNetError();

        void onBannerLoaded(MovingBannerBean bean);

        /**
         * Carries the liked topic's id so the view can update just that item.
         */
        void onTopicLiked(String topicId);
    }

    interface MovingPresenter extends PresenterLifecycle {
        /**
         * lastId and pageNum pick the next page of the topic's wall; refreshTopicWall loads the
         * first page.
         */
        void loadTopicWall(String topicId, String lastId, int pageNum);

        void refreshTopicWall(String topicId);

        void loadMovingBanner();

        void subscribeTopic(String topicId);
    }
}
