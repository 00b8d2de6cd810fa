/*
 * Named int constants for a task's cycle type, where the default is 1 and daily is 2.
 */
package ralrobex;

import java.io.Serializable;

// 任务循环类型
public class TaskCycleType implements Serializable {

	// 默认
	public static final int _TASK_CYCLE_TYPE_DEF = 1;

	// 每日任务
	public static final int _TASK_CYCLE_TYPE_DAILY = 2;

	private static final long serialVersionUID = 0L;
}
