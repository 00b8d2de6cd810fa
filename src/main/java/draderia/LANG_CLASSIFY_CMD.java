/*
 * Defines integer command codes for language classification: one main command value and two
 * sub-command values.
 */
package draderia;

import java.io.Serializable;

public class LANG_CLASSIFY_CMD implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _MAIN_CMD_LANG_CLASSIFY = 0x99;
	public static final int _CMD_LANG_CLASSIFY_SVR_DEMO = 0x1;
	public static final int _CMD_LANG_CLASSIFY = 0x2;
}
