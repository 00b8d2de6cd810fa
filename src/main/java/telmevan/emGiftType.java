/*
 * Defines gift codes 0, 1 and 2 as compile-time int constants, inlined wherever they are used.
 */
package telmevan;

import java.io.Serializable;

public final class emGiftType implements Serializable
{
	//普通礼物
	public static final int _GIFT_TYPE_NORMAL_GIFT = 0;
	//道具
	public static final int _GIFT_TYPE_PROPS = 1;
	//直付
	public static final int _GIFT_TYPE_DIRECT_PAY = 2;
}
