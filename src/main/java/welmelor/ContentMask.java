/*
 * Distinct powers of two, so flags combine with OR: 1 | 4 gives 5, and 5 & 4 is nonzero, showing
 * that flag 4 is set.
 */
package welmelor;

import java.io.Serializable;

public class ContentMask implements Serializable
{
	private static final long serialVersionUID = 0;
	
	public static final int _DIAL_LOTTERY_DIAL = 1;
	
	public static final int _DIAL_LOTTERY_HIT_BROADCAST = 2;
	
	public static final int _DIAL_LOTTERY_ADDITIONAL_AWARD = 4;
	
	public static final int _DIAL_LOTTERY_VOUCHER = 8;
	
	public static final int _DIAL_LOTTERY_USER_BALANCE = 16;
}
