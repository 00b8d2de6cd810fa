package callback4

import app.diagnostics.StackSnapshot

/**
 * 任务回调接口 / Task Callback Interface
 */
fun interface TaskCallback {
    /**
     * @param taskId 任务ID / Task ID
     * @param title 任务标题 / Task title
     * @param snapshot 堆栈快照 / Stack snapshot
     */
    fun submit(taskId: Int, title: String?, snapshot: StackSnapshot?)
}
