/*
 * Holds three sub-command values that match the main-command constants by suffix; for example, the
 * SONG_INFO_SVR pair is 0x73 and 0xa.
 */
package zalletia;

import java.io.Serializable;

public class RALROZA_COPUGC_REC_CALL_SERVER_SUB_CMD implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _CALL_SVR_SUB_CMD_RALROZA_RELATION_COPUGC_SVR = 0x4;
	public static final int _CALL_SVR_SUB_CMD_RALROZA_BLACK_USER_SVR = 0x11;
	public static final int _CALL_SVR_SUB_CMD_RALROZA_SONG_INFO_SVR = 0xa;
}
