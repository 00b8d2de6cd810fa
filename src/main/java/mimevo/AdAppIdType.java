/*
 * Integer codes that name ad placement slots, kept as public static constants with no other
 * behaviour or state. Codes 1 to 8 form a base set of placements. The TOPON block starting at 1001
 * repeats those eight names and then adds more placements from 1009 onward. Banner and native
 * variants sit apart at 2007/2009 and 3007/3009. Callers read the constants statically and compare
 * them against the integer they hold; the class itself checks nothing.
 */
package mimevo;

import java.io.Serializable;

public class AdAppIdType implements Serializable {
    public static final int _E_AD_APP_ID_TYPE_FOLLOW = 1;
    public static final int _E_AD_APP_ID_TYPE_POPULAR = 2;
    public static final int _E_AD_APP_ID_TYPE_NEARBY = 3;
    public static final int _E_AD_APP_ID_TYPE_SHARE_LOTTERY = 4;
    public static final int _E_AD_APP_ID_TYPE_FLOWER_TASK = 5;
    public static final int _E_AD_APP_ID_TYPE_EXCITATION_FEED = 6;
    public static final int _E_AD_APP_ID_TYPE_EXCITATION_SONG_INFO = 7;
    public static final int _E_AD_APP_ID_TYPE_EXCITATION_MSG = 8;

    /**
     * TOPON codes 1001 to 1008 equal the matching base code plus 1000, so FOLLOW 1 becomes
     * TOPON_FOLLOW 1001 and EXCITATION_MSG 8 becomes 1008.
     */
    public static final int _E_AD_APP_ID_TYPE_TOPON_FOLLOW = 1001;
    public static final int _E_AD_APP_ID_TYPE_TOPON_POPULAR = 1002;
    public static final int _E_AD_APP_ID_TYPE_TOPON_NEARBY = 1003;
    public static final int _E_AD_APP_ID_TYPE_TOPON_SHARE_LOTTERY = 1004;
    public static final int _E_AD_APP_ID_TYPE_TOPON_FLOWER_TASK = 1005;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_FEED = 1006;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_SONG_INFO = 1007;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_MSG = 1008;
    public static final int _E_AD_APP_ID_TYPE_TOPON_SPLASH = 1009;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_TASK_CENTER_GAMECOIN = 1010;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_UGC_DETAIL_FLOWER = 1011;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_COIN_ACCOUNT_GAME_COIN_TAB_GAMECOIN = 1012;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_EXPLORE_BANNER_FLOWER = 1013;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_EXPLORE_BANNER_GAMECOIN = 1014;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_HAPPY_FARM = 1015;
    public static final int _E_AD_APP_ID_TYPE_TOPON_EXCITATION_ROOM_BOX_LOTTERY = 1017;
    /**
     * Banner codes use 2000 plus a suffix and native codes use 3000 plus the same suffix, so 2007
     * and 3007 are the two song-info forms. These are declared out of numeric order.
     */
    public static final int _E_AD_APP_ID_TYPE_TOPON_BANNER_SONG_INFO = 2007;
    public static final int _E_AD_APP_ID_TYPE_TOPON_NATIVE_SONG_INFO = 3007;
    public static final int _E_AD_APP_ID_TYPE_TOPON_BANNER_SEARCH_TAB = 2009;
    public static final int _E_AD_APP_ID_TYPE_TOPON_NATIVE_SEARCH_TAB = 3009;

    private static final long serialVersionUID = 0L;

    /**
     * Instances carry no fields; only the static constants are meaningful.
     */
    public AdAppIdType() {
    }
}
