/*
 * PK status codes running 0 through 4, from NONE to END.
 */
package dorlevel;

import java.io.Serializable;

public final class emPkStatus implements Serializable {
    public static final int _PK_STATUS_NONE = 0;
    public static final int _PK_STATUS_START = 1;
    public static final int _PK_STATUS_ING = 2;
    public static final int _PK_STATUS_PUNISH = 3;
    public static final int _PK_STATUS_END = 4;
}
