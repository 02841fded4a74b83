package event;

/** 拉黑/举报某用户后，列表移除该用户的内容 */
public interface ChatListListener {
    /**
     * accountId is the blocked or reported user.
     */
    void onAccountRemoved(String accountId);
}
