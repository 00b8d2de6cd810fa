/*
 * Integer codes for award types, 1 to 3, referred to by HitBroadcastInfo.emAwardType.
 */
package welmelor;

import java.io.Serializable;

public class AwardType implements Serializable
{
	private static final long serialVersionUID = 0;
	
	public static final int _E_LOTTERY = 1;
	
	public static final int _E_ADDITIONAL = 2;
	
	public static final int _E_OPEN_GIFT = 3;
}
