/*
 * Resolves the cache directory that assets are copied to and copies single asset files or whole
 * asset trees there. Each public function first checks a switch bit; if it is set and the proxy
 * reports support, the proxy's outcome is used and the local code is skipped. copyAssetsDir walks
 * the asset tree recursively and passes each leaf to copyAssetFile with overwrite on.
 */
package com.lordaren.ralroza.lightsdk

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.File
import java.io.FileOutputStream

/**
 * Worked out once per process: the application cache dir plus "/assets/", ending in a slash so
 * callers can append names directly.
 */
@get:JvmName("assetsCopyDirCached")
private val assetsCopyDir by lazy {
    val switches = SwordSwitches.switches19
    if (switches != null && ((switches[107].toInt() shr 2) and 1) > 0) {
        val proxy = SwordProxy.proxyOneArg(null, null, 44059)
        if (proxy.isSupported) {
            return@lazy proxy.result as String
        }
    }
    "${AppContextHolder.getApplicationContext().cacheDir.absolutePath}/assets/"
}

/**
 * Unless the proxy answers, returns the cached path, which needs AppContextHolder to give the
 * application context on first use.
 */
fun getAssetsCopyDir(): String {
    val switches = SwordSwitches.switches19
    if (switches != null && ((switches[109].toInt() shr 1) and 1) > 0) {
        val proxy = SwordProxy.proxyOneArg(null, null, 44074)
        if (proxy.isSupported) {
            return proxy.result as String
        }
    }
    return assetsCopyDir
}

/**
 * 从assets目录中复制整个文件夹内容
 * @param context  Context
 * @param fromAssetsDir  String  原文件路径 如：/aa
 * @param toStorageDir  String  复制后路径 如：xx:/bb/cc
 */
fun copyAssetsDir(context: Context, fromAssetsDir: String, toStorageDir: String, originDir: String) {
    val switches = SwordSwitches.switches19
    if (switches != null && ((switches[115].toInt() shr 7) and 1) > 0) {
        val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fromAssetsDir, toStorageDir, originDir), null, 44128)
        if (proxy.isSupported) {
            return
        }
    }
    //获取assets目录下的所有文件及目录名
    context.assets.list(fromAssetsDir)?.let { fileNames ->
        if (fileNames.isEmpty()) { // 文件
            // AssetManager.list returns an empty array for a file, so the path is copied as a
            // file. originDir is removed from the target, e.g. "videos/a.mp4" with originDir
            // "videos/" and toStorageDir "/c" gives "/c/a.mp4".
            copyAssetFile(context, fromAssetsDir, "${toStorageDir}/${fromAssetsDir.replace(originDir, "")}", true)
        } else { //如果是目录
            // An empty fromAssetsDir is the asset root, whose children are listed by bare name
            // without a leading slash.
            val prefix =
                if (fromAssetsDir.isEmpty()) "" else "${fromAssetsDir}/" //如果是assets目录 则路径为: filename 其他目录 "xx/xx/filename"
            for (fileName in fileNames) {
                copyAssetsDir(context, "$prefix$fileName", toStorageDir, originDir)
            }
        }
    }
}

/**
 * 复制单个文件
 * @param fromAssetsFile  String 原文件路径 如：/aa/a.txt
 * @param toStorageFile    String 复制后的路径 如：xx:/bb/cc/a.txt
 * @param overwrite     Boolean  目标文件存在是否覆盖
 */
fun copyAssetFile(context: Context, fromAssetsFile: String, toStorageFile: String, overwrite: Boolean) {
    val switches = SwordSwitches.switches19
    if (switches != null && ((switches[112].toInt() shr 5) and 1) > 0) {
        val proxy = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, fromAssetsFile, toStorageFile, overwrite), null, 44102)
        if (proxy.isSupported) {
            return
        }
    }
    val dstFile = File(toStorageFile)
    try {
        dstFile.parentFile?.mkdirs()
        // An existing target is kept when overwrite is false; otherwise it is deleted and written
        // again.
        if (dstFile.exists()) {
            if(!overwrite){
                return
            }else{
                dstFile.delete()
            }
        }
        dstFile.createNewFile()
        // Streams the asset in 100 KB chunks; use closes both streams even if the copy throws.
        context.assets.open(fromAssetsFile).use { inputStream ->
            FileOutputStream(toStorageFile).use { outputStream ->
                val buffer = ByteArray(100 * 1024)
                var length: Int
                while (inputStream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
                outputStream.flush()
            }
        }
    } catch (e: Exception) {
        // The error is only logged; a partly written target is deleted so a later copy with
        // overwrite off does not keep a truncated file.
        LogUtil.w("Utils", "copyFileFromAssets failed, fromAssetsFile: $fromAssetsFile, toStorageFile: $toStorageFile", e)
        if(dstFile.exists()){
            dstFile.delete()
        }
    }
}
