/*
 * Abstract score-result panel on a ConstraintLayout: subclasses must fill the panel from a
 * KtvRoomState through resetScoreDetailArea, while setCoin does nothing by default and
 * hideScoreView hides the whole panel.
 */
package com.tencent.ralroza.party.ui.game.ktv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.data.KtvRoomState
import com.tencent.ralroza.common.logic.QuariDorDataManager

abstract class BaseQuariDorCalculationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    abstract fun resetScoreDetailArea(
        ktvScoreInfo: KtvRoomState?,
        bIsScoreReady: Boolean,
        dataManager: QuariDorDataManager
    )

    open fun setCoin(coin: Int) = Unit

    open fun hideScoreView() {
        LogUtil.i("BaseQuariDorCalculationView", "hideScoreView begin")
        // Returning early when already GONE skips setting visibility again, so repeated calls only
        // log.
        if (visibility == View.GONE) {
            return
        }

        visibility = View.GONE
    }

    companion object
}
