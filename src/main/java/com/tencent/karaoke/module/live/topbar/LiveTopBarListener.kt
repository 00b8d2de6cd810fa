package com.tencent.karaoke.module.live.topbar

/**
 * Every member is abstract, so implementers must handle all seven events.
 */
interface LiveTopBarListener {
    fun onProgress(progress: Int)

    fun onTabChanged(tab: Int)

    fun onRefresh()

    fun onRetry()

    fun onVisibilityChanged(isShown: Boolean)

    fun onDismiss()

    fun onClickClose()
}
