/*
 * Defines integer codes 0 through 6 for kinds of gift, from unknown to premium entry; the class
 * has no instance state, so the codes are used directly as static values.
 */
package beldatia;

import java.io.Serializable;

public class GiftType implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _E_GIFT_TYPE_UNKNOWN = 0;
    public static final int _E_GIFT_TYPE_BACKPACK_GIFT = 1;
    public static final int _E_GIFT_TYPE_FLOWER = 2;
    public static final int _E_GIFT_TYPE_CHAT_BUBBLE = 3;
    public static final int _E_GIFT_TYPE_PLAQUES = 4;
    public static final int _E_GIFT_TYPE_AVATAR_PENDANT = 5;
    public static final int _E_GIFT_TYPE_PREMIUM_ENTRY = 6;
}
