/*
 * Builds a timeline whose length matches a requested duration by placing the optional opening
 * assets first and then appending the loop assets again and again. MelteVelFillMaker.make hands
 * the work to a private FillBuilder, which rebuilds the timeline through the library buildTimeline
 * call until it is at least as long as the setting asks, then trims the sections to fit. Trimming
 * either cuts the section that crosses the target time, or, when the last section is a transition,
 * cuts earlier and moves that transition to sit right after the cut. The finished timeline is
 * converted into a script with the theme and reported through MelteVelMaker.Callback, or error
 * code 3000 is reported when no timeline comes back.
 */
package meltevel

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.effect.movie.impl.MovieThemeConfig
import com.tencent.intoo.story.business.timeline.buildTimeline
import com.tencent.intoo.story.config.MaterialInfo
import com.tencent.intoo.story.effect.processor.transform.TransformSection
import movie.toMaterialType
import effect.transform.Timeline
import effect.timing.printTimeline
import effect.timing.toMelteVel as toAnuScript
import java.util.LinkedList
import kotlin.math.max

class MelteVelFillMaker(
    private val anuEffectImpl: MovieThemeConfig,
    private val fillSetting: MelteVelFillSetting,
    anuPrivaTra: PrivaTra2? = null
) {
    /**
     * Runs synchronously: a null timeline from FillBuilder becomes ERROR_BUILD_FILL_SCRIPT_FAILED,
     * otherwise the timeline is logged and converted with the theme before onSuccess, so one of
     * the two callback methods is called per run.
     */
    fun make(callback: MelteVelMaker.Callback) {
        val timeline = FillBuilder(fillSetting, anuEffectImpl, null).buildTimeline()
        if (timeline == null) {
            callback.onError(MelteVelMaker.ERROR_BUILD_FILL_SCRIPT_FAILED)
            return
        }
        timeline.printTimeline(LOG_TAG)
        callback.onSuccess(timeline.toAnuScript(anuEffectImpl.theme))
    }

    /**
     * Holds one build: it reads the setting's assets and duration and the theme's transform group
     * and descriptions, and keeps no state between calls besides the expected duration.
     */
    private class FillBuilder(
        private val fillSetting: MelteVelFillSetting,
        private val anuEffectImpl: MovieThemeConfig,
        anuPrivaTra: PrivaTra2?
    ) {
        /**
         * Target length, taken once from the setting; every crop step compares running sums of
         * section durationTimeMillis against it.
         */
        private val expectedDuration: Long = fillSetting.duration

        /**
         * Returns null when there are no loop assets, when a build fails or when cropping fails;
         * otherwise the result is the first build that reached expectedDuration, cropped if it
         * went past.
         */
        fun buildTimeline(): Timeline? {
            LogUtil.i(LOG_TAG, "start build. $fillSetting")
            // Opening assets go first and only once; a null or empty opening list is skipped.
            val assets = LinkedList<AnuAsset>()
            val openAssets = fillSetting.openAssets
            if (!openAssets.isNullOrEmpty()) {
                assets.addAll(openAssets)
            }
            val loopAssets = fillSetting.loopAssets
            // Without loop assets there is nothing to repeat, so the build stops here.
            if (loopAssets.isEmpty()) {
                LogUtil.i(LOG_TAG, "fillSetting loopAssets is empty.")
                return null
            }
            assets.addAll(loopAssets)
            var timeline: Timeline? = null
            var done = false
            // Append the loop assets again until the timeline reaches the expected duration,
            // then crop it if it went past.
            while (!done) {
                // Each pass rebuilds from scratch from copies of the whole accumulated list; with
                // one opening asset and two loop assets the passes use 3, then 5, then 7 assets.
                val listEndToEnd = ArrayList<AnuAsset>(assets.size)
                with(listEndToEnd) {
                    assets.forEach { add(it.copy()) }
                }
                timeline = createTimeline(listEndToEnd)
                if (timeline == null) {
                    return null
                }
                when {
                    // Too short: one more round of loop assets is queued for the next pass.
                    timeline.duration < expectedDuration -> {
                        assets.addAll(loopAssets)
                    }

                    timeline.duration == expectedDuration -> {
                        done = true
                    }

                    // Too long: trimming may fail and leave timeline null, which the check after
                    // the loop reports.
                    timeline.duration > expectedDuration -> {
                        timeline = cropTimeline(timeline)
                        done = true
                    }
                }

            }
            if (timeline == null) {
                LogUtil.e(LOG_TAG, "cropTimeLine failed. TimeLine is null.")
                return null
            }
            LogUtil.i(LOG_TAG, "start build, timeLine duration: ${timeline.duration}")
            return timeline
        }

        /**
         * Maps each asset to a MaterialInfo with volume 0 and customDuration clamped at zero, so
         * begin 1000 and end 500 give 0 instead of -500, then builds the timeline from the theme's
         * transform group and descriptions with enableSolo off.
         */
        private fun createTimeline(anuAssets: List<AnuAsset>): Timeline? {
            if (anuAssets.isEmpty()) {
                LogUtil.e(LOG_TAG, "build TimeLine failed. anuAssets is empty.")
                return null
            }
            val materials = ArrayList<MaterialInfo>(anuAssets.size)
            anuAssets.forEach {
                materials.add(
                    MaterialInfo(
                        type = it.toMaterialType(),
                        path = it.path,
                        duration = it.durationMs,
                        startTimeMillis = it.beginTimeMs,
                        endTimeMillis = it.endTimeMs,
                        customDuration = max(0L, it.endTimeMs - it.beginTimeMs),
                        volume = 0,
                        cropConfig = it.cropConfig,
                        materialMetas = null,
                        0,
                        0,
                        0,
                        anuAsset = it,
                        filterConfig = it.filterConfig,
                        uuidHolder = it.uuid
                    )
                )
            }
            return buildTimeline(
                materials = materials,
                anuAssets,
                transformGroup = anuEffectImpl.theme.group,
                transformDict = anuEffectImpl.theme.descriptions,
                null,
                null,
                0,
                0,
                enableSolo = false
            )
        }

        /**
         * Returns a section with every field kept except the duration, which is shortened so the
         * section ends at cropEndTime; start 8000 and cropEndTime 10000 give a duration of 2000.
         * cropEndTime is subtracted from startTimeMillis directly, so both must be measured from
         * the timeline start.
         */
        private fun cropSection(section: TransformSection, cropEndTime: Long): TransformSection {
            return TransformSection(
                sectionType = section.sectionType,
                previousMaterials = section.previousMaterials,
                materials = section.materials,
                startTimeMillis = section.startTimeMillis,
                durationTimeMillis = cropEndTime - section.startTimeMillis,
                transformConfig = section.transformConfig,
                shaderDescription = section.shaderDescription,
                nextHighlight = section.nextHighlight
            )
        }

        /**
         * Picks the crop strategy, then builds a new Timeline from the trimmed sections while
         * passing on the original assets, materials and common metas; null comes back for an empty
         * section list or a failed crop.
         */
        private fun cropTimeline(timeline: Timeline): Timeline? {
            val sectionList = timeline.sections
            if (sectionList.isEmpty()) {
                LogUtil.e(LOG_TAG, "cropTimeLine failed. sectionList is empty.")
                return null
            }
            val finalSections =
                if (needsEndCrop(timeline)) cropWithEndSection(sectionList) else cropFromStart(
                    sectionList
                )
            if (finalSections.isNullOrEmpty()) {
                return null
            }
            val materials = timeline.materials
            val commonMetas = timeline.commonMetas
            val metas = timeline.assets
            return Timeline(
                sections = finalSections,
                assets = metas,
                materials = materials,
                null,
                commonMetas = commonMetas
            )
        }

        /**
         * True only when the last section is a transition section and the expected duration
         * exceeds that section's length, so there is room to keep the transition whole.
         */
        private fun needsEndCrop(timeline: Timeline): Boolean {
            return timeline.sections
                .lastOrNull()?.isTransitionSection == true
                    && expectedDuration > timeline.sections
                .lastOrNull()?.durationTimeMillis ?: 0L
        }

        /**
         * Keeps every section before the one crossing the target and ends that section exactly at
         * expectedDuration. With sections of 4000 each starting at 0, 4000 and 8000 and a target
         * of 10000, the sums 4000, 8000, 12000 pick index 2, so the first two stay and the third
         * is cut to 2000. Returns null when all sections together stay below the target.
         */
        private fun cropFromStart(sectionList: List<TransformSection>): List<TransformSection>? {
            // First section at which the running duration reaches the expected duration.
            var targetIndex = -1
            var durationSum = 0L
            for ((index, section) in sectionList.withIndex()) {
                durationSum += section.durationTimeMillis
                if (durationSum >= expectedDuration) {
                    targetIndex = index
                    break
                }
            }
            if (targetIndex < 0) {
                LogUtil.e(LOG_TAG, "doCrop failed. compute target Index failed.")
                return null
            }
            val finalSections = ArrayList<TransformSection>()
            try {
                val subSections =
                    sectionList.subList(0, targetIndex)
                finalSections.addAll(subSections)
            } catch (e: IndexOutOfBoundsException) {
                LogUtil.e(
                    LOG_TAG,
                    "doCrop failed. subList from targetIndex failed. ",
                    e
                )
                return null
            }
            val cropTargetSection = cropSection(sectionList[targetIndex], expectedDuration)
            finalSections.add(cropTargetSection)
            LogUtil.i(
                LOG_TAG,
                "doCrop success. finalSections size: ${finalSections.size}, " +
                        "cropTargetSection startTime: ${cropTargetSection.startTimeMillis}, " +
                        "endTime: ${cropTargetSection.endTimeMillis} "
            )
            return finalSections
        }

        /**
         * Leaves room for the whole tail transition: the body is cropped to end at
         * expectedDuration minus the tail length, then the tail is appended, moved to start where
         * the cropped section ends. With sections 0 to 4000, 4000 to 8000 and a 1000 tail and a
         * target of 6000, the body target is 5000, the sums 4000 and 8000 pick index 1, which is
         * cut to 1000, and the tail then starts at 5000.
         */
        private fun cropWithEndSection(
            sectionList: List<TransformSection>
        ): List<TransformSection>? {
            val expectedDurationBesidesTailSection: Long
            val tailSection = sectionList.last()
            val tailSectionDuration = tailSection.durationTimeMillis
            when {
                // A target shorter than the tail leaves no room for any body, so this path fails.
                expectedDuration < tailSectionDuration -> {
                    LogUtil.e(
                        LOG_TAG, "doCropWithEndSection failed." +
                                " expectedDuration less than tail duration."
                    )
                    return null
                }

                else -> {
                    expectedDurationBesidesTailSection =
                        expectedDuration - tailSectionDuration
                }
            }
            // First section at which the running duration reaches the time left before the tail section.
            var targetIndex = -1
            var durationSum = 0L
            for ((index, section) in sectionList.withIndex()) {
                durationSum += section.durationTimeMillis
                if (durationSum >= expectedDurationBesidesTailSection) {
                    targetIndex = index
                    break
                }
            }
            if (targetIndex < 0) {
                LogUtil.e(LOG_TAG, "doCropWithEndSection failed. compute target Index failed.")
                return null
            }
            val finalSections = ArrayList<TransformSection>()
            try {
                val subSections =
                    sectionList.subList(0, targetIndex)
                finalSections.addAll(subSections)
            } catch (e: IndexOutOfBoundsException) {
                LogUtil.e(
                    LOG_TAG,
                    "doCropWithEndSection failed. subList from targetIndex failed. ",
                    e
                )
                return null
            }
            val cropTargetSection =
                cropSection(sectionList[targetIndex], expectedDurationBesidesTailSection)
            finalSections.add(cropTargetSection)
            // The tail keeps its full duration and all other fields; only its start changes so it
            // follows the cropped section without a gap.
            val adjustTailSection = TransformSection(
                sectionType = tailSection.sectionType,
                previousMaterials = tailSection.previousMaterials,
                materials = tailSection.materials,
                startTimeMillis = cropTargetSection.endTimeMillis,
                durationTimeMillis = tailSection.durationTimeMillis,
                transformConfig = tailSection.transformConfig,
                shaderDescription = tailSection.shaderDescription,
                nextHighlight = tailSection.nextHighlight
            )
            finalSections.add(adjustTailSection)
            LogUtil.i(
                LOG_TAG,
                "doCropWithEndSection success." +
                        " finalSections size: ${finalSections.size}," +
                        " cropTargetSection: " +
                        "startTime: ${cropTargetSection.startTimeMillis}, " +
                        "endTime: ${cropTargetSection.endTimeMillis}," +
                        "adjustTailSection: startTime: ${adjustTailSection.startTimeMillis}, " +
                        "endTime: ${adjustTailSection.endTimeMillis}"
            )
            return finalSections
        }
    }

    companion object {
        const val LOG_TAG = "MelteVelFillMaker"
    }
}
