/*
 * Builds a render timeline from materials. computeTransformList or computeSoloTransforms first
 * groups materials into transition sections. computeTransformPoints, or valid custom points, then
 * gives their boundary times, and buildSegments pairs each section with its start and length
 * before buildTimeline wraps everything in a Timeline. Section and point lists must stay aligned,
 * since N sections need N+1 points, and any transform id missing from the description map makes
 * getValue throw NoSuchElementException.
 */
package com.tencent.intoo.story.business.timeline

import meltevel.AnuAsset
import meltevel.PrivaTra2
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.config.PrivaTra
import com.tencent.intoo.story.config.MaterialInfo
import com.tencent.intoo.story.config.PriorityPrivaTraList
import com.tencent.intoo.story.config.TransformConfig
import com.tencent.intoo.story.config.TransformDescription
import com.tencent.intoo.story.config.TransformGroup
import com.tencent.intoo.story.effect.processor.transform.MaterialCursor
import com.tencent.intoo.story.effect.processor.transform.TransformCursor
import com.tencent.intoo.story.effect.processor.transform.TransformSection
import app.template.TransformPointGenerator
import effect.transform.Timeline
import effect.timing.toAnuAssets

private const val TAG = "TimelineBuilder"

fun defaultPrivaTraList(): PriorityPrivaTraList {
    LogUtil.i(TAG, "generate default beat point >>>")

    // A fixed grid of 1001 points from 0 to 2,500,000, spaced 2500 apart, stored under the key
    // that privaTraKey selects below.
    val pointsDict = mapOf(
        "0" to (0..1000).map { it * 2500L }
    )

    return PriorityPrivaTraList(
        points0 = emptyList(),
        points1 = emptyList(),
        points2 = emptyList(),
        points3 = emptyList(),
        pointsMap = pointsDict,
        privaTraKey = "0",
        algorithms = listOf("T1"),
        minInterval = 100L
    )
}

@JvmField
val soloTransformIds = setOf("T1", "T2")

fun computeTransformPoints(
    anuPrivaTra: PrivaTra2?, transformTempList: List<TransformTemp>
): List<Long> {
    val pointList = defaultPrivaTraList()
    // getValue throws if the key is missing; with the default list it always resolves to the grid
    // above.
    val beatPoints = PrivaTra(pointList.pointsMap.getValue(pointList.privaTraKey))

    val algorithms = pointList.algorithms
    // Only the first algorithm is used. With defaultPrivaTraList it is always "T1".
    val algorithm = algorithms.first()

    // T1 marks the points as lyric-based; the interval is clamped to at least 0, and the begin and
    // end bounds are both passed as 0.
    return when (algorithm) {
        "T1", "T2" -> computeBeatTimePoints(
            beatPoints, maxOf(pointList.minInterval, 0L), algorithm == "T1", 0L, 0L, transformTempList
        )
        else -> throw UnsupportedOperationException("algorithm ${null} not support")
    }
}

fun computeBeatTimePoints(
    privaTra: PrivaTra,
    minInterval: Long,
    isLyricPrivaTra: Boolean,
    privaTraBeginTimeMs: Long,
    privaTraEndTimeMs: Long,
    transformTemps: List<TransformTemp>
): List<Long> {
    val generator = TransformPointGenerator(4 + 2)
    return generator.generatePoints(
        privaTra, minInterval, privaTraBeginTimeMs, privaTraEndTimeMs,
        transformTemps, isLyricPrivaTra
    )
}

fun buildSegments(
    transformList: List<TransformTemp>, transformTimeList: List<Long>
): List<TransformSection> {
    // Section i starts at point i and lasts until point i+1, so the list needs one more point than
    // sections or the index throws; e.g. points [0, 2500, 5000] give sections (start 0, length
    // 2500) and (start 2500, length 2500).
    return transformList.mapIndexed { index, transformTemp ->
        TransformSection(
            transformTemp.sectionType,
            transformTemp.previousMaterials,
            transformTemp.materials,
            transformTimeList[index],
            transformTimeList[index + 1] - transformTimeList[index],
            transformTemp.transformConfig,
            transformTemp.transformDetail,
            transformTemp.timeStamp
        )
    }
}

fun computeTransformList(
    materials: List<MaterialInfo>,
    transformDescriptionsDict: Map<String, TransformDescription>,
    openingTransform: TransformConfig,
    transforms: List<TransformConfig>,
    endingTransforming: TransformConfig?
): List<TransformTemp> {
    if (materials.isEmpty()) {
        LogUtil.i(TAG, "computeTransform >>> no material.")
        return emptyList()
    }

    val timeline = mutableListOf<TransformTemp>()

    val transformGetter = { transformConfig: TransformConfig ->
        transformDescriptionsDict.getValue(transformConfig.id)
    }

    val openingDescription = transformGetter(openingTransform)
    // The opening section takes the first textureCount materials and has no previous materials.
    val previousMaterials = materials.take(openingDescription.textureCount)

    val openingSection = TransformTemp(
        emptyList(), previousMaterials, openingTransform, openingDescription, 2
    )
    timeline.add(openingSection)

    // Ending materials are the last availableCount materials, picked before the middle is filled
    // so they stay reserved for the ending section.
    val endingMaterials = endingTransforming?.let { transformConfig ->
        materials.takeLast(transformGetter(transformConfig).availableCount)
    } ?: emptyList()

    val mutableMaterials = materials.toMutableList()
    // removeAll drops every material equal to one already used, so opening and ending materials
    // never reach the middle sections.
    if (previousMaterials.isNotEmpty()) {
        mutableMaterials.removeAll(previousMaterials)
    }
    if (endingMaterials.isNotEmpty()) {
        mutableMaterials.removeAll(endingMaterials)
    }

    val materialCursor = MaterialCursor(mutableMaterials)
    if (materialCursor.hasNext()) {
        val transformCursor = TransformCursor(transforms)
        // Each pass asks the cursors for the next transform and its availableCount materials, and
        // the loop stops once the material cursor reports nothing left.
        while (materialCursor.hasNext()) {
            val transformConfig = transformCursor.nextTransform()
            val transformDescription = transformGetter(transformConfig)

            val eatCount = transformDescription.eatCount
            val availableCount = transformDescription.availableCount

            val lastSection = timeline.last()

            // A transform that eats nothing still carries over one material when the previous
            // section ends on a video. For example, eatCount 0 after a video gives previous 1,
            // while eatCount 2 takes the last two materials.
            val previous = if (eatCount == 0 && lastSection.materials.last().isVideo) { 1 } else { eatCount }
            val previousMaterialList = lastSection.materials.takeLast(previous)
            val currentMaterialList = materialCursor.take(availableCount)

            val transformSection = TransformTemp(
                previousMaterialList, currentMaterialList, transformConfig, transformDescription, 1
            )
            timeline.add(transformSection)
        }
    }

    endingTransforming?.let { transformConfig ->
        val transformDescription = transformGetter(transformConfig)
        // Default-type endings must have eatCount 0 and other endings a non-negative one; require
        // throws IllegalArgumentException otherwise.
        val eatCount = if (transformDescription.isTypeDefault) {
            require(transformDescription.eatCount == 0) { "duration shader not support eatCount" }
            0
        } else {
            require(transformDescription.eatCount >= 0) { "eatCount must not less than 0, but got ${transformDescription.eatCount}" }
            transformDescription.eatCount
        }
        val lastSection = timeline.last()
        val previousMaterialList = lastSection.materials.takeLast(eatCount)

        val transformSection = TransformTemp(
            previousMaterialList, endingMaterials, transformConfig, transformDescription, 3
        )
        timeline.add(transformSection)
    }

    return timeline
}

fun computeSoloTransforms(
    materials: List<MaterialInfo>,
    transformDescriptionsDict: Map<String, TransformDescription>,
    soloTransforms: List<TransformConfig>?
): List<TransformTemp> {
    if (materials.isEmpty()) {
        LogUtil.i(TAG, "computeTransform >>> no material")
        return emptyList()
    }

    val timeline = mutableListOf<TransformTemp>()

    val transformGetter = { transformConfig: TransformConfig ->
        transformDescriptionsDict.getValue(transformConfig.id)
    }

    // This is checked only after the empty test, so empty materials return an empty list even when
    // soloTransforms is null.
    if (soloTransforms == null) {
        throw Exception("enableSolo is true, but soloTransforms is null")
    }

    // 生成段落
    val materialCursor = MaterialCursor(materials)
    if (materialCursor.hasNext()) {
        val transformCursor = TransformCursor(soloTransforms)
        while (materialCursor.hasNext()) {
            val transformConfig = transformCursor.nextTransform()
            val transformDescription = transformGetter(transformConfig)

            val availableCount = transformDescription.availableCount
            val currentMaterialList = materialCursor.take(availableCount)

            // Solo sections carry no previous materials, unlike the chained sections of
            // computeTransformList.
            val transformSection = TransformTemp(
                emptyList(), currentMaterialList, transformConfig, transformDescription, 4
            )

            timeline.add(transformSection)
        }
    }
    return timeline
}

fun buildTimeline(
    materials: List<MaterialInfo>,
    materialAssets: List<AnuAsset>?,
    transformGroup: TransformGroup,
    transformDict: Map<String, TransformDescription>,
    anuPrivaTra: PrivaTra2?,
    commonMetas: Map<String, String>? = null,
    materialCountMin: Int = 0,
    materialCountMax: Int = 0,
    customTransformPoint: List<Long>? = null,
    enableSolo: Boolean,
): Timeline {
    // 素材数量校验
    if (materialCountMin > 0 && materials.size < materialCountMin) {
        // Count limits only log a warning; a value of 0 disables each bound, and building
        // continues either way.
        LogUtil.w(TAG, "at least $materialCountMin material require, but got ${materials.size}")
    }
    if (materialCountMax > 0 && materials.size > materialCountMax) {
        LogUtil.w(TAG, "at most $materialCountMax material require, but got ${materials.size}")
    }

    val transformTempList = if (enableSolo) {
        computeSoloTransforms(materials, transformDict, transformGroup.soloTransformConfigs)
    } else {
        // Non-solo mode needs beginTransformConfigs to be non-null and non-empty, because !! and
        // first() throw otherwise.
        val openingList = transformGroup.beginTransformConfigs!!
        computeTransformList(
            materials, transformDict,
            openingList.first(), // 取第一个开场转场
            transformGroup.transformConfigs,
            transformGroup.endTransformConfigs?.last(),//取最后一个结尾转场
        )
    }

    // Custom points are used only when their count is sections + 1, the size buildSegments needs;
    // e.g. 3 sections need 4 points, and any other size falls back to computed points.
    val transformPoint = customTransformPoint?.let { point ->
        if (point.isNotEmpty() && point.size == transformTempList.size + 1) {
            LogUtil.i(TAG, "using custom transform point: $customTransformPoint")
            point
        } else {
            computeTransformPoints(anuPrivaTra, transformTempList)
        }
    } ?: computeTransformPoints(anuPrivaTra, transformTempList)

    val transformSections = buildSegments(
        transformTempList, transformPoint
    )

    return Timeline(
        transformSections,
        materialAssets ?: materials.toAnuAssets(),
        materials,
        anuPrivaTra,
        commonMetas
    )
}
