/*
 * Builds the camera source config for recording from a benchmark level and an optional record
 * level item. getCameraConfig starts from defaultConfig. When an item is present, it replaces
 * previewSize with getPreViewSize's pick for the level and fps with the item's value. Each method
 * first tests one bit of SwordSwitches.switches9. If that bit is set and SwordProxy.proxyOneArg
 * reports isSupported, it returns the proxy's result and skips its own body.
 */
package recordconfig

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.ralroza.camerasource.CameraSourceConfig
import com.tencent.ralroza.camerasource.Facing
import com.tencent.ralroza.record.data.MvRecordLevelItem
import com.lordaren.base.benchmark.BenchmarkLevel

class CameraConfigProvider(
    private val level: BenchmarkLevel,
    private val item: MvRecordLevelItem?
) {
    fun getCameraConfig(): CameraSourceConfig {
        val switches9 = SwordSwitches.switches9
        // Shifting right by 6 and masking with 1 isolates a single bit of that byte. A null array
        // skips the proxy entirely.
        if (switches9 != null && (switches9[85].toInt() shr 6 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19887)
            if (result.isSupported) {
                return result.result as CameraSourceConfig
            }
        }
        // Without an item only the defaults apply. With one, previewSize and fps are
        // overridden and the remaining fields keep their defaults.
        return if (item == null) {
            defaultConfig()
        } else {
            defaultConfig().copy(
                previewSize = getPreViewSize(),
                fps = item.fps
            )
        }
    }

    fun getPreViewSize(): CameraSize {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && (switches9[86].toInt() shr 5 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19894)
            if (result.isSupported) {
                return result.result as CameraSize
            }
        }
        // HIGH gives 720x720, MEDIUM gives 540x540, and any other level falls back to the default
        // preview of 480x480 unless defaultConfig itself returns a proxied config.
        return when (level) {
            BenchmarkLevel.HIGH -> {
                CameraSize(720, 720)
            }
            BenchmarkLevel.MEDIUM -> {
                CameraSize(540, 540)
            }
            else -> {
                defaultConfig().previewSize
            }
        }
    }

    companion object {
        /** The default camera config, read where no record level has been chosen yet. */
        val cameraSourceConfig: CameraSourceConfig
            get() = defaultConfig()

        fun defaultConfig(): CameraSourceConfig {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && (switches9[85].toInt() shr 0 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 19881)
                if (result.isSupported) {
                    return result.result as CameraSourceConfig
                }
            }
            // Front-facing camera with a 480x480 preview. getCameraConfig copies this and replaces
            // fields as needed.
            return CameraSourceConfig(Facing.Front, CameraSize(480, 480), 0)
        }
    }
}
