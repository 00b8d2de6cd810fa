/*
 * Named integer codes 1 to 3 for trigger types, held as constants with no instance state.
 */
package GALVATEC;

import java.io.Serializable;

public class ENMU_TRIGGERTYPE implements Serializable{
	
	private static final long serialVersionUID = 0L;
	public static final int _TRIGGERTYPE_REALTIME = 1;
	public static final int _TRIGGERTYPE_OFFLINE = 2;
	public static final int _TRIGGERTYPE_HEARTBEAT = 3;
	
}
