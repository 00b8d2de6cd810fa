package ugc.comment

import app.ugc.business.UgcDetailBusiness
import ugc.callback.UgcPageListener
import ugc.callback.UgcReplyListener
import java.lang.ref.WeakReference

/**
 * A work's delete (ugc.del_topic, UgcDetailBusiness.deleteUgc) for a page that hears the answer as
 * UgcReplyListener.onReplyResult(code, message, the deleted work's id): UgcDetailBusiness answers the
 * request through UgcPageListener.onPageError. The relay is held until its answer arrives, as the
 * request keeps its listener weakly.
 */
class UgcDeleteRelay(private val target: WeakReference<out UgcReplyListener>?, private val ugcId: String?) : UgcPageListener {

    fun send() {
        synchronized(pending) { pending.add(this) }
        UgcDetailBusiness.getInstance().deleteUgc(WeakReference(this), ugcId)
    }

    override fun onPageLoaded(isStale: Int, tailName: String) {}

    override fun onPageError(code: Int, message: String) {
        release()
        target?.get()?.onReplyResult(code, message, ugcId ?: "")
    }

    override fun sendErrorMessage(errMsg: String?) {
        release()
        target?.get()?.sendErrorMessage(errMsg)
    }

    private fun release() {
        synchronized(pending) { pending.remove(this) }
    }

    companion object {
        private val pending = HashSet<UgcDeleteRelay>()
    }
}
