package app

import app.audio.GlobalRuntime
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper

/**
 * Decides whether a configured bundle version is taken: it must be newer than the assets' version,
 * and the app must be at least the version the config asks for (appVersionStr, when given).
 */
class EvvivoVersionHelper {

    fun needUpgrade(project: String, version: String, appVersionStr: String?): Boolean {
        if (!appVersionStr.isNullOrEmpty() && EvvivoHelper.compareVersion(appVersionStr, appVersionName()) > 0) {
            LogUtil.i("EvvivoVersionHelper", "$project $version needs app $appVersionStr")
            return false
        }
        return EvvivoHelper.needUpgrade(project, version)
    }

    private fun appVersionName(): String {
        return try {
            val context = GlobalRuntime.getContext()
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    companion object {
        @JvmField
        val helper = EvvivoVersionHelper()
    }
}
