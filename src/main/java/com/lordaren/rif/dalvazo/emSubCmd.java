/*
 * Collects integer sub-command codes as public constants in three ranges that do not overlap:
 * 10–17, 100–103 and 200–204. The class holds no instance state, so implementing Serializable adds
 * no fields to write.
 */
package com.lordaren.rif.dalvazo;

import java.io.Serializable;

public final class emSubCmd implements Serializable {
    public static final int _CMD_GET_ACCOMPANY = 0xa;
    public static final int _CMD_GET_SINGER = 0xb;
    public static final int _CMD_REFRESH_ACCOMPANY = 0xc;
    public static final int _CMD_REFRESH_SINGER = 0xd;
    public static final int _CMD_REFRESH_COMM = 0xe;
    // 设置伴奏
    public static final int _CMD_SET_ACCOMPANY = 0xf;
    public static final int _CMD_SET_LYRIC_SECTION = 0x10;
    public static final int _CMD_GET_MUSIC_FILE = 0x11;

    /**
     * These are decimal 200 and 201, and this block continues at 202–204 below, so a new code here
     * must avoid those values.
     */
    public static final int _CMD_GET_RECITE_ACCOMPANY = 0xc8;
    public static final int _CMD_GET_RECITE_SINGER = 0xc9;

    public static final int _CMD_REFRESH_RECITE_ACCOMPANY = 0xca; // 伴奏
    public static final int _CMD_REFRESH_RECITE_SINGER = 0xcb; // 歌手
    public static final int _CMD_REFRESH_RECITE_COMM = 0xcc; // 公共

    /**
     * These are decimal 100 to 103, between the other two ranges and overlapping neither.
     */
    public static final int _CMD_GET_UT_ACCOMPANY = 0x64;
    public static final int _CMD_REFRESH_UT_ACCOMPANY = 0x65;
    public static final int _CMD_LOAD_UT_ACCOMPANY = 0x66;
    public static final int _CMD_GET_UT_UPLOAD_COUNT = 0x67;
}
