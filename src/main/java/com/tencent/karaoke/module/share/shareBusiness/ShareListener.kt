/*
 * Returns a lambda that runs the caller's completion callback and then calls
 * ShareManager.release().
 */
package com.tencent.karaoke.module.share.shareBusiness

fun createShareListener(onShareComplete: () -> Unit) = {
    onShareComplete()
    ShareManager.release()
}
