/*
 * Defines integer command codes: one main command value and four sub command values numbered one
 * through four.
 */
package soldaren;

import java.io.Serializable;

public class Cmd implements Serializable {
    public static final int _MAIN_CMD_REC_TAG = 0x99;

    public static final int _SUB_CMD_GET_TAG_LIST = 0x01;
    public static final int _SUB_CMD_BATCH_GET_TAG_INFO = 0x02;
    public static final int _SUB_CMD_GET_TAG_LIST_BY_TYPE = 0x03;
    public static final int _SUB_CMD_GET_MIDS_BY_TAG = 0x04;

    private static final long serialVersionUID = 0L;
}
