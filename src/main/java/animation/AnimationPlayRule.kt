/*
 * Play rule; a null open makes a looping animation repeat from index 0.
 */
package animation

data class AnimationPlayRule(
    val open: AnimationPlayOpen?
) {
    override fun toString(): String {
        return "AnimationPlayRule(open=$open)"
    }
}
