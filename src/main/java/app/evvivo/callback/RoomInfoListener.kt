/*
 * Gets Hippy maps for current-room minimizing and game info updates.
 */
package app.evvivo.callback

import com.tencent.mtt.hippy.common.HippyMap

interface RoomInfoListener {
    fun onCurrentRoomMinimize(evvivoMap: HippyMap)
    fun onGameInfoUpdate(evvivoMap: HippyMap)

}
