/*
 * Holds named int codes for display positions, numbered 0 to 6, with zero meaning invalid. As
 * compile-time constants, they are inlined into any code that uses them, so changing a value means
 * recompiling those users.
 */
package ixriren;

import java.io.Serializable;

public class ViewPosition implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _VIEW_POSITION_INVALID = 0;
    public static final int _VIEW_POSITION_LIVE_ROOM = 1;
    public static final int _VIEW_POSITION_FRIEND_KTV_ROOM = 2;
    public static final int _VIEW_POSITION_PERSONAL_CENTER = 3;
    public static final int _VIEW_POSITION_HOMEPAGE = 4;
    public static final int _VIEW_POSITION_UGC_DETAILS = 5;
    public static final int _VIEW_POSITION_GAME_ROOM_CREATE = 6;//游戏创房
}
