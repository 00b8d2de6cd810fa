/*
 * Defines int codes for tip types, numbered 1 through 27 with no gaps and, unlike
 * CloseTipActionType, with no zero or invalid code.
 */
package dordazo;

import java.io.Serializable;

public class TipType implements Serializable
{
	// 红包
	public static final int _E_TIP_RED_ENVELOP = 1;
	// 推荐歌手
	public static final int _E_TIP_REC_USER = 2;
	// android升级
	public static final int _E_TIP_ANDROID_UPGRADE = 3;
	// ios升级
	public static final int _E_TIP_IOS_UPGRADE = 4;
	// 推荐k歌
	public static final int _E_TIP_REC_KTV = 5;
	public static final int _E_TIP_SING_TIP = 6;
	// 签到提醒
	public static final int _E_TIP_SIGN_IN = 7;
	public static final int _E_TIP_GUIDE_SING_TIP = 8;
	/**
	 * Codes 9 through 20 form one contiguous run of newbie award kinds, followed by the bootstrap
	 * code 21.
	 */
	public static final int _E_TIP_NEWBIE_RECORD_SONG_AWARD = 9;
	public static final int _E_TIP_NEWBIE_FOLLOW_SOMEBODY_AWARD = 10;
	public static final int _E_TIP_NEWBIE_BECOME_KTV_MEMBER_AWARD = 11;
	public static final int _E_TIP_NEWBIE_WATCH_KTV_DURATION_AWARD = 12;
	public static final int _E_TIP_NEWBIE_PRESENTED_NEWBIE_GIFT_AWARD = 13;
	public static final int _E_TIP_NEWBIE_RELEASE_SONGS_AWARD = 14;
	public static final int _E_TIP_NEWBIE_USERINFO_UPLOAD_PIC_AWARD = 15;
	public static final int _E_TIP_NEWBIE_SING_SONG_AWARD = 16;
	public static final int _E_TIP_NEWBIE_APPLY_KTV_MIKE_AWARD = 17;
	public static final int _E_TIP_NEWBIE_RECEIVE_FLOWER_AWARD = 18;
	public static final int _E_TIP_NEWBIE_SEND_KB_AWARD = 19;
	public static final int _E_TIP_NEWBIE_WATCH_KTV_SUM_AWARD = 20;
	//    积分更新bootstrap
	public static final int _E_TIP_SCORE_UPDATE_BOOTSTRAP = 21;
	/**
	 * Codes 22 to 24 resume the newbie game entries after 21. Each value from 1 to 27 is already
	 * taken, so a new code needs 28 or above to stay distinct.
	 */
	public static final int _E_TIP_NEWBIE_WIM_PVP_GAME = 22;
	public static final int _E_TIP_NEWBIE_PLAY_PVE_GAME = 23;
	public static final int _E_TIP_NEWBIE_PLAY_PVP_GAME = 24;
	//    充值活动气泡
	public static final int _E_TIP_RECHARGE_ACTIVITY = 25;
	//    一起玩过游戏的朋友气泡
	public static final int _E_TIP_PLAYED_GAME_TOGETHER_FRIENDS_REC = 26;
	//    换房气泡
	public static final int _E_TIP_MULTI_SCENE_ROOM_DRAINAGE = 27;

	private static final long serialVersionUID = 0L;

}
