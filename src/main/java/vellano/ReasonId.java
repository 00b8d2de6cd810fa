/*
 * Groups named int codes: a run from 101 to 110, plus three more at 900, 901 and 999.
 */
package vellano;

import java.io.Serializable;

/**
 * Only constants live here; the class carries no state, and nothing in it checks that a value
 * belongs to this set.
 */
public class ReasonId implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _E_MUTUAL_FRIEND_RECALL = 101;
    public static final int _E_FRIEND_S_FRIEND = 102;
    public static final int _E_FRIEND_S_FOLLOW = 103;
    public static final int _E_MUTUAL_FOLLOW = 104;
    public static final int _E_USR_GROUP_MATCH = 105;
    public static final int _E_LOVE_SING_SAME_SONG = 106;
    public static final int _E_SING_SAME = 107;
    public static final int _E_TOUID_SAME_FOLLOW = 108;
    public static final int _E_TOUID_SIMILAR_USER = 109;
    public static final int _E_AREA_ENSURANCE = 110;
    public static final int _E_OPERATE_INTERVENT = 900;
    public static final int _E_BACKEND_MIX_INSERT_RELATION = 901;
    public static final int _E_BACKEND_ENSURANCE = 999;
}
