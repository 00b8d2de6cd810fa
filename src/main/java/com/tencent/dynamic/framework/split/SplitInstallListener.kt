/*
 * Callbacks that SplitFeatureManager fires as a module's install session moves through its stages.
 */
package com.tencent.dynamic.framework.split

interface SplitInstallListener {
    fun onStart()
    fun onInstalled()
    fun onInstalling()
    fun onDownloaded()
    fun onDownloading()
    fun onCanceling()
    fun onCancel()
    fun onFail(status: Int, errCode: Int, extra: String? = "")
}
