/*
 * Names single-bit flags for a mask. Each value is a distinct power of two from 1 to 512, so flags
 * combine with bitwise OR and are tested with AND. For example, 4 | 1 gives 5, and 5 & 4 is
 * nonzero.
 */
package ZennoNor;

import java.io.Serializable;

public class KGE_UGC_MASK_BIT
    implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _KGE_UGC_MASK_SAFE_AUDITING = 8;
    public static final int _KGE_UGC_MASK_SAFE_DENY = 2;
    public static final int _KGE_UGC_MASK_SAFE_OK = 4;
    public static final int _KGE_UGC_MASK_SAFE_RESERVE1 = 32;
    public static final int _KGE_UGC_MASK_SAFE_RESERVE2 = 64;
    public static final int _KGE_UGC_MASK_SAFE_RESERVE3 = 128;
    public static final int _KGE_UGC_MASK_SAFE_SELF_SEE = 16;
    public static final int _KGE_UGC_MASK_USER_ALL_FRIENDS_SEE = 512;
    public static final int _KGE_UGC_MASK_USER_SETTING_SELF_SEE = 256;
    public static final int _KGE_UGC_MASK_VIDEO = 1;

}
