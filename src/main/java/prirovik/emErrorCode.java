/*
 * Groups the integer result codes of this protocol: zero means success and every failure code is
 * negative.
 */
package prirovik;

import java.io.Serializable;

public class emErrorCode implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final int _ERR_SUCCESS = 0;
    public static final int _ERR_CMEM_QUERY_ERROR = -24001;
    public static final int _ERR_ENCODE = -10100;
    public static final int _ERR_DECODE = -10101;
    public static final int _ERR_INVALID_PARM = -10003;
    public static final int _ERR_UNKNOW_CMD = -10104;
}
