/*
 * Int message-type codes for room messages, loosely grouped by range: 1 to 15 for basic room
 * traffic, 29 to 39 for a few KTV and control codes, and 109 to 149 for friend KTV, game and
 * activity messages. These are exclusive values, not flags, and declaration order does not follow
 * the numbers, so scan the whole list before adding a code; no constant here uses 113, 116 or 133.
 */
package ralvibex;

import java.io.Serializable;

public class emMsgType implements Serializable {
	/**
	 * 消息
	 */
	public static final int _ROOMMSG_TYPE_CHAT = 1;
	/**
	 * 礼物
	 */
	public static final int _ROOMMSG_TYPE_GIFT = 2;
	/**
	 * 动作
	 */
	public static final int _ROOMMSG_TYPE_ACTION = 3;
	/**
	 * 喇叭
	 */
	public static final int _ROOMMSG_TYPE_HORN = 4;
	/**
	 * 点歌
	 */
	public static final int _ROOMMSG_TYPE_PLAYLIST = 5;
	/**
	 * 房间信息
	 */
	public static final int _ROOMMSG_TYPE_ROOMINFO = 6;
	/**
	 * 房间的其他通知
	 */
	public static final int _ROOMMSG_TYPE_SYS = 7;
	public static final int _ROOMMSG_TYPE_GLOBAL = 8;
	/**
	 * 更新权限
	 */
	public static final int _ROOMMSG_TYPE_RIGHT = 9;
	/**
	 * HLS over HTTP 通道传输协议
	 */
	public static final int _ROOMMSG_TYPE_HLS = 10;
	/**
	 * 玩法排行榜通知
	 */
	public static final int _ROOMMSG_TYPE_RANK = 11;
	/**
	 * 观众连麦请求
	 */
	public static final int _ROOMMSG_TYPE_AUDIENCE_CONNECT = 12;
	/**
	 * 主播邀请观众连麦
	 */
	public static final int _ROOMMSG_TYPE_ANCHOR_INVITE = 13;
	/**
	 * 观众断开连麦
	 */
	public static final int _ROOMMSG_TYPE_AUDIENCE_SHUTDOWN = 14;
	/**
	 * 主播关闭连麦
	 */
	public static final int _ROOMMSG_TYPE_ANCHOR_SHUTDOWN = 15;
	/**
	 * 135 to 137 are declared before 128 to 134, so reading the list top to bottom does not give
	 * numeric order.
	 */
	public static final int _ROOMMSG_TYPE_EVVIVO_GAME = 135;
	public static final int _ROOMMSG_TYPE_GAME_CENTER = 136;
	/**
	 * 新人房
	 */
	public static final int _ROOMMSG_TYPE_NEWBIE = 137;
	/**
	 * 128 is the lowest code in the block that runs up to 149, even though it appears after 135 to
	 * 137.
	 */
	public static final int _ROOMMSG_TYPE_NEW_SYS = 128;

	/**
	 * 玩法中奖通知
	 */
	public static final int _ROOMMSG_TYPE_SUPER_WINNER = 129;

	/**
	 * 房间跑马灯
	 */
	public static final int _ROOMMSG_TYPE_ROOM_HORN = 130;
	/**
	 * 连麦消息
	 */
	public static final int _ROOM_MSG_CONN_MIC = 131;

	public static final int _ROOM_MSG_PK = 132;

	/**
	 * 开麦点歌消息
	 */
	public static final int _ROOM_MSG_PAY_FOR_SINGING = 134;
	/**
	 * 幸运礼物
	 */
	public static final int _ROOMMSG_TYPE_LUCKY_GIFT = 138;
	/**
	 * 任务通知
	 */
	public static final int _KTVROOMMSG_TASK = 139;
	/**
	 * Codes from 140 to 149 follow one another with no gaps, so the next free number above this
	 * block is 150.
	 */
	public static final int _ROOMMSG_TYPE_COIN_DOZER = 140;

	public static final int _ROOMMSG_TYPE_RTE_GAME = 141;

	public static final int _ROOMMSG_TYPE_FAN_CLUB = 142;

	public static final int _ROOMMSG_TYPE_SWEET_CRUSH = 143;

	public static final int _ROOMMSG_TYPE_CP_SUPER_WINNER = 144;

	public static final int _FRIEND_KTV_MSG_SUPER_SHOW = 145;

	public static final int _ROOMMSG_TYPE_PROGRESS_ACTIVITY = 146;

	public static final int _ROOMMSG_TYPE_ROOM_MUSIC_PLAYER = 147;

	public static final int _ROOMMSG_TYPE_UNION_MIKE_V2 = 148;

	public static final int _ROOMMSG_TYPE_RECHARGE_ACTIVITY = 149;

	/**
	 * 124 to 126 are declared after 149 but fill the range just below 128, next to 127 further
	 * down.
	 */
	public static final int _ROOMMSG_TYPE_FLASH = 126;
	/**
	 * 大喇叭
	 */
	public static final int _ROOMMSG_TYPE_BIG_HORN = 124;
	/**
	 * 直播任务通知
	 */
	public static final int _ROOMMSG_TYPE_LIVE_TASK = 125;

	/**
	 * 强制登出
	 */
	public static final int _ROOMMSG_TYPE_FORCELOGOUT = 35;

	/**
	 * 35, 37 and 39 are spaced by two, leaving 36 and 38 unassigned in this class.
	 */
	public static final int _ROOMMSG_TYPE_ACTION_REPORT = 37;

	public static final int _ROOMMSG_TYPE_AT = 39;

	/**
	 * 121 to 123 join 109 to 120 below them and 124 and up above them into one nearly continuous
	 * range.
	 */
	public static final int _ROOMMSG_TYPE_GET_REC_LIST = 121;
	public static final int _ROOMMSG_TYPE_GIFT_COMBO = 122;
	public static final int _ROOMMSG_TYPE_GIFT_BOMBING = 123;
	/**
	 * 29 sits far from the other KTV room codes, such as 139 for tasks, so a range check alone
	 * cannot tell KTV codes apart.
	 */
	public static final int _KTVROOMMSG_GIFT = 29;

	public static final int _FRIEND_KTV_MSG_TYPE_INVITE = 109;
	/**
	 * 上麦 下麦
	 */
	public static final int _FRIEND_KTV_MSG_TYPE_MIKE_HAS_ON = 110;
	public static final int _FRIEND_KTV_MSG_TYPE_MIKE_DISCONN = 111;

	public static final int _FRIEND_KTV_MSG_TYPE_MIKE_NOTICE = 112;

	/**
	 * 114 leaves 113 unused between the notice code 112 and this one.
	 */
	public static final int _FRIEND_KTV_MSG_TYPE_ROOM = 114;
	public static final int _FRIEND_KTV_MSG_TYPE_MIKE_LIST_CHANGE = 115;
	public static final int _FRIEND_KTV_MSG_GAME_MSG = 117;

	public static final int _FRIEND_KTV_MSG_SOUNDINFO_MSG = 118;

	public static final int _FRIEND_KTV_MSG_PARTY_SINGER_MSG = 119;
	/**
	 * 趴麦推送
	 */
	public static final int _FRIEND_KTV_MSG_KEEPMIC = 120;

	/**
	 * 127 fills the slot between 126 and 128, closing that part of the range.
	 */
	public static final int _FRIEND_KTV_MSG_PK              = 127; //麦上PK信息

	/**
	 * 32 lies below the 35 to 39 block and is the only code from 30 to 34.
	 */
	public static final int _KTVROOMMSG_TOTAL_RANK_NOTIFY = 32; //房间总排行榜通知
    private static final long serialVersionUID = 0L;
}
