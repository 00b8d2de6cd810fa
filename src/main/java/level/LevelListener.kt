package level

/**
 * 层级监听器，用于层级更新与事件通知
 */
interface LevelListener {

    /**
     * 根据 name 来获取指定监听器
     */
    val name: String

    /**
     * 是否允许添加到层级管理中
     */
    val isAttachable: Boolean

    /**
     * 是否忽略可见性改变
     */
    val isIgnoreVisibleChange: Boolean

    /**
     * 更新层级
     */
    fun onLevelUpdate(level: Int)

    /**
     * 用于事件通知
     *
     * @param data 事件数据，可为 null
     */
    fun onNotified(data: Any?)
}
