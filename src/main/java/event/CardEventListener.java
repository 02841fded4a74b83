package event;

/** 首页卡片中某用户的数据变化 */
public interface CardEventListener {
    void onCardUpdated(String accountId);

    /**
     * Both the removed item's position and its user are given.
     */
    void onItemRemoved(int position, String accountId);
}
