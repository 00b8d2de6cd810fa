/*
 * Runs a caller's block with the shared image processor, only when one is set.
 */
package https.fallback

import app.image.ImageLoadListener
import app.image2.ImageProcessorHolder

object ActiveCallbackRunner {

    fun runWithListener(run: (ImageLoadListener) -> Unit) {
        ImageProcessorHolder.processor?.let {
            run(it)
        }
    }
}
