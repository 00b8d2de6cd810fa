/*
 * Assigns language codes 1 to 5 as plain int constants, with 0 meaning none.
 */
package zennovik;

import java.io.Serializable;

public class emLangType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _EM_LANG_NONE = 0;
	public static final int _EM_LANG_ZANG = 1;
	public static final int _EM_LANG_ALABO = 2;
	public static final int _EM_LANG_JAPAN = 3;
	public static final int _EM_LANG_KOREA = 4;
	public static final int _EM_LANG_CHINESE = 5;
}
