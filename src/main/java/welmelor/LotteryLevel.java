/*
 * Integer level codes: 0 for unknown, then 1 and 2.
 */
package welmelor;

import java.io.Serializable;

public class LotteryLevel implements Serializable
{
	private static final long serialVersionUID = 0;
	
	public static final int _E_UNKNOWN = 0;
	
	public static final int _E_NORMAL = 1;
	
	public static final int _E_SENIOR = 2;
}
