/*
 * Groups the task-type codes used as task conditions into hundreds by action: 1xx publish, 2xx
 * play, 3xx comment, 4xx give, and 500 for claiming rewards. The class holds only static constants
 * and no instance state.
 */
package zenrovik;

import java.io.Serializable;

/**
 * 任务条件：任务类型
 */
public class TaskType implements Serializable {
	private static final long serialVersionUID = 0L;
	
	/**
	 * Within each group the last digit selects the scope: 0 is a given task id and 1 an album,
	 * then follow, popular and nearby lists for 2 to 4; publish uses 2 for any song instead.
	 */
	public  static  final int _TASK_TYPE_PUBLISH_ACTIVITY = 100;		// 指定任务id发布歌曲
	public  static  final int _TASK_TYPE_PUBLISH_THEME = 101;			// 指定专辑发布歌曲
	public  static  final int _TASK_TYPE_PUBLISH_ANY = 102;				// 发布任意歌曲

	public  static  final int _TASK_TYPE_PLAY_ACTIVITY = 200;			// 指定任务id播放歌曲
	public  static  final int _TASK_TYPE_PLAY_THEME = 201;				// 指定专辑播放歌曲
	public  static  final int _TASK_TYPE_PLAY_FOLLOW = 202;				// 播放关注列表歌曲
	public  static  final int _TASK_TYPE_PLAY_POPULAR = 203;			// 播放流行列表歌曲
	public  static  final int _TASK_TYPE_PLAY_NEARBY = 204;				// 播放附近列表歌曲

	public  static  final int _TASK_TYPE_COMMENT_ACTIVITY = 300;		// 指定任务id评论歌曲
	public  static  final int _TASK_TYPE_COMMENT_THEME = 301;			// 指定专辑评论歌曲
	public  static  final int _TASK_TYPE_COMMENT_FOLLOW = 302;			// 评论关注列表歌曲
	public  static  final int _TASK_TYPE_COMMENT_POPULAR = 303;			// 评论流行列表歌曲
	public  static  final int _TASK_TYPE_COMMENT_NEARBY = 304;			// 评论附近列表歌曲

	public  static  final int _TASK_TYPE_GIVE_ACTIVITY = 400;			// 指定任务id赠送歌曲
	public  static  final int _TASK_TYPE_GIVE_THEME = 401;				// 指定专辑赠送歌曲
	public  static  final int _TASK_TYPE_GIVE_FOLLOW = 402;				// 赠送关注列表歌曲
	public  static  final int _TASK_TYPE_GIVE_POPULAR = 403;			// 赠送流行列表歌曲
	public  static  final int _TASK_TYPE_GIVE_NEARBY = 404;				// 赠送附近列表歌曲

	public  static  final int _TASK_TYPE_RECEIVE = 500;				// 领取等级等奖励


}
