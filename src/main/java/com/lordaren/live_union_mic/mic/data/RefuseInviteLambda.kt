/*
 * Each invoke runs the supplied postAction callback once, directly on the caller's coroutine.
 */
package com.lordaren.live_union_mic.mic.data

class RefuseInviteLambda(
    private val postAction: () -> Unit
) {
    suspend operator fun invoke() {
        postAction()
    }
}
