/*
 * Lists integer sub-command codes as public constants, with values from 1 to 97 that are not
 * contiguous.
 */
package GALMELIX;

import java.io.Serializable;

public class SubCmd implements Serializable
{
    private static final long serialVersionUID = 0L;
    public static final int _CMD_ADD_LATEST_UGC = 1;
    public static final int _CMD_DEL_UGC_NOTIFY = 3;
    /**
     * Codes 83 to 89 run consecutively, then 96 and 97 follow after a gap.
     */
    public static final int _CMD_INC_COMMENT_COUNT = 83;
    public static final int _CMD_DEC_COMMENT_COUNT = 84;
    public static final int _CMD_INC_FLOWER_RECV = 85;
    public static final int _CMD_BATCH_GET_COMMENT_COUNT = 86;
    public static final int _CMD_BATCH_GET_LATEST_UGC = 87;
    public static final int _CMD_BATCH_GET_FLOWER_RECV = 88;
    public static final int _CMD_BATCH_GET_ALL_USERINFO = 89;
    public static final int _CMD_GET_LAST_UGC = 96;
    public static final int _CMD_BATCH_GET_UGC_TOTAL_NUM = 97;
}
