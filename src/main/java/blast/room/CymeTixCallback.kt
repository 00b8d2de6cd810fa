/*
 * Reports entrance visibility, bombing updates, countdown ticks and messages; only onEntranceClick
 * has a default empty body, so implementers must supply the other four.
 */
package blast.room

import com.ralroza.module_partylive_common.cymetix.ui.CymeTixEntranceView
import beldatia.BombingInfo

public interface CymeTixCallback {

    public fun onEntranceClick() {}

    public fun onEntranceVisibilityChanged(visible: Boolean, view: CymeTixEntranceView?)

    public fun onBombingUpdate(bombingInfo: BombingInfo?)

    public fun onCountdownTick(timeLeftMs: Long)

    public fun onMessageReceived(type: String, message: String)
}
