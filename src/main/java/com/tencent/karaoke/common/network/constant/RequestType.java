/*
 * Groups integer request-type codes by feature into nested classes. Each class owns a block of 100
 * values that starts at REQUEST_TYPE_SECTION_SIZE times the block index, and its codes are
 * numbered from one inside that block. Block indexes used here are 0 to 11 plus 18, 21, 22, 23 and
 * 24, each taken by one class. Codes from different classes therefore cannot collide as long as
 * every offset stays between 1 and 99. REQUEST_TYPE_UNKNOWN sits outside every block. The class is
 * final and holds only constants, so it is read statically.
 */
package com.tencent.karaoke.common.network.constant;

public final class RequestType {

    /**
     * Negative, so it cannot equal any code here, all of which are at least 101.
     */
    public static final int REQUEST_TYPE_UNKNOWN = -1;
    // 区间值=XXX00，XXX1~XXX99的区间操作的事务定义到XXX00,不同区间之间的区间长度定在100
    private static final int REQUEST_TYPE_SECTION_SIZE = 100;


    public static final class Feed {
        /**
         * Block 1: codes may run from 101 to 199.
         */
        private static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 1;
        /**
         * 100 + 1 = 101, the smallest request code defined in this class and the only one in this
         * block.
         */
        public static final int NEW_USER_PAGE_GET_FEED_LIST = REQUEST_TYPE_BASE + 1;
    }

    public static final class Billboard {
        /**
         * Block 0 belongs to this class but defines no codes, so no class here uses the values 1
         * to 99.
         */
        private static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 0;

    }

    public static final class Records {
        /**
         * Block 22 gives GET_Guide 2201 and ADD_Guide 2202.
         */
        private static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 22;
        public static final int GET_Guide = REQUEST_TYPE_BASE + 1;
        /**
         * 2200 + 2 = 2202; the next Records code would be 2203.
         */
        public static final int ADD_Guide = REQUEST_TYPE_BASE + 2;
    }

    public static final class UserPage {
        /**
         * Block 23: the three follow and cover codes below are 2301 to 2303.
         */
        private static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 23;
        // 添加特别关注
        public static final int ADD_SPECIAL_FOLLOW = REQUEST_TYPE_BASE + 1;
        // 取消特别关注
        public static final int CANCEL_SPECIAL_FOLLOW = REQUEST_TYPE_BASE + 2;
        // 获取封面列表
        public static final int GET_COVERS_LIST = REQUEST_TYPE_BASE + 3;
    }

    public static final class PopUpPreview {
        /**
         * Block 21: the six codes below run from 2101 to 2106, so the next one added would be
         * REQUEST_TYPE_BASE + 7, i.e. 2107.
         */
        private static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 21;
        public static final int GET_RECOMMEND_MINI_VIDEO = REQUEST_TYPE_BASE + 1;
        public static final int GET_HOT_MINI_VIDEO = REQUEST_TYPE_BASE + 2;
        public static final int GET_FIND_FEED_DATA_VIDEO = REQUEST_TYPE_BASE + 3;
        public static final int GET_RANK_LIST_VIDEO = REQUEST_TYPE_BASE + 4;
        public static final int FEED_BACK_REPORT = REQUEST_TYPE_BASE + 5;//反馈
        /**
         * 2100 + 6 = 2106, the last PopUpPreview code.
         */
        public static final int GET_TOPIC_UGC_LIST = REQUEST_TYPE_BASE + 6;
    }

    public static final class Common {
        /**
         * Block 24, the highest in use; codes run from 2401 to 2415 in declaration order, e.g.
         * REQUEST_GET_VIP_INFO = 2400 + 15 = 2415.
         */
        private static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 24;
        // 获取AV SDK CMD
        public static final int REQUEST_AVSDK_CMD = REQUEST_TYPE_BASE + 1;
        /**
         * 2400 + 2 = 2402, sitting between the two commented AV SDK codes 2401 and 2403.
         */
        public static final int REQUEST_AVSDK_2TINTID = REQUEST_TYPE_BASE + 2;
        // 获取AV2 ID
        public static final int REQUEST_AVSDK_2ID = REQUEST_TYPE_BASE + 3;
        // 获取IM消息
        public static final int REQUEST_GET_IM_MESSAGE = REQUEST_TYPE_BASE + 4;
        // 发送IM消息
        public static final int REQUEST_SEND_IM_MESSAGE = REQUEST_TYPE_BASE + 5;
        // 离开房间
        public static final int REQUEST_LEAVE_ROOM = REQUEST_TYPE_BASE + 6;
        // 获取抽奖次数
        public static final int REQUEST_LOTTERY_TIMES = REQUEST_TYPE_BASE + 7;
        // 拷贝图片接口协议
        public static final int REQUEST_COPY_PHOTO = REQUEST_TYPE_BASE + 8;
        public static final int REQUEST_UPDATE_GIVE_LIKE = REQUEST_TYPE_BASE + 9;
        public static final int REQUEST_FLOWER_AD_REWARDED = REQUEST_TYPE_BASE + 10;
        // 获取推荐分发信息 API
        public static final int REQUEST_GET_REC_DATA = REQUEST_TYPE_BASE + 11;
        // 获取推荐用户信息 API
        public static final int REQUEST_GET_REC_USERS = REQUEST_TYPE_BASE + 12;
        public static final int REQUEST_GET_FIRST_RECHARGE_DATA = REQUEST_TYPE_BASE + 13;
        // 获取正在玩的朋友
        public static final int REQUEST_GET_FRIENDS_PLAYING = REQUEST_TYPE_BASE + 14;
        public static final int REQUEST_GET_VIP_INFO = REQUEST_TYPE_BASE + 15;
    }

    public static final class KtvRoom {
        /**
         * Block 18 holds the largest set here, 47 codes from 1801 to 1847. That leaves 52 offsets,
         * 48 to 99, before values would spill into block 19.
         */
        private static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 18;
        /**
         * 1800 + 1 = 1801, the first KTV room code.
         */
        public static final int REQUEST_GET_MIC_LIST = REQUEST_TYPE_BASE + 1;
        public static final int REQUEST_SET_MIC_LIST = REQUEST_TYPE_BASE + 2;
        public static final int REQUEST_GET_MIC_CONTROL = REQUEST_TYPE_BASE + 3;
        public static final int REQUEST_REALSE_MIC_CONTROL = REQUEST_TYPE_BASE + 4;
        public static final int REQUEST_REQUEST_MIC_CONTROL = REQUEST_TYPE_BASE + 5;
        public static final int REQUEST_APPLY_MIC_CONTROL = REQUEST_TYPE_BASE + 6;
        public static final int REQUEST_AUD_REQUEST_CHORUS = REQUEST_TYPE_BASE + 7;
        public static final int REQUEST_MAJORSINGER_RESPONSE_AUD_APPLY = REQUEST_TYPE_BASE + 8;
        public static final int REQUEST_MAJORSINGER_INVITE_AUD_CHORUS = REQUEST_TYPE_BASE + 9;
        public static final int REQUEST_AUD_RESPONSE_MAJORSINGER_INV = REQUEST_TYPE_BASE + 10;
        public static final int REQUEST_OPERATE_KTV_SONG = REQUEST_TYPE_BASE + 11;
        public static final int REQUEST_GET_CURRENT_MIC_SONG_INFOR = REQUEST_TYPE_BASE + 12;
        public static final int REQUEST_GET_CHORUS_REQUEST_LIST = REQUEST_TYPE_BASE + 13;
        public static final int REQUEST_GET_KTV_ROOM_INFO = REQUEST_TYPE_BASE + 14;
        public static final int REQUEST_CREATE_KTV_ROOM = REQUEST_TYPE_BASE + 15;
        public static final int REQUEST_MODIFY_KTV_ROOM_INFO = REQUEST_TYPE_BASE + 16;
        public static final int REQUEST_DESTORY_KTV_ROOM = REQUEST_TYPE_BASE + 17;
        public static final int REQUEST_GET_CURRENT_MIC_INFO = REQUEST_TYPE_BASE + 18;
        public static final int REQUEST_GET_AUDIENCE_LIST = REQUEST_TYPE_BASE + 19;
        public static final int REQUEST_CHANGE_CHORUS_TO_SOLO = REQUEST_TYPE_BASE + 20;
        public static final int REQUEST_REPORT_KTV_SCORE = REQUEST_TYPE_BASE + 21;
        public static final int REQUEST_ROOM_OWNER_INVITE_ADU_VOICE_CONN = REQUEST_TYPE_BASE + 22;
        public static final int REQUEST_ADU_HAS_ON_CONN = REQUEST_TYPE_BASE + 23;
        public static final int REQUEST_ADU_REQUEST_VOICE_DISCONN = REQUEST_TYPE_BASE + 24;
        public static final int REQUEST_ROOM_OWNER_ASK_ADU_DISCONN = REQUEST_TYPE_BASE + 25;
        public static final int REQUEST_GET_VOICE_LIST_AND_RICHER_LIST = REQUEST_TYPE_BASE + 26;
        public static final int REQUEST_KTV_ROOM_HEART_BEAT = REQUEST_TYPE_BASE + 27;
        public static final int REQUEST_GET_KTV_PAY_TOP_POS = REQUEST_TYPE_BASE + 28;
        public static final int REQUEST_KTV_KING_BILLBOARD = REQUEST_TYPE_BASE + 29;
        public static final int REQUEST_KTV_MIKE_GIFT = REQUEST_TYPE_BASE + 30;
        public static final int REQUEST_KTV_RIGHT_LIST = REQUEST_TYPE_BASE + 31;
        public static final int REQUEST_KTV_SET_RIGHT = REQUEST_TYPE_BASE + 32;
        public static final int REQUEST_KTV_SEND_GIFT_BILLBOARD = REQUEST_TYPE_BASE + 33;
        public static final int REQUEST_KTV_VERIFY_RELATION = REQUEST_TYPE_BASE + 34;
        public static final int REQUEST_KTV_PUBLISH_MIKE = REQUEST_TYPE_BASE + 35;
        public static final int REQUEST_KTV_MIKE_HLS_REPORT = REQUEST_TYPE_BASE + 36;
        public static final int REQUEST_KTV_MIKE_TAPED_REPORT = REQUEST_TYPE_BASE + 37;
        public static final int REQUEST_KTV_AT_REPLY = REQUEST_TYPE_BASE + 38;
        public static final int REQUEST_GET_KTV_PAY_VOD = REQUEST_TYPE_BASE + 39;
        public static final int REQUEST_KTV_REPORT_ACTION = REQUEST_TYPE_BASE + 40;
        public static final int REQUEST_KTV_NOBLE = REQUEST_TYPE_BASE + 41;
        public static final int REQUEST_KTV_UPDATE_NOBLE = REQUEST_TYPE_BASE + 42;
        public static final int REQUEST_KTV_HOLD_SCREEN = REQUEST_TYPE_BASE + 43;
        public static final int REQUEST_KTV_NOBLE_RANK = REQUEST_TYPE_BASE + 44;
        public static final int REQUEST_KTV_THEME_INFO = REQUEST_TYPE_BASE + 45;
        public static final int REQUEST_COIN_ROOM_ORDER_INFO = REQUEST_TYPE_BASE + 46;
        /**
         * Last KTV code: 1800 + 47 = 1847.
         */
        public static final int REQUEST_COIN_ROOM_PAY_INFO = REQUEST_TYPE_BASE + 47;
    }

    public static final class BindAccount {
        /**
         * Block 11, declared public unlike the private bases above, so code outside this class can
         * read the block start 1100; codes here are 1101 to 1108.
         */
        public static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 11;
        public static final int REQUEST_SET_BIND_INFO = REQUEST_TYPE_BASE + 1;
        public static final int RESPONSE_GET_BIND_INFO = REQUEST_TYPE_BASE + 2;
        public static final int RESPONSE_GET_BIND_FRIEND = REQUEST_TYPE_BASE + 3;
        public static final int RESPONSE_CANCEL_BIND_INFO = REQUEST_TYPE_BASE + 4;
        public static final int RESPONSE_UPLOAD_CONTACT = REQUEST_TYPE_BASE + 5;
        public static final int RESPONSE_FOLLOW_ALL_FRIEND = REQUEST_TYPE_BASE + 6;
        public static final int REQUEST_CHANGE_PHONE = REQUEST_TYPE_BASE + 7;
        /**
         * 1100 + 8 = 1108, the last code here; the RESPONSE_ names draw from the same block as the
         * REQUEST_ ones.
         */
        public static final int REQUEST_CHANGE_MAIN_TOKEN = REQUEST_TYPE_BASE + 8;
    }

    public static final class LiveConn {
        /**
         * Block 10, whose offsets here start at 23 rather than 1: REQUEST_CONN is 1000 + 23 =
         * 1023, and the codes run through 1029, so this class assigns nothing from 1001 to 1022.
         */
        public static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 10;
        public static final int REQUEST_CONN = REQUEST_TYPE_BASE + 23;
        public static final int RESPONSE_CONN = REQUEST_TYPE_BASE + 24;
        public static final int CONN_LIST = REQUEST_TYPE_BASE + 25;
        public static final int ANDIENCE_CONN_RESULT = REQUEST_TYPE_BASE + 26;
        public static final int ANCHOR_FINISH_CONN = REQUEST_TYPE_BASE + 27;
        public static final int ANCHOR_REQUEST_CONN = REQUEST_TYPE_BASE + 28;
        /**
         * 1000 + 29 = 1029, the last LiveConn code.
         */
        public static final int AUDIENCE_FINISH_CONN = REQUEST_TYPE_BASE + 29;
    }

    public static final class LiveReplay {
        /**
         * Block 9: codes 901 to 903.
         */
        public static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 9;
        public static final int GET_REPLAY_LIST = REQUEST_TYPE_BASE + 1;
        public static final int GET_REPLAY_DETAIL = REQUEST_TYPE_BASE + 2;
        public static final int GET_REPLAY_MESSAGE = REQUEST_TYPE_BASE + 3;
    }

    public static final class LiveRoom {
        /**
         * Block 8: offsets are declared out of order and offset 2 is not assigned, so the codes
         * are 801, 804, 803, then 805 to 829.
         */
        public static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 8;
        public static final int GET_LOGIN_INFO = REQUEST_TYPE_BASE + 1;
        public static final int MODIFY_ROOM_INFO = REQUEST_TYPE_BASE + 4;
        /**
         * 803, smaller than MODIFY_ROOM_INFO's 804 above it; values come from the offsets, not the
         * declaration order.
         */
        public static final int GET_ROOM_INFO = REQUEST_TYPE_BASE + 3;
        public static final int GET_ROOM_ANCHOR = REQUEST_TYPE_BASE + 5;
        public static final int GET_AUDIENCE_LIST = REQUEST_TYPE_BASE + 6;
        public static final int ROOM_LIVE = REQUEST_TYPE_BASE + 7;
        public static final int ADD_SONG_TO_FOLDER = REQUEST_TYPE_BASE + 8;
        public static final int DEL_SONG_FROM_FOLDER = REQUEST_TYPE_BASE + 9;
        public static final int UPDATE_PLAYING_STATE = REQUEST_TYPE_BASE + 10;
        public static final int SHOW_GIFT_RANK = REQUEST_TYPE_BASE + 11;
        public static final int ONE_SONG_GIFT_RANK = REQUEST_TYPE_BASE + 12;
        public static final int ONE_SONG_GIFT = REQUEST_TYPE_BASE + 13;
        public static final int ROOM_LIST = REQUEST_TYPE_BASE + 14;
        public static final int ROOM_BANNER = REQUEST_TYPE_BASE + 15;
        public static final int ROOM_USER_INFO = REQUEST_TYPE_BASE + 16;
        public static final int ROOM_AUTH_USER = REQUEST_TYPE_BASE + 17;
        public static final int GET_TOP_SONG = REQUEST_TYPE_BASE + 18;
        public static final int ANCHOR_HEAR_BEAT = REQUEST_TYPE_BASE + 19;
        public static final int GET_CURRENT_SONG = REQUEST_TYPE_BASE + 20;
        public static final int GET_ROOM_CONF = REQUEST_TYPE_BASE + 21;
        public static final int STORE_VIDEO = REQUEST_TYPE_BASE + 22;
        public static final int GET_LIVE_ROOM_LIST = REQUEST_TYPE_BASE + 23;
        public static final int CHECK_LIVE_ROOM = REQUEST_TYPE_BASE + 24;
        public static final int REPORT_LIVE_CDN_PUSH_RESULT = REQUEST_TYPE_BASE + 25;
        public static final int GET_MORE_ROOM = REQUEST_TYPE_BASE + 26;
        public static final int CHECK_ROOM_IDS = REQUEST_TYPE_BASE + 27;
        public static final int GET_HOT_PUSH = REQUEST_TYPE_BASE + 28;
        /**
         * Highest LiveRoom code, 800 + 29 = 829, still inside block 8.
         */
        public static final int ROOM_START_LIVE = REQUEST_TYPE_BASE + 29;
    }

    public static final class QRCode {
        /**
         * Block 7: PC_LOGIN is 701 and LOGIN_CONFIRM is 702.
         */
        public static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 7;
        public static final int PC_LOGIN = REQUEST_TYPE_BASE + 1;
        public static final int LOGIN_CONFIRM = REQUEST_TYPE_BASE + 2;
    }

    public static final class Discovery {
        /**
         * Block 6: ten codes from 601 to 610, in declaration order.
         */
        public static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 6;
        public static final int PLAY_HISTORY = REQUEST_TYPE_BASE + 1;
        public static final int RECOMM = REQUEST_TYPE_BASE + 2;
        public static final int RANK_LIST = REQUEST_TYPE_BASE + 3;
        public static final int RANK_OLD = REQUEST_TYPE_BASE + 4;
        public static final int RANK_SONG = REQUEST_TYPE_BASE + 5;
        public static final int RECOMM_SINGER = REQUEST_TYPE_BASE + 6;
        public static final int HOT_USER_LIST = REQUEST_TYPE_BASE + 7;
        public static final int SAME_USER_LIST = REQUEST_TYPE_BASE + 8;
        public static final int CLOSE_REC_USER = REQUEST_TYPE_BASE + 9;
        /**
         * 600 + 10 = 610, the last Discovery code.
         */
        public static final int ENTERTAINMENT_HISTORY = REQUEST_TYPE_BASE + 10;
    }

    public static final class Mail {
        /**
         * Block 5: thirteen codes from 501 to 513.
         */
        public static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 5;

        public static final int GET_LIST = REQUEST_TYPE_BASE + 1;
        public static final int GET_NEW_DETAIL = REQUEST_TYPE_BASE + 2;
        public static final int GET_OLD_DETAIL = REQUEST_TYPE_BASE + 3;
        public static final int SEND_SINGLE = REQUEST_TYPE_BASE + 4;
        public static final int SEND_BATCH = REQUEST_TYPE_BASE + 5;
        public static final int ADD_BLACK = REQUEST_TYPE_BASE + 6;
        public static final int DEL_LIST_ITEM = REQUEST_TYPE_BASE + 7;
        public static final int DEL_DETAIL = REQUEST_TYPE_BASE + 8;
        public static final int GET_RECENT_CONTRACT = REQUEST_TYPE_BASE + 9;
        public static final int GET_SP_FOLLOW = REQUEST_TYPE_BASE + 10;
        public static final int SEND_BATCH_INVITE = REQUEST_TYPE_BASE + 11;
        public static final int GET_FLOWER_GIFT = REQUEST_TYPE_BASE + 12;
        /**
         * 500 + 13 = 513, the last Mail code.
         */
        public static final int GET_KCOIN_GIFT = REQUEST_TYPE_BASE + 13;
    }

    // 其他杂项
    public static final class Extra {
        /**
         * Block 4: seven codes from 401 to 407.
         */
        public static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 4;

        public static final int SEND_REPORT = REQUEST_TYPE_BASE + 1;
        public static final int SEND_SONG_CORRECT = REQUEST_TYPE_BASE + 2;
        public static final int SEND_SONG_ERR_LIST = REQUEST_TYPE_BASE + 3;
        public static final int GET_FEEDBACK_INFO = REQUEST_TYPE_BASE + 4;
        public static final int GET_SUMMARY_INFO = REQUEST_TYPE_BASE + 5;
        public static final int GET_AD_CONFIG = REQUEST_TYPE_BASE + 6;// 获取广告配置
        /**
         * 400 + 7 = 407, directly after GET_AD_CONFIG's 406.
         */
        public static final int GET_FLOWER_REWARDED_AD_CONFIG = REQUEST_TYPE_BASE + 7;// 获取广告配置
    }

    public static final class Config {
        /**
         * Block 3: fourteen codes from 301 to 314; the blank lines only group them, and the
         * numbering continues across the gaps.
         */
        public static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 3;

        public static final int SET_MVCOMMENT = REQUEST_TYPE_BASE + 1;
        public static final int SET_MESSAGE = REQUEST_TYPE_BASE + 2;
        public static final int GET_BLACKLIST = REQUEST_TYPE_BASE + 3;
        public static final int ADD_BLACKLIST = REQUEST_TYPE_BASE + 4;
        public static final int DEL_BLACKLIST = REQUEST_TYPE_BASE + 5;
        public static final int GET_OPTIONS = REQUEST_TYPE_BASE + 6;

        public static final int GET_USER_CONTENT_AREA = REQUEST_TYPE_BASE + 7;
        public static final int GET_ALL_CONTENT_AREA = REQUEST_TYPE_BASE + 8;
        public static final int SET_USER_CONTENT_AREA = REQUEST_TYPE_BASE + 9;


        /**
         * 310 and 311 continue the count from 309 above the blank lines.
         */
        public static final int GET_AUTO_FOLLOW = REQUEST_TYPE_BASE + 10;
        public static final int SET_AUTO_FOLLOW = REQUEST_TYPE_BASE + 11;
        // 获取举报消息选项请求
        public static final int GET_CONFIG_MSG_OPTIONS = REQUEST_TYPE_BASE + 12;
        // 获取举报来源数据请求
        public static final int GET_CONFIG_PAGE_CATEGORY = REQUEST_TYPE_BASE + 13;
        public static final int GET_CONFIG_REPORT_TAB = REQUEST_TYPE_BASE + 14;

    }

    public static final class Detail {
        /**
         * Block 2, with a private base: offsets 1 to 33 are each used once, but several are
         * declared out of order (16 before 15, 18 and 19 before 17, 26 and 27 before 25). Check
         * that the highest offset is 33 before adding 34.
         */
        private static final int REQUEST_TYPE_BASE = REQUEST_TYPE_SECTION_SIZE * 2;

        /**
         * 200 + 1 = 201, the first code of block 2.
         */
        public static final int ADD_COMMENT = REQUEST_TYPE_BASE + 1;
        public static final int GET_COMMENT = REQUEST_TYPE_BASE + 2;
        public static final int DEL_COMMENT = REQUEST_TYPE_BASE + 3;
        public static final int GET_TOPIC = REQUEST_TYPE_BASE + 4;
        public static final int DEL_TOPIC = REQUEST_TYPE_BASE + 5;
        public static final int GET_GIFT_DETAIL = REQUEST_TYPE_BASE + 6;
        public static final int GET_GIFT_BILLBOARD = REQUEST_TYPE_BASE + 7;
        public static final int GET_FLOWER = REQUEST_TYPE_BASE + 8;
        public static final int SEND_FLOWER = REQUEST_TYPE_BASE + 9;
        public static final int GET_MVCOMMENT = REQUEST_TYPE_BASE + 10;
        public static final int GET_PLAYBACK = REQUEST_TYPE_BASE + 11;
        public static final int SET_COVER = REQUEST_TYPE_BASE + 12;
        public static final int GET_SHORT_URL = REQUEST_TYPE_BASE + 13;
        public static final int GET_TAIL_NAME = REQUEST_TYPE_BASE + 14;
        public static final int ADD_FAVOR = REQUEST_TYPE_BASE + 16;
        /**
         * 200 + 15 = 215, one below ADD_FAVOR's 216 declared above it.
         */
        public static final int SEND_TO_PUBLIC = REQUEST_TYPE_BASE + 15;
        public static final int SET_TOPIC_TOP = REQUEST_TYPE_BASE + 18;
        public static final int DEL_TOPIC_TOP = REQUEST_TYPE_BASE + 19;
        /**
         * 217, filling the offset between ADD_FAVOR's 216 and SET_TOPIC_TOP's 218.
         */
        public static final int DEL_FAVOR = REQUEST_TYPE_BASE + 17;
        public static final int SEND_TO_PRIVATE = REQUEST_TYPE_BASE + 20;
        public static final int GET_SONG_INFO = REQUEST_TYPE_BASE + 21;
        public static final int MODIFY_UGC_CONTENT = REQUEST_TYPE_BASE + 22;// 修改ugc作品内容
        public static final int UGC_TOPIC_DOWNLOAD_LIMIT = REQUEST_TYPE_BASE + 23;// 作品(私密,公开)下载限制
        public static final int SEND_TO_PRIVATE_FROM_FEED = REQUEST_TYPE_BASE + 24;// 修改作品转私密(用于从feed转私密)
        /**
         * 226, declared ahead of DEL_DISCOVERY_KTV's 225 below.
         */
        public static final int GET_LIKE_LIST = REQUEST_TYPE_BASE + 26; // 获取Like列表
        public static final int UPDATE_LIKE= REQUEST_TYPE_BASE + 27; // 修改like
        /**
         * 225, completing the run 224 to 227 after GET_LIKE_LIST's 226 and UPDATE_LIKE's 227.
         */
        public static final int DEL_DISCOVERY_KTV = REQUEST_TYPE_BASE + 25; // 删除发现页的ktv歌曲
        public static final int MUSIC_DOWNLOAD_LIMIT = REQUEST_TYPE_BASE + 28; // 获取作品下载限制
        public static final int DEL_DISCOVERY_HOT = REQUEST_TYPE_BASE + 29; // 删除热歌
        public static final int UPDATE_COMMENT_LIKE = REQUEST_TYPE_BASE + 30;
        public static final int SET_SUPPORT_HC = REQUEST_TYPE_BASE + 31; // 设置作品支持HC
        public static final int GET_GUIDE_GIFT_LIST = REQUEST_TYPE_BASE + 32;
        /**
         * Highest Detail code, 200 + 33 = 233.
         */
        public static final int GET_SEMI_CHORUS_INFO = REQUEST_TYPE_BASE + 33; // 录制半合唱的信息
    }
}
