package app.feed.service

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Feeds Web相关依赖抽象接口
 */
interface WebServiceProvider  {

    /**
     * 创建举报回调
     */
    fun createReportCallback(fromType: Int, fragment: Fragment): ReportCallback?


    /**
     * 启动Web Activity
     */
    fun startWebActivity(context: Context?, bundle: Bundle?)

    /**
     * The game opener of a feed's game cell: the same callback, whose report starts the tapped
     * game (jump type, url, page, position, game id, logo, name, app id, source).
     */
    fun createJumpGameCtl(fromType: Int, fragment: Fragment?): ReportCallback? =
        fragment?.let { createReportCallback(fromType, it) }
}
