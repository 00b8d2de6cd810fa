/*
 * Bit values that are ORed together to choose which detail parts to ask for. NULL is 0 and selects
 * none. For example, HC_USERS | RANK_INFO is 1 | 512 = 513. Bits 4 to 7 (16 to 128) are not used.
 */
package BRIVERO;

import java.io.Serializable;

public class KGE_UGC_MASK_GET_DETAIL_BIT implements Serializable {
    public static final int _KGE_UGC_MASK_GET_COMMENT_GIVE_LIKE_INFO = 8;
    public static final int _KGE_UGC_MASK_GET_DETAIL_GET_HC_USERS = 1;
    public static final int _KGE_UGC_MASK_GET_DETAIL_GET_RANK_INFO = 512;
    public static final int _KGE_UGC_MASK_GET_DETAIL_GET_REC_INFO = 2;
    public static final int _KGE_UGC_MASK_GET_DETAIL_NULL = 0;
    public static final int _KGE_UGC_MASK_GET_GIVE_LIKE_INFO = 4;
    public static final int _KGE_UGC_MASK_GET_SONG_MONTHLY_REVENUE_RANK_INFO = 256;
    private static final long serialVersionUID = 0;
}
