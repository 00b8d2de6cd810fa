/*
 * Lists integer keys for kinds of user authority and profile attributes, such as wealth, the
 * _AUTH_GROUP_ entries and VIP, as public constants with no behaviour. The values run without gaps
 * from 0 to 31, one per constant, so a new key would take 32 unless an existing value is reused.
 */
package renvolin;

import java.io.Serializable;

/**
 * 授权key
 */
public class AuthKey implements Serializable {
    private static final long serialVersionUID = 0L;

    public final static int _AUTH_VALUE = 0;//基础权限
    public final static int _AUHT_MESSAGE = 1;//叮当
    public final static int _AUTH_WEALTH_VALUE = 2;//财富值
    public final static int _AUTH_WEALTH_LEVEL = 3;//财富等级
    public final static int _AUTH_GROUP = 4;//公会
    public final static int _AUTH_GROUP_LEVEL = 5;//公会等级
    public final static int _AUTH_GROUP_NAME = 6;//公会名称
    public final static int _AUTH_LIVE = 7;//直播权限
    public final static int _AUTH_FIRST_RECHARGE = 8;//是否首充玩家
    public final static int _AUTH_PLAQUES = 9;//权限勋章
    public final static int _AUTH_IDENTITY = 10;//身份
    public final static int _AUTH_BIG_V = 11;//大V
    public final static int _AUTH_AVATAR_PENDANT = 12;//头像挂件
    public final static int _AUTH_PERSONAL_CARD_BG = 13;//个人名片挂件
    public final static int _AUTH_ONMIKE_ANIMATION = 14;//个性化上麦动画
    /**
     * These are plain sequential values, not bit flags, so combining keys with bitwise OR gives
     * another key instead of a set: 15 | 16 gives 31, which is _AUTH_GROUP_RANK_TITLE.
     */
    public final static int _AUTH_VIP = 15;
    public final static int _AUTH_VIP_NICK = 16;
    public final static int _AUTH_VIP_LEVEL = 17;
    public final static int _AUTH_VIP_PLAQUES = 18;
    public final static int _AUTH_SINGING_STAGE = 19;//舞台权限位
    public final static int _AUTH_GROUP_NUM = 20;//公会人数
    public final static int _AUTH_GROUP_RANKING = 21;//公会排名
    public final static int _AUTH_GROUP_COVER = 22;//公会封面
    public final static int _AUTH_GROUP_ROLE = 23;//公会大厅中角色
    public final static int _AUTH_GROUP_MAX_NUM = 24;//公会最大人数
    public final static int _AUTH_GROUP_PLAQUES_ICON = 25;//公会授权icon
    public final static int _AUTH_GROUP_PLAQUES_COLOR = 26;//公会授权color
    public final static int _AUTH_GROUP_PLAQUES_TAG = 27;//公会授权tag
    public final static int _AUTH_LIVE_STATUS = 28;//公会房间状态
    public final static int _AUTH_GROUP_LEVEL_ICON = 29;//公会等级icon
    public final static int _AUTH_GROUP_RANK_SCORE = 30;//公会战队积分
    public final static int _AUTH_GROUP_RANK_TITLE = 31;//公会战队等级
}
