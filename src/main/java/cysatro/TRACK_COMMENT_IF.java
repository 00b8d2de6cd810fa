/*
 * Groups five int constants. Four share their suffixes with the sub-values in TRACK_COMMENT_CMD,
 * and _IF_DATA_UPDATE has no counterpart there.
 */
package cysatro;

import java.io.Serializable;

public class TRACK_COMMENT_IF
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _IF_TRACK_COMMENT_SVR_GET_RIGHT = 112700044;
	public static final int _IF_TRACK_COMMENT_SVR_COMMENT = 112700045;
	public static final int _IF_TRACK_COMMENT_SVR_GET_COMMENT = 112700062;
	public static final int _IF_TRACK_COMMENT_SVR_PRIVINIX_FINISH = 112700128;
	public static final int _IF_DATA_UPDATE = 112700068;
}
