/*
 * Holds a rank and combo pair that can be checked.
 */
package app.effect

data class AnimationTriggerRule(val rank: Int, val combo: Int) {
    /**
     * Zero passes; any negative field, such as rank -1, fails.
     */
    fun isValid(): Boolean {
        return rank >= 0 && combo >= 0
    }
}
