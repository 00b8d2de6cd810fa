/*
 * Receives drag callbacks carrying a position, an offset and a drag model.
 */
package com.tencent.ralroza.record.module.recording.ui.cutlyric.widget

interface DragListener {
    fun onDrag(position: Int, offset: Int, dragModel: AbstractCutLyricView.Companion.DragModel)
}
