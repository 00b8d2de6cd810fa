/*
 * Holds a single int constant, _ENUM_GET_FEEDS_FLAG_AUDIO_TRANS_VIDEO, equal to 1.
 */
package torlevex;

import java.io.Serializable;

public class enum_get_feeds_flag implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _ENUM_GET_FEEDS_FLAG_AUDIO_TRANS_VIDEO = 1;
}
