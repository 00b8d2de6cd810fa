/*
 * Supplies an error callback for the changing-status query that only logs the code and message;
 * each access builds a new lambda.
 */
package com.tencent.karaoke.module.config.ui

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.network.sender.Request

internal val ConfigAccountFragment.queryChangingStatusRsp: (Request, Int, String?) -> Unit get() = { _: Request, iResult: Int, resultMsg: String? ->
    LogUtil.i("BindMultiAccount", " queryChangingStatus jce error errorCode $iResult errorMsg $resultMsg")
}
