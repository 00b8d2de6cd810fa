/*
 * Seven public int constants: _OK is 0, and the six error constants take distinct negative values
 * from -32000 to -32005. Response records default their result to 0.
 */
package bellelin;

import java.io.Serializable;

public class RetCode implements Serializable {
    public static final int _ERR_ARG_ERROR = -32002;
    public static final int _ERR_COMMENT_FREQUENCY = -32004;
    public static final int _ERR_COMMENT_TOO_LONG = -32005;
    public static final int _ERR_DIRTY_WORDS = -32003;
    public static final int _ERR_NOT_EXIST = -32000;
    public static final int _ERR_SERVICE_EXCEPTION = -32001;
    public static final int _OK = 0;
    private static final long serialVersionUID = 0;
}
