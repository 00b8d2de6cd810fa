/*
 * Names seven int constants numbered 0 through 6 with no gaps, 0 being the INVALID entry; the
 * class declares no instance fields, only these constants and serialVersionUID.
 */
package weltevan;

import java.io.Serializable;

public class BusinessType implements Serializable {
    public static final int _E_BUSINESS_TYPE_INVALID = 0x0;
    public static final int _E_BUSINESS_TYPE_KTV_ROOM = 0x1;
    public static final int _E_BUSINESS_TYPE_LIVE_ROOM = 0x2;
    public static final int _E_BUSINESS_TYPE_UGC = 0x3;
    public static final int _E_BUSINESS_TYPE_USER = 0x4;
    public static final int _E_BUSINESS_TYPE_KTV_ROOM_TEAM = 0x5;
    public static final int _E_BUSINESS_TYPE_LIVE_ROOM_TEAM = 0x6;

    private static final long serialVersionUID = 0L;
}
