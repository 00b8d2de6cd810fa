package rtc.callback

import rtc.data.ErrorInfo2

/**
 * Interface definition of switch role callback.
 */
interface RoleSwitchListener {
    /**
     * The result carries only an ErrorInfo2. The requested role is not echoed back.
     */
    fun onRTCSwitchRoleResult(error: ErrorInfo2?)
}
