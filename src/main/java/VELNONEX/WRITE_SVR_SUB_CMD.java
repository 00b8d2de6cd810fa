/*
 * Defines four int constants, 1 to 4, named for adding, updating, deleting one and deleting all
 * feeds.
 */
package VELNONEX;

import java.io.Serializable;

public class WRITE_SVR_SUB_CMD
    implements Serializable
{

    public static final int _ENUM_CMD_ADD_FEED = 1;
    public static final int _ENUM_CMD_UPDATE_FEED = 2;
    public static final int _ENUM_CMD_DELETE_FEED = 3;
    public static final int _ENUM_CMD_DELETE_ALL_FEED = 4;
    private static final long serialVersionUID = 0L;

}
