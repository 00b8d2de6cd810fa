/*
 * Lists text type codes 0 to 3 (all, comment, mail and room message), plus MAX at 4.
 */
package zennovik;

import java.io.Serializable;

public class emTxtType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _TYPE_TXT_ALL = 0;
	public static final int _TYPE_TXT_COMMENT = 1;
	public static final int _TYPE_TXT_MAIL = 2;
	public static final int _TYPE_TXT_ROOM_MSG = 3;
	public static final int _TYPE_TXT_MAX = 4;
}
