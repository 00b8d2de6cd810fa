/*
 * Chooses one editing strategy when the dispatcher is constructed and forwards edit and export
 * calls to it. Rank editing is used when withoutComboMode is true; otherwise combo editing is
 * used.
 */
package app.animation.edit

import app.effect.Animation2
import app.scorer.AtmosphereLayerCell
import app.scorer.ScorerLayout
import com.tencent.intoo.intonation.sampler.animation.RankModeEditStrategy
import intonation.sampler.IntonationSourceModel

/**简单策略分发*/
class ModeEditStrategyDispatcher(
    private val withoutComboMode:Boolean,
    private val animations: ArrayList<Animation2>,
    private val description: ScorerLayout
) {

    /**
     * Fixed for the dispatcher's lifetime. Switching mode needs a new dispatcher, which
     * AnimationEditor builds on each applyEdit.
     */
    private var editStrategy:EditStrategy? = if(withoutComboMode)
        RankModeEditStrategy(animations, description)
    else
        ComboModeEditStrategy(animations, description)

    fun applyEdit(model: IntonationSourceModel){
        editStrategy?.edit(model)
    }

    fun exportAnimations(): java.util.ArrayList<AtmosphereLayerCell> {
        return editStrategy?.export() ?: java.util.ArrayList()
    }

}
