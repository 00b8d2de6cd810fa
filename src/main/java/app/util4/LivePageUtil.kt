package app.util4

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.ui.BaseHostActivity
import com.lordaren.base.util.ActivityUtil

object LivePageUtil {
    /**
     * Finishes the top activity only if it is a BaseHostActivity flagged as Evvivo or web. Does
     * nothing when there is no top activity, and swallows any exception.
     */
    @JvmStatic
    fun checkEvvivoPage() {
        try {
            val curActivity = ActivityUtil.getTopActivity() ?: return
            LogUtil.i(
                "LivePageUtil",
                "checkEvvivoPage -> curActivity is ${curActivity::class.java.simpleName}"
            )
            if (curActivity is BaseHostActivity && (curActivity.isEvvivoActivity || curActivity.isWebAcitivty)) {
                LogUtil.i(
                    "LivePageUtil",
                    "isWeb: ${curActivity.isWebAcitivty}, isEvvivo: ${curActivity.isEvvivoActivity}"
                )
                curActivity.finish()
            }
        } catch (e: Exception) {
            LogUtil.i(
                "LivePageUtil",
                "checkEvvivoPage ex: $e"
            )
        }
    }
}
