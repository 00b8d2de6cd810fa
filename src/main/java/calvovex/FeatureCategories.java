/*
 * Integer codes for feature categories, one public static final int per category, each explained
 * by its Chinese comment. The class holds no instance state and no methods, so its Serializable
 * marker and serialVersionUID matter only if an instance is ever serialized.
 */
package calvovex;

import java.io.Serializable;

/**
 * The codes do not form a contiguous range (1 to 5, then 7 to 17), so code should compare against
 * these constants rather than use them as array indexes.
 */
public class FeatureCategories implements Serializable {
    private static final long serialVersionUID = 0;

    /**
     * !< 基础特征
     */
    public static final int _BASIC = 1;

    /**
     * !< 高级特征--登录特征
     */
    public static final int _LOGIN = 2;

    /**
     * !< 高级特征--唱歌特征
     */
    public static final int _SING_ACTION = 3;

    /**
     * !< 高级特征--听歌特征
     */
    public static final int _PLAY_ACTION = 4;

    /**
     * !< 高级特征--直播特征
     */
    public static final int _LIVE = 5;

    /**
     * !< 高级特征--隐私特征
     */
    public static final int _PRIV = 7;

    /**
     * !< 高级特征--标签
     */
    public static final int _LAYER = 8;

    /**
     * !< 高级特征--实时特征
     */
    public static final int _REALTIME = 9;

    /**
     * !< 高级特征--活动特征
     */
    public static final int _ACTIVITY = 10;

    /**
     * !< 高级特征--付费特征
     */
    public static final int _PAY = 11;

    /**
     * !< 高级特征--关系链
     */
    public static final int _RELATION = 12;

    /**
     * !< 高级特征--素材特征
     */
    public static final int _MATERIAL = 13;

    /**
     * !< 高级特征--社交特征
     */
    public static final int _SOCIAL = 14;

    /**
     * !< 高级特征--kol标签
     */
    public static final int _KOL = 15;
    /**
     * !< 高级特征--kbox设备特征
     */
    public static final int _KBOX = 16;

    /**
     * !< 高级特征--发送消息推送
     */
    public static final int _PUSH = 17;
}
