/*
 * ShareRankView reports a share result as a string map and loads share config, join status and
 * rank dates by type. ShareRankCallback receives each of those results.
 */
package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.RankDateBean;
import com.galbelix.hizone.model.ShareConfigBean;

import java.util.HashMap;

public class ShareRankContract {

    public interface ShareRankCallback extends BaseLoadingView {
        void showShareConfig(ShareConfigBean bean);

        void showRankDate(RankDateBean bean);

        /**
         * The Boolean is boxed, so null can arrive apart from true and false.
         */
        void showRankStatus(Boolean joined);
    }

    public interface ShareRankView extends PresenterLifecycle {
        void showShareResult(HashMap<String, String> data);

        void loadShareConfig(String type);

        void loadRankStatus(String type);

        /**
         * period and type pick the rank whose dates are loaded.
         */
        void loadRankDate(String period, String type);
    }
}
