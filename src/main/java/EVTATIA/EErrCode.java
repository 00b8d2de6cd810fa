/*
 * Holds a single integer error code as a plain int constant.
 */
package EVTATIA;

import java.io.Serializable;

public class EErrCode implements Serializable
{
	public static final int _EErrEmpty = 101;

	private static final long serialVersionUID = 0L;
}
