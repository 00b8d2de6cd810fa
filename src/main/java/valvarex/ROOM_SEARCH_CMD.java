/*
 * Holds a main command value and a single sub-command value of 1.
 */
package valvarex;

import java.io.Serializable;

public class ROOM_SEARCH_CMD implements Serializable {
    public static final int _MAIN_CMD_ROOM_SEARCH = 153;
    public static final int _CMD_ROOM_SEARCH_SVR = 1;
    private static final long serialVersionUID = 0;
}
