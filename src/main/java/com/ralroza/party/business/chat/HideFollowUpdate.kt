/*
 * Finds the exact button instance in the public screen list. It re-enables and redraws that button
 * when the action type and uid match and the button is disabled.
 */
package com.ralroza.party.business.chat

import com.tencent.ralroza.module.chat.panel.PublicScreenView
import com.tencent.ralroza.party.im.bean.RoomMessage
import chat.message.ButtonBean

internal fun hideFollowUpdate(chatView: PublicScreenView, targetButton: ButtonBean, uid: Long) {
    try {
        val list = chatView.publicScreenDataList
        if (list.isEmpty()) return

        for (item in list) {
            // A failed cast, or any other exception, ends the whole scan through the catch below.
            val msg = item as RoomMessage
            val messageButton = msg.buttonBean
            val actionType: Int? = msg.actionInfo?.type
            val btnUid: Long? = messageButton?.startTime

            // Identity (===) rather than equality picks the button. Its startTime is what gets
            // compared against uid.
            if (messageButton === targetButton) {

                // Check Action Type (1001 or 1)
                if ((actionType == 1001 || actionType == 1) && btnUid == uid && !targetButton.isEnabled) {
                    targetButton.enabled = true
                    chatView.handleButtonBean(targetButton)
                }
            }
        }
    } catch (e: Exception) {
        // Errors are ignored silently
    }
}
