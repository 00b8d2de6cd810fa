/*
 * Three exclusive int codes, 1 to 3, separating live-room video from KTV-room video and audio,
 * with no code for zero.
 */
package ralvibex;

import java.io.Serializable;

public class emCodeRateType implements Serializable {
	/**
	 * 直播视频类型
	 */
	public static final int _CODERATE_TYPE_LIVE_ROOM_VIDEO = 1;
	/**
	 * 唱吧视频类型
	 */
	public static final int _CODERATE_TYPE_KTV_ROOM_VIDEO = 2;
	/**
	 * 唱吧音频类型
	 */
	public static final int _CODERATE_TYPE_KTV_ROOM_AUDIO = 3;
    private static final long serialVersionUID = 0L;
}
