package com.lordaren.karaoke.lib_brivitia

/**
 * 耳返适用的场景
 */
enum class BriviTiaScene {

    /** K歌 */
    Ktv,

    /** 直播 */
    Live,

    /** 录音普通模式 */
    NormalRecord,

    /** 录音独唱模式 */
    RecordSolo,

    /** 录音练歌模式 */
    RecordPractice,

    /** 短音频 */
    ShortAudio,

    /** 其他 */
    Other
}
