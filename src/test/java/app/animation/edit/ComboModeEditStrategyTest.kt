/*
 * Builds an AnimationEditor with two combo animations and a minimal scorer layout, then feeds it
 * preview combo results for a sampled span. The test checks the start and end times of the cells
 * the editor exports.
 */
package app.animation.edit

import android.app.Application
import animation.AnimationAsset
import animation.AnimationPlayConfig
import animation.AnimationPlayRule
import animation.AnimationPosition
import app.effect.AchievementConfig
import app.effect.Animation
import app.effect.AnimationDesc
import app.effect.AnimationTriggerRule
import app.effect.AtmosphereConfig
import app.effect.FlyNoteConfig
import app.effect.IntonationEffectConfig
import app.effect.PanelConfig
import app.effect.PitchPosMoveRange
import app.effect.Position
import app.effect.ScoreBarConfig
import app.effect.ScorerConfig
import app.effect.ScorerShaderInfo
import app.effect.SentenceScoreConfig
import app.scorer.SamplerConfig
import app.scorer.ScorerLayout
import com.tencent.intoo.intonation.parser.IxmeLioConfig
import com.tencent.karaoke.ui.intonation.datacenter.model.NoteItemModel
import com.tencent.karaoke.ui.intonation.datacenter.model.PitchResultModel
import com.tencent.karaoke.ui.intonation.datacenter.model.SingAchievementData
import com.tencent.karaoke.ui.intonation.datacenter.model.SingPitchModel
import intonation.sampler.IntonationSourceModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Combo mode atmosphere cells as the animation editor exports them for a sampled span.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComboModeEditStrategyTest {

    /**
     * The trigger rule carries the combo count given here, and every other value is the same for
     * each animation.
     */
    private fun animation(id: Int, combo: Int) = Animation(
        AnimationPlayConfig(id, "combo$combo", 1000L, false, AnimationAsset("", 0, "png"),
            AnimationPosition(0f, 0f), AnimationPlayRule(null)),
        AnimationTriggerRule(1, combo)
    )

    /**
     * Only sampleConfig changes between calls; the remaining configs hold fixed values that the
     * constructors need.
     */
    private fun layout(sampleConfig: SamplerConfig): ScorerLayout {
        val shader = ScorerShaderInfo("shader", "", 0)
        val origin = Position(0f, 0f)
        val scorerConfig = ScorerConfig(
            shader, "", 0f,
            PanelConfig("panel", 10, 0f, 1f, 0, "", "", 0f, 0.5f, 0, 0, 0, PitchPosMoveRange(0f, 100f)),
            AtmosphereConfig("atmosphere", 10),
            ScoreBarConfig("bar", "", 500L, origin)
        )
        val achievementConfig = AchievementConfig(
            shader,
            FlyNoteConfig("fly", "", 500L, 1, origin),
            SentenceScoreConfig("sentence", "", 500L, origin, origin),
            IxmeLioConfig("rank", "", "", 1, "", 0, 1000L, origin)
        )
        return ScorerLayout(sampleConfig, IntonationEffectConfig(scorerConfig, achievementConfig, null))
    }

    @Test
    fun lastAchievementInRangeRunsToSampleEnd() {
        // Sampled span 1000..11000, so times are relative and the span ends at 10000.
        val sampleConfig = SamplerConfig(3000L, 100, 0, 1000L, 11000L)
        val preview = PitchResultModel(SingPitchModel(), NoteItemModel())
        // The combo results sit at absolute times 3000 and 6000 and reach combos 2 and 3; none
        // reaches combo 5.
        preview.comboResults.add(SingAchievementData(1, 2, 3000L, 10))
        preview.comboResults.add(SingAchievementData(1, 3, 6000L, 10))
        // Animation 1 needs combo 2 and animation 2 needs combo 5, so only animation 1 can be
        // triggered.
        val editor = AnimationEditor(
            AnimationDesc(false, arrayListOf(animation(1, 2), animation(2, 5))),
            layout(sampleConfig)
        )

        editor.applyEdit(IntonationSourceModel(sampleConfig, preview))

        // Combo 3 stays within the combo 2 animation's range, and as the last achievement it
        // ends that animation at the end of the span.
        val cells = editor.getExportedAnimations()
        // One cell, because no result reaches combo 5 and so the second animation never plays.
        assertEquals(1, cells.size)
        // 3000, the time of the combo 2 result, minus the span start of 1000.
        assertEquals(2000L, cells[0].startTime)
        // The span end of 11000 minus 1000, rather than the combo 3 time of 5000 or the start plus
        // the 1000 ms animation length.
        assertEquals(10000L, cells[0].endTime)
    }
}
