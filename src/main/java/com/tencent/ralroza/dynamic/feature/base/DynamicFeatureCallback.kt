/*
 * Stage callbacks for one feature request; onFail carries an error code and an optional message.
 */
package com.tencent.ralroza.dynamic.feature.base

interface DynamicFeatureCallback {
    fun onStart()
    fun onInstalling()
    fun onDownloaded()
    fun onDownloading()
    fun onInstalled()
    fun onFail(code: Int, msg: String?)
}
