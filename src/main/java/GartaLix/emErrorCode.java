/*
 * Groups int error codes as constants. 0 is success, and -10011 to -10013 cover unknown commands
 * and decode or encode failures. -5001 to -5005 cover position and relation lookups, feed parsing,
 * config loading and init, while -6001 to -6004 cover the init, set, get and delete steps on CMEM.
 */
package GartaLix;

import java.io.Serializable;

public class emErrorCode implements Serializable {
    public static final int _ERR_SUCCESS = 0;
    public static final int _ERR_UNKNOW_CMD = -10011;
    public static final int _ERR_DECODE = -10012;
    public static final int _ERR_ENCODE = -10013;
    public static final int _ERR_GET_USSER_POSITION = -5001;
    public static final int _ERR_GET_ALLRELATION = -5002;
    public static final int _ERR_PARSE_FEED = -5003;
    public static final int _ERR_LOADCONFIGFILE = -5004;
    public static final int _ERR_INIT = -5005;
    public static final int _ERR_INIT_CMEM = -6001;
    public static final int _ERR_SET_CMEM = -6002;
    public static final int _ERR_GET_CMEM = -6003;
    public static final int _ERR_DEL_CMEM = -6004;
    private static final long serialVersionUID = 0L;

    public emErrorCode() {
    }
}
