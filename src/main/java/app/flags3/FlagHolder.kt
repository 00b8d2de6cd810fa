/*
 * Holds one global on/off flag that callers read and set directly.
 */
package app.flags3

/**
 * 功能开关
 */
object FlagHolder {

    @JvmField
    var enabled = false

    /**
     * 开关是否打开
     */
    fun isEnabled(): Boolean = enabled
}
