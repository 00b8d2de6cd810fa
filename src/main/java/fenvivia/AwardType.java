/*
 * Int constants numbering nine award kinds, 1 through 9: flowers, several avatar pendant levels,
 * chat bubbles, backpack gifts, level score and newbie gifts.
 */
package fenvivia;

import java.io.Serializable;

/**
 * 奖品类型定义
 */
public class AwardType implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * 鲜花礼物
     */
    public static final int _E_AWARD_TYPE_FLOWER = 1;
    /**
     * 头像挂件
     */
    public static final int _E_AWARD_TYPE_AVATAR_PENDANT = 2;
    /**
     * 聊天气泡
     */
    public static final int _E_AWARD_TYPE_CHAT_BUBBLE = 3;
    /**
     * 普通等级头像挂件
     */
    public static final int _E_AWARD_TYPE_AVATAR_PENDANT_GENERAL = 4;
    /**
     * 超级等级头像挂件
     */
    public static final int _E_AWARD_TYPE_AVATAR_PENDANT_SUPER = 5;
    /**
     * 新手等级头像挂件
     */
    public static final int _E_AWARD_TYPE_AVATAR_PENDANT_NEWBIE = 6;
    /**
     * 背包礼物
     */
    public static final int _E_AWARD_TYPE_BACKPACK_GIFT = 7;
    /**
     * 等级积分
     */
    public static final int _E_AWARD_TYPE_LEVEL_SCORE = 8;
    /**
     * 新手礼物
     */
    public static final int _E_AWARD_TYPE_NEWBIE_GIFT = 9;
}
