package e90

import android.app.Activity
import android.app.Dialog

/** Creates the dialog of one popup type; PopupDialogRegistry keeps one per type. */
interface DialogBuilder {
    fun create(activity: Activity, callBack: DialogCallback): Dialog
}
