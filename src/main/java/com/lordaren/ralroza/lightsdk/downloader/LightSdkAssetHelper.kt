/*
 * Checks that a bundled test asset can be read and copied out, and reports each attempt through
 * CommonTechReport. verifyAssetAccess tries up to three contexts in turn and stops at the first
 * copy that succeeds. Each attempt goes through runAssetTest, which uses copyAssetFile. The check
 * runs once per process.
 */
package com.lordaren.ralroza.lightsdk.downloader

import android.content.Context

import com.tencent.karaoke.common.reporter.CommonTechReport
import util.crypto.Md5Verifier
import dynamicfeature.DynamicFeatureManagerProxy
import activityinit.ActivityInitializer
import java.io.File
import java.io.FileOutputStream

object LightSdkAssetHelper {

    /**
     * Set after the first full run whether or not any attempt succeeded, so later calls do no
     * work.
     */
    private var assetsChecked = false

    fun verifyAssetAccess(context: Context) {
        if (assetsChecked) {
            return
        }

        // If applicationContext is null, the passed context is used instead.
        val appContextMain = context.applicationContext ?: context
        // Attempts run in a fixed order: index 0 with the app context, index 1 with a fresh
        // package context, then index 2 after ActivityInitializer.initialize. Each index labels
        // its report entry.
        var res = runAssetTest(appContextMain, 0)
        if (!res) {
            val appContextPackage = appContextMain.createPackageContext(context.packageName, 0)
            res = runAssetTest(appContextPackage, 1)
            if (!res) {
                ActivityInitializer.initialize(appContextMain)
                res = runAssetTest(appContextMain, 2)
            }
        }

        assetsChecked = true
    }

    fun runAssetTest(context: Context, index: Int): Boolean {
        // The old copy is deleted first, so the existence and size reported afterwards come from
        // this attempt only.
        val dest = File(context.cacheDir, "lightsdk_asset_test/test.data")
        if (dest.exists()) {
            dest.delete()
        }
        try {
            copyAssetFile(context, "lightsdk_asset_test/test.data", dest.absolutePath, false)

            // Reports whether lib_light_sdk is installed, whether the copy exists, its length and
            // the MD5 hex of its bytes.
            CommonTechReport.DYNAMIC_FEATURE_ASSET_TEST.reportItem(
                if (DynamicFeatureManagerProxy.instance.isInstalled("lib_light_sdk")) 1 else 0,
                if (dest.exists()) 1 else 0,
                dest.length().toInt(),
                null,
                null,
                null,
                null,
                null,
                null,
                "copySuccess$index",
                if (dest.exists()) Md5Verifier.md5HexOfBytes(dest.readBytes()) else "null"
            )
            return true
        } catch (e: Exception) {
            CommonTechReport.DYNAMIC_FEATURE_ASSET_TEST.reportItem(
                if (DynamicFeatureManagerProxy.instance.isInstalled("lib_light_sdk")) 1 else 0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                "copyException$index",
                null,
                e.message.toString()
            )
            return false
        }
    }

    /**
     * When override is false, an existing destination is left as it is and nothing is copied.
     */
    fun copyAssetFile(context: Context, assetFile: String, destination: String, override: Boolean) {
        val dest = File(destination)

        dest.parentFile?.mkdirs()
        if (dest.exists()) {
            if (!override) {
                return
            }
            dest.delete()
        }
        dest.createNewFile()

        // The asset is streamed in 100 KiB chunks until read returns -1. use closes both streams
        // even when a write fails.
        context.assets.open(assetFile).use { ins ->
            FileOutputStream(destination).use { ou ->
                val buffer = ByteArray(100 * 1024)
                var readSize: Int
                while (true) {
                    readSize = ins.read(buffer)
                    if (readSize == -1) break
                    ou.write(buffer, 0, readSize)
                }
                ou.flush()
            }
        }
    }

}
