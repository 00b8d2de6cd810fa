/*
 * Configuration for one frame animation. On construction it expands the asset info into ordered
 * frame paths, one per index from 0 to count - 1, which AnimationFramePlayer uses as its frame
 * list.
 */
package animation

import util.TextFormatter

/**
 * 动画配置信息
 * */
data class AnimationPlayConfig(
    /**
     * id
     * */
    val id: Int,

    /**
     * 描述
     * */
    val desc: String,

    /**
     * 持续时间 ms
     * */
    val duration: Long,

    /**
     * 是否循环播放
     * */
    val isLoop: Boolean,

    /**
     * 资源定义
     * */
    val assetInfo: AnimationAsset,

    /**
     * position x y
     * */
    val position: AnimationPosition,

    /**
     * 播放规则
     * */
    val playRule: AnimationPlayRule,
) {
    /**
     * Built once at construction; a count of zero or less leaves it empty.
     */
    val frames: ArrayList<String> = buildFrameList()

    private fun buildFrameList(): ArrayList<String> {
        val animFileDir = assetInfo.textureDir
        val count = assetInfo.count
        val list = ArrayList<String>()
        for (i in 0 until count) {
            val newFilename = TextFormatter.instance.formatAssetPath(animFileDir, i, assetInfo.type)
            list.add(newFilename)
        }
        return list
    }

    /**
     * 计算动画时长，单位ms
     * */
    fun computeDuration(renderFps: Int = 30): Long {
        val listSize = frames.size
        // For example, 45 frames at 30 fps gives 45 × 33.33 = 1500 ms, truncated by toLong.
        val duration = listSize * (1000 / renderFps.toFloat())
        return duration.toLong()
    }

    /**
     * Reads the configured count rather than frames.size.
     */
    fun isSingleFrame(): Boolean {
        return assetInfo.count == 1
    }

    override fun toString(): String {
        return "AnimationPlayConfig(id=$id, desc=$desc, duration=$duration," +
                " isLoop=$isLoop, assetInfo=$assetInfo, position=$position," +
                " playRule=$playRule)"
    }

    companion object
}
