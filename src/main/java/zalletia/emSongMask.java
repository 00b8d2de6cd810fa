/*
 * Holds one constant, 0x800, which is the single bit 1 << 11.
 */
package zalletia;

import java.io.Serializable;

public class emSongMask implements Serializable {

	private static final long serialVersionUID = 0L;
	public static final int _SONG_ORIGIN_MUSIC_FORBID = 0x800;
}
