package meltevel

import com.tencent.intoo.story.config.TransformConfig
import com.tencent.intoo.story.config.TransformDescription

/**
 * 当timeline展开时，能保证不可拆分的单元。转场时只能出现在scene与scene之间
 */
data class AnuScene(
    //类型
    val sceneType: Int,
    //开始时间
    val startTimeMs: Long,
    //开始播放下一个动画时间
    val transitionEndTimeMs: Long,
    //结束时间
    val endTimeMs: Long,

    //资源列表
    val assets: List<AnuAsset>,
    //上一场景的资源列表
    val lastSceneAssets: List<AnuAsset>,
    //转场动画配置
    val transformConfig: TransformConfig,
    //scene效果配置
    val shaderDescription: TransformDescription,
    //highlight
    val nextHighlight: Long
)
