package com.tencent.karaoke.module.nearby.ui.fragment

import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

/**
 * 删除失败回调
 */
internal val  DeleteGarviBexFailedHandler: (String) -> Unit = {
    ToastUtils.showShortRes(R.string.delete_voice_memo_failed)
}
