package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.InviteFriendsBean;

/**
 * The view loads a tab of invited friends; the callback receives the friends list with its total.
 */
public class InviteFriendsContract {

    public interface InviteFriendsView extends PresenterLifecycle {
        void loadInviteFriends(String tab, String lastTime);
    }

    public interface InviteFriendsCallback extends BaseLoadingView {

        /**
         * total is boxed, so it can be null and should be checked before unboxing.
         */
        void showInviteFriends(Integer total, InviteFriendsBean data);
    }
}
