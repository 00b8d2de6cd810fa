package task.state

/**
 * 提供 onInit 与 onRelease 接口
 */

abstract class TaskState2 {

    /**
     * 0, 1 and 2 mean UNINIT, INIT and RELEASED.
     */
    var state: Int = 0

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
