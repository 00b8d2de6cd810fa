/*
 * Adapts a two-int callback for choose-song: invoke ignores both ints, logs at error level, then
 * hands the host activity to the optional callback, skipping it when null.
 */
package com.ralroza.party.mike.operate

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.tencent.component.utils.LogUtil

internal class ChooseSongInterceptListener(
    private val onChooseSongResult: ((Activity) -> Unit)?,
    private val hostActivity: FragmentActivity
) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        LogUtil.e("EvbeRoMicOperateService", "handleChooseSongInterceptForSoloMode invokeAfterJoinMember")
        onChooseSongResult?.invoke(hostActivity)
    }
}
