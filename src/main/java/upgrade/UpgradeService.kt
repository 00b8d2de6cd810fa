package upgrade

import com.tencent.karaoke.appupdate.UpdateChecker
import ui.dialog.DialogStateListener

/** The app's update check, as the upgrade route asks for it (ServiceLocator builds it). */
class UpgradeService {
    /** Checks for a newer version; the dialog's close is told to [callback]. */
    fun checkUpdate(callback: DialogStateListener, allowImmediate: Boolean, showDialog: Boolean) {
        UpdateChecker.checkForUpdate(callback, allowImmediate, showDialog)
    }
}
