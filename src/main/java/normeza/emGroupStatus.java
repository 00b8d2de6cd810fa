/*
 * Three int status codes: 0 for normal, and 1 and 2 for the DESTORY and NO_EXIST cases, held as
 * static constants.
 */
package normeza;

import java.io.Serializable;

public class emGroupStatus implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _GROUP_STATUS_NORMAL = 0;
	public static final int _GROUP_STATUS_DESTORY = 1;
	public static final int _GROUP_STATUS_NO_EXIST = 2;
}
