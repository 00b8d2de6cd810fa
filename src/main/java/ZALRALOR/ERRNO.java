/*
 * Holds five int error constants numbered in sequence from 1000 to 1004; the class keeps no state
 * and its constructor does nothing.
 */
package ZALRALOR;

import java.io.Serializable;

public class ERRNO implements Serializable {
    public static final int _E_ERRNO_UNKNOWN_CMD = 1000;
    public static final int _E_ERRNO_DECODE_REQ = 1001;
    public static final int _E_ERRNO_ENCODE_RSP = 1002;
    public static final int _E_ERRNO_SEARCH_FAILED = 1003;
    public static final int _E_ERRNO_INVALID_PARAM = 1004;
    private static final long serialVersionUID = 0L;

    public ERRNO() {
    }

}
