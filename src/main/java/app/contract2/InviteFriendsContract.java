package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.InviteFriendsBean;

/**
 * The view loads a tab of invited friends; the callback receives the friends list with the response code.
 */
public class InviteFriendsContract {

    public interface InviteFriendsView extends PresenterLifecycle {
        void loadInviteFriends(String tab, String lastTime);
    }

    public interface InviteFriendsCallback extends BaseLoadingView {

        /**
         * code is the response code; the presenter calls this only when it is 100.
         */
        void showInviteFriends(Integer code, InviteFriendsBean data);
    }
}
