/*
 * Caps the room name at 30 characters by reusing InputFilter.LengthFilter and shows a toast when
 * the cap rejects a change completely. A switch-gated proxy call runs first, and if it is
 * supported its result replaces the filtering.
 */
package com.tencent.ralroza.party.friendktv.createnew

import android.text.InputFilter
import android.text.Spanned
import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import java.util.Locale

/**
 * 输入字符限制
 */
internal class RoomNameLengthFilter : InputFilter.LengthFilter(30) {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val switches2 = SwordSwitches.switches2
        if (switches2 != null && ((switches2[235].toInt() shr 5) and 1) > 0) {
            val proxyResult: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(source, start, end, dest, dstart, dend), this, 4286)
            if (proxyResult.isSupported) {
                return proxyResult.result as CharSequence?
            }
        }
        // LengthFilter returns null to keep the input as typed, a shorter subsequence when only
        // part of it fits, or an empty string when none fits; only the last case shows the toast.
        // Example: with 30 characters already present, typing one more gives "" and a toast, while
        // pasting 5 into 27 keeps the first 3 with no toast.
        val result = super.filter(source, start, end, dest, dstart, dend)
        if (result != null && result.isEmpty()) {
            ToastUtils.showShort(
                String.format(
                    Locale.US,
                    GlobalRuntime.getResources().getString(R.string.can_exceed_max_letters),
                    30,
                ),
            )
        }
        return result
    }
}
