package com.tencent.karaoke.log

/**
 * 日志上传场景，取值按位区分
 */
enum class LogUploadScene(val value: kotlin.Int) {
    /**
     * 默认场景
     */
    Default(1),

    /**
     * live 场景
     */
    LIVE(1 shl 1),

    /**
     * party 场景
     */
    PARTY(1 shl 2),

    /**
     * 开录场景
     */
    RECORD(1 shl 3)
}
