package com.tencent.rmonitor.looper.provider

/**
 * The SDK's native quick stack unwinder, which can't be had here: [p] answers that it is not
 * available, so the looper observer takes StackQueueProvider.
 */
class QuickStackProvider : StackQueueProvider() {
    fun p(): Boolean = false
}
