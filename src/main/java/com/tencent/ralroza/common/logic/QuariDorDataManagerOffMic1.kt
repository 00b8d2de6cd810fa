/*
 * Clears the normal mike info held by dataManager and logs strMikeId; dataManager is lateinit and
 * must be assigned before invoke.
 */
package com.tencent.ralroza.common.logic

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.jvm.internal.Lambda

internal class QuariDorDataManagerOffMic1 : Lambda<Unit>(0), () -> Unit {
    var strMikeId: String? = null

    lateinit var dataManager: QuariDorDataManager

    override fun invoke() {
        val switches = SwordSwitches.switches2
        // With bit 0 of switches2[188] set, a SwordProxy result reported as supported skips the
        // whole body.
        if (switches != null && switches[188].toInt().shr(0 % 8) and 1 > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 3905).isSupported
            if (result) return
        }
        dataManager.setMyNormalMikeInfo(null)
        LogUtil.d("QuariDor-DataManager", "offMic strMikeId:" + strMikeId)
    }
}
