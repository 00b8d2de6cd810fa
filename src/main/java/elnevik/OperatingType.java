/*
 * Five int operating-type codes numbered 0 through 4, kept as public static constants; the class
 * has no fields or methods, so each value is a plain int.
 */
package elnevik;

import java.io.Serializable;

public class OperatingType
		implements Serializable {
	private static final long serialVersionUID = 0;
	
	/**
	 * 未知的
	 */
	public static final int _E_OPERATING_TYPE_UNKNOWN = 0;

	/**
	 * 公共礼物
	 */
	public static final int _E_OPERATING_TYPE_COMMON = 1;

	/**
	 * 某个位置礼物
	 */
	public static final int _E_OPERATING_TYPE_LOCATION = 2;

	/**
	 * 活动
	 */
	public static final int _E_OPERATING_TYPE_ACTIVITY = 3;

	/**
	 * 自定义礼物
	 */
	public static final int _E_OPERATING_TYPE_CUSTOM = 4;

}
