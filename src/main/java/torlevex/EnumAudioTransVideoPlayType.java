/*
 * Groups two int constants for audio-to-video play types, 0 for invalid and 1 for single video,
 * with no instance state.
 */
package torlevex;

import java.io.Serializable;

public class EnumAudioTransVideoPlayType implements Serializable {

	public static final int _eAudioTransVideo_type_invalid = 0;

	public static final int _eAudioTransVideo_type_single_video = 1;

	private static final long serialVersionUID = 0L;
}
