/*
 * Groups int constants: one main value, 153, and four sub-values numbered 1 to 4. The class has no
 * instance state or methods.
 */
package cysatro;

import java.io.Serializable;

public class TRACK_COMMENT_CMD
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _MAIN_CMD_TRACK_COMMENT = 153;
	public static final int _CMD_TRACK_COMMENT_SVR_GET_RIGHT = 1;
	public static final int _CMD_TRACK_COMMENT_SVR_COMMENT = 2;
	public static final int _CMD_TRACK_COMMENT_SVR_GET_COMMENT = 3;
	public static final int _CMD_TRACK_COMMENT_SVR_PRIVINIX_FINISH = 4;
}
