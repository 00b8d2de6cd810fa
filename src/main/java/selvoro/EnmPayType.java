/*
 * Groups int codes for pay types: invalid 0, pay 1 and present 2, with nothing here validating
 * other values.
 */
package selvoro;

import java.io.Serializable;

public class EnmPayType implements Serializable
{
	private static final long serialVersionUID = 0;
	public static final int _ENM_PAY_TYPE_INVALID = 0;

	public static final int _ENM_PAY_TYPE_PAY = 1;

	public static final int _ENM_PAY_TYPE_PRESENT = 2;
}
