/*
 * Defines 25 consecutive int constants from 0 to 24, each named for a feed cell kind, for example
 * _enum_cell_show is 15 and _enum_cell_week_rank_portal is 21. These are compile-time constants,
 * so code that uses them has the values inlined, and changing a value means recompiling that code.
 */
package torlevex;

import java.io.Serializable;

public class enum_feeds_cell_define implements Serializable {
	private static final long serialVersionUID = 0L;
	public static final int _enum_cell_comm = 0;
	public static final int _enum_cell_userinfo = 1;
	public static final int _enum_cell_song = 2;
	public static final int _enum_cell_listener = 3;
	public static final int _enum_cell_comment = 4;
	public static final int _enum_cell_flower = 5;
	public static final int _enum_cell_relation = 6;
	public static final int _enum_cell_lbs = 7;
	public static final int _enum_cell_operation_feed = 8;
	public static final int _enum_cell_hc = 9;
	public static final int _enum_cell_competition = 10;
	public static final int _enum_cell_solo_album = 11;
	public static final int _enum_cell_rec_user = 12;
	public static final int _enum_cell_rec_song = 13;
	public static final int _enum_cell_live = 14;
	public static final int _enum_cell_show = 15;
	public static final int _enum_cell_hot_user = 16;
	public static final int _enum_cell_forward = 17;
	public static final int _enum_cell_ktv = 18;
	public static final int _enum_cell_ktv_live = 19;
	public static final int _enum_cell_give_like = 20;
	public static final int _enum_cell_week_rank_portal = 21;
	public static final int _enum_cell_game = 22;

	/**
	 * The sequence has no gaps up to its last value, 24.
	 */
	public static final int _enum_cell_group = 23;

	public static final int _enum_cell_group_card = 24;
}
