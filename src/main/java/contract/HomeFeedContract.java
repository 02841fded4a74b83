package contract;

import com.galbelix.hizone.model.HomeBean;

import java.util.List;

/**
 * The home feed of the online-audit mode: pages of users, refresh and item clicks.
 */
public interface HomeFeedContract {
    interface HomeFeedView {
        void onItemClick(HomeBean topic);

        void refresh(int position);

        void setRefreshing(boolean isRefreshing);

        /**
         * Untyped list, so the items may be of mixed types.
         */
        void showTopics(List<?> topics);

        void showError(String errorMsg);
    }

    /**
     * Events from the feed list to whoever drives it: clicks, visibility and paging.
     */
    interface HomeFeedListener {
        void onItemClick(int position);

        void onItemVisible(int position);

        void loadMore();

        void onPause();

        void release();

        void setLoading(boolean on);

        void request();
    }
}
