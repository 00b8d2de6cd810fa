package com.lordaren.karaoke.lib_brivitia

/**
 * UnKnow is kept apart from Off, so a state not yet known is not read as off.
 */
enum class BriviTiaState {

    /** 未知 */
    UnKnow,

    /** 关闭耳返 */
    Off,

    /** 开启耳返 */
    On
}
