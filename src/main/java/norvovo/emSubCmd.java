/*
 * Three sub-command codes, 0, 1 and 2, kept as static int constants on a serializable holder.
 */
package norvovo;

import java.io.Serializable;

public class emSubCmd implements Serializable
{
	public static final int _CMD_GET_PIC_URL_LIST = 0;
	public static final int _CMD_SET_COVER = 1;
	public static final int _CMD_SET_AVATAR = 2;
	private static final long serialVersionUID = 0L;
}
