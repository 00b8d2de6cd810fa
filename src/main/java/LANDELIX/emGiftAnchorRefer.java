/*
 * Defines eight int constants numbered 0 to 7 without gaps; each name labels one value and the
 * class carries no state.
 */
package LANDELIX;

import java.io.Serializable;

public class emGiftAnchorRefer implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _REFER_GIFT_ANCHOR_SHOW = 0;
    public static final int _REFER_GIFT_ANCHOR_REPLAY = 1;
    public static final int _REFER_GIFT_KTV = 2;
    public static final int _REFER_BUY_KTV_ROOM_VOUCHER = 3;
    public static final int _REFER_BUY_DIAL_LOTTERY_VOUCHER = 4;
    public static final int _REFER_BUY_MEMBER_VOUCHER = 5;
    public static final int _REFER_BUY_SUPER_WINNER_VOUCHER = 6;
    public static final int _REFER_GIFT_CHAT = 7;
}
