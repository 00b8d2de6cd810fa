/*
 * Defines data filter codes 0 to 4: all, unchecked, checked, and checked split into passed and
 * failed.
 */
package zennovik;

import java.io.Serializable;

public class emDataType
	implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _EM_DATA_ALL = 0;
	public static final int _EM_DATA_UNCHECK = 1;
	public static final int _EM_DATA_CHECKED = 2;
	public static final int _EM_DATA_CHECKED_PASS = 3;
	public static final int _EM_DATA_CHECKED_FAILED = 4;
}
