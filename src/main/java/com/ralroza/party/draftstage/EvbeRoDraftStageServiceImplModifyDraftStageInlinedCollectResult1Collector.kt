/*
 * Reacts to each value the modify flow emits, ignoring the value itself. If the data manager
 * reports a mike song id, it shows a notice toast and stops; otherwise it hands the view holders
 * an update that sets the left fire total to the goal.
 */
package com.ralroza.party.draftstage

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorDataManager
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

public class EvbeRoDraftStageServiceImplModifyDraftStageInlinedCollectResult1Collector(
    private val impl: EvbeRoDraftStageServiceImpl,
    private val sendGiftKBGoal: Long) : kotlinx.coroutines.flow.FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val dataManager: QuariDorDataManager? = impl.dataManager
        val mikeSongId = dataManager?.getMikeSongId()

        // A null data manager, a null id or an empty id all fall through to the update path.
        if (!mikeSongId.isNullOrEmpty()) {
            ToastUtils.showShortRes(R.string.room_super_show_modify_notify)
            LogUtil.i(
                "EvbeRoSubDraftStageService",
                "modifyDraftStage => collectResult next"
            )
            return
        }
        LogUtil.i("EvbeRoSubDraftStageService", "modifyDraftStage => collectResult invoke")
        val viewHolders = impl.viewHolders
        viewHolders.valueOnMain(EvbeRoDraftStageServiceImplModifyDraftStage21(sendGiftKBGoal))
    }
}
