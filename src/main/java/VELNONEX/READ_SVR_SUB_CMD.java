/*
 * Only defines the int constant 11 under _ENUM_CMD_READ_FEED.
 */
package VELNONEX;

import java.io.Serializable;

public class READ_SVR_SUB_CMD
        implements Serializable {
    public static final int _ENUM_CMD_READ_FEED = 11;
    private static final long serialVersionUID = 0L;
}
