package helper

import app.torlalin.EvvivoHelper
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView

/**
 * Static entry to the shared bundle helper (EvvivoHelper.helper) for the loader's callers.
 */
object HippyHelper {
    private val helper: EvvivoHelper
        get() = EvvivoHelper.helper

    fun findLatestVersion(project: String): String? = helper.findLatestVersion(project)

    fun needUpgrade(project: String, targetVersion: String): Boolean = helper.needUpgrade(project, targetVersion)

    fun getBundlePath(project: String, version: String): String = helper.getBundlePath(project, version)

    fun parseVersionFromName(jsBundleName: String?): String = helper.parseVersionFromName(jsBundleName)

    fun getZipDir(project: String): String = helper.getZipDir(project)

    fun getAssetInfo(project: String): String? = helper.getAssetInfo(project)

    fun loadJsModule(
        engine: HippyEngine?,
        cacheProjectName: String,
        assetBundleInfo: String,
        cacheProjectVersion: String,
        listener: HippyEngine.ModuleListener,
        view: HippyRootView?
    ) = helper.loadJsModule(engine, cacheProjectName, assetBundleInfo, cacheProjectVersion, listener, view)
}
