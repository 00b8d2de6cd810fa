/*
 * Integer priority codes: _PRIORITY_ACTIVITY is 1, _PRIORITY_REC_INCREMENT is 10 and
 * _PRIORITY_OFFLINE is 20.
 */
package dallavan;

import java.io.Serializable;

public class emPriority implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _PRIORITY_REC_INCREMENT = 10;
	public static final int _PRIORITY_ACTIVITY = 1;
	public static final int _PRIORITY_OFFLINE = 20;
}
