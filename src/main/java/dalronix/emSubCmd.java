/*
 * Assigns sub-command numbers 12 to 20, one to each of nine right operations. These pair by name
 * with the interface command IDs in emMODULEID.
 */
package dalronix;

import java.io.Serializable;

public class emSubCmd implements Serializable {
    public static final int _SVR_CMD_RIGHT_ADMIN_LIST = 15;
    public static final int _SVR_CMD_RIGHT_BATCH_DEL = 20;
    public static final int _SVR_CMD_RIGHT_BATCH_GET = 19;
    public static final int _SVR_CMD_RIGHT_GET_LIST = 16;
    public static final int _SVR_CMD_RIGHT_GET_ROOMS = 14;
    public static final int _SVR_CMD_RIGHT_GET_ROOMS_BY_RIGHTS = 18;
    public static final int _SVR_CMD_RIGHT_GET_USERS = 13;
    public static final int _SVR_CMD_RIGHT_SET = 12;
    public static final int _SVR_CMD_RIGHT_SINGER_REPLY = 17;
    private static final long serialVersionUID = 0;
}
