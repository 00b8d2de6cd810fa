/*
 * Numbers the main categories 1 to 8: text, account, image, safe hit, BH rank, risk language, ban
 * recheck and OCR; no code is zero.
 */
package zennovik;

import java.io.Serializable;

public class emMainType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _MAIN_TYPE_TXT = 1;
	public static final int _MAIN_TYPE_ACCOUNT = 2;
	public static final int _MAIN_TYPE_IMG = 3;
	public static final int _MAIN_TYPE_SAFE_HIT = 4;
	public static final int _MAIN_TYPE_BH_RANK = 5;
	public static final int _MAIN_TYPE_RISK_LANG = 6;
	public static final int _MAIN_TYPE_BAN_RECHECK = 7;
	public static final int _MAIN_TYPE_OCR = 8;
}
