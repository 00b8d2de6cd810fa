/*
 * Turns each frame's face or hand key points into rotation, scale, size and position on an
 * AnimLayer while it plays. start hands a resource to the layer only when nothing is playing.
 * onRender then refills one reused AiPointData per frame and zeroes the layer size when points are
 * missing. Otherwise it calls applyPoints, which scales every value by one normalized landmark
 * distance.
 */
package com.lordaren.ralroza.lightsdk.anim

import com.tencent.ralroza.recordsdk.camera.CameraFrameState
import com.tencent.ralroza.recordsdk.processor.anim.AnimLayer
import com.lordaren.ralroza.lightsdk.LightRenderer
import org.light.bean.LightFaceData

/**
 * 礼物粘贴动画
 * 负责布局的计算，渲染是交给AnimLayer
 */
class AnimRenderer(anim: AnimLayer) {

    private val animProcessor = anim
    private var currentRes: AnimRes? = null
    private val aiData = AiPointData.createDefault()

    fun start(animRes: AnimRes): Boolean {
        // currentRes is replaced only when playback actually starts, so it matches the file the
        // layer was given.
        if (animProcessor.isPlaying()) {
            return false
        }
        currentRes = animRes
        animProcessor.playFile(animRes.getFile())
        return true
    }

    fun onRender(renderer: LightRenderer, state: CameraFrameState) {
        if (!animProcessor.isPlaying()) {
            return
        }
        val animRes = currentRes ?: return

        val aiFrame = renderer.getAIData(animRes.config.detectType.orEmpty())
        if (aiFrame == null) {
            aiData.clear()
        } else {
            // Throws IllegalArgumentException if detectType is neither FACE_AGENT nor HAND_AGENT.
            aiData.pointType = animRes.pointTypeOf()
            aiData.confidence = 1f
            aiData.detectTypeSub = aiFrame.aiClassifiers?.firstOrNull()
                ?.classifiers?.firstOrNull()

            if (animRes.isFaceAgent()) {
                aiData.points = (aiFrame.aiResult as? LightFaceData)
                    ?.mLightFaceFeatureList?.firstOrNull()?.faceFeature256Points
                    ?: FloatArray(0)
            } else {
                aiData.points = aiFrame.aiKeyPoints?.firstOrNull()
                    ?.aiPoints ?: FloatArray(0)
            }

            val size = aiData.aiDetectSize
            // 关键点坐标以256为宽度，高度按画面宽高比换算
            size.x = 256
            // For a 720x1280 frame the grid height is 256 * 0.5625 = 144.
            size.y = (256 * (state.width * 1f / state.height)).toInt()
        }

        if (!aiData.hasValidPoints()) {
            // Missing or wrong-sized points set the layer size to zero instead of leaving the last
            // pose.
            animProcessor.getSize().set(0f, 0f)
            return
        }

        if (animRes.config.detectTypeSub != null) {
            // A mismatched sub-type returns before layout, so the layer keeps its previous pose
            // and size.
            if (aiData.detectTypeSub != animRes.config.detectTypeSub) {
                return
            }
        }
        applyPoints(animRes, aiData)
    }

    /**
     * 根据关键点计算方位，重复使用对象
     */
    private fun applyPoints(animRes: AnimRes, aiData: AiPointData) {
        // Landmark distance over grid width, e.g. 64 / 256 = 0.25; it scales the size and both
        // offsets.
        val size = aiData.getNormalizedDistance()

        // 计算旋转，同样使用存点
        animProcessor.setRotation(aiData.getAngle())

        //  记录anchor点
        val anchor = animProcessor.getOffset()
        aiData.getPoint(animRes.config.anchorPoint, anchor)
        // 点不一定是1920x1080，这里得重新调整
        anchor.set(anchor.x / aiData.aiDetectSize.x, anchor.y / aiData.aiDetectSize.y)

        animProcessor.setScale(aiData.getAspectRatio())

        // 大小放在旋转和缩放之后
        animProcessor.getSize().set(animRes.config.widthScale * size, animRes.config.heightScale * size)


        // 位置放在最后
        val position = animProcessor.getPosition()
        aiData.getPoint(animRes.config.anchorPoint, position)
        // With size 0.25, deltaY 0.4 and a 256x144 grid, the vertical offset is 0.25 * 0.4 * 1.78
        // ≈ 0.18; deltaX is scaled by size alone.
        position.set(
            position.x / aiData.aiDetectSize.x + animRes.config.deltaX * size,
            position.y / aiData.aiDetectSize.y + size * (animRes.config.deltaY * aiData.getAspectRatio())
        )
    }
}
