/*
 * Lists int result codes: 0 for success and six negative codes running from -32000 down to -32005,
 * one step apart.
 */
package dravavel;

import java.io.Serializable;

public class RetCode implements Serializable
{

    private static final long serialVersionUID = 0;
    public static final int _OK = 0;
    public static final int _ERR_NOT_EXIST = -32000;
    public static final int _ERR_SERVICE_EXCEPTION = -32001;
    public static final int _ERR_ARG_ERROR = -32002;
    public static final int _ERR_DIRTY_WORDS = -32003;
    public static final int _ERR_COMMENT_FREQUENCY = -32004;
    public static final int _ERR_COMMENT_TOO_LONG = -32005;
}
