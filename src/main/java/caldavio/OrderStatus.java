package caldavio;

import java.io.Serializable;

/**
 * 简介：
 * 工单流程状态
 * 字段：
 * _OrderCreate 创建完成
 * _OrderSubmit 提交审核
 * _OrderApprove 审核通过
 * _OrderReject 退单
 * _OrderProcessing 处理中
 */
public final class OrderStatus implements Serializable{

	/**
	 * 0 is a real state here (created), so a status field left at 0 reads as created.
	 */
	public final static int _OrderCreate = 0;
	public final static int _OrderSubmit = 1;
	public final static int _OrderApprove = 2;
	public final static int _OrderReject = 3;
	public final static int _OrderProcessing = 4;
}
