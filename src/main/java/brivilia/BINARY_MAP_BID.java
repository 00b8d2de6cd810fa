/*
 * Declares two public int constants, 1 and 2, with no instance state or behaviour.
 */
package brivilia;

import java.io.Serializable;

public class BINARY_MAP_BID implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _BINARY_MAP_BID_UID = 1;

    public static final int _BINARY_MAP_BID_ROOMID = 2;
}
