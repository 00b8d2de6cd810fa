/*
 * Abstract player for an AnuTimeline that renders into a set output texture and size, with play,
 * pause4, stop and seekTo in milliseconds. create builds an AnuDirectorImpl whose config gets only
 * the given clock, leaving the size limit and preprocessor at their defaults.
 */
package meltevel

import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.effect.movie.impl.AnuDirectorImpl
import effect.timing.TimeSource

abstract class AnuDirector {
    companion object {
        fun create(clock: TimeSource): AnuDirector {
            return AnuDirectorImpl(AnuDirectorConfig(clock))
        }
    }

    abstract val durationMs: Long
    abstract fun setOutputTexture(texture: Texture)
    abstract fun setSize(width: Int, height: Int)

    abstract fun render()

    abstract fun load(timeline: AnuTimeline?, listener: DirectorListener)
    abstract fun release()

    abstract val currentTimeMs: Long
    abstract fun play()
    abstract fun pause4()
    abstract fun stop()
    abstract fun seekTo(timeMs: Long)

    interface DirectorListener {
        fun onSuccess()
        fun onError(code: Int)
    }
}
