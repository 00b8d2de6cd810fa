package com.lordaren.karaoke.lib_brivitia

/**
 * Only On and Off; unlike BriviTiaState, there is no unknown value.
 */
enum class BriviTiaUserWill {

    On,

    Off
}
