/*
 * Groups int constants: three module IDs and nine interface command IDs for right operations such
 * as set, get users, batch get and batch delete.
 */
package dalronix;

import java.io.Serializable;

public class emMODULEID implements Serializable {
    public static final int _CMEM_RIGHT_MODID = 229500142;
    /**
     * The nine interface command names here match the nine _SVR_CMD_ names in emSubCmd one for
     * one.
     */
    public static final int _IF_CMD_RIGHT_ADMIN_LIST = 105101962;
    public static final int _IF_CMD_RIGHT_BATCH_DEL = 180001598;
    public static final int _IF_CMD_RIGHT_BATCH_GET = 130902747;
    public static final int _IF_CMD_RIGHT_GET_LIST = 112700343;
    public static final int _IF_CMD_RIGHT_GET_ROOMS = 105101961;
    public static final int _IF_CMD_RIGHT_GET_ROOMS_BY_RIGHTS = 130500408;
    public static final int _IF_CMD_RIGHT_GET_USERS = 105101964;
    public static final int _IF_CMD_RIGHT_SET = 105101963;
    public static final int _IF_CMD_RIGHT_SINGER_REPLY = 130100056;
    public static final int _LS_RIGHT_STAT_MODID = 229500141;
    public static final int _LS_RIGHT_SVR_MODID = 229500140;
    private static final long serialVersionUID = 0;
}
