/*
 * Integer command constants: 0 through 4 form one run, with 0 named unknown, and 99 stands apart.
 */
package quadaren;

import java.io.Serializable;

public class CMD implements Serializable{
	private static final long serialVersionUID = 0;
	public final static int _E_CMD_GIFT_RANK_CALC_UNKNOWN = 0;
	public final static int _E_CMD_GIFT_RANK_CALC_HANDLE_GIFT_SONG_LIST_EVENT = 1;
	public final static int _E_CMD_GIFT_RANK_CALC_HANDLE_JOIN_LIVE_FAN_CLUB_EVENT = 2;
	public final static int _E_CMD_GIFT_RANK_CALC_HANDLE_GIFT_ANCHOR_EVENT = 3;
	public final static int _E_CMD_GIFT_RANK_CALC_HANDLE_GIFT_KTV_EVENT = 4;

	/**
	 * Sits outside the 0 to 4 run, so a new event code can take 5 without colliding with it.
	 */
	public final static int _E_CMD_GIFT_RANK_CALC = 99;
}
