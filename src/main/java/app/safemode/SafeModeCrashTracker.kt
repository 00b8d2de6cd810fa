/*
 * Decides, in the main process only, whether the app starts in safe mode, using launch records
 * from the crash data source. Records that started within the last two minutes are counted for
 * unfinished initialization. The whole history is counted for crashes. The chosen level is kept
 * for reportSafeMode, and any level other than Inactive launches SafeModeActivity.
 */
package app.safemode

import android.content.Context
import android.content.Intent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.ralroza.safemode.CrashDataSource
import com.tencent.ralroza.safemode.fix.SafeModeActivity
import com.lordaren.base.util.ProcessUtil2

class SafeModeCrashTracker : SafeModeListener {

    private var safeModeLevel = Level.Inactive

    object Level {
        /** 非安全模式 */
        const val Inactive = 0
        /** 一般安全模式， 判断依据：
         * 最近（[SafeModeCrashTracker.crashWindowMillis]内）至少两次启动，且都未完成初始化
         */
        const val UsualSafeMode = 1
        /** 超级安全模式， 判断依据：
         * 最近（[SafeModeCrashTracker.crashWindowMillis]内）至少三次启动，且都未完成安全初始化
         */
        const val SuperSafeMode = 2
        /**
         * 累积安全模式，判断依据：
         * 全部记录中至少3次启动且至少3次崩溃
         */
        const val AccumulatedCrash = 3
    }

    override fun reportSafeMode() {
        CRType.SAFE_MODE.report(
            safeModeStatus = 1,
            safeModeLevel = safeModeLevel,
        )
    }

    /**
     * This is in milliseconds: 120000 ms is two minutes. A record counts as recent when now minus
     * its start time is at most this value.
     */
    private val crashWindowMillis = 120000 // 最近两分钟内的记录
    override fun onAttach(context: Context, dataSource: CrashDataSource) {
        // 只存在主进程
        if (!ProcessUtil2.isMainProcess()) {
            return
        }
        val currentTimeStamp = System.currentTimeMillis()
        val history = dataSource.crashStatusList

        val recentHistory = dataSource.crashStatusList.filter { crashStatus ->
            val diff = currentTimeStamp - crashStatus.startTimeStamp
            diff <= crashWindowMillis
        }

        val initFinishTimes = recentHistory.filter { crashStatus -> crashStatus.state == 1 }.size
        val initSafeFinishTimes = recentHistory.filter { crashStatus -> crashStatus.safeState == 1 }.size
        // This count covers the whole history, not the two-minute window used by the two counts
        // above it.
        val crashTimes = history.filter { crashInfo -> crashInfo.crashInfo.hasCrashTime() }.size

        LogUtil.i("SafeMode", "history: ${history.size}, nearHistory: ${recentHistory.size}" +
                "\ninitFinishTimes: $initFinishTimes" +
                ", initSafeFinishTimes: $initSafeFinishTimes" +
                ", crashTimes: $crashTimes")

        // The branches are tried in order and the first match wins. For example, three recent
        // records where neither state nor safeState is ever 1 give UsualSafeMode, not
        // SuperSafeMode.
        val safeModeLevel = when {
            recentHistory.size >= 2 && initFinishTimes == 0 -> Level.UsualSafeMode
            recentHistory.size >= 3 && initSafeFinishTimes == 0 -> Level.SuperSafeMode
            history.size >= 3 && crashTimes >= 3 -> Level.AccumulatedCrash
            else -> Level.Inactive
        }

        this.safeModeLevel = safeModeLevel

        if (safeModeLevel != Level.Inactive) {
            LogUtil.w("SafeMode", "enable safe mode")

            val intent = Intent(context, SafeModeActivity::class.java)
            // This flag is needed because the context passed in need not be an Activity, and
            // starting an activity from a non-Activity context requires a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            context.startActivity(intent)
        }
    }
}
