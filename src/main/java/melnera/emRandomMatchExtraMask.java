/*
 * Bit flags for random matching; both fit in one mask, since 0x1 | 0x2 = 0x3.
 */
package melnera;

import java.io.Serializable;

public final class emRandomMatchExtraMask implements Serializable
{
    public static final int _EM_RANDOM_MATCH_EXTRA_MASK_RANDOM_PK = 0x1; /*仅随机PK */
    public static final int _EM_RANDOM_MATCH_EXTRA_MASK_RANK_QUALIFY = 0x2; /*排行资格 */
}
