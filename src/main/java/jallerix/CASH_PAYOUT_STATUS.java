/*
 * Holds the int codes 1 to 9 for the state of a withdrawal freeze. They cover audit waiting,
 * passed or failed; processing, a failed send or arrival; and refunding, refund finished or
 * voided.
 */
package jallerix;

import java.io.Serializable;

/**
 * 提现冻结的状态
 * 
 */
public class CASH_PAYOUT_STATUS implements Serializable
{
	private static final long serialVersionUID = 0;
	
	/**
	 * The codes start at 1, so an int field left at its default 0 matches none of these states.
	 */
	public static final int _EM_PAYOUT_STATUS_WAIT_AUDIT = 1;	/**  等待审核*/
	public static final int _EM_PAYOUT_STATUS_PASS_AUDIT = 2;	/**  已通过审核*/
	public static final int _EM_PAYOUT_STATUS_CHECK_FAIL = 3;	/**  审核失败*/
	public static final int _EM_PAYOUT_STATUS_PROCESSING = 4;	/**  处理中*/
	public static final int _EM_PAYOUT_STATUS_REQUEST_FAIL = 5;	/**  请求发送失败*/
	public static final int _EM_PAYOUT_STATUS_ARRIVED = 6;				/**  已到账*/

	public static final int _EM_PAYOUT_STATUS_REFUNDING = 7;	/**  退款中*/
	public static final int _EM_PAYOUT_STATUS_REFUND_FINISH = 8;		/**  退款结束*/
	public static final int _EM_PAYOUT_STATUS_INVALID = 9;		/**  作废*/
	

	
}
