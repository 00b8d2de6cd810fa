/*
 * Wraps a video decoder as a resource cache that draws into a given texture. The decoder is
 * created and prepared when the cache is built. Each GL update asks the decoder for the frame at
 * the given time, then passes its transform matrix, the texture and the video size to the visitor.
 * GL release frees the texture, while plain release frees the decoder.
 */
package com.tencent.intoo.story.effect.resources

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.component.globjects.core.Texture
import com.tencent.intoo.story.config.MaterialInfo
import kotlin.math.max
import app.video.decoder.VideoDecoder

class VideoCache(material: MaterialInfo, val texture: Texture, errorListener: VideoDecoder.ErrorListener) :
    ResourceCache(material, true) {

    val player: VideoDecoder = VideoDecoder(material.path, texture.textureId, errorListener)

    init {
        player.prepare()
    }

    fun isReady(): Boolean {
        return player.isReady()
    }

    override fun onGlInit() {
        if (DEBUG) {
            LogUtil.d("ResourceCache", "VideoCache onGlInit >>> ${material.path}")
        }
    }

    /**
     * Nothing reaches the visitor until the decoder is ready and reports a size. Negative times
     * are clamped, so a time of -40 requests frame 0.
     */
    override fun onGlUpdate(time: Long, visitor: ResourceVisitor) {
        if (!player.isReady()) {
            return
        }

        val videoSize = player.videoSize
        if (null != videoSize) {
            player.requestFrame(max(0L, time))
            visitor.accept(player.transformMatrix, texture, videoSize, isMutable)
        }
    }

    override fun onGlRelease() {
        if (DEBUG) {
            LogUtil.d("ResourceCache", "onGlRelease ${material.path}")
        }
        texture.release()
    }

    override fun onRelease() {
        player.release()
    }
}
