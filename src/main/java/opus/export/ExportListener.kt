package opus.export

import notedata.QrcLoadListener
import services.Service2

interface ExportListener : Service2 {
    /**
     * Loads the lyric of the song; the listener gets the parsed pack or the error.
     */
    fun notifyResult(path: String, listener: QrcLoadListener)
}
