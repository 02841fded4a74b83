/*
 * Holds a ranking page: the period texts, a bonus list per period, a status code and a list of
 * rank entries modelled by the nested RanksBean. The outer bean owns the lists only by reference;
 * each getter hands back the same list object it holds, so a change made through a returned list
 * shows up in the bean. Both the outer and nested types are Serializable, so a full ranking with
 * its entries can be serialized as one object graph.
 */
package com.galbelix.hizone.model;

import java.io.Serializable;
import java.util.List;

public class RankDateBean implements Serializable {

    /**
     * ranks : [{"nickName":"用户ID","avatarGif":"http://a.b.jpg","position":"1","inviteText":"我邀请TA加入，在一起1天","shareCode":"邀请码"}]
     * period : 周期#高亮显示再加“天”字
     * periods : 8月11日-17日
     * rankText : 高亮两个以上字显示#真人认证+100#网站宣传图+100#微信号填写+30#第一个字是一个分割
     * periodStatus: 0 状态 -1 加载失败  0 加载 1 第一个周期就成功了 2 后面周期成功了
     * periodBouns : ["120","13213"]
     * 周期历史 钻石数量 每周期第一个宫格
     */

    private List<String> periods;
    /**
     * Bonus amounts are held as strings, so callers must parse them before any arithmetic; for
     * example "120" and "13213" add to 13333 only after conversion.
     */
    private List<String> periodBouns;
    private String period;
    private String rankText;
    /**
     * An int status that defaults to 0 when unset, so a missing status reads the same as the value
     * 0.
     */
    private int periodStatus;
    /**
     * Entries are kept in list order; nothing here sorts them by their position field.
     */
    private List<RanksBean> ranks;

    /**
     * Returns the stored list itself, not a copy, and returns null if no list was ever set.
     */
    public List<String> getPeriods() {
        return periods;
    }

    public void setPeriods(List<String> periods) {
        this.periods = periods;
    }

    public List<String> getPeriodBouns() {
        return periodBouns;
    }

    public void setPeriodBouns(List<String> periodBouns) {
        this.periodBouns = periodBouns;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRankText() {
        return rankText;
    }

    public void setRankText(String rankText) {
        this.rankText = rankText;
    }

    public int getPeriodStatus() {
        return periodStatus;
    }

    public void setPeriodStatus(int periodStatus) {
        this.periodStatus = periodStatus;
    }

    public List<RanksBean> getRanks() {
        return ranks;
    }

    public void setRanks(List<RanksBean> ranks) {
        this.ranks = ranks;
    }

    /**
     * Static nested, so an entry can be created without an outer RankDateBean and keeps no
     * reference to one.
     */
    public static class RanksBean implements Serializable {
        /**
         * nickName : 用户ID
         * avatarGif : http://a.b.jpg
         * position : 1
         * inviteText : 我邀请TA加入，在一起1天#高亮到1和天
         * shareCode : 邀请码
         */

        private String nickName;
        private String avatarGif;
        /**
         * The rank position is text, not an int, so "10" sorts before "2" if entries are ever
         * ordered as strings.
         */
        private String position;
        private String inviteText;
        private String shareCode;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatarGif() {
            return avatarGif;
        }

        public void setAvatarGif(String avatarGif) {
            this.avatarGif = avatarGif;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getInviteText() {
            return inviteText;
        }

        public void setInviteText(String inviteText) {
            this.inviteText = inviteText;
        }

        public String getShareCode() {
            return shareCode;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

    }
}
