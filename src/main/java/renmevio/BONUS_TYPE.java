/*
 * Integer codes for bonus types, held as constants on a serializable class rather than a Java
 * enum.
 */
package renmevio;

import java.io.Serializable;

public class BONUS_TYPE
        implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _E_BONUS_TYPE_UNKNOW = 0;
    public static final int _E_BONUS_TYPE_KTV_ROOM_OWNER_GIFT_REVENUE_SHARING = 1;
}
