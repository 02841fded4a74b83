package contract;

import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.NearByDateBean;
import com.galbelix.hizone.model.NearbyBannerBean;

import java.util.HashMap;

/**
 * 附近的人：横幅、首页列表、加载更多
 */
public interface NearbyContract {
    interface View {
        void renderBanner(NearbyBannerBean banner);

        /** A load-more page, appended to the list. */
        void onNearbyResult(int code, String message, NearByDateBean nearByDateBean);

        /** The first page, replacing the list. */
        void onNearbyListLoaded(int code, String message, NearByDateBean nearByDateBean);

        void onNearbyError(Throwable e);
    }

    interface Presenter extends PresenterLifecycle {
        void loadNearbyBanner();

        /**
         * Load-more results arrive in onNearbyResult and first pages in onNearbyListLoaded.
         */
        void loadNearByDates(HashMap<String, String> map);

        void loadNearByDateList(HashMap<String, String> map);

        void release();

        void dispose();

        /**
         * Nothing happens on start; data is fetched only by the load calls.
         */
        @Override
        default void onStart() {
        }

        /**
         * Only dispose runs on destroy; release stays the owner's job.
         */
        @Override
        default void onDestroy() {
            dispose();
        }
    }
}
