/*
 * Names four integer command codes, 0 to 3, for chat, chat list, present and present list.
 */
package PELVENIX;

import java.io.Serializable;

public class MC_CMD implements Serializable{
	private static final long serialVersionUID = 0L;

	public static final int _MC_CHAT	=	0;

	public static final int _MC_GET_CHAT_LIST	=	1;

	public static final int _MC_PRESENT	=	2;

	public static final int _MC_GET_PRESENT	=	3;

}
