/*
 * Forwards each AnuDirector call to an inner director chosen by the secondary constructor.
 * isUseCompat true selects the MediaPlayer-based AnuDirectorCompat, while false or null selects
 * AnuDirector.create(clock). On top of that it keeps a ready flag raised by release() and reports
 * the output texture id according to which director kind is wrapped.
 */
package com.tencent.ralroza.recordsdk.videoplayer

import meltevel.AnuDirector
import meltevel.AnuDirector.DirectorListener
import meltevel.AnuTimeline
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.effect.movie.impl.AnuDirectorImpl
import effect.timing.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class AnuDirectorWrapper(private val director: AnuDirector) : AnuDirector() {

    constructor(
        clock: TimeSource,
        isUseCompat: Boolean?,
        coroutineScope: CoroutineScope = MainScope(),
    ) : this(
        director = when {
                isUseCompat == true -> AnuDirectorCompat()
                else -> AnuDirector.create(clock)
            },
    )

    /**
     * Becomes true once release() has been forwarded; nothing resets it.
     */
    private var directorReady = false

    private var textureId = 0

    override val durationMs: Long get() = director.durationMs

    override val currentTimeMs: Long get() = director.currentTimeMs

    override fun release() {
        director.release()
        directorReady = true
    }

    override fun play() {
        director.play()
    }

    /**
     * Only OutOfMemoryError is caught; it is printed and that frame is skipped.
     */
    override fun pause4() {
        try {
            director.pause4()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    override fun stop() {
        director.stop()
    }

    override fun seekTo(positionMs: Long) {
        director.seekTo(positionMs)
    }

    /**
     * Only AnuDirectorImpl receives the texture, and its id is kept for outputTexture; for other
     * directors the call does nothing.
     */
    override fun setOutputTexture(texture: Texture) {
        if (director !is AnuDirectorImpl) {
            return
        }
        textureId = texture.textureId
        director.setOutputTexture(texture)
    }

    override fun setSize(width: Int, height: Int) {
        director.setSize(width, height)
    }

    override fun render() {
        director.render()
    }

    override fun load(timeline: AnuTimeline?, callback: DirectorListener) {
        director.load(timeline, callback)
    }

    val isDirectorReady: Boolean get() = directorReady

    /**
     * The compat director draws into its own filter texture, so its id is read live; others report
     * the id last passed to setOutputTexture, or 0 before that.
     */
    val outputTexture: Int get() = when (director) {
        is AnuDirectorCompat -> director.outputTexture
        else -> textureId
    }
}
