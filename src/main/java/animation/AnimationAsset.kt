/*
 * Holds the texture directory, image count and image type from which AnimationPlayConfig builds
 * one path per frame.
 */
package animation

/**
 * 图片资源信息
 */
data class AnimationAsset(
    /**
     * 动画文件目录
     * */
    val textureDir: String,

    /**
     * 图片总数量
     * */
    val count: Int,

    /**
     * 图片类型
     * */
    val type: String
) {
    override fun toString(): String {
        return "AnimationAsset(textureDir=$textureDir, count=$count, type=$type)"
    }
}
