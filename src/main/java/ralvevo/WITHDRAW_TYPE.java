/*
 * Defines the integer codes 1 and 2 for the two withdrawal types named by its constants.
 */
package ralvevo;

import java.io.Serializable;

public class WITHDRAW_TYPE implements Serializable {

	private static final long serialVersionUID = 0L;

	// PayPal提现
	public static final int _E_WITHDRAW_TYPE_PAYPAL = 1; 

	// Airwallex提现
	public static final int _E_WITHDRAW_TYPE_AIRWALLEX = 2; 

}
