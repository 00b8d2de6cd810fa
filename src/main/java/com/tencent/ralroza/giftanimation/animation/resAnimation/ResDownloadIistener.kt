/*
 * Callbacks a view implements to learn how its resource download ended.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

interface ResDownloadIistener {
    fun onDownloadFail()
    fun onDownloadSuccess()
}
