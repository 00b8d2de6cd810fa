/*
 * Integer constants: one value of 16 named as a main command, and four sub-command values from 1
 * to 4, one for each flag operation named.
 */
package ALVIVIO;

import java.io.Serializable;

public class ServerCmd implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _BITMAP_CKVPLUS_MAIN_CMD = 16;
    public static final int _GET_FLAG_SUB_CMD = 1;
    public static final int _GET_FLAG_MULTI_USER_SUB_CMD = 2;
    public static final int _GET_FLAG_MULTI_KEY_SUB_CMD = 3;
    public static final int _SET_FLAG_SUB_CMD = 4;
}
