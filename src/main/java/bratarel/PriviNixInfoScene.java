/*
 * Holds only three int constants, valued 0, 1 and 2, plus a serialVersionUID, and has no instance
 * state.
 */
package bratarel;

import java.io.Serializable;

public class PriviNixInfoScene implements Serializable
{

    private static final long serialVersionUID = 0L;
	public static final int _E_PRIVINIX_INFO_REQ_DEFAULT = 0;
	public static final int _E_PRIVINIX_INFO_REQ_NORMAL_UGC_SUPPORT_HC = 1;
	public static final int _E_PRIVINIX_INFO_REQ_KTV_ROOM_JOIN_DUET = 2;
}
