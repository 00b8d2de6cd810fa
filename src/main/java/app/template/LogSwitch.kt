package app.template

object LogSwitch {
    /**
     * Whether the template module should print logs.
     */
    @JvmStatic
    fun isLogEnabled(): Boolean = isDebug()

    /**
     * Hard-wired false, so every LogSwitch-guarded log in the template module is off.
     */
    @JvmStatic
    fun isDebug(): Boolean = false
}
