/*
 * Reads bundle versions from the app's assets under "jsbundle" and works out asset paths to each
 * project's bundle files. assetBundleConfigMap is built once, on first use, by reading every
 * subdirectory's "<dir>/<dir>.config", and getAssetFileVersion, listBundleFiles and
 * getAssetJsBundlePath all look versions up in it. A project with a version gets file names built
 * from its project and version. Without one, its asset directory is listed instead.
 * getAssetJsBundlePath then takes the first matching jsbundle and signature names from that
 * result.
 */
package com.tencent.kg.evvivo.loader.bundle.manager

import com.tencent.component.utils.LogUtil
import app.audio.GlobalRuntime
import java.io.File
import java.io.IOException
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

/**
 * Asset 内 bundle 文件管理
 */
object AssetBundleManager {

    private const val TAG = "AssetBundleManager"

    //是否开启调试，
    val DEBUG_ENABLED = GlobalRuntime.isDebug()

    /**
     * Loaded on first access, and a missing config file throws from open to the caller; Kotlin's
     * lazy keeps no value after a throw, so the next access tries the read again.
     */
    val commonBundleVersion by lazy {
        val commonProp = Properties()
        val commonConfigFilePath = "jsbundle" + File.separator + "common" + ".config"
        GlobalRuntime.getAssets().open(commonConfigFilePath).use { commonProp.load(it) }
        commonProp.getProperty("version")
    }

    val ralrozaUiBundleVersion by lazy {
        val ralrozaUiProp = Properties()
        val ralrozaUiConfigPath = "jsbundle" + File.separator + "wesingui" + ".config"
        GlobalRuntime.getAssets().open(ralrozaUiConfigPath).use { ralrozaUiProp.load(it) }
        ralrozaUiProp.getProperty("version")
    }

    /** The asset bundles' versions by project, as the master module asks for them. */
    @JvmName("assetBundleConfigMapOf")
    fun getAssetBundleConfigMap(): ConcurrentHashMap<String, String> = assetBundleConfigMap

    /**
     * Maps directory name to version, using "" when the version property is missing or empty. A
     * directory whose config cannot be opened throws IOException and gets no entry. If list
     * returns null, the map stays empty.
     */
    val assetBundleConfigMap by lazy {
        val configMap = ConcurrentHashMap<String, String>()
        GlobalRuntime.getAssets().list("jsbundle")
            ?.forEach { dirName ->
                try {
                    val assetProp = Properties()
                    val configFilePath =
                        "jsbundle" + File.separator + dirName + File.separator + "$dirName.config"
                    GlobalRuntime.getAssets().open(configFilePath).use { assetProp.load(it) }
                    val version = if (!assetProp.getProperty("version").isNullOrEmpty()) {
                        assetProp.getProperty("version")
                    } else {
                        ""
                    }
                    configMap[dirName] = version
                } catch (e: IOException) {
                    e.toString()
                }
            }
        if (DEBUG_ENABLED) {
            LogUtil.d(TAG, "Asset config is $configMap")
        }
        configMap
    }

    /**
     * Returns null for a project with no asset entry and "" when its config had no version;
     * listBundleFiles treats both the same way and lists the directory.
     */
    fun getAssetFileVersion(project: String): String? {
        if (DEBUG_ENABLED) {
            LogUtil.d(TAG, "GetAssetJSFileVersion ${project}_${assetBundleConfigMap[project]}")
        }
        return assetBundleConfigMap[project]
    }

    /**
     * Built from the name only, with no existence check: "demo" gives
     * jsbundle/demo/demo_nativeConfig_v2.json.
     */
    fun getNativeConfigPath(project: String): String {
        return "jsbundle" +
            File.separator +
            "$project" +
            File.separator +
            "${project}_" +
            "nativeConfig_v2.json"
    }

    fun listBundleFiles(project: String): Array<String>? {
        var assetFileNames: Array<String>?
        val version = getAssetFileVersion(project)
        // For "demo" at version "1.2" the result is ["demo_1.2_android.jsbundle",
        // "demo_1.2_android.signature"], and neither file is checked. Otherwise the real directory
        // listing is returned, which may be null or empty.
        if (version.isNullOrEmpty()) {
            val assetDir = "jsbundle" + File.separator + project
            assetFileNames = GlobalRuntime.getAssets().list(assetDir)
        } else {
            assetFileNames = arrayOf("", "")
            assetFileNames[0] = "${project}_${version}_android.jsbundle"
            assetFileNames[1] = "${project}_${version}_android.signature"
        }
        return assetFileNames
    }

    /**
     * 根据 project 获取对应 asset 中的
     * jsbundle 路径
     */
    fun getAssetJsBundlePath(project: String): String {
        val separator = File.separator
        val bundleNameDir = "jsbundle" + separator + project
        // "base" always gets this fixed path, with no listing and no signature check.
        if (project == "base") return bundleNameDir + separator + "base" + ".android" + ".jsbundle"

        var jsBundlePath = bundleNameDir + separator
        var signaturePath = bundleNameDir + separator

        val assetFileNames = listBundleFiles(project)
        // Only names that start with the project are used. The endsWith guard on the path built so
        // far keeps the first match in listing order and ignores any later one.
        assetFileNames?.forEach { fileName ->
            if (fileName.startsWith(project)) {
                if (fileName.endsWith("android.jsbundle") &&
                    !jsBundlePath.endsWith("android.jsbundle")
                ) {
                    jsBundlePath += fileName
                }

                if (fileName.endsWith("android.signature") &&
                    !signaturePath.endsWith("android.signature")
                ) {
                    signaturePath += fileName
                }
            }
        }

        //for jsbundle
        LogUtil.d(TAG, "GetAssetJsBundleAbsolutePath jsbundle path = $jsBundlePath")

        // Ordinary projects need both files found, or "" is returned. "baseOld" and projects
        // starting "common_" or "wesingui_" get jsBundlePath even if nothing matched, which is
        // then just the directory plus a separator.
        if (project != "baseOld" &&
            !project.startsWith("common_") &&
            !project.startsWith("wesingui_")
        ) {
            //check files
            if (jsBundlePath.endsWith("android.jsbundle") && signaturePath.endsWith("android.signature")) {
                return jsBundlePath
            } else {
                LogUtil.e(TAG, "GetAssetJsBundleAbsolutePath jsBundle not found")
            }
            return ""
        }
        return jsBundlePath
    }
}
