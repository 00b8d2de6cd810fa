/*
 * Holds two int group id constants, 1000 and 2000, in a class with no instance state; read them
 * statically.
 */
package norleto;

import java.io.Serializable;

/**
 * 金币组id
 */
public class BANK_GROUP_ID implements Serializable {
	private static final long serialVersionUID = 0;
	/**
	 * WeSing礼物金币背包组ID
	 */
	public static final int _E_BANK_GROUP_ID_RALROZA_GIFT_BACKPACK = 1000;
	/**
	 * JOOX礼物金币背包组ID
	 */
	public static final int _E_BANK_GROUP_ID_JOOX_GIFT_BACKPACK = 2000;
}
