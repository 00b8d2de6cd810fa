/*
 * Groups two int constants, 1 for the bind operation and 2 for unbind.
 */
package bravero;

import java.io.Serializable;

public class emBindLoginAccountOp implements Serializable {
	private static final long serialVersionUID = 0L;
	
	public static final int _BIND_ACCOUNT_OP = 1;//绑定账号
	public static final int _UNBIND_ACCOUNT_OP = 2;//解绑定账号
}
