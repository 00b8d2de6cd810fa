/*
 * Command codes for one adapter: 153 is the top-level command, and the values 1 through 8 each
 * pick one request kind, with no value repeated. These are compile-time constants, so Java inlines
 * them into callers, and changing one needs every user recompiled.
 */
package elvedex;

import java.io.Serializable;

public class CMD implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * The same number, 153, is also used for the social card state adapter command in the renmezo
     * package.
     */
    public static final int _CMD_SONG_STATION_ADAPTER = 153;
    public static final int _CMD_SONG_STATION_ADAPTER_CLEAR_DUET_RED_DOTS = 2;
    public static final int _CMD_SONG_STATION_ADAPTER_CLEAR_SELECTED_SONGS_RED_DOTS = 7;
    public static final int _CMD_SONG_STATION_ADAPTER_GET_CATEGORY_CONFIGS = 3;
    public static final int _CMD_SONG_STATION_ADAPTER_GET_CHART_SONGS = 4;
    public static final int _CMD_SONG_STATION_ADAPTER_GET_DUET_RED_DOTS = 1;
    public static final int _CMD_SONG_STATION_ADAPTER_GET_HOOK_DUET_LYRIC = 5;
    public static final int _CMD_SONG_STATION_ADAPTER_GET_MULTI_DIMENSION_SCORE = 8;
    public static final int _CMD_SONG_STATION_ADAPTER_GET_SELECTED_SONGS_RED_DOTS = 6;
}
