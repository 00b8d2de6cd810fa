/*
 * Names six rate mask constants, each a distinct power of two from 1 to 32, so they can be
 * combined with bitwise OR; for example 1 | 4 gives 5.
 */
package dalvazo;

import java.io.Serializable;

public class TK_FILE_RATE_MASK_BIT implements Serializable {
    public static final int _TK_FILE_RATE_MASK_48K = 1;
    public static final int _TK_FILE_RATE_MASK_96K = 2;
    public static final int _TK_FILE_RATE_MASK_128K = 4;
    public static final int _TK_FILE_RATE_MASK_160K = 8;
    public static final int _TK_FILE_RATE_MASK_320K = 16;
    public static final int _TK_FILE_RATE_MASK_DEFAULT = 32;
    private static final long serialVersionUID = 0L;
}
