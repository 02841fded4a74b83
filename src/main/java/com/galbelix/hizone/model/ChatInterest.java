/*
 * Wraps either an InterestsBean or a LikeBean from ChatPageBean in one item, with type telling
 * which: the interests constructor sets 1 and the like constructor sets 0, leaving the other bean
 * null.
 */
package com.galbelix.hizone.model;

public class ChatInterest {

    private ChatPageBean.InterestsBean interestsBean;
    private ChatPageBean.LikeBean likeBean;
    private int type;

    public ChatInterest(ChatPageBean.InterestsBean interestsBean) {
        this.type = 1;
        this.interestsBean = interestsBean;
    }

    public ChatInterest(ChatPageBean.LikeBean likeBean) {
        this.type = 0;
        this.likeBean = likeBean;
    }
    public ChatPageBean.InterestsBean getInterestsBean() {
        return interestsBean;
    }

    public ChatPageBean.LikeBean getLikeBean() {
        return likeBean;
    }

    public int getType() {
        return type;
    }

    /**
     * Changes only the tag and not the beans, so a caller must keep it matching the non-null bean.
     */
    public void setType(int type) {
        this.type = type;
    }
}
