/*
 * Caps text input at 30 characters through the platform length filter, and shows a toast when
 * someone types into an already full field.
 */
package com.tencent.karaoke.module.live.create

import android.text.InputFilter
import android.text.Spanned
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

class WordLimitFilter : InputFilter.LengthFilter(30) {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // 输入字符过长时toast
        if (source != null && source.isNotEmpty() && dest != null && dest.length == 30) {
            ToastUtils.showShort(
                GlobalRuntime.getResources().getString(R.string.input_exceed) +
                        "30" +
                        GlobalRuntime.getResources().getString(R.string.per_word)
            )
        }
        // The parent trims the source to the room that is left and returns an empty string when
        // the field is full, or returns null to accept the source unchanged.
        return super.filter(source, start, end, dest, dstart, dend)
    }
}
