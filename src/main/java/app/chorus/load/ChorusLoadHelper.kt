package app.chorus.load

import android.text.TextUtils
import app.chorus3.LocalChorusCacheData
import java.io.File

/**
 * Checks on a chorus kept on the device, shared by the chorus load task and its download step.
 */
object ChorusLoadHelper {

    /**
     * True when the chorus's core file, its semi-finished audio (the half already sung), is on
     * disk, so that the chorus can be sung without loading it again.
     */
    @JvmStatic
    fun checkCoreFile(chorus: LocalChorusCacheData?): Boolean {
        val path = chorus?.semiFinishedPath
        return !TextUtils.isEmpty(path) && File(path!!).exists()
    }
}
