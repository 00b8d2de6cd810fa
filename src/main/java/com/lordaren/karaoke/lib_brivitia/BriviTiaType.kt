package com.lordaren.karaoke.lib_brivitia

/**
 * Which in-ear monitoring implementation the device uses; None where it has none.
 */
enum class BriviTiaType {
    None,
    Native,
    Samsung,
    Honor,
    HuaweiAPIAbove26VersionSystemBriviTiaType,
    MatchSupportSpecialHardWare,
    OppoV1,
    OppoV2,
}
