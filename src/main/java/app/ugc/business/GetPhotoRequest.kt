/*
 * Builds the gallery Get call with the given protobuf as its body. Its listener, re-wrapped in a
 * new weak reference, also receives errors.
 */
package app.ugc.business

import app.gallery.GalleryListener
import com.tencent.karaoke.common.network.sender.Request
import com.cynora.interface_.gallery.GalleryOuterClass
import java.lang.ref.WeakReference

class GetPhotoRequest(
    delReq: GalleryOuterClass.GetReq,
    val listener: WeakReference<GalleryListener>
) : Request("interface.gallery.Gallery/Get") {
    companion object {}

    init {
        pbReq = delReq
        setErrorListener(WeakReference(listener.get()))
    }
}
