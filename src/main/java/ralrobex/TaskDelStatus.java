/*
 * Named int constants for a task's deletion status, where 0 means online, 1 means offline and 2
 * means pre-online.
 */
package ralrobex;

import java.io.Serializable;

// 任务删除状态
public class TaskDelStatus implements Serializable {

	// 线上
	public static final int _TASK_STATUS_TYPE_ONLINE = 0;

	// 下线
	public static final int _TASK_STATUS_TYPE_OFFLINE = 1;

	// 预上线
	public static final int _TASK_STATUS_TYPE_PRE_ONLINE = 2;

	private static final long serialVersionUID = 0L;
}
