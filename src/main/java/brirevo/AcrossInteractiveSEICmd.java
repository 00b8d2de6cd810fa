/*
 * Holds one integer command constant, 1001, named for song progress.
 */
package brirevo;

import java.io.Serializable;

public final class AcrossInteractiveSEICmd implements Serializable {
	public static final int _ENUM_SEI_CMD_SONG_PROGRESS = 1001;

}
