/*
 * Groups three named int constants, 11 to 13, for read sub-commands; it holds no other state.
 */
package DALNOTIA;

import java.io.Serializable;

public class READ_SVR_SUB_CMD implements Serializable {
    public static final int _ENUM_CMD_GET_UIN_FEED = 12;
    public static final int _ENUM_CMD_QZONE_READ_KG_FEED = 13;
    public static final int _ENUM_CMD_READ_FEED = 11;
    private static final long serialVersionUID = 0;
}
