package contract;

import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.HomeBean;
import com.galbelix.hizone.model.HomeDataBean;
import com.galbelix.hizone.model.NoticeBean;
import com.galbelix.hizone.model.SemBean;
import com.galbelix.hizone.model.UserLockBean;
import com.galbelix.hizone.model.VideoMatchInfoVo;

import java.util.HashMap;
import java.util.List;

/**
 * 首页卡片
 */
public interface HomeContract {
    interface View {
        void onNoticeResult(List<NoticeBean> notices);

        void onHomeDataResult(int code, String msg, HomeDataBean data);

        void onHomeDataError(Throwable error);

        void onClubMemberResult(int code, String isClubMember);

        /**
         * cardAccountId and homeBean are the ones passed to loadUserLock, handed back with the
         * result.
         */
        void onUserLockResult(UserLockBean userLock, String cardAccountId, HomeBean homeBean);

        void onSemResult(SemBean semBean);

        void onVideoMatchInfo(VideoMatchInfoVo videoMatchInfo);

        /** Result of the deprecated loadLegacyInfo. */
        default void onMemberStatusResult(int code, String isClubMember) {
        }

        void onRequestError(Throwable error);
    }

    interface Presenter extends PresenterLifecycle {
        void loadNotices();

        void loadHomeData(HashMap<String, String> map);

        void loadOnlineStatus();

        void loadUserLock(String cardAccountId, HomeBean homeBean);

        void loadSemInfo(HashMap<String, String> map);

        void loadVideoMatch();

        void loadLegacyInfo();

        void cacheSaveData();

        void release();

        void dispose();

        /**
         * Nothing happens on start; requests begin only through the load calls.
         */
        @Override
        default void onStart() {
        }

        /**
         * Destroying the presenter only disposes; release is not called here and stays with the
         * owner.
         */
        @Override
        default void onDestroy() {
            dispose();
        }
    }
}
