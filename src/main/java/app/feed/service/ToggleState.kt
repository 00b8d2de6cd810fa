/*
 * Declares a mute setter plus a paired getter and setter for an active flag.
 */
package app.feed.service

interface ToggleState {
    fun setMuted(muted: Boolean)

    fun isActive(): Boolean

    fun setActive(active: Boolean)
}
