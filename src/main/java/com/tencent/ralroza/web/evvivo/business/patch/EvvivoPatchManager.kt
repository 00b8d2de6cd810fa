/*
 * Upgrades a project's JS bundle from oldVersion to newVersion with a binary diff, and resolves
 * each request's promise through finishPatch. downloadEvvivoPatch validates the request, stores it
 * in pendingPatches under its project name and queues startPatchDownload on DownloadJobManager.
 * The download result reaches evvivoPatchManagerListener, which runs processPatch (unzipPatch,
 * copyAssetBundle, doPatch, then checkPatchResult) and then calls
 * DownloadJobManager.endDownloadJob. pendingPatches holds one request per project, and a newer
 * request replaces the stored one. The replaced request then ends with -201 when its job or
 * download result is handled. Every started job must be ended, either by startPatchDownload's
 * non-download branches or by the listener.
 */
package com.tencent.ralroza.web.evvivo.business.patch

import com.tencent.wesing.web.evvivo.business.patch.EvvivoPatchInfo
import com.tencent.wesing.web.evvivo.business.patch.PatchDownloadResultListener
import com.tencent.wesing.web.evvivo.business.patch.PatchFileUtils
import com.tencent.wesing.web.evvivo.business.patch.PatchManagerListener
import com.tencent.wesing.web.evvivo.business.patch.PatchPromiseResolver as PatchPromiseHelper
import com.tencent.component.utils.LogUtil
import com.tencent.kg.evvivo.loader.EvvivoGlobal
import com.tencent.kg.evvivo.loader.bundle.manager.AssetBundleManager
import com.tencent.kg.evvivo.loader.bundle.manager.EvvivoBundleSpHelper
import com.tencent.mtt.hippy.common.HippyMap
import com.lordaren.lib_bspatch.BspatchUtil
import app.torlalin.EvvivoHelper
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime
import app.file.ZipUtils

/**
 * Runs Evvivo bundle patch requests. Each request resolves its promise once, with 0 on success or a
 * negative code from -200 to -207 naming the step that stopped it.
 */
object EvvivoPatchManager {

    /**
     * Latest accepted request per project name. finishPatch removes an entry only when it equals
     * the finishing request, so a superseded request cannot evict its replacement.
     */
    private val pendingPatches = ConcurrentHashMap<String, EvvivoPatchInfo>()

    /**
     * Source "asset" needs the packaged asset version to equal oldVersion and a non-empty asset
     * bundle path. Source "cache" defers to EvvivoHelper.isBundleValid. Any other source string
     * gives false, which the caller reports as -200.
     */
    private fun isOldBundleAvailable(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        return if (evvivoPatchInfo.oldBundleSource == "asset") {
            return AssetBundleManager.getAssetFileVersion(evvivoPatchInfo.projectName) == evvivoPatchInfo.oldVersion
                    && AssetBundleManager.getAssetJsBundlePath(evvivoPatchInfo.projectName).isNotEmpty()
        } else if (evvivoPatchInfo.oldBundleSource == "cache") {
            EvvivoHelper.isBundleValid(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion)
        } else {
            false
        }
    }

    /**
     * A request is redundant only if a pending request for the same project exists and isSamePatch
     * matches it. A request that does not match instead replaces the pending one when it is
     * stored.
     */
    private fun isRedundant(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        val oldPatchInfo = pendingPatches[evvivoPatchInfo.projectName]
        return oldPatchInfo != null && evvivoPatchInfo.isSamePatch(oldPatchInfo)
    }

    /**
     * True only while this request is still the stored entry for its project. Queued jobs and
     * download results use it to drop requests that were superseded while waiting.
     */
    private fun isPatchInfoValid(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        return pendingPatches[evvivoPatchInfo.projectName] == evvivoPatchInfo
    }

    /**
     * Called only after doPatch returned true. Whether the new version passes isBundleValid
     * decides the final code, 0 or -207, and this method resolves the promise itself.
     */
    private fun checkPatchResult(evvivoPatchInfo: EvvivoPatchInfo) {
        var code = -207
        var msg = "patch error"

        if (EvvivoHelper.isBundleValid(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)) {
            LogUtil.i("EvvivoPatchManager", "patch bundle result success")
            code = 0
            msg = "patch success"
            // On success the new version is recorded as the project's last config version before
            // older versions are removed.
            EvvivoBundleSpHelper.setProjectLastConfigVersion(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
            // When EvvivoGlobal reports a version for the project, older versions are deleted only
            // after 60 s instead of at once.
            if (EvvivoGlobal.hasProjectVersion(evvivoPatchInfo.projectName)) {
                GlobalScope.launch {
                    delay(60000L)
                    LogUtil.i("EvvivoPatchManager", "delay delete expired evvivo project ${evvivoPatchInfo.projectName} files")
                    EvvivoHelper.deleteOldVersions(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
                }
            } else {
                EvvivoHelper.deleteOldVersions(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
            }
        } else {
            // On failure the output bundle and the signature extracted by unzipPatch are removed,
            // so no half-built new version is left on disk.
            LogUtil.e("EvvivoPatchManager", "patch bundle result error")
            deleteNewBundleFile(evvivoPatchInfo)
            deleteSignatureFile(evvivoPatchInfo)
        }
        finishPatch(evvivoPatchInfo, code, msg)
    }

    /**
     * doPatch reads the old bundle from EvvivoHelper.getBundlePath, so an asset-sourced bundle is
     * first copied to that path for oldVersion. doPatch deletes this copy afterwards.
     */
    private fun copyAssetBundle(evvivoPatchInfo: EvvivoPatchInfo) {
        if (evvivoPatchInfo.oldBundleSource == "asset") {
            // asset bundle need copy
            val assetBundle = AssetBundleManager.getAssetJsBundlePath(evvivoPatchInfo.projectName)
            val targetPath = EvvivoHelper.getBundlePath(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion)
            PatchFileUtils.copyAssetFile(GlobalRuntime.getContext(), assetBundle, targetPath)
        }
    }

    private fun deleteNewBundleFile(evvivoPatchInfo: EvvivoPatchInfo) {
        val newBundlePath = EvvivoHelper.getBundlePath(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
        val newBundleFile = File(newBundlePath)
        if (newBundleFile.exists()) {
            newBundleFile.delete()
        }
    }

    private fun deletePatchFile(evvivoPatchInfo: EvvivoPatchInfo) {
        val patchPath = PatchFileUtils.getPatchZipPath(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion)
        val patchFile = File(patchPath)
        if (patchFile.exists()) {
            patchFile.delete()
        }
    }

    private fun deleteSignatureFile(evvivoPatchInfo: EvvivoPatchInfo) {
        val signaturePath = EvvivoHelper.getSignaturePath(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
        val signatureFile = File(signaturePath)
        if (signatureFile.exists()) {
            signatureFile.delete()
        }
    }

    /**
     * Applies bspatch to the old bundle and the extracted diff to write the new bundle. The diff
     * lives at the buildPatchKey path, not at the zip path. Patching is skipped when the old
     * bundle or diff is missing or empty, or when the new bundle already exists. The asset copy
     * and the diff are deleted in every case, and a failed output is removed. Returns true only
     * when BspatchUtil returns 0.
     */
    private fun doPatch(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        val oldBundlePath = EvvivoHelper.getBundlePath(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion)
        val oldBundleFile = File(oldBundlePath)
        val patchPath = PatchFileUtils.buildPatchKey(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion)
        val patchFile = File(patchPath)
        val newBundlePath = EvvivoHelper.getBundlePath(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
        val newBundleFile = File(newBundlePath)
        // Starts at -1, so a skipped patch or a thrown exception counts as failure.
        var patchResult = -1
        LogUtil.i("EvvivoPatchManager", "doPatch oldBundlePath: $oldBundlePath, patchPath: $patchPath, newBundlePath, $newBundlePath")
        var needPatch = true
        if (!oldBundleFile.exists() || oldBundleFile.length() == 0L) {
            LogUtil.e("EvvivoPatchManager", "oldBundleFile empty")
            needPatch = false
        }
        if (!patchFile.exists() || patchFile.length() == 0L) {
            LogUtil.e("EvvivoPatchManager", "patchFile empty")
            needPatch = false
        }
        if (newBundleFile.exists()) {
            LogUtil.e("EvvivoPatchManager", "newBundleFile already exists, don't need patch")
            needPatch = false
        }
        if (needPatch) {
            try {
                newBundleFile.createNewFile()
                val bsPatch = BspatchUtil()
                patchResult = bsPatch.doPatch(oldBundlePath, newBundlePath, patchPath)
                LogUtil.w("EvvivoPatchManager", "patch result: $patchResult")
            } catch (e: Exception) {
                LogUtil.e("EvvivoPatchManager", "patch error", e)
            }
        }
        // Only the temporary copy made by copyAssetBundle is deleted; old bundles whose source is
        // the cache are kept.
        if (evvivoPatchInfo.oldBundleSource == "asset") {
            // delete old bundle from asset
            if (oldBundleFile.exists()) {
                oldBundleFile.delete()
            }
        }
        if (patchFile.exists()) {
            // delete patch anyway
            patchFile.delete()
        }
        if (patchResult != 0 && newBundleFile.exists()) {
            // delete new bundle if patch fail
            newBundleFile.delete()
        }
        return patchResult == 0
    }

    /**
     * Public entry point. The checks run in order: old bundle present (-200), not a duplicate of a
     * pending request (-202), new version not already valid (-203). Each failed check resolves the
     * promise at once, without storing the request.
     */
    fun downloadEvvivoPatch(evvivoPatchInfo: EvvivoPatchInfo) {
        if (!isOldBundleAvailable(evvivoPatchInfo)) {
            finishPatch(evvivoPatchInfo, -200, "patch info old bundle not exist")
            return
        }
        if (isRedundant(evvivoPatchInfo)) {
            finishPatch(evvivoPatchInfo, -202, "patch info redundant")
            return
        }
        if (EvvivoHelper.isBundleValid(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)) {
            finishPatch(evvivoPatchInfo, -203, "new version exists, no need for patch")
            return
        }
        // The request must be stored before queuing, or startPatchDownload's isPatchInfoValid
        // check would reject it with -201.
        pendingPatches[evvivoPatchInfo.projectName] = evvivoPatchInfo
        DownloadJobManager.enqueue {
            startPatchDownload(evvivoPatchInfo)
        }
    }

    /**
     * Resolves the promise with the code, the message and a "data" map of download and patch
     * statistics. The pending entry is removed only if it is this request.
     */
    private fun finishPatch(evvivoPatchInfo: EvvivoPatchInfo, code: Int, msg: String) {
        if (isPatchInfoValid(evvivoPatchInfo)) {
            pendingPatches.remove(evvivoPatchInfo.projectName)
        }
        val resultData = HippyMap()
        val extData = HippyMap()
        // processPatch sets timestamp when patching starts, so this measures unzip, patch and
        // check time. For example, timestamp 1000 and now 1450 give 450. A timestamp of 0 or less
        // reports 0.
        val patchCostTime = if (evvivoPatchInfo.timestamp > 0L) System.currentTimeMillis() - evvivoPatchInfo.timestamp else 0L
        extData.pushInt("downloadHttpCode", evvivoPatchInfo.httpStatus)
        // Long.toInt keeps the low 32 bits, so values above Int.MAX_VALUE wrap.
        extData.pushInt("downloadCostTime", evvivoPatchInfo.totalTime.toInt())
        extData.pushInt("patchCostTime", patchCostTime.toInt())
        extData.pushInt("fileSize", evvivoPatchInfo.fileSize.toInt())
        resultData.pushMap("data", extData)
        PatchPromiseHelper.resolveWithCode(evvivoPatchInfo.promise, code, msg, resultData)
    }

    /**
     * Runs as a queued download job and checks the state again, because it may have changed while
     * the job waited. When a download starts, the job stays open until the listener ends it.
     */
    private fun startPatchDownload(evvivoPatchInfo: EvvivoPatchInfo) {
        var code: Int
        var msg: String
        if (EvvivoHelper.isBundleValid(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)) {
            LogUtil.i("EvvivoPatchManager", "new version exists, no need for patch, endDownloadJob")
            code = -203
            msg = "new version exists, no need for patch"
        } else if (!isPatchInfoValid(evvivoPatchInfo)) {
            LogUtil.i("EvvivoPatchManager", "patchInfo invalid, endDownloadJob")
            code = -201
            msg = "patch info invalid"
        } else {
            val patchPath = PatchFileUtils.getPatchZipPath(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion)
            // The zip is downloaded to the getPatchZipPath location, and the result is passed to
            // evvivoPatchManagerListener through PatchDownloadResultListener.
            EvvivoGlobal.patchHandler.downloadPatch(evvivoPatchInfo, patchPath, PatchDownloadResultListener(evvivoPatchInfo, evvivoPatchManagerListener))
            return // no need to finish patch
        }

        finishPatch(evvivoPatchInfo, code, msg)
        // Ends this job, since no download result will come to end it.
        DownloadJobManager.endDownloadJob()
    }

    /**
     * Failure codes are -205 for unzip and -206 for patch. On success checkPatchResult resolves
     * the promise itself.
     */
    private fun processPatch(evvivoPatchInfo: EvvivoPatchInfo) {
        evvivoPatchInfo.timestamp = System.currentTimeMillis()
        var code: Int
        var msg: String
        if (!unzipPatch(evvivoPatchInfo)) {
            code = -205
            msg = "unzip error"
        } else {
            copyAssetBundle(evvivoPatchInfo)
            if (!doPatch(evvivoPatchInfo)) {
                code = -206
                msg = "patch error"
            } else {
                checkPatchResult(evvivoPatchInfo)
                return // no need to finish patch
            }
        }
        finishPatch(evvivoPatchInfo, code, msg)
    }

    /**
     * Extracts the zip into the new version's bundle directory. Success requires both the diff
     * file at the buildPatchKey path and the signature file to exist and be non-empty.
     */
    private fun unzipPatch(evvivoPatchInfo: EvvivoPatchInfo): Boolean {
        var unzipSuccess = true
        val patchZipPath = PatchFileUtils.getPatchZipPath(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion)
        val patchZipFile = File(patchZipPath)
        if (!patchZipFile.exists() || patchZipFile.length() == 0L) {
            LogUtil.e("EvvivoPatchManager", "patchZip empty: ${evvivoPatchInfo.projectName}")
            return false
        }
        try {
            val bundleDir = PatchFileUtils.getBundleDir(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
            ZipUtils.unzipFileSafeToDir(patchZipFile, File(bundleDir))
            val patchFilePath = PatchFileUtils.buildPatchKey(evvivoPatchInfo.projectName, evvivoPatchInfo.oldVersion, evvivoPatchInfo.newVersion)
            val patchFile = File(patchFilePath)
            val signatureFilePath = EvvivoHelper.getSignaturePath(evvivoPatchInfo.projectName, evvivoPatchInfo.newVersion)
            val signatureFile = File(signatureFilePath)
            if (!patchFile.exists() || patchFile.length() == 0L) {
                LogUtil.e("EvvivoPatchManager", "patchFile empty: ${evvivoPatchInfo.projectName}")
                unzipSuccess = false
            } else if (!signatureFile.exists() || signatureFile.length() == 0L) {
                LogUtil.e("EvvivoPatchManager", "signatureFile empty: ${evvivoPatchInfo.projectName}")
                unzipSuccess = false
            }
        } catch (e: Exception) {
            LogUtil.e("EvvivoPatchManager", "unzip error ${evvivoPatchInfo.projectName}", e)
            unzipSuccess = false
        }
        // Once extraction has been attempted, the zip is deleted whether or not it succeeded.
        patchZipFile.delete()
        return unzipSuccess
    }

    /**
     * Checks run in order. A superseded request deletes its zip and ends with -201. A successful
     * download is patched synchronously. A retryable failure increments failReason and requeues
     * while the count is below 2: starting from 0, the first failure makes it 1 and requeues, and
     * the next makes it 2 and ends with -204. Any other failure ends with -204.
     */
    private val evvivoPatchManagerListener: PatchManagerListener = object : PatchManagerListener {
        override fun onDownloadResult(isSuccess: Boolean, needRetry: Boolean, evvivoPatchInfo: EvvivoPatchInfo) {
            LogUtil.i("EvvivoPatchManager", "onDownloadResult ${evvivoPatchInfo.projectName}, isSuccess: $isSuccess, needRetry: $needRetry")
            if (!isPatchInfoValid(evvivoPatchInfo)) {
                deletePatchFile(evvivoPatchInfo)
                finishPatch(evvivoPatchInfo, -201, "patch info invalid")
            } else if (isSuccess) {
                processPatch(evvivoPatchInfo)
            } else if (needRetry) {
                evvivoPatchInfo.failReason++
                if (evvivoPatchInfo.failReason < 2) {
                    DownloadJobManager.enqueue {
                        startPatchDownload(evvivoPatchInfo)
                    }
                } else {
                    finishPatch(evvivoPatchInfo, -204, "patch download error")
                }
            } else {
                finishPatch(evvivoPatchInfo, -204, "patch download error")
            }
            LogUtil.i("EvvivoPatchManager", "patch download end, endDownloadJob")
            // The job is ended only after processPatch returns, so the next queued download waits
            // until patching has finished.
            DownloadJobManager.endDownloadJob()
        }
    }
}
