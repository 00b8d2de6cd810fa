/*
 * Dialog contract bound to LocalPushListener that shows a local push for a gallery id; the context
 * may be null.
 */
package splash

import android.content.Context
import app.ui.BaseDialog

interface LocalPushView: BaseDialog<LocalPushListener> {
    fun showLocalPush(context: Context?, galleryId: Int)
}
