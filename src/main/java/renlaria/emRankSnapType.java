/*
 * Defines three snapshot kinds as plain numbers 1, 2 and 3, not as bits, so they cannot be
 * combined: 1 | 2 equals 3, the month value.
 */
package renlaria;

import java.io.Serializable;

public class emRankSnapType implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * 保存hour快照
     */
    public static final int _EM_RANK_SNAP_HOUR = 1;
    /**
     * 保存day快照
     */
    public static final int _EM_RANK_SNAP_DAY = 2;
    /**
     * 保存month快照
     */
    public static final int _EM_RANK_SNAP_MONTN = 3;

}
