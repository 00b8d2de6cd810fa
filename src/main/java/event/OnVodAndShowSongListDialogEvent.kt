/*
 * Event with a dialog flag, a tab index that defaults to 1, and an optional options Bundle.
 */
package event

import android.os.Bundle

data class OnVodAndShowSongListDialogEvent(
    val showDialog: Boolean, val tabIndex : Int = 1,
    val showOptions: Bundle? = null) {
    constructor(showDialog: Boolean) : this(showDialog, 1)
}
