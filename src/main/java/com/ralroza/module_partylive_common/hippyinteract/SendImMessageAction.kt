/*
 * Forwards each string in list order to onRoomMessage; nothing is sent while imManagerListener is
 * null.
 */
package com.ralroza.module_partylive_common.hippyinteract

internal class SendImMessageAction(
    private val strings: ArrayList<String>,
    private val control: EvvivoNativeInteractControl
) : () -> Unit {

    override fun invoke() {
        for (text in strings) {
            control.imManagerListener?.onRoomMessage(text)
        }
    }
}
