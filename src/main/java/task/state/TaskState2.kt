package task.state

/**
 * 提供 onInit 与 onRelease 接口
 */

abstract class TaskState2 {

    /**
     * 0, 1 and 2 mean UNINIT, INIT and RELEASED.
     */
    var state: Int = 0

    fun stateOf(): Int = state

    fun stateOf(task: TaskState2): Int = task.state

    /** Moves to the given state; the renderers name this step initState, syncToggle or setState. */
    fun initState(newState: Int) {
        state = newState
    }

    fun syncToggle(newState: Int) = initState(newState)

    @JvmName("changeState")
    fun setState(newState: Int) = initState(newState)

    fun stateName(s: Int): String = stateToString(s)

    open fun onInit() {
        // 默认空实现
    }

    open fun onRelease() {
        // 默认空实现
    }

    private fun stateToString(s: Int): String {
        return when (s) {
            0 -> {
                "UNINIT"
            }
            1 -> {
                "INIT"
            }
            2 -> {
                "RELEASED"
            }
            else -> {
                "UNKNOWN"
            }
        }
    }
}
