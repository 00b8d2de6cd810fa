/*
 * Turns real-time log upload through the WNS client on or off, based on a config bit mask and the
 * scene the app is in. scheduleZenroDexChange reloads the mask, and enterLogUploadScene and
 * exitLogUploadScene record the scene. All three post their work to the main handler, where the
 * same decision runs: a mask of 0 closes upload, a mask equal to the Default scene's value opens
 * it, and otherwise upload is open while the current non-Default scene's bit is set. openLogUpload
 * and closeLogUpload check uploadOpen first, so repeated calls don't repeat the WNS call. The
 * report methods send click reports tagged with the current scene.
 */
package logupload

import androidx.annotation.MainThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.log.LogUploadScene
import com.lordaren.base.util.ThreadUtils
import wns.switchenv.WnsClientManager

object LogUploadConfig {
    /**
     * Bit mask read from "RealTimeLogType" in scheduleZenroDexChange; it stays 0, which means
     * disabled, until that has run.
     */
    @Volatile
    var realTimeLogType: Int = 0

    /**
     * Set only inside the synchronized open and close methods, and read there to skip a call that
     * would not change the state.
     */
    @Volatile
    var uploadOpen: Boolean = false

    /**
     * Written on the main handler by enter and exit, but read by the report methods on whatever
     * thread calls them.
     */
    @Volatile
    var scene: LogUploadScene = LogUploadScene.Default

    fun report2(report: AbstractClickReport) {
        ClickReportManager.getInstance().report(report)
    }

    fun isRealTimeLogDisabled(): Boolean = realTimeLogType == 0

    fun isDefaultLogType(): Boolean = LogUploadScene.Default.value == realTimeLogType

    @MainThread
    @Synchronized
    fun openLogUpload() {
        if (uploadOpen) {
            return
        }
        LogUtil.i(TAG, "openLogUpload")
        // The interval comes from "RealTimeLogFrequency", 60 when absent; the first argument is 1
        // here, while closeLogUpload passes 0 or 2.
        val frequency = KaraokeConfigManager.getInstance().getInt(
            "SwitchConfig",
            "RealTimeLogFrequency",
            60
        )
        WnsClientManager.getInstance().wnsClient.setRealTimeLogUpload(1, frequency, null)
        uploadOpen = true
    }

    @MainThread
    @Synchronized
    fun closeLogUpload() {
        if (!uploadOpen) {
            return
        }
        LogUtil.i(TAG, "closeLogUpload")
        val stopMode = KaraokeConfigManager.getInstance().getInt(
            "SwitchConfig",
            "RealTimeLogDelayStop",
            0
        ).let {
            // Only 0 and 2 pass through; any other value, such as 1 or 5, becomes 0, so close
            // never sends the 1 used by openLogUpload.
            if (it == 2 || it == 0) it else 0
        }
        WnsClientManager.getInstance().wnsClient.setRealTimeLogUpload(stopMode, 0, null)
        uploadOpen = false
    }

    /**
     * The scene is stored before deciding. Example: if the mask is 6 and not the Default value, a
     * scene of value 4 gives 6 and 4 = 4 > 0 and opens upload, while a scene of value 8 gives 0
     * and closes it. Entering Default with such a mask stores the scene but leaves upload as it
     * was.
     */
    fun enterLogUploadScene(scene: LogUploadScene) {
        LogUtil.i(TAG, "enterLogUploadScene: $scene")
        ThreadUtils.getMainHandler().post {
            this.scene = scene
            if (isRealTimeLogDisabled()) {
                closeLogUpload()
                return@post
            }
            if (isDefaultLogType()) {
                openLogUpload()
                return@post
            }
            if (this.scene != LogUploadScene.Default) {
                if ((realTimeLogType and this.scene.value) > 0) {
                    openLogUpload()
                } else {
                    closeLogUpload()
                }
            }
        }
    }

    fun exitLogUploadScene(scene: LogUploadScene) {
        LogUtil.i(TAG, "exitLogUploadScene: $scene")
        ThreadUtils.getMainHandler().post {
            // When the mask is the Default value, every exit sets the scene to Default and keeps
            // upload open.
            if (isDefaultLogType()) {
                this.scene = LogUploadScene.Default
                openLogUpload()
                return@post
            }
            // Only leaving the current scene resets it
            if (scene == this.scene) {
                this.scene = LogUploadScene.Default
                // Closes only if the scene being left had its bit in the mask, which is the case
                // in which entering it opened upload.
                if (scene != LogUploadScene.Default && (scene.value and realTimeLogType) > 0) {
                    closeLogUpload()
                }
            }
        }
    }

    /**
     * costMs is narrowed with toInt, which keeps only its low 32 bits.
     */
    fun reportBegin(type: Int, costMs: Long) {
        report2(
            ReportItem(
                240008510,
                opType = type,
                exposureTime = costMs.toInt(),
                module = "LogUploadConfig",
                action = "Begin",
                extend1 = scene.toString()
            )
        )
    }

    /**
     * Sends the same event id and fields as reportBegin, with action "End".
     */
    fun reportEnd(type: Int, costMs: Long, startTime: Long, endTime: Long) {
        report2(
            ReportItem(
                240008510,
                opType = type,
                exposureTime = costMs.toInt(),
                module = "LogUploadConfig",
                action = "End",
                extend1 = scene.toString()
            )
        )
    }

    /**
     * Same report as reportBegin, with the two error codes added and action "Error".
     */
    fun reportError(type: Int, costMs: Long, errorCode: Int, subErrorCode: Int) {
        report2(
            ReportItem(
                240008510,
                opType = type,
                exposureTime = costMs.toInt(),
                errorCode = errorCode,
                subErrorCode = subErrorCode,
                module = "LogUploadConfig",
                action = "Error",
                extend1 = scene.toString()
            )
        )
    }

    /**
     * Runs the same decision as enterLogUploadScene, so a changed mask takes effect for the scene
     * already stored; a missing key reads as 0 and closes upload.
     */
    fun scheduleZenroDexChange() {
        ThreadUtils.getMainHandler().post {
            realTimeLogType = KaraokeConfigManager.getInstance().getInt("SwitchConfig", "RealTimeLogType", 0)
            LogUtil.i(TAG, "onZenroDexChanged(): $realTimeLogType")
            if (isRealTimeLogDisabled()) {
                closeLogUpload()
                return@post
            }
            if (isDefaultLogType()) {
                openLogUpload()
                return@post
            }
            if (scene != LogUploadScene.Default) {
                if ((realTimeLogType and scene.value) > 0) {
                    openLogUpload()
                } else {
                    closeLogUpload()
                }
            }
        }
    }

    private const val TAG = "LogUploadConfig"
}
