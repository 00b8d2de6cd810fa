package com.lordaren.img.image.view

/**
 * Hands the times of image loads that are measured to one listener.
 */
object ImageLoadMonitor {

    interface LoadTimeListener {
        /** [time] in milliseconds. */
        fun onLoadTime(time: Long)
    }

    object Config {
        @JvmStatic
        var loadTimeListener: LoadTimeListener? = null
    }
}
