package com.tencent.ralroza.media.codec

/**
 * Switch times and channels with the transition duration between them.
 */
class SwitchPlan(
    val switchTimeList: List<Int>,
    val switchChannelList: List<Int>,
    val transitionDuration: Int
) {

    companion object {
        /**
         * These are shared defaults, and the constructor stores its lists as given.
         */
        val defaultTime: Int = 1

        val defaultChannel: Int = 0
    }
}
