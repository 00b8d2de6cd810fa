/*
 * Names the int codes for withdrawal account types, starting at 1, so a field left at 0 matches
 * none of them.
 */
package synoren;

import java.io.Serializable;

public class WITHDRAW_ACCOUNT_TYPE implements Serializable {
	public static final int _EM_WITHDRAW_ACCOUNT_PAYPAL = 1;
	public static final int _EM_WITHDRAW_ACCOUNT_AIRWALLEX = 2;
	public static final int _EM_WITHDRAW_ACCOUNT_PAYONEER = 3;

	private static final long serialVersionUID = 0L;
}
