/*
 * Names fixed int command codes: one main code, 153, and sub-commands 1 to 6 for check, pinyin
 * conversion, batch check, report batch check, batch label and national song.
 */
package brilevio;

import java.io.Serializable;

public class KG_KEYWORD_CMD
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _MAIN_CMD_KG_KEYWORD = 153;
	public static final int _CMD_KG_KEYWORD_CHECK = 1;
	public static final int _CMD_KG_KEYWORD_CONVERT2_PINYIN = 2;
	public static final int _CMD_KG_KEYWORD_BATCH_CHECK = 3;
	public static final int _CMD_KG_KEYWORD_REPORT_BATCH_CHECK = 4;
	public static final int _CMD_KG_KEYWORD_BATCH_LABEL = 5;
	public static final int _CMD_KG_KEYWORD_NATIONAL_SONG = 6;
}
