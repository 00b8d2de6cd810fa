/*
 * Defines cache cleanup hooks for app launch, entering background and low storage.
 */
package app.cleanup

import com.tencent.karaoke.common.performance.storage.CleanType

interface CleanStrategy {
    suspend fun cleanWhenLaunch()
    suspend fun cleanWhenEnterBackground() {}
    suspend fun cleanWhenLackOfSpace(cleanType: CleanType)
}
