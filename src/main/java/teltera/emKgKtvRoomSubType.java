/*
 * Defines three int constants, numbered 1 to 3, for query scenes of this room subtype.
 */
package teltera;

import java.io.Serializable;

public final class emKgKtvRoomSubType
        implements Serializable
{
    public static final int _EM_QUERY_USER_SCENE_KTV = 1;
    public static final int _EM_QUERY_USER_SCENE_MAX_MEMBER_SOCIAL_KTV = 2;
    public static final int _EM_QUERY_USER_SCENE_SONG_GOD_MAIL = 3;
}
