/*
 * Defines integer codes for bottom-bar subtypes as plain int constants rather than a Java enum, so
 * they fit in int fields; code 0 marks an unknown or unset value.
 */
package draravan;

import java.io.Serializable;

/**
 * 底导子类型
 */
public class BottomSubType implements Serializable{
	private static final long serialVersionUID = 0L;

	/**
	 * 默认的无效值
	 */
	public static final int _E_BOTTOM_SUBTYPE_UNKNOWN = 0;

	/**
	 * 宝箱
	 */
	public static final int _E_BOTTOM_SUBTYPE_BOX = 1;

	/**
	 * 幸运球
	 */
	public static final int _E_BOTTOM_SUBTYPE_LUCKYBALL = 2;

	/**
	 * 房间排行榜
	 */
	public static final int _E_BOTTOM_ROOM_RANKING = 3;

	/**
	 * 粉丝团
	 */
	public static final int _E_BOTTOM_SUBTYPE_FAN_CLUB = 4;

	/**
	 * 世界boss
	 */
	public static final int _E_BOTTOM_WORLD_BOSS = 5;
}
