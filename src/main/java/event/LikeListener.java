package event;

/** 动态点赞数变化，同步到显示该动态的列表 */
public interface LikeListener {
    /**
     * Carries the topic and its like count to show.
     */
    void onLikeChanged(String topicId, int likeNum);
}
