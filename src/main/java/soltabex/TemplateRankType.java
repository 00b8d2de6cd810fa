/*
 * Integer codes for an event leaderboard's kind: recipients 1, gifters 2, gift ranking 4; value 3
 * is not defined here.
 */
package soltabex;

import java.io.Serializable;

/**
 * 活动榜单类型
 */
public class TemplateRankType implements Serializable
{
    private static final long serialVersionUID = 0L;

    /** 礼物受赠榜 */
    public static final int _E_TEMPLATE_RANK_TYPE_RECIPIENT = 1;

    /** 礼物送礼榜 */
    public static final int _E_TEMPLATE_RANK_TYPE_GIFTERS = 2;

    /** 礼物榜 */
    public static final int _E_TEMPLATE_RANK_TYPE_GIFT = 4;
}
