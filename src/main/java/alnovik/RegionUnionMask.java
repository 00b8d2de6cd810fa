/*
 * Defines region mask constants: 0 as the default, 1 and 2 as separate single bits, and 2147483647
 * (Integer.MAX_VALUE), which sets all 31 non-sign bits.
 */
package alnovik;

import java.io.Serializable;

public class RegionUnionMask implements Serializable {
    public static final int _REGION_UNION_MASK_DEFAULT = 0;
    public static final int _REGION_UNION_MASK_MIDDLE_EAST = 1;
    public static final int _REGION_UNION_MASK_GREATER_CHINA = 2;
    public static final int _REGION_UNION_MASK_ALL = 2147483647;
    private static final long serialVersionUID = 0L;
}
