/*
 * Declares one int constant, _ERR_REPORT, with a negative value.
 */
package zallebex;

import java.io.Serializable;

public class emErrorCode
implements Serializable
{
	private static final long serialVersionUID = 0L;
	public static final int _ERR_REPORT = -34010;
}
