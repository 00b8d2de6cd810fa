/*
 * Converts the story's material and section data into the effect engine's types. Materials become
 * AnuAssets keyed by uuid. Each TransformSection becomes an AnuScene that holds the assets whose
 * uuids it lists, and toMelteVel wraps those scenes in a TimelineScript. printTimeline is a debug
 * dump that logs nothing while isDebugTransform returns false.
 */
package effect.timing

import meltevel.AnuAsset
import meltevel.AnuScene
import meltevel.AnuTimeline
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.movie.AnuAssetType
import com.tencent.intoo.effect.movie.impl.TimelineScript
import com.tencent.intoo.story.config.MaterialInfo
import com.tencent.intoo.story.effect.processor.transform.TransformSection
import effect.transform.Timeline
import effect.transform.TransformTheme

fun List<MaterialInfo>.toAnuAssets() : List<AnuAsset> {
    return this.map {
        AnuAsset(
            // type 1 marks a video material
            type = if (it.type == 1) AnuAssetType.VIDEO else AnuAssetType.IMAGE,
            path = it.path,
            beginTimeMs = it.startTimeMillis,
            endTimeMs = it.endTimeMillis,
            durationMs = it.duration,
            uuidHolder = it.uuid
        )
    }
}

fun isDebugTransform() = false

fun Timeline.printTimeline(tag: String) {
    if (isDebugTransform()) {
        sections.forEachIndexed { index, section ->
            val materialInfo = "Timeline::Section[$index]: " +
                "(${section.startTimeMillis} => ${section.endTimeMillis}), " +
                "material: ${section.materials.size}, " +
                "previous: ${section.previousMaterials.size}"
            LogUtil.d(tag, materialInfo)
        }
    }
}

fun List<TransformSection>.toAnuScenes(assets: List<AnuAsset>): List<AnuScene> {
    return this.map {
        // A set makes each contains check cheap, and duplicate uuids collapse into one.
        val materialIds = it.materials.map { m -> m.uuid }.toSet()
        val previousIds = it.previousMaterials.map { m -> m.uuid }
        AnuScene(
            sceneType = it.sectionType,
            startTimeMs = it.startTimeMillis,
            transitionEndTimeMs = it.lastFrameTime,
            endTimeMs = it.endTimeMillis,
            assets = assets.filter { asset -> materialIds.contains(asset.uuid) },
            lastSceneAssets = assets.filter { asset ->
                previousIds.contains(asset.uuid)
            },
            transformConfig = it.transformConfig,
            shaderDescription = it.shaderDescription,
            nextHighlight = it.nextHighlight,
        )
    }
}

fun Timeline.toMelteVel(theme: TransformTheme): AnuTimeline {
    // Scenes take their assets from this same timeline.
    return TimelineScript(sections.toAnuScenes(assets), duration, theme, this)
}
