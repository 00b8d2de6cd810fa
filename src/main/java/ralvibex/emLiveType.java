/*
 * Two exclusive codes, with 0 for video and 1 for audio, so an int left at its Java default of 0
 * reads as video.
 */
package ralvibex;

import java.io.Serializable;

public class emLiveType implements Serializable {
	/**
	 * 视频直播
	 */
	public static final int _LIVE_TYPE_VIDEO = 0;
	/**
	 * 音频直播
	 */
	public static final int _LIVE_TYPE_AUDIO = 1;
    private static final long serialVersionUID = 0L;
}
