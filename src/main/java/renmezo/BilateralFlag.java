/*
 * Bit flags held in an int. The forward flags take the low byte and the reverse flags the next
 * byte. Each reverse value is its forward value shifted left by 8, for example 1 becomes 256 and 4
 * becomes 1024.
 */
package renmezo;

import java.io.Serializable;

public class BilateralFlag implements Serializable {
    private static final long serialVersionUID = 0;
    /**
     * 255 sets all eight low bits, so it covers the three forward flags (1, 2 and 4) plus five
     * bits no constant here names; testing with (flags & 255) != 0 detects any forward flag.
     */
    public static final int _BILATERAL_FLAG_FORWARD_ALL = 255;
    public static final int _BILATERAL_FLAG_FORWARD_FOLLOWING = 2;
    public static final int _BILATERAL_FLAG_FORWARD_LIKE = 1;
    public static final int _BILATERAL_FLAG_FORWARD_MAIL = 4;
    public static final int _BILATERAL_FLAG_INVALID = 0;
    /**
     * 65280 equals 255 shifted left by 8 and masks the whole reverse byte; for example 256|512 =
     * 768, and 768 & 65280 = 768.
     */
    public static final int _BILATERAL_FLAG_REVERSE_ALL = 65280;
    public static final int _BILATERAL_FLAG_REVERSE_FOLLOWING = 512;
    public static final int _BILATERAL_FLAG_REVERSE_LIKE = 256;
    public static final int _BILATERAL_FLAG_REVERSE_MAIL = 1024;
}
