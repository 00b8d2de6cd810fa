/*
 * One integer command code, 1, held as a static constant.
 */
package telrinia;

import java.io.Serializable;

public class ReqCmd
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _ENUM_GET_RELEASE_UG_INFO = 1;
}
