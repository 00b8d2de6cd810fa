/*
 * Base for named startup tasks. A subclass supplies runTask, and each constructor fixes the name
 * plus, optionally, a thread priority or whether the task runs on the UI thread. The two options
 * default to 0 and false and can still be changed after construction.
 */
package preload

abstract class AbstractInitTask {
    /**
     * 此task的名称，不能为null。
     */
    val taskType: String

    /**
     * 这个任务的线程优先级，默认为0（参考Process）。如果有些任务对线程优先级要求比较高，可以自己指定。
     */
    var threadPriority = 0

    /**
     * 是否在UI线程运行。
     */
    var isInUiThread = false

    constructor(taskType: String) {
        this.taskType = taskType
    }

    /**
     * The secondary constructors chain to the primary one, so taskType is always set; no
     * constructor sets both options at once.
     */
    constructor(taskType: String, threadPriority: Int) : this(taskType) {
        this.threadPriority = threadPriority
    }

    constructor(taskType: String, isInUiThread: Boolean) : this(taskType) {
        this.isInUiThread = isInUiThread
    }

    /**
     * 具体的任务执行步骤写在该方法中
     */
    abstract fun runTask()

    companion object {
        const val TAG = "AbstractInitTask"
    }
}
