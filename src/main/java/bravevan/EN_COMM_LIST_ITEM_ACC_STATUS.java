/*
 * Groups three int constants, 0 to 2, for a list item's push status; CommListItem.nAcc holds a
 * value of this kind as a plain int.
 */
package bravevan;

import java.io.Serializable;

/**
 * 推送接口状态  
 */
public class EN_COMM_LIST_ITEM_ACC_STATUS
	implements Serializable
{
	private static final long serialVersionUID = 0L;

	/**
	 * 正常
	 */
	public static final int _EN_COMM_LIST_ITEM_ACC_STATUS_OK = 0;

	/**
	 * 禁止
	 */
	public static final int _EN_COMM_LIST_ITEM_ACC_STATUS_FORBID = 1;

	/**
	 * 不用通知
	 */
	public static final int _EN_COMM_LIST_ITEM_ACC_STATUS_NOTNOTIFY = 2;
}
