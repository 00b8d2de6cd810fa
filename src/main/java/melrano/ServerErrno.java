/*
 * Integer result codes. 0 is _ErrOK, 1503 to 1506 cover internal, unpack, pack and unknown-command
 * errors, and 3001 and 3002 cover an invalid parameter and a failed lock.
 */
package melrano;

import java.io.Serializable;

public class ServerErrno implements Serializable {
    public static final int _ErrOK = 0;
    public static final int _ErrInternal = 1503;
    public static final int _ErrUnpack = 1504;
    public static final int _ErrPack = 1505;
    public static final int _ErrUnknownCmd = 1506;
    public static final int _ErrInvalidParam = 3001;
    public static final int _ErrLockFailed = 3002;
    private static final long serialVersionUID = 0;
}
