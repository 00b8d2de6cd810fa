/*
 * Two feed flag constants: 0, and the single bit 0x00000008, which can be combined into a bitmask.
 */
package DALNOTIA;

import java.io.Serializable;

public class eFeedFlag
    implements Serializable
{
    private static final long serialVersionUID = 0L;

    public static final int _FEED_FLAG_COMM = 0;

    public static final int _FEED_FLAG_JUST_BILL = 0x00000008;
}
