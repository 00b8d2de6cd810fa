/*
 * Holds four fixed int interface codes, for check, pinyin conversion, batch check and national, as
 * public constants for callers.
 */
package brilevio;

import java.io.Serializable;

public class KG_KEYWORD_IF
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _IF_KG_KEYWORD_CHECK = 112700360;
	public static final int _IF_KG_KEYWORD_CONVERT2_PINYIN = 112839314;
	public static final int _IF_KG_KEYWORD_BATCH_CHECK = 112839494;
	public static final int _IF_KG_KEYWORD_NATIONAL = 116300121;
}
