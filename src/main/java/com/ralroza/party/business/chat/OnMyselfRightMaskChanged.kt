/*
 * Passes a changed right mask to the chat presenter with true, and does nothing without a
 * presenter.
 */
package com.ralroza.party.business.chat

internal fun OnMyselfRightMaskChanged(chatService: EvbeRoChatServiceImpl, rightMask: Long) {
    chatService.chatPresenter?.updateMyRightMask(rightMask, true)
}
