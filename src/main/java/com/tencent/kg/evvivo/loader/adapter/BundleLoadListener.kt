/*
 * Listener told when a business bundle starts loading and when it finishes, with an optional
 * string map of parameters.
 */
package com.tencent.kg.evvivo.loader.adapter

import garlerio.EvvivoBusinessBundleInfo

interface BundleLoadListener {

    fun onBundleStart(bundleInfo: EvvivoBusinessBundleInfo)

    fun onBundleFinished(bundleInfo: EvvivoBusinessBundleInfo, param: Map<String, String>?)

}
