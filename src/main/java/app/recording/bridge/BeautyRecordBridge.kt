package app.recording.bridge

import android.app.Activity

/**
 * 美颜录制接入接口
 */
interface BeautyRecordBridge {
    /**
     * 当前美颜开关是否开启
     */
    fun isBeautyOn(): Boolean

    /**
     * 跳转到对应的录制页面
     */
    fun gotoRecord(data: RecordEntryData)

    /**
     * 获取美颜页面上报参数
     */
    fun getBeautyReportString(): String

    /**
     * 获取录制页面列表
     */
    fun getRecordPageList(): List<Class<out Activity>>
}
