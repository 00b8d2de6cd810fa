/*
 * Integer reason codes held as plain constants and grouped by hundreds: 201 to 291 in the 200s,
 * then 301 and 302, 401 and 402, 501 and 502, and the single codes 700, 800 and 900.
 */
package talnolin;

import java.io.Serializable;

public class REC_REASON implements Serializable {

    public static final int _CDP_HEAT_UGC = 700;
    public static final int _FEEDS_LEVEL_POOL1 = 220;
    public static final int _FEEDS_LEVEL_POOL2 = 230;
    public static final int _FEEDS_LEVEL_POOL2_BASE = 231;
    public static final int _FEEDS_LEVEL_POOL2_V2MUSIC = 232;
    public static final int _FEEDS_LEVEL_POOL3 = 240;
    public static final int _FEEDS_LEVEL_POOL3_BASE = 241;
    public static final int _FEEDS_LEVEL_WHITEUID_FEEDS_MUSIC = 251;
    /**
     * The constants are declared in name order, not value order, so neighbours in the source are
     * not neighbours in value; this one (250) follows _FEEDS_LEVEL_WHITEUID_FEEDS_MUSIC (251).
     */
    public static final int _FEEDS_LEVEL_WHITEUID_FEEDS_MV = 250;
    public static final int _GOOD_AREA_BASE_FROMHIS = 229;
    public static final int _JUMP_FROM_SONG = 201;
    public static final int _MANUAL_ADD_UGC = 900;
    /**
     * Where a _HOT_ and a _NEW_ code come as a pair, the hot code ends in 1 and the new code in 2,
     * as in 501 and 502, 401 and 402, 301 and 302, and 261 and 262.
     */
    public static final int _REALTIME_BEHAVE_HOT_UGC = 501;
    public static final int _REALTIME_BEHAVE_NEW_UGC = 502;
    public static final int _RELATION_PLAY_VIDEO = 800;
    public static final int _SAME_SINGER_HOT_UGC = 401;
    public static final int _SAME_SINGER_NEW_UGC = 402;
    public static final int _SIM_SONG_HOT_UGC = 301;
    public static final int _SIM_SONG_NEW_UGC = 302;
    public static final int _TYPE_HOT_AREABASE = 261;
    public static final int _TYPE_NEW_AREABASE_ENGLISH = 262;
    public static final int _TYPE_WHITEUIDFEEDS_BASE = 271;
    public static final int _V2_MUSIC = 281;
    public static final int _V2_MV = 291;
    public static final int _V3_MUSIC = 210;
    private static final long serialVersionUID = 0;
}
