package com.lordaren.live_union_mic.mic.data

/**
 * Runs the action that follows a forced mic end.
 */
internal inline fun forceEndMicPostAction(
    postAction: () -> Unit
) {
    // Being inline, a bare return inside postAction exits the caller.
    postAction()
}
