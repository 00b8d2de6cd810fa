/*
 * Codes 0 to 5 for a user's random-match state: idle, matching, ready, in a PK, match failed, or
 * not in the room.
 */
package melnera;

import java.io.Serializable;

public final class emRandomMatchUserStatus implements Serializable
{
    public static final int _EM_RANDOM_MATCH_USER_STATUS_IDLE = 0;
    public static final int _EM_RANDOM_MATCH_USER_STATUS_MATCHING = 1;
    public static final int _EM_RANDOM_MATCH_USER_STATUS_READY = 2;
    public static final int _EM_RANDOM_MATCH_USER_STATUS_PKING = 3;
    public static final int _EM_RANDOM_MATCH_USER_STATUS_FAILED = 4; /*匹配失败*/
    public static final int _EM_RANDOM_MATCH_USER_STATUS_OFFLINE = 5; /*不在房间*/
}
