/*
 * The x and y position copied into each AnimatorInfo built from a config.
 */
package animation

data class AnimationPosition(
    val xPosition: Float,
    val yPosition: Float
) {
    override fun toString(): String {
        return "AnimationPosition(xPosition=$xPosition, yPosition=$yPosition)"
    }
}
