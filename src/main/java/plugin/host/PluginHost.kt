/*
 * A BaseDialog typed on PluginEntry that also gets an onAttach Context callback.
 */
package plugin.host

import android.content.Context
import app.ui.BaseDialog

interface PluginHost : BaseDialog<PluginEntry> {
    fun onAttach(context: Context)
}
