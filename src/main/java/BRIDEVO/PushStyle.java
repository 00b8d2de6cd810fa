/*
 * Names the integer codes for push display styles, from the default at 0 through the image,
 * button, lock-screen and media styles. Values run from 0 to 8, then 9 is skipped and the
 * self-defined style sits at 10.
 */
package BRIDEVO;

import java.io.Serializable;

// 推送样式
public class PushStyle implements Serializable
{
	private static final long serialVersionUID = 0L;

	/** 默认样式 */
	public static final int _E_PUSH_STYPE_DEFAULT = 0;

	/**低活跃用户推送样式1*/
	public static final int _E_PUSH_STYPE_LOW_ACTIVE_TIPS_1 = 1;

	/**低活跃用户推送样式2*/
	public static final int _E_PUSH_STYPE_LOW_ACTIVE_TIPS_2 = 2;

	/**宽图*/
	public static final int _E_PUSH_STYPE_WIDE_IMAGE = 3;

	/**超链(按钮)*/
	public static final int _E_PUSH_STYPE_BUTTON = 4;

	/**封面锁屏*/
	public static final int _E_PUSH_STYPE_COVER_LOCK_SCREEN = 5;

	/**歌词锁屏样式*/
	public static final int _E_PUSH_STYPE_LYRIC_LOCK_SCREEN = 6;

	/**媒体样式 */
	public static final int _E_PUSH_STYPE_MEDIA = 7;

	/** 大图样式 */
	public static final int _E_PUSH_STYPE_BIG_IMAGE = 8;

	/** 自定义样式 */
	public static final int _E_PUSH_STYPE_SELF_DEFINE = 10;
}
