package app.contract2;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

import com.galbelix.hizone.model.InviteFriendsBean;

/**
 * The view receives an invite code; the callback receives the friends list with its total.
 */
public class InviteFriendsContract {

    public interface InviteFriendsView extends PresenterLifecycle {
        void showInviteCode(String code, String message);
    }

    public interface InviteFriendsCallback extends BaseLoadingView {

        /**
         * total is boxed, so it can be null and should be checked before unboxing.
         */
        void showInviteFriends(Integer total, InviteFriendsBean data);
    }
}
