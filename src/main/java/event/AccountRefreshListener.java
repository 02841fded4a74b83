package event;

/** 首页卡片中某用户的数据变化，刷新该卡片 */
public interface AccountRefreshListener {
    /**
     * accountId names the user whose card needs redrawing.
     */
    void onAccountChanged(String accountId);
}
