/*
 * Builds a "photo.copy" network request that carries the file id, the source photo type and the
 * destination photo type, and keeps the copy listener for later use.
 */
package app.photo

import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.karaoke.common.network.sender.Request
import cyrevik.CopyPhotoReq
import java.lang.ref.WeakReference

class PhotoCopyRequest(
    sFileVid: String,
    iPhotoType: Int,
    iDstPhotoType: Int,
    listener: WeakReference<CommonBusiness.CopyPhotoListener?>?
) : Request(COMMAND, 2408) {
    companion object {
        const val COMMAND = "photo.copy"
    }


    val listenerRef: WeakReference<CommonBusiness.CopyPhotoListener?>?

    init {
        listenerRef = listener
        if (listener != null) {
            // Wraps the listener's current target again; this is null if the original reference
            // has already been cleared.
            setErrorListener(WeakReference(listener.get()))
        }
        req = CopyPhotoReq(sFileVid, iPhotoType, iDstPhotoType)
    }
}
