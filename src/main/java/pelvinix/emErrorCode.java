/*
 * Groups integer error codes as constants. Zero means success, and each failure has its own
 * negative number, such as -10101 for _ERR_DECODE.
 */
package pelvinix;

import java.io.Serializable;

/**
 * emErrorCode
 * 错误码
 */
public class emErrorCode implements Serializable
{
    public static final int _ERR_SUCCESS = 0;
    public static final int _ERR_INVALID_PARM = -10003;
    public static final int _ERR_DECODE = -10101;
    public static final int _ERR_ENCODE = -10100;
    public static final int _ERR_UNKNOW_CMD = -10104;
    public static final int _ERR_CMEM_ERROR = -24101;
    private static final long serialVersionUID = 0L;
}
