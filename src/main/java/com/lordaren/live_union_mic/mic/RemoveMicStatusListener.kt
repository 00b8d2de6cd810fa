/*
 * A function object that, when invoked, removes every listener from the service's
 * micStatusListenerSet.
 */
package com.lordaren.live_union_mic.mic

internal class RemoveMicStatusListener(private val unionMicService: UnionMicService) :
    () -> Unit {
    override fun invoke() {
        unionMicService.micStatusListenerSet.clear()
    }
}
