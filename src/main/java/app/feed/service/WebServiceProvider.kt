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
}
