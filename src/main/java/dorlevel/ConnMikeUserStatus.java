/*
 * Int codes for a connection status: 0 means connecting and 1 means over.
 */
package dorlevel;

import java.io.Serializable;

public final class ConnMikeUserStatus implements Serializable {
    public static final int _CONN_MIKE_USER_STATUS_CONNECTING = 0;
    public static final int _CONN_MIKE_USER_STATUS_OVER = 1;
}
