package app.recording.bridge

import android.app.Activity

/**
 * Vip 订阅导航接口
 */
interface VipSubscribeNavigator {
    /**
     * 打开 Vip 订阅页面
     */
    fun jump2VipSubscribePage(act: Activity?, flag: Boolean, index: Int, source: Int, type: Int)
}
