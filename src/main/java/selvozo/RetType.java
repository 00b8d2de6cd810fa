/*
 * Integer result codes: 0 for success, 1001 for a parameter error, 1018 for a failed login-state
 * check.
 */
package selvozo;

import java.io.Serializable;

public class RetType  implements Serializable {
	private static final long serialVersionUID = 0L;
    public static final int _E_SUCCESS = 0;	//成功
    public static final int _E_PARAMETER_ERROR = 1001;	//参数错误
    public static final int _E_CHECK_LOGIN_STATE_FAIL = 1018;	//登录态验证失败
}
