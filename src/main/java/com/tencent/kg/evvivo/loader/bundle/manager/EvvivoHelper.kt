/*
 * Decides where downloaded bundles are stored on disk, creating each directory as its path is
 * asked for. getStorageDir picks the external files directory when storage info reports more than
 * 50 MiB free and a "pcm" folder there exists or can be made. Otherwise it picks
 * <filesDir>/Tencent/klite/. getEvvivoRootPath appends "evvivo", and init fixes jsBundleDir at
 * <root>/jsbundle when the object is first used. getCacheFilePath, getProjectVersionDir and
 * getBundleFilePath then build project and version folders beneath it. jsBundleDir is set only
 * once, so later storage or rootDir changes do not move it.
 */
package com.tencent.kg.evvivo.loader.bundle.manager

import app.torlalin.StorageUtil
import com.tencent.component.utils.LogUtil
import app.audio.GlobalRuntime
import java.io.File

internal object EvvivoHelper {
    //所有的通用JsBundle都会被放入这个目录
    @JvmField
    val jsBundleDir: String
    var rootDir = "Tencent" + File.separator + "klite" + File.separator

    /**
     * If mkdirs fails, the result is only logged and the path is kept anyway.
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
        // 50 * 1024 * 1024 = 52,428,800 bytes. Null storage info gives false. As a side effect,
        // the check can create the external "pcm" folder.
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


        // Even after choosing external storage, a null getExternalFilesDir falls back to the
        // internal path.
        return if (usedExternalStorage) {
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

    fun getBundleFileName(projectName: String, fileVersion: String): String {
        return if (fileVersion.isEmpty()) {
            "${projectName}.android.jsbundle"
        } else {
            "${projectName}_nativeConfig_v2.json"
        }
    }

    fun getBundleFilePath(projectName: String, fileVersion: String): String {
        // The result is the version directory, which ends with a separator, followed by the file
        // name from getBundleFileName.
        val projectVersionDir = getProjectVersionDir(projectName, fileVersion)
        val bundleFileName = getBundleFileName(projectName, fileVersion)
        return "$projectVersionDir$bundleFileName"
    }

    fun getProjectVersionDir(project: String, fileVersion: String?): String {
        val assetProjectVersionDirPath = getCacheFilePath(project)
        // For project "demo" and version "7" this is <jsBundleDir>/demo/demo_7/. A null or empty
        // version gives <jsBundleDir>/demo/. The returned path always ends with a separator.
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
        // absolutePath drops the trailing separator, so callers add their own.
        val file = File(jsBundleDir + File.separator + project + File.separator)
        if (!file.exists()) {
            val ret = file.mkdirs()
            LogUtil.i("EvvivoHelper", "getCacheFilePath mkdirs = $ret")
        }
        return file.absolutePath
    }
}
