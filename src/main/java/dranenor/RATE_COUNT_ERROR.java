/*
 * Groups nine negative integer error codes as constants, numbered consecutively downward from -101
 * to -109 with no gaps, each distinct so that a code maps back to exactly one name.
 */
package dranenor;

import java.io.Serializable;

public class RATE_COUNT_ERROR implements Serializable {

    public static final int _ERR_CMEM_INIT = -101;

    public static final int _ERR_KEY_NUM_LESS_THAN_1 = -102;

    public static final int _ERR_KEY_NUM_UNMATCH = -103;

    public static final int _ERR_KEY_PREFIX_REPEATED = -104;

    public static final int _ERR_KEY_CONFIGURE = -105;

    public static final int _ERR_KEY_PREFIX_NOT_EXIST = -106;

    public static final int _ERR_JCE_DECODE = -107;

    public static final int _ERR_JCE_ENCODE = -108;

    public static final int _ERR_SET_CKV = -109;

    private static final long serialVersionUID = 0;
}
