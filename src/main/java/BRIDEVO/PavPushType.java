/*
 * Names the integer codes for push message types, among them comments, replies, follows, flowers,
 * version upgrade, operation pushes, album events, scheme, a run of local-push kinds and private
 * chat. The class holds only constants. The codes are not contiguous: 8 and 10 through 12 have no
 * name here and the version-upgrade code stands apart at 255, so a new type has to take a value
 * not listed here, and code should compare codes rather than use them as array indexes.
 */
package BRIDEVO;

import java.io.Serializable;

/** 消息类型 */
public class PavPushType implements Serializable
{
	private static final long serialVersionUID = 0L;



	/**推送类型 - 评论*/
	public static final int _ENUM_TYPE_COMMENT_PUSH = 2;

	/**推送类型 - 回复 */
	public static final int _ENUM_TYPE_REPLY_PUSH = 3;
	
	/**E_TYPE_FOLLOW_PUSH - 关注 */
	public static final int _ENUM_TYPE_FOLLOW_PUSH = 4;

	/**E_TYPE_FLOWER_PUSH - 鲜花 */
	public static final int _ENUM_TYPE_FLOWER_PUSH = 5;

	/**版本升级*/
	public static final int _ENUM_TYPE_VERSIONUPGRADE_PUSH = 255;

	/**消息类型 - 更新*/
	public static final int _ENUM_MSG_TYPE_UPDATE = 6;
	
	/**运营推送*/
	public static final int _ENUM_TYPE_OPERATION_PUSH = 7;

	/**自己的帐号广播的评论*/
	public static final int _ENUM_TYPE_SELF_RADIO_COMMENT = 9;

	/** 个人主页相册点评论 */
	public static final int _ENUM_TYPE_SOLO_DRAVAVEL = 13;
	/** 个人主页相册点评论的回复 */
	public static final int _ENUM_TYPE_SOLO_ALBUM_REPLY = 14;

	/** 个人主页相册点新鲜礼物 */
	public static final int _ENUM_TYPE_SOLO_ALBUM_RECV_NEW_GIFT = 15;

	/**scheme*/
	public static final int _ENUM_TYPE_SCHEME = 16;

	/**个人主页相册收到鲜花*/
	public static final int _ENUM_TYPE_SOLO_ALBUM_RECV_FLOWER = 17;

    /**本地推送--演唱*/
    public static final int _ENUM_TYPE_LOCAL_PUSH_SING = 18;
    /**本地推送--热门作品*/
    public static final int _ENUM_TYPE_LOCAL_PUSH_HOT_PLAY = 19;
    /**本地推送--附近作品*/
    public static final int _ENUM_TYPE_LOCAL_PUSH_LBS_PLAY = 20;
    /**本地推送--关注*/
    public static final int _ENUM_TYPE_LOCAL_PUSH_FOLLOW = 21;
    /**本地推送--发布*/
    public static final int _ENUM_TYPE_LOCAL_PUSH_PUBLISH = 22;
    /**本地推送--匿名新用户机器人信件*/
    public static final int _ENUM_TYPE_LOCAL_PUSH_ANONYMOUS_NEW_USER_ROBOT_MAIL = 23;
    /**本地推送--引导KTV*/
    public static final int _ENUM_TYPE_LOCAL_PUSH_GUIDE_KTV = 24;

    /**
     * Follows the local-push run of 18 to 24 directly, so a new local-push kind cannot extend that
     * run without going past 25.
     */
    public static final int _ENUM_TYPE_CHAT_IM = 25;   // 私聊推送
}
