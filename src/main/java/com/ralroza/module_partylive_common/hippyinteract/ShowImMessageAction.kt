/*
 * Routes IM messages to imManagerListener by iMsgType: type 1 text goes to onRoomError, type 7 to
 * onRoomEvent, and every other type is dropped.
 */
package com.ralroza.module_partylive_common.hippyinteract

import com.tencent.kg.evvivo.loader.data.EvvivoIMMessageInfo

internal class ShowImMessageAction(
    private val strings: ArrayList<EvvivoIMMessageInfo>,
    private val control: EvvivoNativeInteractControl,
) : () -> Unit {

    override fun invoke() {
        for (imMessage in strings) {
            if (imMessage.iMsgType == 1) {
                control.imManagerListener?.onRoomError(imMessage.strText)
            } else if (imMessage.iMsgType == 7) {
                control.imManagerListener?.onRoomEvent(imMessage.strText)
            }
        }
    }
}
