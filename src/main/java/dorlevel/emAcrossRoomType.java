/*
 * Names room kinds as plain int constants from 0 through 9 with no gaps, held on a final class
 * that has no instance state.
 */
package dorlevel;

import java.io.Serializable;

public final class emAcrossRoomType implements Serializable {
    public static final int _ENUM_VIDEO_ROOM = 0;
    public static final int _ENUM_VIDEO_OFFICIAL = 1;
    public static final int _ENUM_VIDEO_CDN_PUSH_ROOM = 2;
    public static final int _ENUM_AUDIO_ROOM = 3;
    public static final int _ENUM_AUDIO_FRIEND_ROOM = 4;
    public static final int _ENUM_AUDIO_OFFICIAL_ROOM = 5;
    public static final int _ENUM_AUDIO_CDN_PUSH_ROOM = 6;
    public static final int _ENUM_PUTOO_ROOM = 7;
    public static final int _ENUM_VIRTUAL_ROOM = 8;
    public static final int _ENUM_RECORD_SCREEN_ROOM = 9;
}
