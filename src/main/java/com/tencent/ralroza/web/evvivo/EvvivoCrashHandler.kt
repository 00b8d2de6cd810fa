/*
 * Zips a project's bundle files into per-project crash folders and deletes those folders when the
 * open switch is set to false. All file work runs in coroutines on Dispatchers.IO, because this
 * object is its own CoroutineScope and forwards to a private IO scope. Files come from the
 * project's unpacked cache folder. If that folder is missing and the packaged asset version
 * matches, they come from the asset listing instead. The target folder is external or internal
 * storage, depending on a permission check.
 */
package com.tencent.ralroza.web.evvivo

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoHelper as BundleCacheManager
import app.file.FileUtils2
import app.file.ZipUtils
import app.torlalin.EvvivoHelper
import app.audio.GlobalRuntime
import java.io.File
import java.io.IOException
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object EvvivoCrashHandler : CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.IO)

    private var ignoredErrors = listOf<String>(
        "is not regist in js",
        "Uncaught SyntaxError: Unexpected end of input"
    )

    // Turning the switch off removes all collected crash bundles
    var open: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        LogUtil.d("EvvivoCrashHandler", "open oldValue = $oldValue , newValue = $newValue")
        if (!newValue) {
            deleteAllCrashJsbundle()
        }
    }

    /**
     * Both paths end in a separator so a project name can be appended directly.
     */
    private val externalCrashDir = GlobalRuntime.getContext().getExternalFilesDir(null)?.absolutePath +
            File.separator + "evvivo" + File.separator + "crash_jsbundle" + File.separator

    private val internalCrashDir = GlobalRuntime.getContext().filesDir.absolutePath + File.separator + "evvivo" +
            File.separator + "crash_jsbundle" + File.separator

    private fun deleteAllCrashJsbundle() {
        // Launched asynchronously, so the setter returns before the folders are removed.
        launch {
            FileUtils2.deleteDir(externalCrashDir)
            FileUtils2.deleteDir(internalCrashDir)
        }
    }

    private fun zipAndCopyFile(project: String, version: String?, crashType: String) {
        launch {
            val path = BundleCacheManager.getCacheFilePath(project)

            // Without a version, the whole cache path is listed. With project home and version
            // 1.2, it lists the folder home_1.2 under that path.
            val file = if (version.isNullOrEmpty()) {
                File(path)
            } else {
                File(path, "${project}_${version}")
            }

            val fileList = when {
                file.exists() && file.isDirectory -> {
                    file.listFiles()?.map {
                        it.absolutePath
                    }
                }

                // Reached only when the folder is absent, and only if the packaged asset version
                // equals the requested one.
                !file.exists() && AssetBundleManager.getAssetFileVersion(project) == version -> {
                    GlobalRuntime.getAssets3().list("jsbundle${File.separator}$project")
                        ?.toList()
                }

                else -> {
                    LogUtil.e("EvvivoCrashHandler", "${project}_$version not found")
                    // Ends this coroutine only, and nothing is zipped.
                    return@launch
                }
            }

            // Each project gets its own subfolder under whichever root the check selects.
            val dir = if (RalroZaPermissionUtilK.checkPermissionGranted(6)) {
                val d = File(externalCrashDir + project)
                if (!d.exists()) {
                    val success = d.mkdirs()
                    LogUtil.d("EvvivoCrashHandler", "success = $success")
                }
                d
            } else {
                val o = File(internalCrashDir + project)
                if (!o.exists()) {
                    val success = o.mkdirs()
                    LogUtil.d("EvvivoCrashHandler", "success = $success")
                }
                o
            }

            // 采用本地压缩
            val crashDir = dir.absolutePath
            // One archive is kept per project and crash type, for example home_anr.zip. An older
            // file of that name is deleted first, so only the latest remains.
            val crashJsBundle = File(crashDir, "${project}_$crashType.zip")
            if (crashJsBundle.exists()) {
                crashJsBundle.delete()
            }
            try {
                ZipUtils.zipFilePathCollection(fileList, crashJsBundle.absolutePath)
                LogUtil.d(
                    "EvvivoCrashHandler",
                    "zipAndCopyFile success $project,$version,$crashType"
                )
            } catch (e: IOException) {
                LogUtil.d("EvvivoCrashHandler", "zipAndCopyFile jsbundle fail for $e")
                e.printStackTrace()
            }

            // In debug mode, the version is deleted after zipping and the flag is cleared, so this
            // happens once.
            if (com.tencent.kg.evvivo.loader.EvvivoLoaderContext.debugMode) {
                EvvivoHelper.helper.deleteVersion(project, version)
                com.tencent.kg.evvivo.loader.EvvivoLoaderContext.debugMode = false
            }
        }
    }

    /**
     * Every launch in this object therefore runs on Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
}
