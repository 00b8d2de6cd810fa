/*
 * Groups three named int codes, valued 1, 2 and 3, in a serializable holder with no instance
 * state.
 */
package selritix;

import java.io.Serializable;

public class GiftSourceType implements Serializable
{
	public static final int _E_GIFT_SOURCE_TYPE_DRAW = 3;
	public static final int _E_GIFT_SOURCE_TYPE_MERGE = 1;
	public static final int _E_GIFT_SOURCE_TYPE_PRESENT = 2;
	private static final long serialVersionUID = 0L;
}
