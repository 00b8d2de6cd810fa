/*
 * Int status codes for an award item, from not executed (0) through success, failure, no redo
 * needed and public not sent (4).
 */
package torsatra;

import java.io.Serializable;

public final class emAwardItemStatus implements Serializable {
	public static final int _ENUM_AWARD_ITEM_NOT_EXEC = 0;

	public static final int _ENUM_AWARD_ITEM_SUCC = 1;

	public static final int _ENUM_AWARD_ITEM_FAIL = 2;

	public static final int _ENUM_AWARD_ITEM_NO_NEED_REDO = 3;

	public static final int _ENUM_AWARD_ITEM_PUBLIC_NOT_SEND = 4;

	/**
	 * 100 stands apart from the item states as the code for all of them.
	 */
	public static final int _ENUM_AWARD_ITEM_ALL = 100;
}
