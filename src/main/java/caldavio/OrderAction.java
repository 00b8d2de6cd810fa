package caldavio;

import java.io.Serializable;

/**
 * 简介：
 * 工单流程动作
 * 字段：
 * _OrderActionSubmit 提交审核
 * _OrderActionReject 退单
 * _OrderActionApprove 审核通过
 * _OrderActionDel 删除
 */
public final class OrderAction implements Serializable{

	/**
	 * Action codes differ from OrderStatus codes: approve is 3 here but 2 there, so never use one
	 * value as the other.
	 */
	public final static int _OrderActionSubmit = 1;
	public final static int _OrderActionReject = 2;
	public final static int _OrderActionApprove = 3;
	/**
	 * Delete uses -1, outside the 1 to 3 run.
	 */
	public final static int _OrderActionDel = -1;
}
