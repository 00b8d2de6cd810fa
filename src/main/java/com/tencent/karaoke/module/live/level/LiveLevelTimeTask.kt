/*
 * Emits a counter every ten seconds while the calling scope is active, and posts a log-only
 * callback to the controller for each tick.
 */
package com.tencent.karaoke.module.live.level

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.runTimeTask(holder: LiveLevelController) {
    flow {
        var i = 0
        while(isActive) {
            // The delay comes before emit, so the first tick arrives after ten seconds, not at
            // once.
            delay(10000)
            emit(i++)
        }
    }.collect {
        holder.postToMainThread {
            LogUtil.d("LiveLevelCtrl", "switch view pager")
        }
    }
}
