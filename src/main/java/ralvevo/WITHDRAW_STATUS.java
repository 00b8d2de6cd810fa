/*
 * Defines the integer codes for a withdrawal's status: 0 unknown, 1 in progress, 2 succeeded and 3
 * failed. The class has no instance state.
 */
package ralvevo;

import java.io.Serializable;

public class WITHDRAW_STATUS implements Serializable {

	private static final long serialVersionUID = 0L;

	// 未知状态
	public static final int _E_WITHDRAW_STATUS_UNKNOW = 0; 

	// 正在提现中
	public static final int _E_WITHDRAW_STATUS_WITHDRAWING = 1; 

	// 提现成功 
	public static final int _E_WITHDRAW_STATUS_SUCC = 2; 

	// 提现失败 
	public static final int _E_WITHDRAW_STATUS_FAIL = 3; 

}
