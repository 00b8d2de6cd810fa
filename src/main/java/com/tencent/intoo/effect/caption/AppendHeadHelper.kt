/*
 * Rebuilds the opening transform section with the configured head duration. It also sorts the
 * sections that start after that head into three groups: sections that carry the begin text, plain
 * sections, and a final section that carries the end text. Each section is reported once through
 * TransformCallback. adjustBeginSection copies the section it is given. adjustWordEffectConfigs
 * only reads the section list and delegates all changes to the callback.
 */
package com.tencent.intoo.effect.caption

import app.text.theme.DurationHolder
import app.text.theme.TextTheme
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.config.TextEffect
import com.tencent.intoo.story.effect.processor.transform.TransformSection

/**
 * 用于补充头部分的TransformSection
 */
class AppendHeadHelper(val playTimeConfig: DurationHolder) {

    /**
     * Each section kept by adjustWordEffectConfigs reaches exactly one of these two methods, in
     * list order.
     */
    interface TransformCallback {
        fun onSectionWithoutText(section: TransformSection)
        fun onSectionWithText(section: TransformSection, textEffects: List<TextEffect>?)
    }

    init {
        LogUtil.i(TAG, "AppendHeadHelper init, $playTimeConfig")
    }

    fun adjustBeginSection(transformSection: TransformSection): TransformSection {
        LogUtil.i(TAG, "adjustBeginTransformSection.")
        // Every constructor argument is copied from the given section except one, which takes
        // playTimeConfig.duration; textEffect and sectionTag are set afterwards because they are
        // not constructor arguments.
        return TransformSection(
            transformSection.sectionType,
            transformSection.previousMaterials,
            transformSection.materials,
            playTimeConfig.duration,
            transformSection.durationTimeMillis,
            transformSection.transformConfig,
            transformSection.shaderDescription,
            transformSection.nextHighlight
        ).apply {
            textEffect = transformSection.textEffect
        }.apply {
            sectionTag = transformSection.sectionTag
        }
    }

    /**
     * 通过wordEffect中的begin的时长去确定哪些section应该有文字
     */
    fun adjustWordEffectConfigs(
        sectionList: List<TransformSection>,
        textTheme: TextTheme,
        callback: TransformCallback
    ) {
        // Only sections whose start time is at or after the head duration are handled, so sections
        // inside the head get no callback.
        val sourceSections: MutableList<TransformSection> = sectionList.filter {
            it.startTimeMillis >= playTimeConfig.duration
        }.toMutableList()
        val textEffect = textTheme.resolvedWordGroup?.beginConfigs?.firstOrNull() ?: run {
            LogUtil.e(TAG, "adjustWordEffectConfigs error.")
            // A missing begin config returns before any callback runs, so no section is reported
            // at all.
            return
        }
        val beginDuration = textEffect.animationDuration
        var beginIndex = 0
        var sectionDuration = 0L;
        // Durations 1000, 1500 and 2000 with beginDuration 2000 give running sums of 1000 and then
        // 2500 > 2000, so beginIndex is 1. If the sum never exceeds beginDuration, beginIndex
        // stays 0.
        for ((index, value) in sourceSections.withIndex()) {
            sectionDuration += value.durationTimeMillis
            if (sectionDuration > beginDuration) {
                beginIndex = index
                break
            }
        }
        LogUtil.i(TAG, "adjustWordEffectConfigs beginIndex: ${beginIndex}")
        // add text to section
        sourceSections.forEachIndexed { index, section ->
            if (index <= beginIndex) {
                callback.onSectionWithText(section, textTheme.resolvedWordGroup!!.beginConfigs)
            } else if (index != sourceSections.size - 1) {
                callback.onSectionWithoutText(section)
            } else {
                // Only reached when the last index is greater than beginIndex, so a single section
                // or a short list gets begin configs and never end configs.
                callback.onSectionWithText(section, textTheme.resolvedWordGroup!!.endConfigs)
            }
        }
    }

    companion object {
        private const val TAG = "AppendHeadHelper"
    }

}
