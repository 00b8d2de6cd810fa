/*
 * Two integer user-type codes, 1 and 2, held as public constants.
 */
package dravatia;

public class UserType implements java.io.Serializable
{
	private static final long serialVersionUID = 0L;

	public static final int _E_USER_TYPE_IN_7_DAY = 1;
	public static final int _E_USER_TYPE_OUT_7_DAY = 2;
}
