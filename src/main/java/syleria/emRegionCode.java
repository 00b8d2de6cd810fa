/*
 * Five int constants with no instance state, written in hex; their values are neither contiguous
 * nor in declaration order.
 */
package syleria;

import java.io.Serializable;

/**
 * 地区对应的 code
 */
public final class emRegionCode implements Serializable {

    public static final int _EM_REGION_HK = 0x158;
    public static final int _EM_REGION_MO = 0x1be;
    public static final int _EM_REGION_TH = 0x2fc;
    public static final int _EM_REGION_ID = 0x168;
    public static final int _EM_REGION_MY = 0x1ca;
}
