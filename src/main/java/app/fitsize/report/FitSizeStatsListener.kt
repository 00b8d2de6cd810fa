/*
 * Declares the hooks fit-size image loading calls to check its switch, count load starts and
 * failures, and report a failure.
 */
package app.fitsize.report

interface FitSizeStatsListener {
    fun isFitSizeEnable() : Boolean
    fun addFitViewSizeUrlStartLoadCount()
    fun addFitViewSizeUrlLoadFailedCount()
    fun reportFitSizeImageLoadFail(
        webUrl: String, realUrl: String, errorCode: Int, isProxyEnable: Boolean
    )
}
