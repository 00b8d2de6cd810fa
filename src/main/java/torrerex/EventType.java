/*
 * Defines integer codes for event types, grouped into families whose base is a multiple of one
 * hundred. Related variants are numbered one above another, as in the gift family from 10800
 * through 10808. A second range starting at 50100 holds four push-related codes. The class has no
 * instance state and only holds int constants. Because the values are plain ints, the compiler
 * would not catch a repeated value.
 */
package torrerex;

import java.io.Serializable;

/**
 * event type
 */
public class EventType implements Serializable {
	private static final long serialVersionUID = 0;

    /**
     * Base codes step by 100 from 10100 to 12100, one per family, such as play, publish, room or
     * sing.
     */
    public static final int _E_EVENT_TYPE_PLAY = 10100;
    public static final int _E_EVENT_TYPE_PUBLISH = 10200;
    /**
     * Deletion and making a UGC private share the publish family, at 10201 and 10202.
     */
    public static final int _E_EVENT_TYPE_DEL_UGC = 10201;
    public static final int _E_EVENT_TYPE_SET_UGC_PRIVATE = 10202;
    public static final int _E_EVENT_TYPE_ROOM = 10300;
    public static final int _E_EVENT_TYPE_KTV_KEEP_MIC = 10301;	// ktv-上麦保持事件
    public static final int _E_EVENT_TYPE_SING = 10400;
    public static final int _E_EVENT_TYPE_LOGIN = 10500;
    public static final int _E_EVENT_TYPE_SHARE = 10600;
    public static final int _E_EVENT_TYPE_CHORUS = 10700;
    public static final int _E_EVENT_TYPE_GIFT = 10800;
    /**
     * Flower and KB variants alternate, with odd offsets for flowers and even ones for KB, across
     * plain, KTV, live and live song gifts: 10801/10802, 10803/10804, 10805/10806 and 10807/10808.
     */
    public static final int _E_EVENT_TYPE_GIFT_FLOWER = 10801;
    public static final int _E_EVENT_TYPE_GIFT_KB = 10802;
    public static final int _E_EVENT_TYPE_KTV_GIFT_FLOWER = 10803;
    public static final int _E_EVENT_TYPE_KTV_GIFT_KB = 10804;
    public static final int _E_EVENT_TYPE_LIVE_GIFT_FLOWER = 10805;
    public static final int _E_EVENT_TYPE_LIVE_GIFT_KB = 10806;
    public static final int _E_EVENT_TYPE_LIVE_SONG_GIFT_FLOWER = 10807;
    public static final int _E_EVENT_TYPE_LIVE_SONG_GIFT_KB = 10808;
    public static final int _E_EVENT_TYPE_COMMENT = 10900;
    public static final int _E_EVENT_TYPE_PUSH = 11000;
    public static final int _E_EVENT_TYPE_PUSH_ARRIVAL_ACK = 11001;
    public static final int _E_EVENT_TYPE_USER_REGISTER = 11100;
    public static final int _E_EVENT_TYPE_ANONYMOUS_USER_REGISTER = 11101;	// 匿名用户-注册事件
    public static final int _E_EVENT_TYPE_FOLLOW = 11200;
    public static final int _E_EVENT_TYPE_SPECIAL_FOLLOW = 11201;
    public static final int _E_EVENT_TYPE_USER_DOWNLOAD = 11300;
    public static final int _E_EVENT_TYPE_ROBOT = 11400;
    /**
     * Robot actions run from 11401 to 11410 under the 11400 base, with one code per action.
     */
    public static final int _E_EVENT_TYPE_ROBOT_FOLLOW = 11401;
    public static final int _E_EVENT_TYPE_ROBOT_SEND_FLOWER = 11402;
    public static final int _E_EVENT_TYPE_ROBOT_COMMENT = 11403;
    public static final int _E_EVENT_TYPE_ROBOT_FAVORITE_UGC = 11404;
    public static final int _E_EVENT_TYPE_ROBOT_SHARE = 11405;
    public static final int _E_EVENT_TYPE_ROBOT_VISIT_PROFILE = 11406;
    public static final int _E_EVENT_TYPE_ROBOT_PLAY_UGC = 11407;
    public static final int _E_EVENT_TYPE_ROBOT_LIKE_UGC = 11408;
    public static final int _E_EVENT_TYPE_ROBOT_DOWNLOAD_UGC = 11409;
    public static final int _E_EVENT_TYPE_ROBOT_ADD_UGC = 11410;
    public static final int _E_EVENT_TYPE_SEE_AD_TASK_CENTER = 11500;
    /**
     * The five ad-viewing codes, 11500 to 11504, differ by where the ad is seen.
     */
    public static final int _E_EVENT_TYPE_SEE_AD_SHARE_LOTTERY = 11501;
    public static final int _E_EVENT_TYPE_SEE_AD_EXCITATION_FEED = 11502;
    public static final int _E_EVENT_TYPE_SEE_AD_EXCITATION_SONG_INFO = 11503;
    public static final int _E_EVENT_TYPE_SEE_AD_EXCITATION_MSG = 11504;
    public static final int _E_EVENT_TYPE_CASH_PHONE_RECHARGE_CALLBACK = 11600;
    public static final int _E_EVENT_TYPE_CASH_WITHDRAW_ARRIVED = 11601;
    public static final int _E_EVENT_TYPE_PAY_RECORD = 11700;
    public static final int _E_EVENT_TYPE_FIRST_RECHARGE_RECORD = 11701;
    public static final int _E_EVENT_TYPE_UPDATE_GIVE_LIKE = 11800;
    /**
     * Bank codes 11900 to 11905 cover a successful main transaction alongside redo, rollback,
     * recall and the two kinds of reconcile.
     */
    public static final int _E_EVENT_TYPE_BANK_MAIN_TRANSACTION_SUCC = 11900;
    public static final int _E_EVENT_TYPE_BANK_REDO = 11901;
    public static final int _E_EVENT_TYPE_BANK_ROLLBACK = 11902;
    public static final int _E_EVENT_TYPE_BANK_RECALL = 11903;
    public static final int _E_EVENT_TYPE_BANK_DELAY_RECONCILE = 11904;
    public static final int _E_EVENT_TYPE_BANK_TIMED_RECONCILE = 11905;
    public static final int _E_EVENT_TYPE_USER_SETTING = 12000;
    public static final int _E_EVENT_TYPE_USER_SETTING_SET_COUNTRY = 12001;
    public static final int _E_EVENT_TYPE_TASK = 12100;
    public static final int _E_EVENT_TYPE_TASK_TRIGGER = 12101;	// 任务系统-触发事件

    /**
     * This block starts a separate 50100 range rather than continuing the 101xx to 121xx numbering
     * above.
     */
    public static final int _E_EVENT_TYPE_WNS_YUNYING_PUSH = 50100;
    public static final int _E_EVENT_TYPE_WNS_PUSH_TAG	= 50101;
    public static final int _E_EVENT_TYPE_WNS_OPERATION_PUSH = 50102;
    public static final int _E_EVENT_TYPE_WNS_STRATEGY_PUSH = 50103;
}
