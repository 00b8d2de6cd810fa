/*
 * Integer constants for tag-set kinds, numbered 1 to 11, plus an end marker of 12.
 */
package meltevel;

import java.io.Serializable;

public class WebUITagSetIDs implements Serializable {
    private static final long serialVersionUID = 0;
    public static final int _WEB_UI_BASICUSER_PROFILE_TAG = 1;
    public static final int _WEB_UI_SONG_TAG = 2;
    public static final int _WEB_UI_MERGE_TAG = 3;
    public static final int _WEB_UI_SONG = 4;
    public static final int _WEB_UI_SINGER = 5;
    public static final int _WEB_UI_TOUID = 6;
    public static final int _WEB_UI_VIDEOTAG = 7;
    public static final int _WEB_UI_LANGUAGE = 8;
    public static final int _WEB_UI_TOUID_SHORT = 9;
    public static final int _WEB_UI_KUGOU_SINGER = 10;
    public static final int _WEB_UI_KUGOU_SONG = 11;
    /**
     * One above the highest kind, so counting from 1 while below this value visits all eleven
     * kinds, 1 through 11.
     */
    public static final int _WEB_UI_TAG_END = 12;
}
