/*
 * Holds four integer error codes as constants, numbered consecutively from -31001 down to -31004;
 * the class has no behavior.
 */
package melvolio;

import java.io.Serializable;

public class emErrorCode implements Serializable {
    private static final long serialVersionUID = 0L;

    public static final int _ERR_CMEM_ERROR = -31001;

    public static final int _ERR_BLOCK_CONN = -31002;

    public static final int _ERR_TOOMANY_IP = -31003;	//登录ip个数超限

    public static final int _ERR_HEARTBEAT_SPEED = -31004;
}
