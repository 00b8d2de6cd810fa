/*
 * Open rule whose endIndex marks where looping restarts: the frame after it.
 */
package animation

data class AnimationPlayOpen(
    /* 结束播放的index*/
    val endIndex: Int,
) {
    override fun toString(): String {
        return "AnimationPlayOpen(endIndex=$endIndex)"
    }

    companion object
}
