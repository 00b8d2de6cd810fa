/*
 * Manages cached JS bundles per project and decides which bundle a Hippy engine loads. Path
 * helpers build the bundle and signature file locations, and isBundleValid checks them by
 * comparing an MD5 of the bundle against the signature text. findLatestVersion, needDownload,
 * needUpgrade and loadJsModule all build on that check, and each weighs the cached version against
 * the asset version using compareVersion. getCachedVersions scans the bundle directory and refills
 * the shared versionCache map. Several delete helpers remove a whole project, one version, or
 * every version but the current one.
 */
package app.torlalin

import com.tencent.component.utils.LogUtil
import com.tencent.kg.h5.loader.bundle.BundleFileHelper
import com.tencent.kg.evvivo.loader.EvvivoLoaderContext
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper as BundlePathManager
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import com.tencent.mtt.hippy.bridge.bundleloader.HippyAssetBundleLoader
import com.tencent.mtt.hippy.bridge.bundleloader.HippyBundleLoader
import com.tencent.mtt.hippy.bridge.bundleloader.HippyFileBundleLoader
import app.audio.GlobalRuntime
import app.file.FileUtils2
import util.crypto.Md5Verifier
import java.io.File
import java.io.FilenameFilter
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object EvvivoHelper : CoroutineScope {

    /**
     * Read through a getter, so it is resolved at access time even though scope is declared below.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Runs on the Default dispatcher; the CoroutineScope factory adds a Job because the context
     * has none.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Accepts names containing an underscore, such as "proj_1.2.3". findLatestVersion uses it to
     * pick version entries.
     */
    class BundleNameFilter : FilenameFilter {
        override fun accept(dir: File?, fileName: String?): Boolean {
            return !fileName.isNullOrEmpty() && fileName.contains("_")
        }
    }

    /**
     * Returns the object itself.
     */
    val helper: EvvivoHelper
        get() = this

    /**
     * Maps project directory name to version string, and getCachedVersions rebuilds it. A flat,
     * unversioned layout is stored with an empty version.
     */
    var versionCache = ConcurrentHashMap<String, String>()

    /**
     * Same underscore test as BundleNameFilter. The dir argument is ignored.
     */
    private fun isProjectDir(dir: File?, fileName: String?): Boolean {
        return !fileName.isNullOrEmpty() && fileName.contains("_")
    }

    /**
     * Creates the project cache directory when missing, ignoring the mkdirs result. It then
     * returns the absolute path of "<project>.zip" inside it.
     */
    fun getZipDir(project: String): String {
        val dir = File(BundlePathManager.getCacheFilePath(project))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val zipFile = File(dir, getZipName(project))
        return zipFile.absolutePath
    }

    /**
     * check bundle valid, h5 bundles are checked by BundleFileHelper
     * @param version
     * @param type h5 or other
     *
     */
    fun isBundleValid(project: String, version: String, type: String? = null): Boolean {
        // h5 bundles defer entirely to BundleFileHelper. Any other type needs both the bundle and
        // the signature file present and a matching signature; otherwise the result is false.
        if (type == "h5") {
            return BundleFileHelper.isBundleCached(project, version)
        }
        val businessFilePath = getBundlePath(project, version)
        val signatureFilePath = getSignaturePath(project, version)
        val businessFile = File(businessFilePath)
        val signatureFile = File(signatureFilePath)
        if (businessFile.exists() && signatureFile.exists()) {
            return verifySignature(signatureFile, businessFile)
        }
        return false
    }

    /**
     * 对比签名
     */
    private fun verifySignature(signatureFilePath: File, businessFilePath: File): Boolean {
        // Reads the signature file as text and hashes the bundle to MD5 hex. ActivityRouter.verify
        // then decides whether they match.
        val signatureLocalStr = FileUtils2.readString(signatureFilePath)
        val md5 = Md5Verifier.md5HexOfFile(businessFilePath)
        return ActivityRouter.verify(md5, signatureLocalStr)
    }

    /**
     * Returns -1 when either side is null or empty, even when both are. Segments are compared by
     * length first and then lexicographically, so plain digit segments order numerically. For
     * example, "1.10" vs "1.9" gives length 2-1=1, so it is newer. When all shared segments tie,
     * the longer version wins: "1.2.0" vs "1.2" gives 3-2=1. The result is a raw difference, so
     * callers must test only its sign.
     */
    fun compareVersion(versionA: String?, versionB: String?): Int {
        if (versionA.isNullOrEmpty() || versionB.isNullOrEmpty()) {
            return -1
        }
        val versionNumberA = versionA.split(".")
        val versionNumberB = versionB.split(".")
        val minLen = Math.min(versionNumberA.size, versionNumberB.size)
        var diff = 0
        for (i in 0 until minLen) {
            diff = versionNumberA.get(i).length - versionNumberB.get(i).length
            if (diff != 0) {
                break
            }
            diff = versionNumberA.get(i).compareTo(versionNumberB.get(i))
            if (diff != 0) {
                break
            }
        }
        diff = if (diff != 0) diff else versionNumberA.size - versionNumberB.size
        return diff
    }

    /** clearProject, deleteVersion and getCachedVersions under the names the master module calls. */
    fun deleteProjectBundles(project: String): Boolean = clearProject(project)

    /** clearProject under the name the bundle manager page deletes a bundle by. */
    fun deleteBundle(project: String): Boolean = clearProject(project)

    /**
     * Alias of deleteVersion.
     */
    fun deleteProjectBundle(project: String, version: String?): Boolean = deleteVersion(project, version)

    /**
     * Uses the default useCache=false, so every call rescans the disk.
     */
    fun getCacheBundleVersions(): Map<String, String> = getCachedVersions()

    /**
     * Deletes the project's whole cache directory and returns whatever deleteByPath reports.
     */
    fun clearProject(project: String): Boolean {
        val filePath = BundlePathManager.getCacheFilePath(project)

        return FileUtils2.deleteByPath(filePath, true)
    }

    /**
     * Removes the project zip, then the version directory's contents, then the directory itself.
     * The result is that final delete, which is false when the directory was absent or not
     * removed.
     */
    fun deleteVersion(project: String, version: String?): Boolean {
        // getZipDir also creates the project directory as a side effect.
        val zipFile = File(getZipDir(project))
        if (zipFile.exists()) {
            zipFile.delete()
        }
        val versionDirPath = BundlePathManager.getProjectVersionDir(project, version)
        //删除已加载的jsBundle && 签名文件以及目录
        FileUtils2.deleteByPath(versionDirPath, true)
        val versionDir = File(versionDirPath)
        //再次删除version目录
        return versionDir.delete()
    }

    /**
     * 删除旧版本目录以及jsBundle文件
     */
    fun deleteOldVersions(project: String, version: String) {
        // Every underscore-named entry in the project cache directory other than
        // "<project>_<version>" is deleted.
        val projectDir = File(BundlePathManager.getCacheFilePath(project))
        val projects: Array<File>? = projectDir.listFiles { dir, name ->
            isProjectDir(dir, name)
        }
        // Name of the one entry kept, for example "proj_1.3".
        val zipName: String = project + "_" + version
        projects?.forEach {
            /**
             * 寄生容器版本为空时，不删除
             */
            if (it.name != zipName) {
                // Deletion is skipped only when all three hold: the project starts with "common_"
                // or "wesingui_", it ends with "android", and the version is empty.
                // "common_android" with version "" keeps everything, while the same project with
                // "2.0" deletes the others.
                if (!(project.startsWith("common_") || project.startsWith("wesingui_")) || !project.endsWith(
                        "android"
                    ) || version.isNotEmpty()
                ) {
                    LogUtil.e("EvvivoHelper", "Delete old version file project: ${it.name}")
                    FileUtils2.deleteByPath(it.absolutePath, true)
                    // deleteByPath clears contents; this removes the entry itself.
                    it.delete()
                }
            }
        }
    }

    /**
     * 获取当前所有的项目的版本信息
     * key 项目目录名
     * value 版本号
     */
    fun getCachedVersions(useCache: Boolean? = false): Map<String, String> {
        // With useCache true and a non-empty map, it returns the live shared map without scanning.
        // Otherwise the map is cleared first and refilled below, and that same instance is
        // returned.
        if (useCache == true && versionCache.isNotEmpty()) return versionCache
        versionCache.clear()
        val jsBundleDir = File(BundlePathManager.getJsBundleDir())
        // A missing bundle root leaves the map empty.
        if (!jsBundleDir.isDirectory || !jsBundleDir.exists()) {
            return versionCache
        }
        val projectDirs = jsBundleDir.listFiles() ?: return versionCache
        // Each project directory may hold version subdirectories, or bundle and signature files
        // directly. Verified subdirectories record the version parsed from the bundle name. When
        // several verify, whichever the listing yields last wins.
        projectDirs.forEach { projectDir ->
            var signatureFile: File? = null
            var businessFile: File? = null

            projectDir.listFiles()?.forEach {
                // Only non-empty subdirectories are scanned; other entries fall through to the
                // flat-file checks.
                if (it.isDirectory && !it.listFiles().isNullOrEmpty()) {
                    // 版本子目录中的jsBundle与签名文件
                    var oldSignatureFile: File? = null
                    var oldBusinessFile: File? = null
                    it.listFiles()?.forEach {
                        if (it.isFile && it.name.endsWith("android.jsbundle")) {
                            oldBusinessFile = it
                        }
                        if (it.isFile && it.name.endsWith("android.signature")) {
                            oldSignatureFile = it
                        }
                    }
                    // A subdirectory needs both files, and the signature must verify, to be
                    // recorded.
                    if (oldSignatureFile != null && oldBusinessFile != null) {
                        if (verifySignature(
                                oldSignatureFile!!,
                                oldBusinessFile!!
                            )
                        ) {
                            // For example, "proj_1.2.3_android.jsbundle" records "1.2.3".
                            versionCache[projectDir.name] =
                                parseVersionFromName(oldBusinessFile!!.name)
                        }
                    }
                } else {
                    if (it.isFile && it.name.endsWith("android.jsbundle")) {
                        businessFile = it
                    }
                    if (it.isFile && it.name.endsWith("signature")) {
                        signatureFile = it
                    }
                }
            }
            if (signatureFile != null && businessFile != null) {
                // Flat files are not signature-checked. Because this runs after the loop, it
                // overwrites any version a subdirectory recorded with an empty string.
                versionCache[projectDir.name] = ""
            }
        }
        return versionCache
    }

    /**
     * 检查本地最新的合法版本
     * @return 本地最新合法版本的jsBundle路径，null 表示没有可用版本或assets版本更高
     */
    fun findLatestVersion(project: String): String? {
        // Versions are taken from the last "_" segment of each entry name, so "proj_1.2.3" yields
        // "1.2.3". Duplicates are skipped, and only verified versions are kept.
        val validVersions = arrayListOf<String>()

        File(BundlePathManager.getCacheFilePath(project)).list(BundleNameFilter())
            ?.forEach { historyVersion ->
                val versionArray = historyVersion.split("_")
                if (versionArray.size >= 2 && !validVersions.contains(versionArray[versionArray.size - 1])) {
                    val version = versionArray[versionArray.size - 1]
                    val businessFilePath = getBundlePath(project, version)
                    val signatureFilePath = getSignaturePath(project, version)
                    val businessFile = File(businessFilePath)
                    val signatureFile = File(signatureFilePath)
                    if (businessFile.exists() && signatureFile.exists() && verifySignature(
                            signatureFile,
                            businessFile
                        )
                    ) {
                        validVersions.add(version)
                    } else {
                        // The logged flag is true when either file exists, so it does not mean
                        // both were present.
                        LogUtil.e(
                            "EvvivoHelper",
                            "project = $project, version = $version check fail!! file exist = " + (businessFile.exists() || signatureFile.exists())
                        )
                        // Any failed check switches the loader context into debug mode.
                        EvvivoLoaderContext.debugMode = true
                    }
                }
            }

        var targetVersion: String? = null
        var targetPath: String? = null
        // The first valid version becomes the target. A later one replaces it only if newer, and
        // then the old target's files are deleted. Given "1.2", "1.10", "1.3": 1.2 is deleted for
        // 1.10, and 1.3 compares as older than 1.10, so it stays on disk untouched.
        validVersions.forEach { version ->
            if (targetVersion.isNullOrEmpty()) {
                targetVersion = version
                targetPath = getBundlePath(project, version)
            } else {
                if (compareVersion(version, targetVersion) > 0) {
                    deleteVersion(project, targetVersion!!)
                    targetVersion = version
                    targetPath = getBundlePath(project, version)
                }
            }
        }
        // An empty target means no valid version, so the method returns null without consulting
        // assets.
        if (!targetVersion.isNullOrEmpty()) {
            val assetVersion = com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager.getAssetFileVersion(project)
            LogUtil.i(
                "EvvivoHelper",
                "$project assetVersion = $assetVersion, localVersion = $targetVersion"
            )

            if (!assetVersion.isNullOrEmpty()) {
                val result = compareVersion(assetVersion, targetVersion)
                // A newer asset version deletes the local target and returns null, so the caller
                // falls back to the asset. An equal, older or empty asset version keeps the local
                // path.
                if (result > 0) {
                    //assets的版本号更高，执行覆盖操作
                    deleteVersion(project, targetVersion!!)
                    return null
                }
            }
        }
        return targetPath
    }

    /**
     * 得到加载的jsBundle文件名
     */
    private fun getBundleFileName(project: String, version: String): String {
        // An empty version selects the flat layout name "<project>.android.jsbundle". Otherwise
        // the name is "<project>_<version>_android.jsbundle".
        return if (version.isEmpty()) {
            "$project.android.jsbundle"
        } else {
            "${project}_${version}_android.jsbundle"
        }
    }

    /**
     * 得到加载的jsBunlde文件路径
     */
    fun getBundlePath(project: String, version: String): String {
        // The file name is appended to the version directory string with no separator added.
        return BundlePathManager.getProjectVersionDir(project, version) + getBundleFileName(
            project,
            version
        )
    }

    /**
     * 得到签名文件名称
     */
    private fun getSignatureFileName(project: String, version: String): String {
        // The flat-layout name "signature" is what getCachedVersions matches with
        // endsWith("signature").
        return if (version.isEmpty()) {
            "signature"
        } else {
            "${project}_${version}_android.signature"
        }
    }

    fun parseVersionFromName(jsBundleName: String?): String {
        val split = jsBundleName?.split("_")
        // Null input or fewer than three parts gives "". Otherwise the second-to-last part is
        // used, so extra underscores in the project name do not shift the version.
        return if (split == null || split.size < 3) "" else split[split.size - 2]
    }

    /**
     * 得到压缩文件名
     */
    private fun getZipName(project: String): String {
        // Zip name is "<project>.zip".
        return project + ".zip"
    }

    /**
     * 得到签名文件路径
     */
    fun getSignaturePath(project: String, version: String): String {
        return BundlePathManager.getProjectVersionDir(
            project,
            version
        ) + getSignatureFileName(project, version)
    }

    /**
     * Only "common" and "wesingui" map to bundled asset versions; every other project yields null.
     */
    fun getAssetInfo(project: String): String? {
        return when (project) {
            "common" -> {
                com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager.commonBundleVersion
            }

            "wesingui" -> {
                com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager.ralrozaUiBundleVersion
            }

            else -> {
                null
            }
        }
    }

    /**
     * Resolves the asset path up front so there is always a fallback.
     */
    fun loadJsModule(
        engine: HippyEngine?,
        cacheProjectName: String,
        assetBundleInfo: String,
        cacheProjectVersion: String,
        listener: HippyEngine.ModuleListener,
        view: HippyRootView?
    ) {
        val assetPath = com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager.getAssetJsBundlePath(assetBundleInfo)
        var file: File? = null
        var cacheFilePath: String = ""
        // An empty cacheProjectName leaves file null, which forces the asset loader.
        if (cacheProjectName.isNotEmpty()) {
            cacheFilePath = getBundlePath(cacheProjectName, cacheProjectVersion)
            file = File(cacheFilePath)
        }
        val bundle: HippyBundleLoader =
            if (file?.exists() == true && isBundleValid(cacheProjectName, cacheProjectVersion)) {
                HippyFileBundleLoader(cacheFilePath, true, cacheProjectName)
            } else {
                HippyAssetBundleLoader(GlobalRuntime.getContext(), assetPath, true, assetBundleInfo)
            }

        LogUtil.i(
            "loadJsModule",
            "loadJsModule moduleName = ${cacheProjectName}, assetName = $assetBundleInfo, version = ${cacheProjectVersion}, bundle = ${bundle.getRawPath()}"
        )
        // Always runs with id 0.
        BundleRunner.runBundle(engine, 0, bundle, listener, view)
    }

    /** Whether no valid bundle of this version is on disk yet. */
    fun needDownload(project: String, version: String): Boolean {
        // Also true for a mismatched signature, not only a missing file.
        return !isBundleValid(project, version)
    }

    fun needUpgrade(project: String, targetVersion: String, type: String? = null): Boolean {
        // An empty target logs an error and reports no upgrade.
        if (targetVersion.isEmpty()) {
            LogUtil.e(
                "EvvivoHelper",
                "needUpgradeVersion project = $project" + ", version is empty"
            )
            return false
        }
        val assetVersion = com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager.getAssetFileVersion(project)
        // An empty asset version, or one older than the target, sends the decision to the disk
        // check, with the type passed through so h5 uses BundleFileHelper. For example, asset
        // "1.2" and target "1.3" gives -1, so the result is true unless 1.3 is already valid. An
        // equal or newer asset gives false.
        if (assetVersion.isNullOrEmpty() || compareVersion(assetVersion, targetVersion) < 0) {
            return !isBundleValid(project, targetVersion, type)
        }
        return false
    }
}
