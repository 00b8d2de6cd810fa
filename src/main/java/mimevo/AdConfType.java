/*
 * Integer codes for ad configuration slots, held as static constants with no behaviour. The codes
 * group by hundreds: 10100 feed, 10200 song info, 10300 message, 10400 splash, and so on up to
 * 10900 for the search tab.
 */
package mimevo;

import java.io.Serializable;

public class AdConfType implements Serializable {
    public static final int _E_AD_CONF_TYPE_FEED = 10100;

    public static final int _E_AD_CONF_TYPE_EXCITATION_FEED = 10101;


    /**
     * Inside a group the last digits tell variants apart, e.g. 10200 is the excitation song-info
     * slot and 10201 the native one.
     */
    public static final int _E_AD_CONF_TYPE_EXCITATION_SONG_INFO = 10200;
    public static final int _E_AD_CONF_TYPE_NATIVE_SONG_INFO = 10201;
    public static final int _E_AD_CONF_TYPE_EXCITATION_MSG = 10300;
    public static final int _E_AD_CONF_TYPE_SPLASH = 10400;

    public static final int _E_AD_CONF_TYPE_EXCITATION_EXPLORE_BANNER_GAMECOIN =10500; //发现页金币广告
    public static final int _E_AD_CONF_TYPE_EXCITATION_EXPLORE_BANNER_FLOWER =10501;
    public static final int _E_AD_CONF_TYPE_EXCITATION_TASK_CENTER_GAMECOIN =10600;
    public static final int _E_AD_CONF_TYPE_EXCITATION_UGC_DETAIL_FLOWER =10700;
    public static final int _E_AD_CONF_TYPE_EXCITATION_COIN_ACCOUNT_GAME_COIN_TAB_GAMECOIN =10800;
    public static final int _E_AD_CONF_TYPE_NATIVE_SEARCH_TAB =10900;

    private static final long serialVersionUID = 0L;

    public AdConfType() {
    }
}
