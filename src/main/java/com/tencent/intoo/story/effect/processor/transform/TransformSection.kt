/*
 * Describes one timed section of a transform: its previous and current materials, time window,
 * transform config and shader description. It also derives the end time and last-frame time.
 * Per-material delays come from the shader's animation mode whose id matches the config's modeId,
 * picked by the material's position in the list.
 */
package com.tencent.intoo.story.effect.processor.transform

import com.tencent.intoo.story.config.MaterialInfo
import com.tencent.intoo.story.config.TextEffect
import com.tencent.intoo.story.config.TransformConfig
import com.tencent.intoo.story.config.TransformDescription

data class TransformSection(
    val sectionType: Int,
    val previousMaterials: List<MaterialInfo>,
    val materials: List<MaterialInfo>,
    val startTimeMillis: Long,
    val durationTimeMillis: Long,
    val transformConfig: TransformConfig,
    val shaderDescription: TransformDescription,
    val nextHighlight: Long
) {
    val endTimeMillis
        get() = startTimeMillis + durationTimeMillis

    /**
     * If the section outlasts the shader animation, the last frame is 1 ms past the animation end.
     * For example, start 1000, shader 500 and duration 800 give 1501. Otherwise it is 1 ms before
     * the section end, and never below 0.
     */
    val lastFrameTime
        get() = if (durationTimeMillis > shaderDescription.duration) {
            startTimeMillis + shaderDescription.duration + 1
        } else {
            (endTimeMillis - 1).coerceAtLeast(0L)
        }

    // section type 3 marks a transition section
    val isTransitionSection
        get() = sectionType == 3

    var textEffect: TextEffect? = null
    var sectionTag: String? = null

    fun getMaterialDelay(material: MaterialInfo): Long {
        val materialIndex = materials.indexOfFirst { it.uuid == material.uuid }
        // Materials not found by uuid, a missing mode or too few delays all give 0.
        if (materialIndex == -1) {
            return 0
        }
        val modeId = transformConfig.modeId
        val delays = shaderDescription.animationModes.firstOrNull {
            it.id == modeId
        }?.getDelayList()
        return delays?.getOrNull(materialIndex) ?: 0
    }

    /**
     * Leaves out nextHighlight, textEffect and sectionTag.
     */
    override fun toString(): String {
        return "TransformSection(sectionType=" + sectionType + ", previousMaterials=" + previousMaterials +
                ", materials=" + materials + ", startTimeMillis=" + startTimeMillis +
                ", durationTimeMillis=" + durationTimeMillis + ", transformConfig=" + transformConfig +
                ", shaderDescription=" + shaderDescription + ")"
    }
}
