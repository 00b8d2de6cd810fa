/*
 * Two int codes for a sync job's scope: 0 covers all rank items and 1 covers a single one.
 */
package renlaria;

import java.io.Serializable;

public class RANK_SYNC_JOB_TYPE implements Serializable {
    public static final int _ALL_RANK_ITEM = 0;
    public static final int _SINGLE_RANK_ITEM = 1;
    private static final long serialVersionUID = 0;
}
