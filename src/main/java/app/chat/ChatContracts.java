/*
 * Holds two chat callback interfaces: one reports state changes as a type, an action and a
 * nullable Boolean, the other reports typed string-map events.
 */
package app.chat;

import java.util.Map;

import app.lifecycle2.BaseLoadingView;
import app.lifecycle2.PresenterLifecycle;

public class ChatContracts {

    public interface ChatStateListener extends BaseLoadingView {
        void onStateChanged(int type, int action, Boolean info);
    }

    public interface ChatEventListener extends PresenterLifecycle {
        void onChatEvent(int type, Map<String, String> data);
    }

}
