/*
 * Holds one main command value and one sub-command value, 1, as int constants.
 */
package telnomex;

import java.io.Serializable;

public class ROOM_ROBOT_SVR_CMD implements Serializable {
    public static final int _E_CMD_ROOM_ROBOT_SVR = 258;
    public static final int _E_CMD_GET_ROOM_ROBOT_STAT = 1;
    private static final long serialVersionUID = 0;
}
