/*
 * Integer result codes shared as static constants. Zero means success; each failure is negative,
 * covering a general error, required login, invalid parameters and server-side unpacking.
 */
package melmenix;

import java.io.Serializable;

public class emErrorCode implements Serializable {
    /**
     * 成功
     */
    public final static int _ERR_SUCCESS = 0;
    public final static int _ERR_OTHER_ERR = -1; // 其余错误
    public final static int _ERR_NEED_LOGIN = -10001; // 需要登录
    public final static int _ERR_PARAMS_INVALID = -10003; // 参数错误
    public final static int _ERR_SERVER_UNPACK = -10101; // 服务端解包错误
    private static final long serialVersionUID = 0L;
}
