/*
 * Wraps a CompleteInitReq in a network Request for the DorroLiaRepo CompleteInitialization
 * command. It holds the award listener only through weak references, so the request does not keep
 * the listener alive.
 */
package app.nearby

import app.dorrolia.DorroLiaAwardListener
import com.tencent.karaoke.common.network.sender.Request
import com.cynora.interface_.social_card_repo.CompleteInitReq
import java.lang.ref.WeakReference

class CompleteInitRequest(
    completeInitReq: CompleteInitReq,
    listener: WeakReference<DorroLiaAwardListener?>
) : Request("interface.social_card_repo.DorroLiaRepo/CompleteInitialization") {
    companion object

    var listener: WeakReference<DorroLiaAwardListener?> = listener
        private set

    init {
        this.listener = listener
        // command text is built but not logged
        StringBuilder().append("Pb cmd: ").append(cmd)
        pbReq = completeInitReq
        // errorListener gets its own WeakReference to the same listener object. If that listener
        // was already collected, it wraps null.
        errorListener = WeakReference(this.listener?.get())
    }
}
