package app.report

import loguid.LoguidProvider

/**
 * Whether web urls get the loguid parameter: only while there is a loguid to give.
 */
object LoguidSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = LoguidProvider.instance.getLoguid().isNotEmpty()
}
