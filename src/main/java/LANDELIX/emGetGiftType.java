/*
 * Defines int constants whose nonzero values are each a distinct single bit, so several can be
 * combined with bitwise OR and tested with AND; for example _GET_GIFT_UGC | _GET_GIFT_KTV gives 1
 * | 4 = 5.
 */
package LANDELIX;

import java.io.Serializable;

public class emGetGiftType implements Serializable {
    private static final long serialVersionUID = 0L;

    /**
     * Zero sets no bit, so OR-ing it into a mask changes nothing.
     */
    public static final int _GET_GIFT_ALL = 0;

    public static final int _GET_GIFT_UGC = 1;

    public static final int _GET_SMALL_SPEAKER = 2;

    public static final int _GET_GIFT_KTV = 4;

    public static final int _GET_GIFT_LIVE = 8;

    public static final int _GET_GIFT_KTV_EXTERNAL = 16;

    public static final int _GET_GIFT_LIVE_EXTERNAL = 32;

    public static final int _GET_BACKPACK_GIFT_UGC = 64;

    public static final int _GET_BACKPACK_GIFT_KTV = 128;

    public static final int _GET_BACKPACK_GIFT_LIVE = 256;

    public static final int _GET_GIFT_HAS_FLASH = 512;

    public static final int _GET_GIFT_EXCITATION = 1024;

    public static final int _GET_BACKPACK_GIFT_UGC_DETAIL = 2048;

    public static final int _GET_BACKPACK_GIFT_UGC_ALBUM = 4096;

    public static final int _GET_GIFT_CHAT = 8192;

    /**
     * Declared before 16384 but holds the higher bit, 32768; the order of declaration does not
     * follow the bit order.
     */
    public static final int _GET_BACKPACK_GIFT_CHAT = 32768;

    public static final int _GET_GIFT_CHAT_EXTERNAL = 16384;
}
