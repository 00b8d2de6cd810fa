/*
 * Carries the context, default wait time and optional result listener that the preloader reads. A
 * nested builder fills them in, defaulting the wait to 500 and the listener to null.
 */
package app.preload

import android.content.Context
import app.party.callback.ResultCallback

class PreloadConfig(
    val context: Context,
    //如果没有特殊指定则使用默认的
    val defaultMaxGetPreloadTime: Long,
    val preloadResultListener: ResultCallback?
) {
    class Builder(private val context: Context) {
        private var defaultMaxGetPreloadTime = 500L
        private var preloadResultListener: ResultCallback? = null

        fun setDefaultMaxGetPreloadTime(time: Long): Builder {
            defaultMaxGetPreloadTime = time
            return this
        }

        fun setPreloadResultListener(
            listener: ResultCallback?
        ): Builder {
            preloadResultListener = listener
            return this
        }

        /**
         * Each call creates a new config from the builder's current values, so later setter calls
         * do not change configs already built.
         */
        fun build(): PreloadConfig {
            return PreloadConfig(
                context,
                defaultMaxGetPreloadTime,
                preloadResultListener
            )
        }
    }
}
