/*
 * Collects interface-number constants as public static final ints, with no instance state.
 */
package welrorio;

import java.io.Serializable;

/**
* 接口定义.
*/
public class USER_UPLOAD_IF implements Serializable
{
	private static final long serialVersionUID = 0L;

	/**
	*  子模块接口号
	*/
	public static final int _IF_USER_UPLOAD_SVR_DEMO = 0;


	/**
	 * This constant and the next differ by exactly one, as do the last two.
	 */
	public static final int _IF_FTN_FILE_UPLOAD = 112839369;


	public static final int _IF_FTN_APPLY_UPLOAD = 112839370;


	public static final int _IF_COS_UPLOAD_TRACK = 180005501;


	public static final int _IF_COS_UPLOAD_TRACK_PIC = 180005502;

}
