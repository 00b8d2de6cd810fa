/*
 * Turns a crash that repeats across launch records into a crash that is caught locally. onAttach
 * reads the first record of the data source's status list. If that record has a crash time and the
 * record checked after it is the same crash, onAttach registers it through setCrashToCatch and
 * keeps it for reportSafeMode. hasMatchingCrash relies on the data source that onAttach stores, so
 * onAttach must run first.
 */
package app.safemode

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.type.CRType
import com.tencent.ralroza.safemode.CrashDataSource
import com.tencent.ralroza.safemode.CrashInfo
import com.tencent.ralroza.safemode.CrashStatus

/**
 * 更细粒度的管控方案：最近几次启动为同一崩溃时，将该崩溃加入本地捕获列表
 */
class SafeModeController : SafeModeListener {

    /**
     * Assigned only in onAttach, so calling hasMatchingCrash before onAttach throws on this unset
     * lateinit field.
     */
    private lateinit var dataSource: CrashDataSource

    private var lastCrashRecord: CrashStatus? = null
    /**
     * Limits how far back onAttach looks. subList(1, min(2, size)) holds at most index 1. With a
     * single record the range is empty, and the record still counts as repeated.
     */
    private val MAX_CHECK_COUNT = 2


    /**
     * 上报 安全模式的记录
     */
    override fun reportSafeMode() {
        lastCrashRecord?.crashInfo?.let {
            CRType.SAFE_MODE.report(
                safeModeStatus = 2,
                crashInfoType = it.crashType,
                crashInfoAddress = it.crashAddress,
                crashInfoStack = it.crashStack,
                crashInfoExtraMessage = it.extraMessage,
            )
        }
    }

    /**
     * 初始化
     */
    override fun onInit() {
    }

    /**
     * 附加信息，传入崩溃记录数据源
     */
    override fun onAttach(context: Context, dataSource: CrashDataSource) {
        this.dataSource = dataSource
        val currentCrashStatus = dataSource.crashStatusList.getOrNull(0) ?: return
        val crashInfo = currentCrashStatus.crashInfo ?: return
        if (crashInfo.hasCrashTime()) {
            // 最近几次记录都需要是同一崩溃
            val isDefinitelyNotCrash = dataSource.crashStatusList
                .subList(1, minOf(MAX_CHECK_COUNT, dataSource.crashStatusList.size))
                .any { localCrash ->
                    !currentCrashStatus.isSameCrash(localCrash)
                }
            if (isDefinitelyNotCrash) {
                return
            }

            // Adds the crash only when no caught crash matches it already, so the same crash on
            // later launches is not added twice.
            if (dataSource.caughtCrashes.none { localCrashInfo ->
                    currentCrashStatus.isSameCrash(localCrashInfo)
                }) {
                // 应该本地处理的新异常
                LogUtil.w("SafeMode", "found adaptive local crash, add to catch list: ${crashInfo.crashAddress}")
                // 最终记录
                lastCrashRecord = currentCrashStatus
                // 本地错误，为本地catch的异常，防止二次判断
                dataSource.setCrashToCatch(currentCrashStatus)
            }
        }
    }

    /**
     * 错误信息收集完成后的回调
     */
    override fun onCrashRecorded(crashInfo: CrashInfo) {
    }

    override fun hasMatchingCrash(throwable: Throwable): Boolean {
        return dataSource.crashStatus.run {
            // Returns true when any caught crash is the same as the data source's crashStatus,
            // using isSameCrash with that status as the receiver.
            dataSource.caughtCrashes.any { crashInfo ->
                isSameCrash(crashInfo)
            }
        }
    }
}
