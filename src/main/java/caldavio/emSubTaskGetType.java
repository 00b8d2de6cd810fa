/*
 * Int codes for what to fetch for subtasks: 1 asks for the task list, and 2 asks for one task's
 * detail.
 */
package caldavio;

import java.io.Serializable;

public final class emSubTaskGetType implements Serializable {
    /**
     * 获取任务列表
     */
    public static final int _emSubTaskGetTypeGetList = 1;
    /**
     * 获取任务详情
     */
    public static final int _emSubTaskGetTypeGetDetail = 2;
}
