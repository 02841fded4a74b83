/*
 * Pairs a message screen's view with its presenter actions: the four load methods on the actions
 * side line up with the four show methods on the view, each of which takes one model bean for
 * recent contacts, statistics, quick recommendations or message state.
 */
package app.chat;

import com.galbelix.hizone.model.MessageStateBean;
import com.galbelix.hizone.model.MsgStatisticsBean;
import com.galbelix.hizone.model.QuickRecBean;
import com.galbelix.hizone.model.RecentContactBean;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

public class MessageContract {

    public interface MessageView extends BaseLoadingView {
        void showQuickRec(QuickRecBean quickRecBean);
        void showMessageState(MessageStateBean messageStateBean);
        void showStatistics(MsgStatisticsBean msgStatisticsBean);
        void showRecentContact(RecentContactBean recentContactBean);
    }

    public interface MessageActions extends PresenterLifecycle {
        void loadRecentContact();
        void loadStatistics();
        void loadQuickRec();
        void loadMessageState();
    }

}
