/*
 * Groups two plain int constants, 1 and 2, instead of a Java enum; read them statically without
 * creating instances.
 */
package fenvitec;

import java.io.Serializable;

/**
 * 统计类型枚举
 */
public class STAT_TYPE implements Serializable {
	private static final long serialVersionUID = 0;
	/**
	 * Ktv房间日收益统计
	 */
	public static final int _E_STAT_TYPE_KTV_ROOM_DAY_INCOME = 1;
	/**
	 * 直播间日收益统计
	 */
	public static final int _E_STAT_TYPE_LIVE_ROOM_DAY_INCOME = 2;
}
