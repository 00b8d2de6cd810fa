package com.tencent.kg.evvivo.loader.bundle.manager

import app.torlalin.StorageUtil
import com.tencent.component.utils.LogUtil
import app.audio.GlobalRuntime
import com.tencent.mtt.hippy.HippyEngine
import com.tencent.mtt.hippy.HippyRootView
import java.io.File

internal object EvvivoHelper {
    //所有的通用JsBundle都会被放入这个目录
    @JvmField
    val jsBundleDir: String
    var rootDir = "Tencent" + File.separator + "klite" + File.separator

    /**
     * Resolved once, when the object is first used, so later changes in free space do not move
     * jsBundleDir.
     */
    init {
        val path = getEvvivoRootPath() + File.separator + "jsbundle" + File.separator
        val saveDir = File(path)
        if (!saveDir.exists()) {
            val mkdirsResult = saveDir.mkdirs()
            LogUtil.i(
                "EvvivoHelper",
                "/sdcard/Android/data/com.example.app/files/evvivo/jsbunle/ mkdirs result = $mkdirsResult"
            )
        }
        jsBundleDir = saveDir.absolutePath
    }

    fun getJsBundleDir(): String = jsBundleDir

    fun getStorageDir(): File {
        // External storage is used only when more than 50 MB (52,428,800 bytes) is free and a
        // "pcm" directory exists or can be made under the external files dir. Missing storage info
        // counts as false.
        val usedExternalStorage = StorageUtil
            .getStorageInfo()
            ?.let { it.availableSize > 50 * 1024 * 1024 } // 如果外部存储可用且大于50M
            ?.let { enoughSpace ->
                enoughSpace &&
                    GlobalRuntime.getExternalFilesDir(null)
                        .let { externFile -> File(externFile, "pcm") }
                        .let { externFile -> externFile.exists() || externFile.mkdir() }
            }
            ?: false


        return if (usedExternalStorage) {
            // If the external files dir is null here, this falls back to
            // <filesDir>/Tencent/klite/.
            GlobalRuntime.getExternalFilesDir(null)
                ?.let { externFile ->
                    LogUtil.d("EvvivoGlobal", "getFilePath -> use external storage")
                    File(externFile.absolutePath + File.separator)
                }
                ?: kotlin.run {
                    LogUtil.d("EvvivoGlobal", "getFilePath -> use internal storage")
                    File(GlobalRuntime.getFilesDir(), rootDir)
                }
        } else {
            LogUtil.d("EvvivoGlobal", "getFilePath -> use internal storage")
            File(GlobalRuntime.getFilesDir(), rootDir)
        }
    }

    /**
     * 根据上述大小空间情况决定是外存还是内存
     * eg. 外存 <externalFilesDir>/evvivo
     */
    internal fun getEvvivoRootPath(): String {
        val saveDir = File(getStorageDir(), "evvivo")
        if (!saveDir.exists()) {
            val ret = saveDir.mkdirs()
            LogUtil.i(
                "FileBundleManager",
                "/sdcard/Android/data/com.example.app/files/evvivo mkdirs result = $ret"
            )
        }
        return saveDir.absolutePath
    }

    /**
     * An empty version gives "<project>.android.jsbundle". Any other version gives the native
     * config name "<project>_nativeConfig_v2.json".
     */
    fun getBundleFileName(projectName: String, fileVersion: String): String {
        return if (fileVersion.isEmpty()) {
            "${projectName}.android.jsbundle"
        } else {
            "${projectName}_nativeConfig_v2.json"
        }
    }

    fun getBundleFilePath(projectName: String, fileVersion: String): String {
        val projectVersionDir = getProjectVersionDir(projectName, fileVersion)
        val bundleFileName = getBundleFileName(projectName, fileVersion)
        return "$projectVersionDir$bundleFileName"
    }

    /**
     * Ends with a separator so a file name can be appended directly. For example, project "a" with
     * version "3" gives <jsBundleDir>/a/a_3/. A failed mkdirs is only logged.
     */
    fun getProjectVersionDir(project: String, fileVersion: String?): String {
        val assetProjectVersionDirPath = getCacheFilePath(project)
        val assetProjectVersionDir = if (fileVersion.isNullOrEmpty()) {
            //没有版本号，直接返回project目录
            File(assetProjectVersionDirPath)
        } else {
            //按版本号区分的子目录
            File(assetProjectVersionDirPath, project + "_" + fileVersion)
        }
        if (!assetProjectVersionDir.exists()) {
            val ret = assetProjectVersionDir.mkdirs()
            LogUtil.i("FileBundleManager", "jsBundleProjectVersionFilePath mkdirs = $ret")
        }
        return assetProjectVersionDir.absolutePath + File.separator
    }

    fun getCacheFilePath(project: String): String {
        val file = File(jsBundleDir + File.separator + project + File.separator)
        if (!file.exists()) {
            val ret = file.mkdirs()
            LogUtil.i("EvvivoHelper", "getCacheFilePath mkdirs = $ret")
        }
        return file.absolutePath
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); a missing part counts 0. */
    fun compareVersion(version1: String?, version2: String?): Int {
        val parts1 = version1.orEmpty().split('.', '_').filter { it.isNotEmpty() }
        val parts2 = version2.orEmpty().split('.', '_').filter { it.isNotEmpty() }
        for (i in 0 until maxOf(parts1.size, parts2.size)) {
            val a = parts1.getOrNull(i)
            val b = parts2.getOrNull(i)
            val diff = (a?.toLongOrNull() ?: 0L).compareTo(b?.toLongOrNull() ?: 0L)
            if (diff != 0) return diff
            if (a != null && b != null && a.toLongOrNull() == null) {
                val textDiff = a.compareTo(b)
                if (textDiff != 0) return textDiff
            }
        }
        return 0
    }

    /** The version of the project that the app's assets carry, as "<project>_<version>_core_android". */
    fun getAssetInfo(project: String): String? {
        val version = AssetBundleManager.getAssetFileVersion(project)
        return if (version.isNullOrEmpty()) null else "${project}_${version}_core_android"
    }

    /** A version is worth fetching when it is newer than the one in the assets. */
    fun needUpgrade(project: String, version: String?): Boolean {
        if (version.isNullOrEmpty()) return false
        return compareVersion(version, AssetBundleManager.getAssetFileVersion(project)) > 0
    }

    /** Whether the bundle of this version is not yet on disk. */
    fun needDownload(project: String, version: String?): Boolean {
        return !File(getBundlePath(project, version)).exists()
    }

    /** The downloaded jsbundle of a project version: <jsBundleDir>/<project>/<project>_<version>/<project>_<version>_android.jsbundle. */
    fun getBundlePath(project: String, version: String?): String {
        val name = if (version.isNullOrEmpty()) "${project}.android.jsbundle" else "${project}_${version}_android.jsbundle"
        return getProjectVersionDir(project, version) + name
    }

    /** Where a project's zips are downloaded to before they are unpacked. */
    fun getZipDir(project: String): String {
        val dir = File(getCacheFilePath(project), "zip")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir.absolutePath + File.separator
    }

    /** The version in a bundle file name such as "a_1.2_android.jsbundle" ("1.2"), or "" when there is none. */
    fun parseVersionFromName(fileName: String): String {
        val base = fileName.removeSuffix("_android.jsbundle")
        if (base == fileName || !base.contains('_')) return ""
        return base.substringAfterLast('_')
    }

    /** The path of the newest downloaded bundle of a project, or null when none is on disk. */
    fun findLatestVersion(project: String): String? {
        val dirs = File(getCacheFilePath(project)).listFiles { file -> file.isDirectory && file.name.startsWith(project + "_") }
            ?: return null
        return dirs.map { it.name.removePrefix(project + "_") }
            .filter { File(getBundlePath(project, it)).exists() }
            .maxWithOrNull { a, b -> compareVersion(a, b) }
            ?.let { getBundlePath(project, it) }
    }

    /** Deletes all downloaded versions of a project. */
    fun clearProject(project: String): Boolean {
        val dir = File(jsBundleDir, project)
        val ret = !dir.exists() || dir.deleteRecursively()
        LogUtil.i("EvvivoHelper", "clearProject $project result = $ret")
        return ret
    }

    /**
     * Runs a project's bundle in the engine: the downloaded version when it is on disk, else the
     * asset's. The listener hears the result; without an engine it hears STATUS_ENGINE_UNINIT.
     */
    fun loadJsModule(
        engine: HippyEngine?,
        project: String,
        asset: String?,
        version: String?,
        listener: HippyEngine.ModuleListener,
        rootView: HippyRootView?
    ) {
        if (engine == null) {
            listener.onLoadCompleted(HippyEngine.ModuleLoadStatus.STATUS_ENGINE_UNINIT, "engine is null", rootView)
            return
        }
        val params = HippyEngine.ModuleLoadParams()
        params.context = rootView?.context ?: GlobalRuntime.getContext()
        params.componentName = project.ifEmpty { asset.orEmpty() }
        val bundle = if (project.isNotEmpty()) File(getBundlePath(project, version)) else null
        if (bundle != null && bundle.exists()) {
            params.jsFilePath = bundle.absolutePath
        } else {
            params.jsAssetsPath = AssetBundleManager.getAssetJsBundlePath(asset.orEmpty().ifEmpty { project })
        }
        engine.loadModule(params, listener)
    }
}
