package event;

/** 正在显示的弹窗 */
public interface PopupListener {
    /**
     * Empty default: a popup that only needs to be recorded implements nothing.
     */
    default void onPopupMessage(String msg) {
    }
}
