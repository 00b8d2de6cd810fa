/*
 * Defines the event name strings sent to dispatchEvent; RoomReportHandler treats the enter and
 * exit names specially.
 */
package com.lordaren.rtc.report.event

/**
 * The two switch events have no case of their own in RoomReportHandler, so they are reported with
 * their parameters unchanged.
 */
@Suppress("MemberVisibilityCanBePrivate")
object RoomEventDef {
    // 音视频进房开始
    const val EVENT_ROOM_ENTER_START = "rtc_room_enter_start"

    // 音视频进房失败
    const val EVENT_ROOM_ENTER_FAIL = "rtc_room_enter_fail"

    // 音视频进房成功
    const val EVENT_ROOM_ENTER_SUCCESS = "rtc_room_enter_success"

    // 音视频退房完成
    const val EVENT_ROOM_EXIT_COMPLETE = "rtc_room_exit_complete"

    // 音视频切房失败
    const val EVENT_RTC_SWITCH_FAIL = "rtc_switch_fail"

    // 音视频切房成功
    const val EVENT_RTC_SWITCH_SUCCESS = "rtc_switch_success"

}
