/*
 * Each constant is a single bit, from 1 up to 268435456, so several can be OR-ed into one int. For
 * example, _E_PERSON_INFO | _E_FLOWER is 1 | 64 = 65, and testing 65 & _E_FLOWER gives a nonzero
 * result.
 */
package renvolin;

import java.io.Serializable;

public class PROFILE_MASK implements Serializable {
    public static final int _E_AUTH = 256;
    public static final int _E_BANNER = 32;
    public static final int _E_COMMON_GAME = 16777216;
    public static final int _E_FAN_CLUB = 67108864;
    public static final int _E_FLAG = 16;
    public static final int _E_FLOWER = 64;
    public static final int _E_GREEN_LEVEL = 2;
    public static final int _E_GROUP = 2048;
    public static final int _E_HITEDUT_HC_UT_COUNT = 262144;
    /**
     * This is bit 28, the only bit outside _E_PROFILE_ALL. Code that wants it must add it
     * explicitly: _E_PROFILE_ALL | _E_HOST.
     */
    public static final int _E_HOST = 268435456;
    public static final int _E_KTV = 2097152;
    public static final int _E_LIVE = 512;
    public static final int _E_MEMBER_KTV = 4194304;
    public static final int _E_NOTICE_GET_HEAD_IS_NOT_REALMAN = 1048576;
    public static final int _E_NOTICE_TO_USER = 524288;
    public static final int _E_PERSON_INFO = 1;
    /**
     * This equals 2^28 - 1, so it sets bits 0 through 27, which covers every constant here except
     * _E_HOST.
     */
    public static final int _E_PROFILE_ALL = 268435455;
    public static final int _E_RECENT_GAME = 33554432;
    public static final int _E_RELATION = 8;
    public static final int _E_SCORE_LEVEL = 4;
    public static final int _E_SHOW = 8192;
    public static final int _E_SHOW_STATUS = 8388608;
    public static final int _E_SPECIAL_FOLLOW = 16384;
    public static final int _E_UGC = 128;
    public static final int _E_USER_ALBUM = 4096;
    public static final int _E_USER_ALBUM_V2 = 65536;
    public static final int _E_USER_TRACK = 32768;
    public static final int _E_USER_UGC_V2 = 131072;
    public static final int _E_VIP = 134217728;
    public static final int _E_WEALTH = 1024;
    private static final long serialVersionUID = 0L;
}
