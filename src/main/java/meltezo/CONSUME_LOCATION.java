/*
 * Groups twenty distinct int constants that together cover every value from 1 to 20. The class
 * holds no instance fields, so it is used only for these static codes.
 */
package meltezo;

import java.io.Serializable;

public class CONSUME_LOCATION implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * Declarations are sorted alphabetically by name, not by value, so check the whole list before
     * adding a code; 21 is the next value above the current range.
     */
    public static final int _E_DIAL_LOTTERY_IN_KTV = 17;
    public static final int _E_DIAL_LOTTERY_IN_LIVE = 18;
    public static final int _E_FEED_ALBUM_CONSUME = 7;
    public static final int _E_FEED_CONSUME = 1;
    public static final int _E_FRIENDKTV_BUY_VOUCHER = 16;
    public static final int _E_FRIENDKTV_ROOM = 15;
    public static final int _E_H5_BUY_GIFT = 19;
    public static final int _E_JUDGE_CONSUME = 3;
    public static final int _E_LIVE_H5_CONSUME = 8;
    public static final int _E_LIVE_REPLAY_SHOW = 12;
    public static final int _E_LIVE_REPLAY_SHOW_GIFT_RANK = 14;
    public static final int _E_LIVE_REPLAY_SHOW_SONG_LIST = 13;
    public static final int _E_LIVE_SHOW = 9;
    public static final int _E_LIVE_SHOW_GIFT_RANK = 11;
    public static final int _E_LIVE_SHOW_REQUESTED_SONG_LIST = 20;
    public static final int _E_LIVE_SHOW_SONG_LIST = 10;
    public static final int _E_UGC_ALBUM_CONSUME = 5;
    public static final int _E_UGC_ALBUM_GIFT_RANK_CONSUME = 6;
    public static final int _E_UGC_CONSUME = 2;
    public static final int _E_UGC_GIFT_RANK_CONSUME = 4;
}
