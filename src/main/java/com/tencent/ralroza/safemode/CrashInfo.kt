/*
 * Holds the details of one crash as a copyable data class, which is stored inside a crash status.
 */
package com.tencent.ralroza.safemode

data class CrashInfo (
        var crashTime: Long = 0, // 崩溃时间
        var isNativeCrash: Boolean = false, // 是否是native崩溃
        var crashType: String = "", // 崩溃类型
        var crashAddress: String = "", // 崩溃地址
        var crashStack: String = "", // 崩溃堆栈
        var nativeSiCode: Int = 0, // native崩溃信号编码
        var extraMessage: String = "", // 业务额外信息
        var crashPageName: String = "" // 触发崩溃时所在的页面
) {
    /**
     * A crashTime above 0 counts as recorded; recordThrowable relies on this to keep only the
     * first crash.
     */
    fun hasCrashTime() = crashTime > 0
}
