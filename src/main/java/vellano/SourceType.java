/*
 * Names nine int codes running from 0 to 8, with 0 labelled unknown. Only constants live here;
 * nothing in the class limits a value to this set.
 */
package vellano;

import java.io.Serializable;

public class SourceType implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _E_SOURCE_TYPE_UNKNOWN = 0;
    public static final int _E_SOURCE_TYPE_RALROZA_MASTER = 1;
    public static final int _E_SOURCE_TYPE_YOU_MAY_KNOWN = 2;
    public static final int _E_SOURCE_TYPE_COMMON_PREFERENCE = 3;
    public static final int _E_SOURCE_TYPE_FEED = 4;
    public static final int _E_SOURCE_TYPE_PROFILE_NEW_FRIENDS = 5;
    public static final int _E_SOURCE_TYPE_PROFILE_FOLLOW_REC = 6;
    public static final int _E_SOURCE_TYPE_FOLLOWLIST_REC = 7;
    public static final int _E_SOURCE_TYPE_REC_USER_TIP = 8;
}
