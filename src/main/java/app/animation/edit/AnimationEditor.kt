/*
 * Runs the editor over an intonation model using only the animations whose trigger rule is valid.
 * When at least one is valid, it builds a ModeEditStrategyDispatcher that applies combo or rank
 * editing. Exported cells come from the most recent dispatcher.
 */
package app.animation.edit

import app.effect.Animation2
import app.effect.AnimationDesc
import app.scorer.AtmosphereLayerCell
import app.scorer.ScorerLayout
import intonation.sampler.IntonationSourceModel

class AnimationEditor(
    private val animationDesc: AnimationDesc,
    private val description: ScorerLayout,
) {
    companion object

    /**
     * Stays null until applyEdit finds enabled animations. A later call that finds none keeps the
     * earlier dispatcher and its cells. Before any dispatcher exists, export returns a new empty
     * list.
     */
    private var strategy: ModeEditStrategyDispatcher? = null
    private val animations: ArrayList<Animation2> = animationDesc.animations

    /**整段编辑兼容两类规则，无可用动画时不编辑*/
    fun applyEdit(model: IntonationSourceModel) {
        getEnabledAnimations().let {
            if (it.isNotEmpty()) {
                strategy = ModeEditStrategyDispatcher(
                    animationDesc.withoutComboMode,
                    it,
                    description
                )
                strategy?.applyEdit(model)
            }
        }
    }

    fun getEnabledAnimations(): java.util.ArrayList<Animation2> {
        val result = java.util.ArrayList<Animation2>()
        animations.forEach {
            if (it.triggerRule.isValid()) {
                result.add(it)
            }
        }
        return result
    }

    fun getExportedAnimations(): java.util.ArrayList<AtmosphereLayerCell> {
        return strategy?.exportAnimations() ?: java.util.ArrayList()
    }

}
