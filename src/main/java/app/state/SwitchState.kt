/*
 * Holds one mutable flag, false by default, and exposes it read-only through isEnabled.
 */
package app.state

/**
 * 开关状态。
 */
class SwitchState {
    @JvmField
    var enabled = false

    val isEnabled: Boolean
        get() = enabled
}
