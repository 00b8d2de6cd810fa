/*
 * Status codes: 0 for START, 1 for ING and 2 for END.
 */
package dorlevel;

import java.io.Serializable;

public final class ConnMikeStatus implements Serializable {
    public static final int _CONN_MIKE_STATUS_END = 2;
    public static final int _CONN_MIKE_STATUS_ING = 1;
    public static final int _CONN_MIKE_STATUS_START = 0;
}
