/*
 * Holds int code constants, and several names share a value: _POP_WINDOW_STAR_SONG and _STAR_SONG
 * are both 1110. A single switch over these codes therefore cannot use both names as case labels.
 */
package zalletia;

import java.io.Serializable;

public class REC_REASON implements Serializable {

	private static final long serialVersionUID = 0L;
	public static final int _STAR_SONG = 1110;
	public static final int _EXPERT_SONG = 1210;
	public static final int _RELATION_SONG = 1310;
	public static final int _CUSER_SONG = 1410;
	public static final int _CUSER_AREA = 1420;

	public static final int _RELATION_SUM = 1300;
	public static final int _POP_WINDOW_STAR_SONG = 1110;

	public static final int _POP_WINDOW_EXPERT_SONG = 1210;
	public static final int _POP_WINDOW_AREA_SONG = 1420;
}
