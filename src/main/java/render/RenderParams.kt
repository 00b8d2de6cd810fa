package render

import com.tencent.intoo.component.globjects.core.Texture

/**
 * One frame handed down a chain of processors: the texture drawn so far, the output size and the
 * frame's times in milliseconds. A processor reads currentTexture and leaves its own result in it
 * (outputTexture and inputTexture name the same texture).
 */
class RenderParams(
    var currentTexture: Texture?,
    val width: Int,
    val height: Int,
    nowTimeMs: Int,
    durationMs: Int,
    val nowDelta: Int,
) {
    /** The frame's position on the timeline. */
    val timeMillis: Int = nowTimeMs
    val timestampMs: Long
        get() = timeMillis.toLong()

    /** The length of the whole video, which the shaders take as their video time. */
    val videoTimeMillis: Int = durationMs
    val frameIndex: Int
        get() = videoTimeMillis

    val outputWidth: Int
        get() = width
    val outputHeight: Int
        get() = height

    var outputTexture: Texture?
        get() = currentTexture
        set(value) {
            currentTexture = value
        }
    val inputTexture: Texture?
        get() = currentTexture
}
