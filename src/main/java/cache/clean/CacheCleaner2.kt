/*
 * Implements CleanStrategy so that background cleaning uses the interface default, launch does
 * nothing, and low space clears the cache and then unused files.
 */
package cache.clean

import app.cleanup.CleanStrategy
import com.tencent.karaoke.common.performance.storage.CleanType

class CacheCleaner2 : CleanStrategy {

    override suspend fun cleanWhenEnterBackground() = super.cleanWhenEnterBackground()

    override suspend fun cleanWhenLaunch() = Unit // 启动时不进行清理

    override suspend fun cleanWhenLackOfSpace(cleanType: CleanType) {
        CacheCleaner.clearCacheAsync()
        CacheCleaner.clearUnusedFiles()
    }
}
