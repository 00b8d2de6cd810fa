/*
 * Groups int command codes as static constants rather than an enum, so callers pass plain ints.
 * _MAIN_CMD_NEW_GIFT is 153. The 21 _CMD_ codes are distinct values from 1 to 25, with 6 to 9
 * unused.
 */
package LANDELIX;

import java.io.Serializable;

/**
 * Implements Serializable but has no instance fields; only the static constants carry values.
 */
public class ECMD implements Serializable {
    public static final int _CMD_ADD_BACKPACK_GIFTS = 17;
    public static final int _CMD_APPLY_BACKPACK_GIFTS_BILL_NO = 23;
    public static final int _CMD_AWARD_FREE_SMALL_SPEAKER = 22;
    public static final int _CMD_BATCH_APPLY_BILL_NO = 24;
    public static final int _CMD_BUY_DIAL_LOTTERY_VOUCHER = 18;
    public static final int _CMD_BUY_GIFT = 25;
    /**
     * Code 11 has the same name as the BuyKTVRoomVoucherReq and BuyKTVRoomVoucherRsp structures.
     */
    public static final int _CMD_BUY_KTV_ROOM_VOUCHER = 11;
    public static final int _CMD_END_GIFT_COMBO = 16;
    public static final int _CMD_GET_FREM_SMALL_SPEAKER = 21;
    public static final int _CMD_GET_GIFT_LIST = 1;
    public static final int _CMD_GET_KTV_ROOM_GIFT_SUM = 14;
    public static final int _CMD_GET_LIVE_ROOM_GIFT_SUM = 15;
    public static final int _CMD_GIFT_ANCHOR = 3;
    public static final int _CMD_GIFT_SONG_LIST = 5;
    public static final int _CMD_GIFT_UGC = 2;
    public static final int _CMD_KTV_ROOM = 10;
    public static final int _CMD_PLACE_ORDER = 4;
    public static final int _CMD_QUERY_DIAL_LOTTERY_VOUCHER = 19;
    public static final int _CMD_QUERY_KTV_ROOM_VOUCHER = 12;
    public static final int _CMD_USE_DIAL_LOTTERY_VOUCHER = 20;
    public static final int _CMD_USE_KTV_ROOM_VOUCHER = 13;
    public static final int _MAIN_CMD_NEW_GIFT = 153;
    private static final long serialVersionUID = 0;
}
