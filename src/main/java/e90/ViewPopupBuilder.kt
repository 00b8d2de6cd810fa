package e90

import android.app.Activity
import android.view.View

/** Creates the popup of one popup type over its target view; PopupTargetRegistry keeps one per type. */
interface ViewPopupBuilder {
    fun create(activity: Activity, targetView: View, listener: PopupListener): PopupController
}
