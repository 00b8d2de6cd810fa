/*
 * Contract for loading a mix Resource as a Bitmap or as text through a callback, and for
 * preloading a list of resources.
 */
package app.animation.listener

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.Resource

interface ResourceLoader2 {

    fun loadBitmap(resource: Resource, callback: (Bitmap) -> Unit)

    fun loadText(resource: Resource, callback: (String) -> Unit)

    fun preloadResources(resources: List<Resource>)
}
