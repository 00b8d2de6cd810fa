/*
 * Integer codes naming where a gift came from: UGC 1, live streaming 2, KTV room 3.
 */
package soltabex;

import java.io.Serializable;

/**
 * 礼物来源类型
 */
public class GiftSourceType implements Serializable
{
    private static final long serialVersionUID = 0L;

    /** UGC相关 */
    public static final int _E_GIFT_SOURCE_TYPE_UGC = 1;

    /** 直播相关 */
    public static final int _E_GIFT_SOURCE_TYPE_LIVE = 2;

    /** KTV包厢相关 */
    public static final int _E_GIFT_SOURCE_TYPE_KTV_ROOM = 3;
}
