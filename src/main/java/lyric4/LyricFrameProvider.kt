/*
 * Contract for producing the lyric textures to draw at a presentation time and output size.
 */
package lyric4

import util.ext.Size2

interface LyricFrameProvider {

    fun getFrames(presentationTimeMs: Long, size: Size2): List<LyricTexture>
}
