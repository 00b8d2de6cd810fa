/*
 * Shows a short toast only in debug builds and only for non-empty text.
 */
@file:JvmName("OneMixToast")

package com.tencent.ralroza.record.module.preview.business

import app.audio.GlobalRuntime
import com.lordaren.base.util.ToastUtils

fun showToast(string: String?) {
    if (GlobalRuntime.isDebug()) {
        if (!string.isNullOrEmpty()) {
            ToastUtils.showShort(string)
        }
    }
}
