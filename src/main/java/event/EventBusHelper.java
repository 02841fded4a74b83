package event;

import java.util.ArrayList;
import java.util.List;

/**
 * 存活页面与弹窗的登记表：拉黑/举报后通知各列表移除该用户，点赞数同步到各列表，记录正在显示的弹窗
 */
public final class EventBusHelper {
    /**
     * Static lists keep strong references, so every register needs a matching unregister or the
     * object stays reachable.
     */
    private static final List<ChatListListener> chatListListeners = new ArrayList<>();
    private static final List<LikeListener> likeListeners = new ArrayList<>();
    private static final List<PopupListener> popupListeners = new ArrayList<>();

    /** Adds the object to every list whose listener type it implements. */
    public static void register(Object o) {
        // The contains checks keep one entry per object, so registering twice does not double the
        // notifications.
        if (o instanceof ChatListListener && !chatListListeners.contains(o)) {
            chatListListeners.add((ChatListListener) o);
        }
        if (o instanceof LikeListener && !likeListeners.contains(o)) {
            likeListeners.add((LikeListener) o);
        }
        if (o instanceof PopupListener && !popupListeners.contains(o)) {
            popupListeners.add((PopupListener) o);
        }
    }

    public static void unregister(Object o) {
        // Removing from a list that never held o changes nothing.
        chatListListeners.remove(o);
        likeListeners.remove(o);
        popupListeners.remove(o);
    }

    public static List<ChatListListener> getChatListListeners() {
        // A copy, so a listener may unregister while the list is being walked.
        return new ArrayList<>(chatListListeners);
    }

    public static List<LikeListener> getLikeListeners() {
        return new ArrayList<>(likeListeners);
    }

    /** The live list of showing popups; callers may remove entries from it. */
    public static List<PopupListener> getPopupListeners() {
        return popupListeners;
    }
}
