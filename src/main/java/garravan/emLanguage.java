package garravan;

import java.io.Serializable;

/**
 * 语言
 */
public final class emLanguage implements Serializable {
	/**
	 * 英文
	 */
	public static final int _EM_LANG_ENGLISH = 0x1;

	/**
	 * 泰语
	 */
	public static final int _EM_LANG_THAI = 0x2;

	/**
	 * 马来语
	 */
	public static final int _EM_LANG_MALAY = 0x3;

	/**
	 * 印尼语
	 */
	public static final int _EM_LANG_INDONESIAN = 0x4;

	/**
	 * 繁中
	 */
	public static final int _EM_LANG_TRADITIONAL_CHINESE = 0x5;

	/**
	 * 简中
	 */
	public static final int _EM_LANG_SIMPLIFIED_CHINESE = 0x6;
}
