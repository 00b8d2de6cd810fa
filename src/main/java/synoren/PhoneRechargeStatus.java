/*
 * Defines the two int values of this status: 0 as _PHONE_RECHARGE_STATUS_NOT_OPEN and 1 as
 * _PHONE_RECHARGE_STATUS_OPEN.
 */
package synoren;

import java.io.Serializable;

/*
 * 手机速充是否开通
 */
public class PhoneRechargeStatus implements Serializable {
	private static final long serialVersionUID = 0;
	public static final int _PHONE_RECHARGE_STATUS_NOT_OPEN = 0;
	public static final int _PHONE_RECHARGE_STATUS_OPEN = 1;

}
