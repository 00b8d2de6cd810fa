/*
 * Gathers constants shared across the app: mappings from share source numbers to channel names and
 * codes, sizes in pixels, and string keys. The static final sizes are computed once, when the
 * class is first loaded, from the display and the app resources, so that first use must come after
 * both are available. Several key strings appear twice under different names with the same text.
 */
package com.tencent.karaoke.common.constants;

import com.lordaren.base.util.ScreenUtil;
import com.lordaren.base.util.StatusBarUtil;
import com.belrinor.singpal.R;

import app.config4.AppConfig2;
import app.audio.GlobalRuntime;
import displayutil.DisplayUtil;

public class RalroZaConstants {

    /**
     * Deep link formed by putting the app's scheme prefix before a path with action feed and tab
     * game.
     */
    public static final String feedUrl = AppConfig2.schemePrefix + "app.example?action=feed&tab=game";

    /**
     * Maps a source number to a channel name: 8 gives "whatsapp", and any number not listed, such
     * as 17, gives an empty string.
     */
    public static String getShareChannelName(int shareChannel) {
        switch (shareChannel) {
            case 3:
                return "facebook";
            case 4:
                return "twitter";
            case 6:
                return "instagram";
            case 7:
                return "messenger";
            case 8:
                return "whatsapp";
            case 9:
                return "line";
            case 10:
                return "youtube";
            case 12:
                return "privatemsg";
            case 13:
                return "copylink";
            case 18:
                return "facebookStory";
            case 100:
                return "wesingfriend";
            default:
                return "";
        }
    }

    public enum FROM {
        PUSH
    }

    /**
     * Translates the same source numbers to a second set of codes. 8 and 17 both give 12, 18 keeps
     * 18, and unlisted sources give 0. Source 100 has a name in getShareChannelName but maps to 0
     * here.
     */
    public static int toShareChannelCode(int source) {

        switch (source) {
            case 3:
                return 1;
            case 4:
                return 3;
            case 6:
                return 9;
            case 7:
                return 2;
            case 8:
            case 17:
                return 12;
            case 9:
                return 11;
            case 10:
                return 10;
            case 12:
                return 7;
            case 13:
                return 6;
            case 18:
                return 18;

            default:
                return 0;
        }
    }

    public static final int dp5 = DisplayUtil.INSTANCE.dipToPx(5f);
    /**
     * Converts 600dp to pixels and compares the real screen height against it: shorter screens get
     * 195dp, others 228dp, each converted to pixels.
     */
    public static final int screenAdaptWidth = DisplayUtil.INSTANCE
            .dipToPx(ScreenUtil.getRealScreenHeight() < DisplayUtil.INSTANCE.dipToPx(600f) ? 195f : 228f);

    /**
     * Read once at class load, so a later change of the resource configuration does not update it.
     */
    public static final float titleBarElevation =
            GlobalRuntime.getResources3().getDimension(R.dimen.common_title_bar_elevation);

    /**
     * These keys are not final, so other code can reassign them. The final constants below repeat
     * their text as separate literals and would not follow such a change.
     */
    public static String openIdKey = "openid";
    public static String hyGameIdKey = "hy_gameid";
    public static String hyGameIdParam = "hy_gameid";
    public static String kpActTokenKey = "kp_actoken";
    public static String wcActTokenKey = "wc_actoken";
    public static String stDummyKey = "st_dummy";
    public static String shortHexValue = "639d9f80222c30";
    public static String longHexValue = "219c9d87202a368c5b4f73d9bbcfc9cf6fb9fa";
    public static String styleListKey = "style_list";
    /** The song tab, as the from_fragment of the pages it opens (its page category's name). */
    public static final String FROM_VOD_PAGE = "vod_page";

    /** The source a game opened from the profile's game row carries. */
    public static final String GAME_ENTRANCE_SOURCE = "user_page_game_entrance";

    public static float defaultScale = 1f;

    public static float aspectRatio = 1.5887f;

    public static String renteTraEditTypeKey = "renteTraEditType";
    public static String localDownloadedShowTypeKey = "local_downloaded_show_type"; //本地下载歌曲的展示形式
    /** The same keys under the names the song menu uses. */
    public static final String KEY_LOCAL_DOWNLOADED_SHOW_TYPE = "local_downloaded_show_type";
    /**
     * Same text as renteTraEditTypeKey, but fixed, unlike the mutable key above.
     */
    public static final String KEY_LOCAL_EDIT_TYPE = "renteTraEditType";
    public static String userMngHeaderTipsFlagKey = "user_mng_has_show_header_tips_flag";
    public static final int liveHornHeight = GlobalRuntime.getResources3().getDimensionPixelOffset(R.dimen.live_horn_height);
    /** The heights a room's layout leaves to the status bar and to its top and bottom bars. */
    public static final int STATUS_BAR_HEIGHT = StatusBarUtil.getStatusBarHeight();
    /**
     * Pixel offsets read from resources once at class load, like liveHornHeight.
     */
    public static final int TOP_BAR_HEIGHT = GlobalRuntime.getResources3().getDimensionPixelOffset(R.dimen.live_top_bar_height);
    public static final int BOTTOM_BAR_HEIGHT = GlobalRuntime.getResources3().getDimensionPixelOffset(R.dimen.live_bottom_bar_height);

    public static String guideTypeKey = "guide_type";
    public static int sentinelValue = -17112;

    /** Billing session id and type of each login kind (the same values the pay open params use). */
    public static final String QQ_SESSION_ID = "openid";
    public static final String QQ_SESSION_TYPE = "kp_actoken";
    /**
     * The WX and guest sessions share the id "hy_gameid" and differ only in their type string.
     */
    public static final String WX_SESSION_ID = "hy_gameid";
    public static final String WX_SESSION_TYPE = "wc_actoken";
    public static final String GUEST_SESSION_ID = "hy_gameid";
    public static final String GUEST_SESSION_TYPE = "st_dummy";
}
