/*
 * Defines twenty-four integer status codes, numbered consecutively from 1 to 24 in declaration
 * order, as static constants on a class with no instance state. They are plain int constants
 * rather than an enum, so an int field meant to hold them can still hold numbers outside this
 * range without a compile error.
 */
package LANDELIX;

import java.io.Serializable;

public class ORDER_STATUS implements Serializable
{
	private static final long serialVersionUID = 0L;
	/**
	 * Numbering starts at 1, so 0 matches none of these constants.
	 */
	public static final int _ORDER_INIT = 1;
	public static final int _ORDER_PRE_PAY = 2;
	public static final int _ORDER_PAY_SUCC = 3;
	public static final int _ORDER_PAY_FAIL = 4;
	public static final int _ORDER_PAY_TIMEOUT = 5;
	public static final int _ORDER_PAY_NOT_ENOUGH = 6;
	public static final int _ORDER_SEND_LIVE_COMMENT_SUCC = 7;
	public static final int _ORDER_SEND_LIVE_COMMENT_FAIL = 8;
	public static final int _ORDER_PUBLISH_MSG_SUCC = 9;
	public static final int _ORDER_PUBLISH_MSG_FAIL = 10;
	public static final int _ORDER_PUBLISH_MSG_TIMEOUT = 11;
	public static final int _ORDER_SAVE_HISTORY_SUCC = 12;
	public static final int _ORDER_SAVE_HISTORY_FAIL = 13;
	public static final int _ORDER_PAY_LOGIN_TIMEOUT = 14;
	public static final int _ORDER_GIFT_RANK_CALC_SUCC = 15;
	public static final int _ORDER_MIDAS_HANDING = 16;
	public static final int _ORDER_PUBLISH_SONG_LIST_MSG_TIMEOUT = 17;
	public static final int _ORDER_PUBLISH_ANCHOR_MSG_TIMEOUT = 18;
	public static final int _ORDER_PUBLISH_SONG_LIST_MSG_FAIL = 19;
	public static final int _ORDER_PUBLISH_ANCHOR_MSG_FAIL = 20;
	public static final int _ORDER_PUBLISH_SONG_LIST_MSG_SUCC = 21;
	public static final int _ORDER_PUBLISH_ANCHOR_MSG_SUCC = 22;
	public static final int _ORDER_SONG_LIST_RANK_CALC_SUCC = 23;
	public static final int _ORDER_ERROR_BILL_TYPE = 24;
}
