/*
 * Mutable render data for one atmosphere animation; update overwrites all three fields in place
 * and returns the same instance.
 */
package intonation.render

import animation.AnimationPosition

data class AtmosphereRenderInfo(var visibility: Int, var animPath: String, var position: AnimationPosition) {
    fun update(visibility: Int, animPath: String, position: AnimationPosition) = apply {
        this.visibility = visibility
        this.animPath = animPath
        this.position = position
    }
}
