/*
 * Defines the two sides of a chat screen: a Presenter driven by start, pause, stop, release and
 * visibility calls, and a ChatView that is handed message lists, unread counts, refresh and
 * sending states, pop-up data, tags and saved results to display.
 */
package app.contract;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.galbelix.hizone.model.ActivatePopBean;
import com.galbelix.hizone.model.SaveBean;

import java.util.HashMap;
import java.util.List;

public interface ChatContract {
    interface Presenter {
        void release();

        void setVisible(boolean visible);

        boolean isActive();

        void start();

        void pause();

        void stop();

        void data();
    }

    interface ChatView {

        void showMessages(List<IMMessage> messages);

        /**
         * Takes the message being replied to together with the full list to show.
         */
        void showReplyMessages(IMMessage msg, List<IMMessage> showMessages);

        void setUnreadCount(int unread);

        void clearMessages();

        void setRefreshing(boolean b);

        void setSending(boolean b);

        void showActivatePop(ActivatePopBean activatePopBean);

        void showTags(HashMap<String, String> msgIdExtensionMap, List<String> mListTags);

        void showSaved(SaveBean saveBean);

        void updateItem(int position, boolean msgConfirm);

        void refreshList();

        void showPop(ActivatePopBean activatePopBean);
    }
}
