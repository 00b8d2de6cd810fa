package palette

import app.auxiliary.blueChannel
import app.auxiliary.greenChannel
import app.auxiliary.redChannel
import com.tencent.intoo.effect.core.utils.RGBA

/** Turns ARGB colour ints into the float channels that the effect renderers take. */
object ColorPalette {
    fun resolve(argb: Int): RGBA =
        RGBA(argb.redChannel(), argb.greenChannel(), argb.blueChannel(), (argb ushr 24).toFloat() / 255.0f)
}
