/*
 * Declares both sides of a chat-list screen: the view takes a first page and further pages of
 * chats, surplus data together with a request string and a child View, an int-keyed result string,
 * and an empty state, while the actions side opens chats, handles view clicks and shows dialogs.
 */
package app.chat;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.galbelix.hizone.model.SeeMeChatsBean;
import com.galbelix.hizone.model.SeeMeSurplusBean;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

public interface SeeMeContract {

    interface SeeMeView extends BaseLoadingView {

        void showChats(SeeMeChatsBean chatsBean);

        void showMoreChats(SeeMeChatsBean chatsBean);

        void showSurplus(String request, SeeMeSurplusBean seeMeSurplusBean, View child);

        void onResult(int request, String result);

        void showEmpty();

    }

    interface SeeMeActions extends PresenterLifecycle {

        void onOpenChat(FragmentActivity chatInfo);

        void onViewClick(String request, View child);

        void onShowDialog(String string, FragmentActivity activity);
    }

}
