/*
 * Shows the PK rank-upgrade dialog, and only for the anchor. onPageCreate stores the context and
 * starts the animation download, and onHandleMessage decodes an IMDivisionUpgrade from subtype-11
 * messages. showUpgradeAnimation shows the dialog at once if the resource is ready. Otherwise it
 * parks the upgrade in pendingUpgrade, registers for item callbacks and starts the download again.
 * onItemReady shows the parked upgrade once its resource id arrives. onPageDestroy clears the
 * context, so a late callback shows nothing.
 */
package com.tencent.karaoke.module.pk

import android.content.Context
import app.mivaria.MivaRiaMessage
import app.message.StateMessage
import com.tencent.component.utils.LogUtil
import com.ralroza.common.party.dialog.PKLevelUpgradeDialog
import jce.JceEncoder
import lorledex.IMDivisionUpgrade
import room.pk.PageMessageHandler

class LivePkUpgradeController(val isAnchor: Boolean): PageMessageHandler<StateMessage<MivaRiaMessage>>, LivePkUpgradeResService.ItemCallback {

    private var context: Context? = null
    /**
     * Holds at most one waiting upgrade, and a newer upgrade that is not ready replaces an older
     * one.
     */
    private var pendingUpgrade: IMDivisionUpgrade? = null

    companion object {
        private const val TAG = "LivePKUpgradeController"
    }

    override fun onPageCreate(context: Context) {
        this.context = context
        if (isAnchor) {
            LivePkUpgradeResService.downloadPkAnimationResource()
        }
    }

    override fun onPageDestroy(pageDestroy: Boolean) {
        if (isAnchor) {
            LivePkUpgradeResService.release()
            LivePkUpgradeResService.removeCallback(this)
        }
        this.context = null
    }

    override fun onHandleMessage(stateMessage: StateMessage<MivaRiaMessage>?) {
        // Non-anchors never download resources, so they also ignore every message.
        if (!isAnchor) return
        stateMessage?.message?.apply {
            if (getSubType() == 11) {
                LogUtil.i(TAG, "onHandleMessage subType == 11")
                getMapExtByte()?.get("IMDivisionUpgrade")?.let {
                    // The !! throws if decoding yields null.
                    val divisionUpgrade = JceEncoder.decodeStruct(IMDivisionUpgrade::class.java, it)!!
                    showUpgradeAnimation(divisionUpgrade)
                }
            }

        }
    }

    private fun showUpgradeAnimation(upgrade: IMDivisionUpgrade) {
        LogUtil.i(TAG, "showPKLevelUpgradeAnimation")
        // With no context (before create or after destroy), the upgrade is dropped, not parked.
        context?.apply {
            val resId = upgrade.stSmallRankDivisionInfo.uUpgradeResourceID
            if (LivePkUpgradeResService.isResourceReady(resId)) {
                LogUtil.i(TAG, "resource id ready resid=$resId")
                showUpgradeDialog(this, upgrade)
            } else {
                LogUtil.e(TAG, "resource not ready resid=$resId")
                pendingUpgrade = upgrade
                LivePkUpgradeResService.addCallback(this@LivePkUpgradeController)
                LivePkUpgradeResService.downloadPkAnimationResource()
            }
        }
    }

    override fun onItemReady(resourceId: Long) {
        val upgrade = pendingUpgrade
        // Ready events for other resource ids leave the pending upgrade waiting.
        if (upgrade != null && resourceId == upgrade.stSmallRankDivisionInfo.uUpgradeResourceID) {
            LogUtil.i(TAG, "onDownloadItemSuccess resId=$resourceId")
            context?.apply {
                showUpgradeDialog(this, pendingUpgrade!!)
            }
            // Cleared even when the context is gone, so the upgrade is never shown later.
            pendingUpgrade = null
        }
    }

    private fun showUpgradeDialog(context: Context, upgrade: IMDivisionUpgrade) {
        // 展示PK升级动画
        val path = LivePkUpgradeResService.findItemPath(upgrade.stSmallRankDivisionInfo.uUpgradeResourceID)
        LogUtil.i(TAG, "showDialog $path")
        // A null path shows nothing, and no retry follows.
        path?.let {
            PKLevelUpgradeDialog(context, it, upgrade.stSmallRankDivisionInfo.strUpgradeText).show()
        }
    }
}
