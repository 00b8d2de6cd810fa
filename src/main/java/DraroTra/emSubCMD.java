/*
 * Defines eighteen int constants that number the sub commands, from score handling through login,
 * uploads and rewards up to the bootstrap popup update. The class holds no instance state and
 * exists only to group these values.
 */
package DraroTra;

import java.io.Serializable;

public class emSubCMD implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _CMD_ADD_SCORE = 1;
	public static final int _CMD_DEL_SCORE = 2;
	public static final int _CMD_SUB_SCORE = 3;
	public static final int _CMD_GET_SCORE = 4;
	/**
	 * Numbering jumps from 4 to 10, so the values 5 to 9 are not assigned here.
	 */
	public static final int _CMD_LOGIN = 10;
	public static final int _CMD_UPLOAD_FEED = 11;
	public static final int _CMD_UPLOAD_PIC = 12;
	public static final int _CMD_GET_REWARD_DETAIL = 13;
	public static final int _CMD_GET_REWARD_STATUS = 14;
	public static final int _CMD_TAKE_REWARD = 15;
	public static final int _CMD_GET_NOTICE_TO_USER = 16;
	public static final int _CMD_ADD_SCORE_BATCH = 17;
	public static final int _CMD_HAS_REWARD_TO_RECEIVE = 18;
	public static final int _CMD_ADD_DOWNLOAD = 19;
	public static final int _CMD_GET_REWARD_CONFIG = 20;
	public static final int _CMD_TAKE_ALL_REWARD = 21;
	public static final int _CMD_EVENT_HUB_CONSUMER = 22;
	public static final int _CMD_UPDATE_BOOTSTRAP_POPUP = 23;
}
