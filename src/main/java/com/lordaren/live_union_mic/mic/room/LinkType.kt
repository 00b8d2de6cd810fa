/*
 * Two kinds of mic link: anchor to anchor, and anchor to audience.
 */
package com.lordaren.live_union_mic.mic.room

sealed class LinkType {
    object Anchor2Anchor : LinkType()
    object Anchor2Audience : LinkType()

    /**
     * Returns each object's own name, since plain Kotlin objects would otherwise print a class
     * name with a hash.
     */
    override fun toString(): String {
        return when (this) {
            Anchor2Anchor -> "Anchor2Anchor"
            Anchor2Audience -> "Anchor2Audience"
        }
    }
}
