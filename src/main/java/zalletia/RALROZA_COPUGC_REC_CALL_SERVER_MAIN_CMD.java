/*
 * Holds three int constants, each paired by name suffix with a constant of the same suffix in
 * RALROZA_COPUGC_REC_CALL_SERVER_SUB_CMD.
 */
package zalletia;

import java.io.Serializable;

public class RALROZA_COPUGC_REC_CALL_SERVER_MAIN_CMD implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _CALL_SVR_MAIN_CMD_RALROZA_RELATION_COPUGC_SVR = 0x0;
	public static final int _CALL_SVR_MAIN_CMD_RALROZA_BLACK_USER_SVR = 0x40;
	public static final int _CALL_SVR_MAIN_CMD_RALROZA_SONG_INFO_SVR = 0x73;
}
