/*
 * Groups int command codes for rank operations: one main command value of 136 and eighteen
 * sub-command values, with no instance state.
 */
package renlaria;

import java.io.Serializable;

public class UNIFORM_RANK_CMD implements Serializable {
    /**
     * The sub-command values are all distinct and cover every number from 21 through 37, plus 41.
     * They are listed by name, not by value, so check for a clash before adding one. For example,
     * 37 already belongs to GET_UPPER_ITEM, while 38 is not taken here.
     */
    public static final int _CMD_UNIFORM_RANK_SVR_BATCH_GET_PLACE = 32;
    public static final int _CMD_UNIFORM_RANK_SVR_BATCH_GET_RANK_ITEM = 28;
    public static final int _CMD_UNIFORM_RANK_SVR_BATCH_GET_RANK_ITEM_V2 = 33;
    public static final int _CMD_UNIFORM_RANK_SVR_BATCH_GET_RANK_SIZE = 36;
    public static final int _CMD_UNIFORM_RANK_SVR_BATCH_GET_TOPN = 31;
    public static final int _CMD_UNIFORM_RANK_SVR_BATCH_GET_TOPN_OLD = 34;
    public static final int _CMD_UNIFORM_RANK_SVR_CALCULATE_RANK = 35;
    public static final int _CMD_UNIFORM_RANK_SVR_DROP_ITEM = 24;
    public static final int _CMD_UNIFORM_RANK_SVR_EXPIRE_ITEM = 27;
    public static final int _CMD_UNIFORM_RANK_SVR_EXPIRE_RECENT_ITEM = 29;
    public static final int _CMD_UNIFORM_RANK_SVR_GET_DIFF_WITH_DESIGNATED_PLACE = 41;
    public static final int _CMD_UNIFORM_RANK_SVR_GET_RANK = 23;
    public static final int _CMD_UNIFORM_RANK_SVR_GET_RANK_ITEM = 26;
    public static final int _CMD_UNIFORM_RANK_SVR_GET_RANK_SNAPSHOT = 30;
    public static final int _CMD_UNIFORM_RANK_SVR_GET_UPPER_ITEM = 37;
    public static final int _CMD_UNIFORM_RANK_SVR_MODIFY_HIPPO_MSG = 25;
    public static final int _CMD_UNIFORM_RANK_SVR_REPORT = 21;
    public static final int _CMD_UNIFORM_RANK_SVR_TOPN = 22;
    public static final int _MAIN_CMD_UNIFORM_RANK = 136;
    private static final long serialVersionUID = 0;
}
