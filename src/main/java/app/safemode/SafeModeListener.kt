/*
 * The hooks a safe-mode component can implement. Each hook has an empty default, so an
 * implementation overrides only what it needs, and hasMatchingCrash defaults to no match.
 */
package app.safemode

import android.content.Context
import com.tencent.ralroza.safemode.CrashDataSource
import com.tencent.ralroza.safemode.CrashInfo

interface SafeModeListener {

    /**
     * 初始化
     */
    fun onInit() {}

    /**
     * 附加信息，传入崩溃记录数据源
     */
    fun onAttach(context: Context, dataSource: CrashDataSource) {}

    /**
     * 错误信息收集完成后的回调
     */
    fun onCrashRecorded(crashInfo: CrashInfo) {}

    /**
     * 上报 安全模式的记录
     */
    fun reportSafeMode() {}

    // 对于遇到的异常，是否进入安全模式
    fun hasMatchingCrash(throwable: Throwable): Boolean {
        return false
    }
}
