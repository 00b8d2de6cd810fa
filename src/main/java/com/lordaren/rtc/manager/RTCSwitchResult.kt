/*
 * Holds the outcome of one switch between RTC SDK types: the source and target types, the time in
 * milliseconds for each phase, and, on failure, the state it failed in along with the exception.
 * RTCRoomManager creates one per switch, sets both types, and hands it to the state machine.
 * Afterwards toString renders it for logs, and the two param builders render it as event maps.
 */
package com.lordaren.rtc.manager

import com.lordaren.rtc.exception.TMERTCException
import com.lordaren.rtc.util.getRtcTypeName

class RTCSwitchResult {
    var prevRtcType = 0 // 互切前的 RTC SDK 类型
    var targetRtcType = 0 // 互切后的目标 RTC SDK 类型
    var prevExitRoomElapsedTime = 0L // 原 RTC SDK 退房耗时
    var targetEnterRoomElapsedTime = 0L // 目标 RTC SDK 进房耗时
    var cdnStopElapsedTime = 0L // 停止 CDN 耗时
    var cdnStartElapsedTime = 0L // 开启 CDN 耗时
    var totalElapsedTime = 0L // 互切总耗时
    var error: TMERTCException? = null // 失败错误信息
    var curState = 0 // 出错状态

    /**
     * Sets state and error together; once error is non-null, toString takes the failure branch.
     */
    fun setError(curState: Int, error: TMERTCException) {
        this.curState = curState
        this.error = error
    }

    /**
     * All values are decimal strings, and any phase time that was never set is reported as "0".
     */
    fun getReportSuccessParams(): Map<String, String> {
        return mapOf(
            "prev_rtc_type" to prevRtcType.toString(),
            "target_rtc_type" to targetRtcType.toString(),
            "prev_exit_room_elapsed_time" to prevExitRoomElapsedTime.toString(),
            "target_enter_room_elapsed_time" to targetEnterRoomElapsedTime.toString(),
            "cdn_stop_elapsed_time" to cdnStopElapsedTime.toString(),
            "cdn_start_elapsed_time" to cdnStartElapsedTime.toString(),
            "total_elapsed_time" to totalElapsedTime.toString()
        )
    }

    /**
     * Missing error parts become empty strings, so with no error, error_code, error_sub_code and
     * error_message are all "" while cur_state is "0".
     */
    fun getReportFailParams(): Map<String, String> {
        return mapOf(
            "prev_rtc_type" to prevRtcType.toString(),
            "target_rtc_type" to targetRtcType.toString(),
            "cur_state" to curState.toString(),
            "error_code" to (error?.error?.code?.toString() ?: ""),
            "error_sub_code" to (error?.error?.subCode?.toString() ?: ""),
            "error_message" to (error?.error?.message ?: "")
        )
    }

    override fun toString(): String {
        // The branch depends only on error, not on curState, so a set curState with a null error
        // still prints the success text.
        return if (error != null) {
            StringBuilder().append("互切 (").append(getRtcTypeName(prevRtcType)).append(" -> ")
                .append(getRtcTypeName(targetRtcType)).append(") 失败, ").append("当前状态: ")
                .append(curState).append(", ").append("错误信息: ").append(error).toString()
        } else {
            StringBuilder().append("互切 (").append(getRtcTypeName(prevRtcType)).append(" -> ")
                .append(getRtcTypeName(targetRtcType)).append(") 成功, ")
                .append("原SDK退房耗时: ").append(prevExitRoomElapsedTime).append(" ms, ")
                .append("停止CDN耗时: ").append(cdnStopElapsedTime).append(" ms, ")
                .append("新SDK进房耗时: ").append(targetEnterRoomElapsedTime).append(" ms, ")
                .append("开启CDN耗时: ").append(cdnStartElapsedTime).append(" ms, ")
                .append("互切总耗时: ").append(totalElapsedTime).append(" ms").toString()
        }
    }
}
