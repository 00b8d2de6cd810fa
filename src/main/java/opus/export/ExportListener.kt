package opus.export

import notedata.QrcLoadListener
import services.Service2

interface ExportListener : Service2 {
    /**
     * path may be null; the listener is passed back as given.
     */
    fun notifyResult(path: String?, listener: QrcLoadListener?)
}
