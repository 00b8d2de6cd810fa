package com.lordaren.rif.framework.core.data

import com.lordaren.rif.framework.core.model.FinishArgs
import com.lordaren.rif.framework.core.model.JoinArgs

/**
 * 直播UI交互回调
 */
interface LiveUICallback {

    /**
     * 切换UI
     */
    fun onSwitchUI(args: JoinArgs)

    /**
     * 关闭直播间UI
     */
    fun onFinishUI(args: FinishArgs)
}
