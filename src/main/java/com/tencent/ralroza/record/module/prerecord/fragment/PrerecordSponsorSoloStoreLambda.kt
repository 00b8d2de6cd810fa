/*
 * Resolves a ViewModelStore lazily: each invoke calls ownerProducer anew and returns that owner's
 * store, so the owner is looked up at call time rather than at construction.
 */
package com.tencent.ralroza.record.module.prerecord.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import kotlin.jvm.internal.Lambda

class PrerecordSponsorSoloStoreLambda(
    @JvmField val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[275].toInt() shr 1) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 21402)
            if (result.isSupported) {
                return result.result as ViewModelStore
            }
        }
        // When SwordProxy supplies a supported result, it is returned before this line and
        // ownerProducer is not called.
        return ownerProducer().viewModelStore
    }
}
