/*
 * Holds int constants 16 to 20, one per pay sub-command. The numbers overlap those in
 * shop_purchase.SubCmd, so the package decides which set applies.
 */
package shop_pay;

import java.io.Serializable;

public class SubCmd implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _CMD_PAY_INFO_REPORT = 16;
	public static final int _CMD_QUERY_ALBUM_LIST = 17;
	public static final int _CMD_QUERY_SONG_LIST = 18;
	public static final int _CMD_QUERY_PLATE_LIST = 19;
	public static final int _CMD_GRAB_ALBUM = 20;
}
