/*
 * Holds four integer result codes, 1 to 4, for success and for auth, purchase and SAC failures.
 */
package calvaren;

import java.io.Serializable;

public class ResultCode implements Serializable{
	/* 校验成功 */
	public static final int _OK = 1;
	/* 鉴权失败 */
	public static final int _AUTH_FAIL = 2;
	/* 用户没有购买 */
	public static final int _NOT_PURCHASE = 3;
	/* SAC失败 */
	public static final int _SAC_FAIL = 4;
	private static final long serialVersionUID = 0L;
}
