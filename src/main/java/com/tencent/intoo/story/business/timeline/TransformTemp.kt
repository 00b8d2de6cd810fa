/*
 * Holds one planned transition section: the materials carried over from the previous section, its
 * own materials, its transform config and description, and a section type. It also offers duration
 * helpers that look only at its own materials.
 */
package com.tencent.intoo.story.business.timeline

import com.tencent.intoo.story.config.MaterialInfo
import com.tencent.intoo.story.config.TransformConfig
import com.tencent.intoo.story.config.TransformDescription
import kotlin.math.max

data class TransformTemp(
    val previousMaterials: List<MaterialInfo>,
    val materials: List<MaterialInfo>,
    val transformConfig: TransformConfig,
    val transformDetail: TransformDescription,
    val sectionType: Int
) {
    /**
     * Stays 0 here and is copied into TransformSection by buildSegments.
     */
    var timeStamp: Long = 0

    /**
     * 过滤出视频素材，返回视频素材中最小的有效时长，没有视频素材时返回0
     */
    val minVideoDuration: Long get() {
        return materials.asSequence()
            .filter { it.isVideo }
            .map {
                // A valid trim range wins; otherwise the length after a non-negative start is
                // used. For example, start 1000, end 0 and duration 4000 give 3000, and a negative
                // start counts as 0.
                if (it.endTimeMillis > it.startTimeMillis) {
                    it.endTimeMillis - it.startTimeMillis
                } else {
                    max(0L, it.duration - max(0L, it.startTimeMillis))
                }
            }.minOrNull() ?: 0L
    }

    /**
     * Same rule as above, but images with a positive customDuration also count. The smallest
     * duration among the matches is returned, or 0 if none.
     */
    val minMaterialDuration: Long get() {
        return materials.asSequence()
            .filter { it.isVideo || (it.isImage && it.customDuration > 0) }
            .map {
                if (it.endTimeMillis > it.startTimeMillis) {
                    it.endTimeMillis - it.startTimeMillis
                } else {
                    max(0L, it.duration - max(0L, it.startTimeMillis))
                }
            }.minOrNull() ?: 0L
    }

    // 判断是否存在结束时间不晚于开始时间的素材
    val hasPlayableMaterial get() = materials.any { (it.endTimeMillis - max(0L, it.startTimeMillis)) <= 0 }
}
