/*
 * Groups eight int sub-type codes, 10001 through 10008, as public constants; the class carries no
 * instance state.
 */
package ralrobex;

import java.io.Serializable;

public class TaskSubType implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * The codes run consecutively, each one above the last, and all lie between 10000 and 10100.
     */
    public static final int _TASK_TYPE_ACTIVTY_TASK = 10001;
    public static final int _TASK_TYPE_INVITE_TASK = 10002;
    public static final int _TASK_TYPE_HIT_RANK_TASK = 10003;
    public static final int _TASK_TYPE_KTV_ROOM = 10004;
    public static final int _TASK_TYPE_SUB_CHRISTMAS = 10005;
    public static final int _TASK_TYPE_SUB_EXCITATION_AD_FEED = 10006;
    public static final int _TASK_TYPE_SUB_EXCITATION_AD_SONG_INFO = 10007;
    public static final int _TASK_TYPE_SUB_EXCITATION_AD_MSG = 10008;

    public TaskSubType() {
    }
}
