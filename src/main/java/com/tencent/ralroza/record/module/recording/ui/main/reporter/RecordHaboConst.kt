/*
 * Constants for recording behaviour reports: the error-type result codes and the command string
 * naming the record-finish report.
 */
package com.tencent.ralroza.record.module.recording.ui.main.reporter

/**
 * 录音：用于定义常量，主要用于哈勃用户行为上报的
 */
object RecordHaboConst {
    /**
     * Codes are not declared in numeric order, since 3007 comes after 3009, so check the whole
     * list before adding a value to avoid reusing a code.
     */
    object RecordErrorType {
        const val TYPE_SUCCESS = 0                      // 成功
        const val TYPE_CANCEL = 500                     // 取消
        const val TYPE_CHORUS_CONFIG_ERR = 3001         // 合唱配置错误
        const val TYPE_CHORUS_ROLE_ERR = 3002           // 合唱角色错误
        const val TYPE_IN_SAVING = 3003                 // 正在保存
        const val TYPE_SAVING_CRASH = 3004              // 保存时崩溃
        const val TYPE_SAVING_NO_SPACE = 3005           // 保存时存储空间不足
        const val TYPE_SONG_LOAD_RESULT = 3006          // 歌曲加载结果
        const val TYPE_SONG_LOAD_RESULT_SPECIFY = 3008  // 歌曲加载结果细化
        const val TYPE_SERVICE_INIT_FAILED = 3009       // 录音服务初始化失败
        const val TYPE_NO_SUPPORT_CHORUS = 3007         // 不支持合唱
        const val TYPE_RECORD_DATA_NULL = 3010          // 录音数据为null
    }

    object RecordHaboCmd {
        /**
         * Command key for the record-finish custom report.
         */
        const val RECORD_FINISH = "ralroza.customreport.record"
    }
}
