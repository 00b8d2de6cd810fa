/*
 * Groups the recording flow's report codes and its reporter instances under one class. Page maps
 * each page or node to a fixed int code. The companion holds one shared instance per reporter, and
 * all of them are created together when the companion is initialized.
 */
package com.tencent.ralroza.record.report

class RecordReport {

    /**
     * value runs from 1 to 15 in declaration order and equals ordinal + 1. Inserting a constant
     * mid-list shifts ordinals but not these values.
     */
    enum class Page(val value: Int) {
        Enter(1), // 入口
        PreRecord(2), // 准备页
        SingerChoose(3), // 选择他唱
        Record(4), // 录制页
        Preview(5), // 预览页
        Publish(6), // 发表页
        AddVideo(7), // 添加视频
        Saving(8), // 保存页
        Camera(9), // 拍摄页
        PublishPoint(10), // 发表节点
        RecorderType(11), // 录制模式
        RecorderEvent(12), // 录制事件
        ChorusConfig(13), // 合唱配置
        RecordError(14), // 录制错误
        ChorusRepair(15), // 合唱修复
    }

    companion object {
        @JvmField
        val PRE_RECORD = RecordReportHelper()
        @JvmField
        val PUBLISH = PublishReport()
        @JvmField
        val RECORD = RecordReporter()
        @JvmField
        val LOCAL = DownloadNote()
        @JvmField
        val CHORUS = AdapterHelper()
        /**
         * There is no constructor call here, so VoiceAlignReporter is a Kotlin object or companion
         * and is shared, not created.
         */
        @JvmField
        val ALIGN = VoiceAlignReporter
        @JvmField
        val FEEDBACK = AudienceVideoController()
        @JvmField
        val ENTER = RecordEnterReporter()
    }
}
