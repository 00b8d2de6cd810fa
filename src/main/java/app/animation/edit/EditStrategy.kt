/*
 * Contract for strategies that consume a model in edit and then return the resulting cells from
 * export.
 */
package app.animation.edit

import app.scorer.AtmosphereLayerCell
import intonation.sampler.IntonationSourceModel

interface EditStrategy {
    fun edit(model: IntonationSourceModel)
    fun export(): java.util.ArrayList<AtmosphereLayerCell>
}
