package delaytask

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.data.RecordParam
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordBaseLogicListener

/**
 * The help-sing restore: once the first sentence has ended, the accompaniment mode the singer had
 * before tapping "help me sing" comes back, and there is no pending mode left to reapply.
 */
class HelpSingRunnable(
    private val listener: RecordBaseLogicListener,
    private val obbligato: Byte,
    private val param: RecordParam,
) : Runnable {

    override fun run() {
        LogUtil.i(TAG, "restore obbligato $obbligato")
        param.obbIfClickHelpSing = -1
        listener.switchObbligato(obbligato)
    }

    companion object {
        private const val TAG = "HelpSingRunnable"
    }
}
