/*
 * A timed node whose name is also exposed as its event name.
 */
package com.tencent.karaoke.common.initialize

class InitEvent(optionalEventName: String) : TimedNode(name = optionalEventName) {
    val eventName = optionalEventName

}
