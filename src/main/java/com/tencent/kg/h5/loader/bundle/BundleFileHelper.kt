/*
 * Manages the on-disk layout for downloaded H5 bundles: a storage root, an h5/bundle directory
 * under it, one directory per project, and inside each project directory version entries named
 * project_version. Every path built from a project or version name goes through requireInside,
 * which throws IllegalArgumentException if the resolved path leaves its parent. Several getters
 * create missing directories as a side effect, while isBundleCached only reads.
 */
package com.tencent.kg.h5.loader.bundle

import app.torlalin.StorageUtil
import com.tencent.component.utils.LogUtil
import app.file.FileUtils2
import app.audio.GlobalRuntime
import java.io.File
import java.io.FilenameFilter

object BundleFileHelper {
    /**
     * Fixed once in init, so later changes in free space do not move the bundle directory.
     */
    private val bundleDirPath: String

    /**
     * Changing this after init affects later getBundleStorageDir and getH5RootDir calls but not
     * bundleDirPath.
     */
    var bundleSubPath = "Tencent" + File.separator + "klite" + File.separator;

    init {
        val bundleFile =
            File(getH5RootDir() + File.separator + "bundle" + File.separator)
        // A failed mkdirs is only logged, and bundleDirPath is still set.
        if (!bundleFile.exists()) LogUtil.i(
            "tBundle_Loader",
            "/sdcard/Android/data/com.example.app/files/h5/bundle/ mkdirs result = " + bundleFile.mkdirs()
        )
        bundleDirPath = bundleFile.absolutePath
    }

    /**
     * True only when the version directory, or the project directory itself when version is empty,
     * exists and has a size above zero. Any exception, including a project such as "../x" rejected
     * by requireInside, yields false.
     */
    fun isBundleCached(project: String, version: String): Boolean {
        try {
            val projectDir = requireInside(File(bundleDirPath), File("$bundleDirPath${File.separator}$project"))
            if (!projectDir.exists()) return false
            val projectDirPath = projectDir.absolutePath
            if (projectDirPath.isEmpty()) return false
            val versionDir = if (version.isEmpty()) File(projectDirPath) else requireInside(
                projectDir,
                File(
                    projectDirPath,
                    project + "_" + version
                )
            );
            if (!versionDir.exists()) return false
            return FileUtils2.getDirSize(versionDir) > 0
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks, and the appended separator stops a sibling such
     * as "bundle2" from matching base "bundle". A child equal to the base, such as an empty
     * project name, is also rejected.
     */
    private fun requireInside(base: File, child: File): File {
        val basePath = base.canonicalPath
        require(child.canonicalPath.startsWith(basePath + File.separator)) {
            "path is outside of $basePath"
        }
        return child
    }

    /**
     * dir is ignored, so any name containing an underscore counts as a version entry.
     */
    private fun acceptVersionFile(dir: File?, name: String?): Boolean {
        return name?.isNotEmpty() == true && name.contains("_")
    }

    /**
     * Deletes every underscore-named entry in the project directory except project_version.
     * Entries without an underscore are left in place.
     */
    fun deleteOldVersions(project: String, version: String) {
        val projectDirPath = getProjectDirPath(project)
        val versionFiles = File(projectDirPath).listFiles(
            FilenameFilter { dir, name ->
                return@FilenameFilter acceptVersionFile(
                    dir,
                    name
                )
            }
        )
        val latestVersionFileName = "${project}_$version"
        versionFiles?.forEach {
            LogUtil.d("tBundle_Loader", "AllVersionFile: " + it.name)
            if (it.name != latestVersionFileName) {
                LogUtil.i("tBundle_Loader", "Delete old version file project: ${it.name}")
                FileUtils2.deleteByPath(it.absolutePath)
                it.delete()
            }
        }
    }

    /**
     * External storage is used only when StorageUtil reports more than 52428800 bytes (50 × 1024 ×
     * 1024) free.
     */
    fun getBundleStorageDir(): File {
        var useExternalStorage = false
        StorageUtil.getStorageInfo().let {
            // external storage only with more than 50 MB free
            if (it != null && it.availableSize > 52428800L) {
                useExternalStorage = true
            }
        }
        // If the pcm directory can be neither found nor created, the method falls back to internal
        // storage.
        useExternalStorage =
            useExternalStorage && (File(GlobalRuntime.getExternalFilesDir2(null), "pcm").run {
                exists() || mkdir()
            })
        return if (useExternalStorage) {
            var dir = GlobalRuntime.getExternalFilesDir2(null);
            // The external files directory can still be null here, so the method falls back to the
            // internal path.
            if (dir == null) {
                LogUtil.d("tBundle_Loader", "getFilePath -> use internal storage")
               File(
                    GlobalRuntime.getFilesDir2(),
                    bundleSubPath
                )

            } else {
                LogUtil.d("tBundle_Loader", "getFilePath -> use external storage")
                File(dir.absolutePath + File.separator)

            }
        } else {
            LogUtil.d("EvvivoGlobal", "getFilePath -> use internal storage")
            File(GlobalRuntime.getFilesDir2(), bundleSubPath)
        }
    }

    /**
     * Returns the text after the last underscore: "my_proj_7" gives "7", and null or a name
     * without an underscore gives "".
     */
    fun parseVersion(versionFileName: String?): String {
        val split = versionFileName?.split("_")
        if (split.isNullOrEmpty() || split.size < 2) return ""
        return split[(split.size - 1)]
    }

    /**
     * Each child of a project overwrites that project's entry, so the value comes from the last
     * child listFiles returns, and that order is not defined. A child without an underscore gives
     * "".
     */
    fun listBundleVersions(): Map<String, String> {
        val cacheMap: MutableMap<String, String> = HashMap()
        val bundleDir = File(bundleDirPath)
        if (bundleDir.isDirectory && bundleDir.exists()) {
            bundleDir.listFiles()?.forEach { projectDir ->
                projectDir.listFiles()?.forEach { versionDir ->
                    cacheMap[projectDir.name] = parseVersion(versionDir.name)
                }
            }
        }
        return cacheMap
    }

    /**
     * The zip sits beside the version directories as project.zip.
     */
    fun getZipFilePath(project: String): String {
        val projectDir = File(getProjectDirPath(project))
        if (!projectDir.exists())
            projectDir.mkdirs()
        return requireInside(projectDir, File(projectDir, "$project.zip")).absolutePath
    }

    /**
     * Creates the project directory if it is missing. A name escaping the bundle directory throws.
     */
    fun getProjectDirPath(project: String) =
        requireInside(File(bundleDirPath), File("$bundleDirPath${File.separator}$project"))
        .run {
            if (!exists()) LogUtil.i(
                "tBundle_Loader",
                "/sdcard/Android/data/com.example.app/files/h5/bundle/$project mkdirs result = " + mkdirs()
            )
            absolutePath
        }

    /**
     * An empty version returns the project directory itself. The result always ends with a
     * separator.
     */
    fun getBundleVersionDir(project: String, version: String): String {
        val projectDirPath = getProjectDirPath(project)
        val versionDir = (if (version.isEmpty()) File(projectDirPath)
        else requireInside(File(projectDirPath), File(projectDirPath, "${project}_$version"))).apply {
            if (!exists()) LogUtil.i("tBundle_Loader", "bundleProjectFilePath mkdirs = " + mkdirs())
        }
        return versionDir.absolutePath + File.separator
    }

    /**
     * Re-evaluates the storage choice on every call, so it can differ from the root used for
     * bundleDirPath.
     */
    fun getH5RootDir() = File(getBundleStorageDir(), "h5").apply {
        if (!exists()) LogUtil.i(
            "tBundle_Loader",
            "/sdcard/Android/data/com.example.app/files/evvivo mkdirs result = " + mkdirs()
        )
    }.absolutePath

}
