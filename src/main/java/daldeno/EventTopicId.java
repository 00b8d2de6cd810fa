/*
 * Holds the integer identifiers for event topics as public static final int constants, grouped by
 * feature under short comments, with no methods or instance state. Each value is a compile-time
 * constant, so Java copies it into every class that reads it, and changing a value only takes
 * effect in callers once they are recompiled. Values mostly share a block of one hundred per
 * feature, such as 108xx for gifts or 131xx for KTV rooms, though some blocks are split across
 * several groups in the file. As of now no two constants share a value.
 */
package daldeno;

import java.io.Serializable;

/**
 * Instances carry no state because static fields are not part of the serialized form, so
 * Serializable here only lets the type be used where a serializable value is required.
 */
public class EventTopicId implements Serializable {
    /**
     * Fixing the stream identifier stops it from being computed from the class shape, since a
     * computed one would change each time a non-private static constant is added.
     */
    private static final long serialVersionUID = 0L;

    // 通用事件
    public static final int _E_EVENT_TOPIC_ID_SYNC_AWARD_ACTIVITY = 20100;// 同步奖励活动
    /**
     * Although listed with the general events, 13000 is the lowest value of the 130xx live-room
     * block whose other members, 13001 to 13032, appear further down.
     */
    public static final int _E_EVENT_TOPIC_LIVE_ROOM = 13000;// 直播房间
    /**
     * The two order-data constants are adjacent, 22500 and 22501, and no other constant uses the
     * 225xx block.
     */
    public static final int _E_EVENT_TOPIC_ID_CDP_ORDER_STATUS_UPDATE = 22500;// cdp订单状态更新
    public static final int _E_EVENT_TOPIC_ID_CDP_UGC_HOT_CARD_UPDATE = 22501;// cdp热门ugc数据卡片刷新

    // 作品
    public static final int _E_EVENT_TOPIC_ID_PLAY = 10100;// play
    /**
     * The play block pairs 10100 with 10101, following the pattern of a base topic and a numbered
     * sub-topic one higher.
     */
    public static final int _E_EVENT_TOPIC_ID_PLAYCOUNT_CHANGE = 10101;// 播放数变更
    public static final int _E_EVENT_TOPIC_ID_PUBLISH = 10200;// 发布
    public static final int _E_EVENT_TOPIC_ID_DEL_UGC = 10201;// 删除
    public static final int _E_EVENT_TOPIC_ID_SET_UGC_PRIVATE = 10202;// 作品转私密
    public static final int _E_EVENT_TOPIC_ID_SET_FORBID_CHORUS = 10203;// 设置不支持合唱
    public static final int _E_EVENT_TOPIC_ID_PUBLISH_SUPPORT_CHORUS = 10204;// 发布支持合唱
    public static final int _E_EVENT_TOPIC_ID_SET_UGC_PUBLIC = 10205;// 设置歌曲公开
    /**
     * The works block runs from 10200 to 10207, but 10206 is declared lower in the file as the
     * collect constant, so a new works value must be checked against that group too.
     */
    public static final int _E_EVENT_TOPIC_ID_UGC_OFF_SHELVE = 10207; // 歌曲下架事件

    // online service
    public static final int _E_EVENT_TOPIC_ID_USER_REGISTER = 11100;// 注册事件
    public static final int _E_EVENT_TOPIC_ID_USER_UPDATE_PROFILE = 11102;// 更新信息
    /**
     * Declaration order is irrelevant to the value: 11101 falls between register at 11100 and
     * profile update at 11102 even though it is written after both.
     */
    public static final int _E_EVENT_TOPIC_ID_ANONYMOUS_USER_REGISTER = 11101;// 匿名用户注册事件
    public static final int _E_EVENT_TOPIC_ID_ACCOUNT_MARK_DEACTIVE = 11103;// 标记注销中账号
    public static final int _E_EVENT_TOPIC_ID_ACCOUNT_DEACTIVE = 11104;// 账号已注销
    public static final int _E_EVENT_TOPIC_ID_FOLLOW = 11200;// 关注
    public static final int _E_EVENT_TOPIC_ID_SPECIAL_FOLLOW = 11201;// 特别关注
    public static final int _E_EVENT_TOPIC_ID_CANCEL_FOLLOW = 11202;// 取消关注
    public static final int _E_EVENT_TOPIC_ID_USER_DOWNLOAD = 11300;// 下载
    /**
     * Despite the TYPE spelling in its name, 11410 fills the single gap in the robot block 11401
     * to 11414 declared below, so that block has no free slot left.
     */
    public static final int _E_EVENT_TYPE_ROBOT_ADD_UGC = 11410;// 机器人添加作品
    
    // PUSH
    public static final int _E_EVENT_TOPIC_ID_PUSH = 11000;// 下发Push内容
    /**
     * Push topics use 11000 to 11002 consecutively, and 11003 onward is still unused within 110xx.
     */
    public static final int _E_EVENT_TOPIC_ID_PUSH_ARRIVAL_ACK = 11001;// Push送达回执
    public static final int _E_EVENT_TOPIC_ID_PUSH_DELAY = 11002;// Push延迟

    // user setting
    public static final int _E_EVENT_TOPIC_ID_USER_SETTING = 12000;
    /**
     * The country settings extend the 12000 base by one and two, the same base-plus-offset pattern
     * as the task block at 12100.
     */
    public static final int _E_EVENT_TOPIC_ID_USER_SETTING_SET_COUNTRY = 12001;
    public static final int _E_EVENT_TOPIC_ID_USER_SETTING_SET_COUNTRY_MANUALLY = 12002;

    // task event
    public static final int _E_EVENT_TOPIC_ID_TASK = 12100;
    /**
     * 12101 and 12102 sit directly above the 12100 base, so a third task sub-topic would take
     * 12103.
     */
    public static final int _E_EVENT_TOPIC_ID_TASK_TRIGGER = 12101;
    public static final int _E_EVENT_TOPIC_ID_TASK_ORIGIN = 12102;
    
    // robot event
    public static final int _E_EVENT_TOPIC_ID_ROBOT = 11400;
    /**
     * With 11400 as base, the robot sub-topics run 11401 to 11409 and 11411 to 11414, the 11410
     * slot being the robot constant declared in the online-service group.
     */
    public static final int _E_EVENT_TOPIC_ID_ROBOT_FOLLOW = 11401;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_SEND_FLOWER = 11402;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_COMMENT = 11403;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_FAVORITE_UGC = 11404;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_SHARE = 11405;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_VISIT_PROFILE = 11406;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_PLAY_UGC = 11407;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_LIKE_UGC = 11408;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_DOWNLOAD_UGC = 11409;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_LIKE_COMMENT = 11411;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_RECOMMEND_UGC = 11412;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_RECOMMEND_SONG = 11413;
    public static final int _E_EVENT_TOPIC_ID_ROBOT_RECOMMEND_ROOM = 11414;
    
    // online Interaction
    public static final int _E_EVENT_TOPIC_ID_CHORUS = 10700;
    /**
     * 10206 belongs numerically to the 102xx works block, not to the interaction values near it
     * such as 10700 or 10900.
     */
    public static final int _E_EVENT_TOPIC_ID_COLLECT_UGC = 10206;
    public static final int _E_EVENT_TOPIC_ID_COMMENT = 10900;
    public static final int _E_EVENT_TOPIC_ID_LOGIN = 10500;
    public static final int _E_EVENT_TOPIC_ID_UPDATE_GIVE_LIKE = 11800;// 点赞
    /**
     * 16000 is the only constant in the 160xx range.
     */
    public static final int _E_EVENT_TOPIC_ID_INVITE_SUCCESS = 16000;// 邀请成功
    
    // 唱歌与分享
    public static final int _E_EVENT_TOPIC_ID_SING = 10400;
    public static final int _E_EVENT_TOPIC_ID_SHARE = 10600;

    // 礼物事件
    public static final int _E_EVENT_TOPIC_ID_GIFT = 10800;
    /**
     * Gift values follow a parity pattern: KB variants are even (10802 works, 10804 KTV, 10806
     * live, 10808 live song) while flower variants declared in the KTV group are odd (10801,
     * 10803, 10805, 10807).
     */
    public static final int _E_EVENT_TOPIC_ID_GIFT_KB = 10802;
    public static final int _E_EVENT_TOPIC_ID_LIVE_GIFT_KB = 10806;
    public static final int _E_EVENT_TOPIC_ID_KTV_GIFT_KB = 10804;
    public static final int _E_EVENT_TOPIC_ID_LIVE_SONG_GIFT_KB = 10808;

    // 礼物免费次数事件
    public static final int _E_EVENT_TOPIC_ID_UGC_GIFT_KB_FREE = 10809;// UGC礼物
    public static final int _E_EVENT_TOPIC_ID_KTV_GIFT_KB_FREE = 10810;// KTV
    public static final int _E_EVENT_TOPIC_ID_LIVE_GIFT_KB_FREE = 10811;// LIVE
    public static final int _E_EVENT_TOPIC_ID_LIVE_SONG_GIFT_KB_FREE = 10812;// LIVE_SONG

    // KTV
    public static final int _E_EVENT_TOPIC_ID_ROOM = 10300;
    /**
     * Two room bases exist: 10300 with sub-topics 10301 to 10308, and 13100 with the KTV room
     * sub-topics 13101 to 13116 declared further down.
     */
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM = 13100;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_ENTER_ROOM = 10304;// 进房
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_MIKE_ON = 10305;// 上麦
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_MIKE_DISCONN = 10306;// 断麦
    /**
     * The 103xx sub-topics are written out of numeric order but together cover every value from
     * 10301 to 10308 with none repeated.
     */
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_HEAT_THRESHOLD = 10302;// 房间热度阈值
    public static final int _E_EVENT_TOPIC_ID_KTV_KEEP_MIC = 10301;// 霸麦
    public static final int _E_EVENT_TOPIC_ID_KTV_SING_SCORE = 10303;// 演唱得分
    public static final int _E_EVENT_TOPIC_ID_KTV_CHAT = 10308;// 房间聊天
    public static final int _E_EVENT_TOPIC_ID_KTV_SENTENCE_SCORE = 10307;// 逐句得分
    /**
     * Each flower value is one below its matching KB value, for example live flower 10805 and live
     * KB 10806.
     */
    public static final int _E_EVENT_TOPIC_ID_GIFT_FLOWER = 10801;
    public static final int _E_EVENT_TOPIC_ID_LIVE_GIFT_FLOWER = 10805;
    public static final int _E_EVENT_TOPIC_ID_LIVE_SONG_GIFT_FLOWER = 10807;
    public static final int _E_EVENT_TOPIC_ID_KTV_GIFT_FLOWER = 10803;
    // 房管
    public static final int _E_EVENT_TOPIC_ID_ROOM_MODIFY = 13031;
    public static final int _E_EVENT_TOPIC_ID_ROOM_FORCE_OUT = 13032;

    // 直播房间
    public static final int _E_EVENT_TOPIC_ID_LIVE = 13007;// 直播事件
    public static final int _E_EVENT_TOPIC_ID_LIVE_ROOM_ENTER_ROOM = 13006;// 进房
    public static final int _E_EVENT_TOPIC_ID_LIVE_ROOM_SURVIVE_CHECK = 13009;
    /**
     * The live-room block from 13000 to 13014 leaves only 13003 unused, because 13004 and 13005
     * are taken by the gift-bombing constants declared later.
     */
    public static final int _E_EVENT_TOPIC_ID_LIVE_ROOM_HEAT_THRESHOLD = 13001;
    public static final int _E_EVENT_TOPIC_ID_LIVE_CHECK = 13008;
    public static final int _E_EVENT_TOPIC_ID_LIVE_WATCH_TIME = 13002;
    public static final int _E_EVENT_TOPIC_ID_LIVE_CONN_MIC_INVITE_TIMEOUT = 13010;// 连麦请求超时
    public static final int _E_EVENT_TOPIC_ID_LIVE_CONN_MIC_CONN_TIMEOUT = 13011;// 连麦连接超时
    public static final int _E_EVENT_TOPIC_ID_LIVE_CONN_MIC_OVER = 13013;// 主播连麦结束
    public static final int _E_EVENT_TOPIC_ID_LIVE_CONN_MIC_SUCCESS = 13012;// 主播连麦成功
    public static final int _E_EVENT_TOPIC_ID_LIVE_FAN_INTIMACY_CHANGE = 13014; // 粉丝亲密度变更
    /**
     * 13030 sits after the live PK and robot values 13020 to 13029, so the live-room block is
     * contiguous from 13020 up to 13032.
     */
    public static final int _E_EVENT_TOPIC_ID_LIVE_ROOM_RIGHT_MODIFY = 13030;

    // 直播pk
    public static final int _E_EVENT_TOPIC_ID_LIVE_PK_INVITE_TIMEOUT = 13020;// 主播pk请求超时
    public static final int _E_EVENT_TOPIC_ID_LIVE_PK_BEGIN = 13021;// 主播pk开始
    public static final int _E_EVENT_TOPIC_ID_LIVE_DELAY_PKING_OVER = 13022;//延时PKING结束
    public static final int _E_EVENT_TOPIC_ID_LIVE_PK_DELAY_PUNISH_OVER = 13023;// 主播pk惩罚结束
    public static final int _E_EVENT_TOPIC_ID_LIVE_PK_RESULT = 13024;// 主播pk结果
    public static final int _E_EVENT_TOPIC_ID_LIVE_PK_DELAY_SHOW_RESULT_OVER = 13025; // 主播pk显示结果超时结束
    public static final int _E_EVENT_TOPIC_ID_LIVE_PK_WIN_STREAK = 13026; // 主播pk胜利连胜

    // 直播机器人
    public static final int _E_EVENT_TOPIC_ID_ROOM_ROBOT_LOOP = 13027; // 房间机器人轮询

    /**
     * The room robot values 13027 and 13028 continue directly after the last PK value, 13026.
     */
    public static final int _E_EVENT_TOPIC_ID_ROOM_ROBOT_DELAY_ACTION = 13028; // 房间机器人延时触发

    /**
     * 13029 is separate from the KTV chat topic 10308, so the two chat topics are told apart by
     * value.
     */
    public static final int _E_EVENT_TOPIC_ID_ROOM_CHAT = 13029; // 房间聊天



    // KTV房间
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_LEAVE_ROOM = 13101;//离开房间
    /**
     * KTV room sub-topics run unbroken from 13101 to 13116, so the next one added would be 13117.
     */
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_RIGHT_MODIFY = 13102;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_CHECK = 13103;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_CREATE = 13104;//KTV房间创建事件
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_DESTORY = 13105;//房间销毁
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_MODIFY = 13106;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_KTV_SONG = 13107;//点歌相关
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_PK_BEGIN = 13108;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_PK_INVITE_TIMEOUT = 13109;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_PK_TIMEOUT = 13110;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_PK_SHOW_RESULT_TIMEOUT = 13111;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_SUPER_WINNER_CREATED = 13112;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_SUPER_WINNER_STARTED = 13113;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_PK_RESULT = 13114;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_PK_WIN_STREAK = 13115;
    public static final int _E_EVENT_TOPIC_ID_KTV_ROOM_DELAY_LEAVE_ROOM = 13116;


    /**
     * 13201 is the only constant in the 132xx range; its block has no base value at 13200.
     */
    public static final int _E_EVENT_TOPIC_ID_SONG_OPERATION = 13201;//KTV歌曲相关事件
    /**
     * These two values fill 13004 and 13005 inside the live-room block rather than a separate
     * block.
     */
    public static final int _E_EVENT_TOPIC_ID_GIFT_BOMBING_SUCESS = 13004;
    public static final int _E_EVENT_TOPIC_ID_GIFT_BOMBING_GIFT = 13005;

    //红包雨
    public static final int _E_EVENT_TOPIC_ID_DRAW_LUCKY_BALL = 20701;      //红包雨抽取

    //勋章与资产
    public static final int _E_EVENT_TOPIC_ID_CHECK_ASSET_EXPIRE = 20610;   // 资产过期检测
    /**
     * The medal and asset-expiry values 20610 to 20612 share the 206xx block with the gallery and
     * head-picture values 20600 to 20602.
     */
    public static final int _E_EVENT_TOPIC_ID_ADD_NEW_MEDAL = 20611;        //新增勋章
    public static final int _E_EVENT_TOPIC_ID_CHANGE_MEDAL_EXPIRED_TIME = 20612; //更改勋章过期时间

    /**
     * 20602 is written before 20600 and 20601, but the three values are consecutive.
     */
    public static final int _E_EVENT_TOPIC_ID_UPLOAD_HEAD_PIC = 20602;
    public static final int _E_EVENT_TOPIC_ID_UPLOAD_GALLERY = 20600;       // 上传相册图片
    public static final int _E_EVENT_TOPIC_ID_DELETE_GALLERY = 20601;       // 删除相册图片

    //游乐场
    public static final int _E_EVENT_TOPIC_ID_GAME_COIN_EXCHANGE = 21900;

    /**
     * 20800 is alone in the 208xx block, while the lucky-ball values nearby use 20700 and 20701.
     */
    public static final int _E_EVENT_TOPIC_ID_NEWBIE_GIFT = 20800;  //申请新人礼包

    //奖励平台
    public static final int _E_EVENT_TOPIC_ID_AWARD_PLATFORM_CHECK_ACCOUNT = 20102;//定时检测帐号列表
    /**
     * The names in this group use EVNET and EVENT spellings as they stand, and callers must use
     * them exactly; the values cover 20101 to 20106 with no gap.
     */
    public static final int _E_EVNET_TOPIC_ID_AWARD_PLATFORM_CREATE_RANKLIST = 20101;//生成排行榜
    public static final int _E_EVENT_TOPIC_ID_AWARD_PLATFORM_GEN_AWARD_RECORD = 20104;//排行榜奖励发放记录
    public static final int _E_EVENT_TOPIC_ID_AWARD_PLATFORM_EXEC_AWARD = 20105;//执行奖励发放
    public static final int _E_EVNET_TOPIC_ID_AWARD_PLATFORM_REMIND_AUDITOR = 20106;//提醒审核发奖
    /**
     * 20103 completes the award-platform run, so 20100 to 20106 are all taken, counting the
     * sync-award constant at the top of the file.
     */
    public static final int _E_EVNET_TOPIC_ID_AWARD_PLATFORM_SUM_CHECKING = 20103;

    // GPS变更
    public static final int _E_EVENT_TOPIC_ID_GPS_CHANGED = 20400;

    //摩天轮
    public static final int _E_EVENT_TOPIC_ID_FERRIS_WHEEL_SCHEDULE_AWARD = 20000;//定时发奖

    //社交干预平台
    public static final int _E_EVENT_TOPIC_ID_SOCIAL_INTERVENTION_PLATFORM_CARD_INTERACT = 20500;
    /**
     * The social intervention values are consecutive from 20500 to 20504.
     */
    public static final int _E_EVENT_TOPIC_ID_SOCIAL_INTERVENTION_PLATFORM_FINISH_TASK = 20501;
    public static final int _E_EVENT_TOPIC_ID_SOCIAL_INTERVENTION_PLATFORM_GREET_USER = 20502;
    public static final int _E_EVENT_TOPIC_ID_SOCIAL_INTERVENTION_PLATFORM_NEW_USER = 20503;
    public static final int _E_EVENT_TOPIC_ID_SOCIAL_INTERVENTION_PLATFORM_GET_OFF_WORK = 20504;

    //附近社交
    public static final int _E_EVENT_TOPIC_ID_NEARBY_SOCIAL_CARD_FIRST_TIME_INTERACT = 20200;//第一次名片互动
    /**
     * The nearby-social values take 20200 to 20203 with none skipped.
     */
    public static final int _E_EVENT_TOPIC_ID_NEARBY_SOCIAL_BALANCE_CHECK = 20201;//余额检查
    public static final int _E_EVENT_TOPIC_ID_NEARBY_SOCIAL_LIKE = 20202;//附近社交点赞
    public static final int _E_EVENT_TOPIC_ID_NEARBY_SOCIAL_QUIET_USER_RECALL = 20203;//沉默用户召回

    //私信
    public static final int _E_EVENT_TOPIC_ID_MAIL_FIRST_TIME_SEND = 20300;
    /**
     * Mail topics span 20300 to 20307, with 20305 and 20306 declared in the cross-application
     * group below.
     */
    public static final int _E_EVENT_TOPIC_ID_MAIL_STRANGER = 20301;
    public static final int _E_EVENT_TOPIC_ID_MAIL_STRANGER_PUSH = 20302;
    public static final int _E_EVENT_TOPIC_ID_MAIL_USER_SEND = 20303;
    public static final int _E_EVENT_TOPIC_ID_MAIL_USER_READ = 20304;
    public static final int _E_EVENT_TOPIC_ID_MAIL_BLOCK = 20307;

    //MAIL 跨应用
    public static final int _E_EVENT_TOPIC_ID_MAIL_JOOX_TO_RALROZA = 20306;
    /**
     * The two cross-application values are written in reverse numeric order, 20306 before 20305.
     */
    public static final int _E_EVENT_TOPIC_ID_MAIL_RALROZA_TO_JOOX = 20305;

    //红包雨
    public static final int _E_EVENT_TOPIC_ID_START_LUCKY_BALL = 20700;


    //Explore
    public static final int _E_EVENT_TOPIC_ID_EXPLORE_ROOM_UPDATE = 21600;        //更新房间数据
    /**
     * The 216xx block holds only these two consecutive values, 21600 and 21601.
     */
    public static final int _E_EVENT_TOPIC_ID_EXPLORE_ROOM_BEAUTY_SCORE_UPDATE = 21601;//更新魅力值分数
    //游乐场
    public static final int _E_EVENT_TOPIC_ID_LUCKY_GAME_CONSUME = 21000; //消耗事件
    /**
     * The 210xx block is split between these two consume and action topics and the coin dozer
     * values 21020 and 21021 declared later.
     */
    public static final int _E_EVENT_TOPIC_ID_LUCKY_GAME_ACTION = 21001;   //动作事件

    /**
     * 21400 has no sub-topics beside it.
     */
    public static final int _E_EVENT_TOPIC_ID_CEREMONY_ROOM_PK_RESULT = 21400;

    //排行榜
    public static final int _E_EVENT_TOPIC_ID_RANK_PLACE_CHANGE = 18000;
    /**
     * Rank topics use 18000 to 18002, the only values in the 180xx range.
     */
    public static final int _E_EVENT_TOPIC_ID_RANK_PLACE_CHECK = 18001;
    public static final int _E_EVENT_TOPIC_ID_RANK_DATA_CHANGE = 18002;

    //赛事
    public static final int _E_EVENT_TOPIC_ID_CONTEST_SCHEDULE = 15000;//赛程调度
    /**
     * The contest values 15000 to 15004 keep the same offsets as the rank contest values 21200 to
     * 21204, so schedule is offset 0 and create award record is offset 4 in both.
     */
    public static final int _E_EVENT_TOPIC_ID_CONTEST_REPORT_STAGE_INFO = 15001;//上报阶段信息
    public static final int _E_EVENT_TOPIC_ID_CONTEST_AWARD = 15002;//奖励发放
    public static final int _E_EVENT_TOPIC_ID_CONTEST_ROUND_ROBIN = 15003;//轮询
    public static final int _E_EVENT_TOPIC_ID_CONTEST_CREATE_AWARD_RECORD = 15004;//生成发奖记录

    //排行榜赛事
    public static final int _E_EVENT_TOPIC_ID_RANK_CONTEST_SCHEDULE = 21200;
    /**
     * Each rank contest value is its contest counterpart plus 6200, for example 15001 plus 6200
     * gives 21201.
     */
    public static final int _E_EVENT_TOPIC_ID_RANK_CONTEST_REPORT_STAGE_INFO = 21201;
    public static final int _E_EVENT_TOPIC_ID_RANK_CONTEST_AWARD = 21202;
    public static final int _E_EVENT_TOPIC_ID_RANK_CONTEST_ROUND_ROBIN = 21203;
    public static final int _E_EVENT_TOPIC_ID_RANK_CONTEST_CREATE_AWARD_RECORD = 21204;

    //排行榜抽奖
    public static final int _E_EVENT_TOPIC_ID_RANK_LOTTERY_DRAW_LOTTERY = 21800;//抽奖

    //好友推送
    public static final int _E_EVENT_TOPIC_ID_FRIEND_PUSH = 21101;

    //作品消息
    public static final int _E_EVENT_TOPIC_ID_UGC_RELATION_PUSH = 21100;//ugc关联页面推送

    //开心农场
    public static final int _E_EVENT_TOPIC_ID_HAPPY_FARM_STEAL = 21300;
    /**
     * The farm values run 21300 to 21302 in the order steal, plant, harvest.
     */
    public static final int _E_EVENT_TOPIC_ID_HAPPY_FARM_PLANT = 21301;
    public static final int _E_EVENT_TOPIC_ID_HAPPY_FARM_HARVEST = 21302;

    //礼物数据统计
    public static final int _E_EVENT_TOPIC_ID_GIFT_STATISTIC_UGC_GIFT_KB = 21700;
    /**
     * Statistic topics keep the gift order again, works, KTV, live, then live song, at 21700 to
     * 21703.
     */
    public static final int _E_EVENT_TOPIC_ID_GIFT_STATISTIC_KTV_GIFT_KB = 21701;
    public static final int _E_EVENT_TOPIC_ID_GIFT_STATISTIC_LIVE_GIFT_KB = 21702;
    public static final int _E_EVENT_TOPIC_ID_GIFT_STATISTIC_LIVE_SONG_GIFT_KB = 21703;

    //充值相关
    public static final int _E_EVENT_TOPIC_ID_PAY_ORDER_ITEM_DELIVER = 21500;
    /**
     * The order topics use 21500 to 21502 consecutively.
     */
    public static final int _E_EVENT_TOPIC_ID_PAY_ORDER_ITEM_RETURNED = 21501;
    public static final int _E_EVENT_TOPIC_ID_PAY_ORDER_TIMEOUT_CHECKING = 21502;

    //推币机
    public static final int _E_EVENT_TOPIC_ID_COIN_DOZER_START = 21020;
    /**
     * The coin dozer values sit in the 210xx block at offsets 20 and 21.
     */
    public static final int _E_EVENT_TOPIC_ID_COIN_DOZER_INSERT_COIN = 21021;

    //social
    public static final int _E_EVENT_TOPIC_ID_CLOSE_GROUP = 23053;//关闭群组
    /**
     * Group topics pair plain and redo values in opposite directions: create 23050 with redo
     * 23099, join 23051 with 23097, quit 23052 with 23096, close 23053 with 23098, while redo
     * approve 23095 has no plain counterpart.
     */
    public static final int _E_EVENT_TOPIC_ID_CREATE_GROUP = 23050;//创建群组
    public static final int _E_EVENT_TOPIC_ID_JOIN_GROUP = 23051;//加入群组
    public static final int _E_EVENT_TOPIC_ID_QUIT_GROUP = 23052;//退出群组
    public static final int _E_EVENT_TOPIC_ID_REDO_JOIN_GROUP = 23097;//补偿加入群组
    public static final int _E_EVENT_TOPIC_ID_REDO_QUIT_GROUP = 23096;//补偿退出群组
    public static final int _E_EVENT_TOPIC_ID_REDO_APPROVE_GROUP = 23095;//补偿审核群组
    public static final int _E_EVENT_TOPIC_ID_REDO_CLOSE_GROUP = 23098;//补偿关闭群组
    public static final int _E_EVENT_TOPIC_ID_REDO_CREATE_GROUP = 23099;//补偿创建群组
    
    // 钻石兑换
    public static final int _E_EVENT_TOPIC_ID_DIAMOND_EXCHANGE = 22100;

    // 月会员福利发放检查领取情况
    public static final int _E_EVENT_TOPIC_ID_MONTHLY_PASS_DELIVER_CHECK_IN_BENEFITS = 22300;

    // ugc活动
    public static final int _E_EVENT_TOPIC_ID_ACCOMPANY_UGC_RANK_UPDATE = 22400;         //伴奏作品榜单更新

    // 资产过期提醒
    public static final int _E_EVENT_TOPIC_ID_GROUP_ASSET_EXPIRE_REMIND = 22200;
    /**
     * The two expiry-reminder values occupy 22200 and 22201 consecutively.
     */
    public static final int _E_EVENT_TOPIC_ID_AGING_ASSET_EXPIRE_REMIND = 22201;
    
    // 五维
    public static final int _E_EVENT_TOPIC_ID_UPDATE_FIVE_DIMENSION_SCORE = 22000;//刷新五维分数
    
    // GroupDiamondBalance
    public static final int _E_EVENT_TOPIC_ID_GROUP_DIAMOND_BALANCE = 23080;
    
    // group hot rank
    public static final int _E_EVENT_TOPIC_ID_GROUP_HOT_RANK_CAL_NOTIFY = 23003;
    
    // group sync
    public static final int _E_EVENT_TOPIC_ID_GROUP_SHAREPROPS_CHANGE = 23081;
    /**
     * The sync values 23081 and 23082 follow the diamond-balance value 23080 directly.
     */
    public static final int _E_EVENT_TOPIC_ID_GROUP_FACCOUNT_CREATE = 23082;
    
    // group level
    public static final int _E_EVENT_TOPIC_ID_GROUP_LEVEL_CHANGE = 23001;
    
    // group score change
    public static final int _E_EVENT_TOPIC_ID_GROUP_SCORE_CHANGE = 23000;
    
    // level task reward notify
    public static final int _E_EVENT_TOPIC_ID_GROUP_TASK_REWARD_NOTIFY = 23002;

    // 订阅更新
    public static final int _E_EVENT_TOPIC_ID_SUBSCRIPTION_UPDATE = 22700;

    // 用户首次充值
    public static final int _E_EVENT_TOPIC_ID_FIRST_RECHARGE_GLOBAL = 22800;

    // joox 相关
    public static final int _E_EVENT_TOPIC_ID_REGIST_JOOX_ACCOUNT = 22600;
    /**
     * After the registration value 22600, the live-room values jump to 22610 and run to 22614,
     * leaving 22601 to 22609 unused.
     */
    public static final int _E_EVENT_TOPIC_ID_JOOX_OPEN_LIVE_ROOM = 22610;
    public static final int _E_EVENT_TOPIC_ID_JOOX_CLOSE_LIVE_ROOM = 22611;
    public static final int _E_EVENT_TOPIC_ID_JOOX_ENTER_LIVE_ROOM = 22612;
    public static final int _E_EVENT_TOPIC_ID_JOOX_LEAVE_LIVE_ROOM = 22613;
    public static final int _E_EVENT_TOPIC_ID_JOOX_LIVE_ROOM_HEARTBEAT = 22614;

    // 写feed通知
    public static final int _E_EVENT_TOPIC_ID_WRITE_FEED_NOTIFY_ADD = 22900;
    /**
     * The feed notify values cover 22900 to 22902 in add, update, delete order.
     */
    public static final int _E_EVENT_TOPIC_ID_WRITE_FEED_NOTIFY_UPDATE = 22901;
    public static final int _E_EVENT_TOPIC_ID_WRITE_FEED_NOTIFY_DEL = 22902;

    // 资料更新
    public static final int _E_EVENT_TOPIC_ID_PROFILE_UPDATE_USER_INFO  = 24001;

    // 点歌台合唱红点
    public static final int _E_EVENT_TOPIC_ID_SONG_STATION_DUET_RED_DOTS  = 19000;

    // wns-推送
    public static final int _E_EVENT_TOPIC_ID_WNS_YUNYING_PUSH  = 50100;
    /**
     * 50100 to 50103 is the highest range in the file, far above the 2xxxx blocks.
     */
    public static final int _E_EVENT_TOPIC_ID_WNS_PUSH_TAG = 50101;
    // 推送运营
    public static final int _E_EVENT_TOPIC_ID_WNS_OPERATION_PUSH = 50102;
    //推送做策略的
    public static final int _E_EVENT_TOPIC_ID_WNS_STRATEGY_PUSH = 50103;

    // 营销活动
    public static final int _E_EVENT_TOPIC_ID_MARKETING_ACTIVITY_UPDATE = 23100;
    
    // 世界boss
    public static final int _E_EVENT_TOPIC_ID_WORLD_BOSS_LOOP = 23200;

    // 设置国家
    public static final int _E_EVENT_TOPIC_ID_SET_COUNTRY = 23500;

    /**
     * 23700 sits among the single-value 23xxx blocks at 23300 to 23700, each a separate hundred.
     */
    public static final int _E_EVENT_TOPIC_ID_GA_CONVERT_SEPARATE = 23700;

    // 会员赠送
    public static final int _E_EVENT_TOPIC_ID_SEND_FREE_PREMIUM_ENTRY = 23600;

    // 任务
    public static final int _E_EVENT_TOPIC_ID_TASK_COMPLETE = 23400;

    // bank
    public static final int _E_EVENT_TOPIC_ID_BANK_MAIN_TRANSACTION_SUCC = 11900;
    /**
     * Bank topics are consecutive from 11900 to 11906.
     */
    public static final int _E_EVENT_TOPIC_ID_BANK_REDO = 11901;
    public static final int _E_EVENT_TOPIC_ID_BANK_ROLLBACK = 11902;
    public static final int _E_EVENT_TOPIC_ID_BANK_RECALL = 11903;
    public static final int _E_EVENT_TOPIC_ID_BANK_DELAY_RECONCILE = 11904;
    public static final int _E_EVENT_TOPIC_ID_BANK_TIMED_RECONCILE = 11905;
    public static final int _E_EVENT_TOPIC_ID_BANK_OPERATION = 11906;

    // 礼物购买与背包
    public static final int _E_EVENT_TOPIC_ID_ADD_BACKPACK_GIFT = 10814;
    /**
     * Buy and backpack values 10813 to 10816 extend the gift block after the free-count values,
     * which end at 10812.
     */
    public static final int _E_EVENT_TOPIC_ID_BUY_GIFT = 10813;
    public static final int _E_EVENT_TOPIC_ID_BUY_DIAL_LOTTERY_VOUCHER = 10815;
    public static final int _E_EVENT_TOPIC_ID_CHAT_GIFT_KB = 10816;
    // 心跳
    public static final int _E_EVENT_TOPIC_ID_ALIVE_HEARTBEAT = 13300;

    // 统计报表Topic
    public static final int _E_EVENT_TOPIC_ID_BANK_STAT_DAY_INCOME = 14000;

    // 直播日收入统计
    public static final int _E_EVENT_TOPIC_ID_BANK_STAT_LIVE_DAY_INCOME = 14001;

    // 抽奖明细
    public static final int _E_EVENT_TOPIC_ID_DO_DIAL_LOTTERY = 14101;

    // 抽奖发奖失败
    public static final int _E_EVENT_TOPIC_ID_LOTTERY_AWARD_FAILED = 14100;

    // 福袋直播间--延时开奖
    public static final int _E_EVENT_TOPIC_ID_LUCKY_BAG_DELAY_DRAW = 32700;

    // 看广告与提现
    public static final int _E_EVENT_TOPIC_ID_SEE_AD_SHARE_LOTTERY = 11501;
    /**
     * Ad topics cover 11500 to 11506 but are written out of order, 11503 after 11504, so checking
     * a new value means scanning the whole group.
     */
    public static final int _E_EVENT_TOPIC_ID_SEE_AD_TASK_CENTER = 11500;
    public static final int _E_EVENT_TOPIC_ID_SEE_AD_EXCITATION_FEED = 11502;
    public static final int _E_EVENT_TOPIC_ID_SEE_AD_EXCITATION_MSG = 11504;
    public static final int _E_EVENT_TOPIC_ID_SEE_AD_EXCITATION_SONG_INFO = 11503;
    public static final int _E_EVENT_TOPIC_ID_SEE_AD_EXCITATION_REWARD_TRANSACTION = 11505;
    public static final int _E_EVENT_TOPIC_ID_SEE_AD_EXCITATION_REWARD_NORMAL = 11506;
    public static final int _E_EVENT_TOPIC_ID_CASH_WITHDRAW_ARRIVED = 11601;
    public static final int _E_EVENT_TOPIC_ID_WITHDRAW_AUDIT_REMIND_AUDITOR = 17000;
    public static final int _E_EVENT_TOPIC_ID_CASH_PHONE_RECHARGE_CALLBACK = 11600;

    // 充值
    public static final int _E_EVENT_TOPIC_ID_ACTIVITY_BUYKCOINS = 11701;
    /**
     * The payment topics span 11700 to 11703, with the base 11700 declared last.
     */
    public static final int _E_EVENT_TOPIC_ID_PAY_PRESENT_FLOW = 11702;
    public static final int _E_EVENT_TOPIC_ID_MIDAS_ACCOUNT_FLOW = 11703;
    public static final int _E_EVENT_TOPIC_ID_PAY_RECORD = 11700;

    // 任务条件达成
    public static final int _E_EVENT_TOPIC_ID_REACH_TASK_CONDITION = 20900;

    // 房间音乐播放器切歌
    public static final int _E_EVENT_TOPIC_ID_ROOM_MUSIC_PLAYER_SWITCH_SONG = 23300;
}
