package contract;

import com.galbelix.hizone.model.DynamicBean;

import java.util.List;

import app.lifecycle2.PresenterLifecycle;

/**
 * The moments feed of the online-audit mode: the list presenter (also the item listener of the
 * moment view holders) and the feed screen.
 */
public interface MomentContract {
    interface MomentView {
        void onAvatarClick(DynamicBean dynamicBean);

        void previewImage(DynamicBean dynamicBean, int currentPosition);

        void onRangeChanged(int firstVisibleItem, int lastVisibleItem);

        void onMessage(String data);

        void onItemUpdate(int id, Object object);

        void onMessageClick(DynamicBean dynamic);

        void showReportPop(DynamicBean dynamic);

        void showLoading();

        void showLoadError(boolean isRetry);

        void onEmptyTip(String info);

        void onToast(String toast);

        void hideLoading();

        void refresh(int id);

        void onItemChanged(int pos, DynamicBean item);

        void onRetry();

        void setMoments(List<?> moments);

        void onLoadMore();

        void onRefreshState(boolean isRefresh);

        void onMoreLoaded(List<?> moments);
    }

    interface Presenter extends PresenterLifecycle {
        /**
         * Nothing happens on start; loading begins with request.
         */
        @Override
        default void onStart() {
        }

        /**
         * Destroying the presenter calls release, while detachView keeps its own empty default. A
         * presenter that holds a view must override detachView to drop it.
         */
        @Override
        default void onDestroy() {
            release();
        }

        /**
         * Header and footer counts sit around the moments in the adapter, so they shift the row
         * positions.
         */
        int getHeaderCount();

        int getFooterCount();

        int getEmptyType();

        int getSpanCount();

        void onItemClick(int position);

        void onItemLongClick(int position);

        void onItemSwipe(int position);

        void onItemVisible(int position);

        void onItemChanged(int position);

        void loadMore();

        void onTagChanged(String tag);

        void onMoreClick();

        void onResume();

        void onPause();

        void release();

        void setLoading(boolean on);

        void request();

        void onItemDetail(int position);

        void onTopicAction(DynamicBean bean, int type);

        void removeTopic(String topicId);

        void likeTopic(int position);

        /** A picture of a moment was tapped (index in its picture list). */
        default void onImageClicked(DynamicBean dynamic, int index) {
        }

        /**
         * Empty by default. Presenters that support blocking override it.
         */
        default void blockUser(String accountId) {
        }

        /**
         * Empty by default, so the presenter keeps its view unless this is overridden.
         */
        default void detachView() {
        }
    }
}
