/*
 * Builds the gallery Del call. The given protobuf becomes the request body, and the listener also
 * receives errors. deletePhotoUrl is only stored on the object.
 */
package app.ugc.business

import app.gallery.GalleryListener
import com.tencent.karaoke.common.network.sender.Request
import com.cynora.interface_.gallery.GalleryOuterClass
import java.lang.ref.WeakReference

class DeletePhotoRequest(
    delReq: GalleryOuterClass.DelReq,
    val deletePhotoUrl: String,
    val listener: WeakReference<GalleryListener>
) : Request("interface.gallery.Gallery/Del") {
    companion object {}

    init {
        pbReq = delReq
        setErrorListener(WeakReference(listener.get()))
    }
}
