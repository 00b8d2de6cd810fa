/*
 * Lists seven distinct int sub-command codes, 0 through 6, for the uid, topic, comment,
 * second-list, act, write-bill and dump-key operations. The class has no instance fields, so the
 * values are only read statically.
 */
package WELVANIX;

import java.io.Serializable;

public class UGC_TRANS_SUB_CMD implements Serializable {
    public static final int _ENUM_CMD_CHECK_DUMPEKEY = 6;
    public static final int _ENUM_CMD_TRANS_ACT = 4;
    public static final int _ENUM_CMD_TRANS_COMMENT = 2;
    public static final int _ENUM_CMD_TRANS_SECOND_LIST = 3;
    public static final int _ENUM_CMD_TRANS_TOPIC = 1;
    public static final int _ENUM_CMD_TRNAS_UID = 0;
    public static final int _ENUM_CMD_WRITE_BILL = 5;
    private static final long serialVersionUID = 0;
}
