/*
 * Mutable result of one frame lookup. AnimationFramePlayer keeps a single instance and rewrites it
 * through update on each build, so any held reference sees its values change.
 */
package animation

/**
 * 帧动画信息
 * */
data class AnimatorInfo(
    /**
     * 动画帧路径
     * */
    var animPath: String = "",

    /**
     * [0,1]
     * */
    var progress: Float = 0f,

    /**
     * position x y
     * */
    var position: AnimationPosition = AnimationPosition(0f, 0f)
) {
    fun update(animPath: String, progress: Float, position: AnimationPosition) {
        this.animPath = animPath
        this.progress = progress
        this.position = position
    }

    override fun toString(): String {
        return "AnimatorInfo(animPath=$animPath, progress=$progress, position=$position)"
    }
}
