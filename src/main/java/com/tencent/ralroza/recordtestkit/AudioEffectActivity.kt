/*
 * Lets the user download a zip of PCM test sources, unpack it, encode each export it describes
 * with MediaSynthesizer, upload every successful result and then post a completion notice to a
 * server. The three directory fields are filled in onCreate and read by every later step, so they
 * must be set before any other method runs. Downloading, encoding and uploading run as coroutines
 * of one Main-dispatcher scope, which onDestroy cancels. Every view update is routed through
 * runOnUiThread or made directly from those Main coroutines.
 */
package com.tencent.ralroza.recordtestkit

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.media.AudioSaveInfo
import com.tencent.ralroza.media.codec.CodecResult
import com.tencent.ralroza.media.codec.EncodeProfile
import com.tencent.ralroza.media.codec.MediaSynthesizer
import com.belrinor.singpal.R
import java.io.File
import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AudioEffectActivity : AppCompatActivity(), CoroutineScope {
    private lateinit var testDir: String
    private lateinit var pcmDir: String
    private lateinit var dstDir: String
    /**
     * Every launch and async in this class resolves to this scope through coroutineContext, so
     * cancelling it in onDestroy stops all pending work.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    private val tag = AudioEffectActivity::class.java.simpleName
    private val downloadUrl = "http://files.example/musicapp/kge/3425/anrpcmsource.zip"
    private val uploadUrl = "http://upload.example/uploadFile/uploadvoicefile"
    private val uploadCompleteUrl = "http://upload.example/uploadFile/uploadcomplete"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_effect)
        title = "音效测试"
        testDir = getExternalFilesDir("audioTest")?.absolutePath.toString()
        pcmDir = testDir + File.separator + "pcmSource"
        dstDir = testDir + File.separator + "result"
        // The button toggles: with a complete source set it deletes the sources, otherwise it
        // starts a download.
        findViewById<Button>(R.id.effect_download_btn).setOnClickListener {
            if (hasSourceFiles()) {
                findViewById<TextView>(R.id.effect_download_state).text = "删除中..."
                deleteDirectory(pcmDir)
                Toast.makeText(this, "删除完成", Toast.LENGTH_LONG).show()
                findViewById<TextView>(R.id.effect_download_state).text = "删除完成"
                findViewById<Button>(R.id.effect_download_btn).text = "下载文件"
            } else {
                startDownload()
            }
        }
        // The label and button text are set at startup to match whatever sources are already on
        // disk.
        if (hasSourceFiles()) {
            findViewById<TextView>(R.id.effect_download_state).text = "文件存在"
            findViewById<Button>(R.id.effect_download_btn).text = "删除文件"
        }
        // The encode and upload panels become visible only when the source check passes.
        updateActionButtons()
        findViewById<Button>(R.id.effect_encode_btn).setOnClickListener {
            // A null from prepareSaveInfos, meaning the source set is incomplete, makes the click
            // do nothing.
            launch {
                prepareSaveInfos()?.let { saveInfoList ->
                    encodeAndUpload(saveInfoList)
                }
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /**
     * Returns null when collectSourceFiles finds no complete set. Otherwise it empties or creates
     * dstDir so old results never mix with new ones, then lets AudioExportHelper turn the note
     * file, the accompaniment PCM and the voice list into export entries aimed at dstDir.
     */
    private fun prepareSaveInfos(): List<AudioSaveInfo>? {
        val saveInfoList: List<AudioSaveInfo>? = collectSourceFiles()?.let {
            val (noteFilePath, vocalFilePath, voiceList) = it
            if (!File(dstDir).exists()) {
                File(dstDir).mkdirs()
            } else {
                LogUtil.d(tag, "delete dir $dstDir")
                deleteDirectory(dstDir)
            }

            LogUtil.d(tag, "notePath $noteFilePath")
            LogUtil.d(tag, "obbPath $vocalFilePath")
            for (v in voiceList) {
                LogUtil.d(tag, "voicePath $v")
            }
            AudioExportHelper.buildExportList(
                noteFilePath,
                vocalFilePath,
                voiceList,
                dstDir,
            )
        }
        return saveInfoList
    }

    /**
     * Sorts the regular files in pcmDir by name pattern. If several files match the note or
     * accompaniment pattern, the last one listed wins; voice files are all kept. It returns a
     * triple only when all three parts were found.
     */
    private fun collectSourceFiles(): Triple<String, String, ArrayList<String>>? {
        var noteFilePath = ""
        var vocalFilePath = ""
        var voiceList = ArrayList<String>()
        File(pcmDir).listFiles()?.forEach {
            if (it.isFile) {
                when {
                    it.name.startsWith("accompaniment") && it.name.endsWith(".note") -> noteFilePath =
                        it.absolutePath
                    it.name.startsWith("accompaniment") && it.name.endsWith(".pcm") -> vocalFilePath =
                        it.absolutePath
                    it.name.startsWith("voice_") && it.name.endsWith(".pcm") -> voiceList.add(it.absolutePath)
                }
            }
        }
        val hasSourceFile = noteFilePath.isNotEmpty()
                && vocalFilePath.isNotEmpty()
                && voiceList.isNotEmpty()
        val ret = if (hasSourceFile) {
            Triple(noteFilePath, vocalFilePath, voiceList)
        } else {
            null
        }
        return ret
    }

    /**
     * Only counts entries, so any pcmDir holding exactly three files or folders passes, whatever
     * their names. A missing directory yields false.
     */
    private fun hasSourceFiles(): Boolean {
        val fileSize = File(pcmDir).listFiles()
        val hasFile = fileSize != null
                && fileSize.size == 3
        return hasFile
    }

    /**
     * Creates the directories, downloads into test.zip under testDir and unpacks it into pcmDir.
     */
    private fun startDownload() {
        launch {
            if (!File(testDir).exists()) {
                File(testDir).mkdirs()
            }
            if (!File(pcmDir).exists()) {
                File(pcmDir).mkdirs()
            }
            val zipFile = File(testDir, "test.zip")
            // start download
            val zipFilePath = zipFile.absolutePath
            findViewById<ProgressBar>(R.id.effect_download_progress).visibility = View.VISIBLE
            // The progress callback posts through runOnUiThread, so updates land on the UI thread
            // whichever thread calls it.
            val error = OkHttpUtil.downloadFile(downloadUrl, zipFilePath) { progress ->
                runOnUiThread {
                    findViewById<ProgressBar>(R.id.effect_download_progress).progress = progress
                }
            }
            if (error != null) {
                Toast.makeText(this@AudioEffectActivity, error.message, Toast.LENGTH_LONG).show()
                // On a download error the coroutine stops after the toast and the progress bar
                // stays visible.
                return@launch
            }

            LogUtil.d(tag, "download finish")
            val result = ZipUtil.unzip(zipFilePath, pcmDir)
            if (result) {
                Toast.makeText(this@AudioEffectActivity, "下载完成", Toast.LENGTH_LONG).show()
                findViewById<TextView>(R.id.effect_download_state).text = "下载完成"
                // After a successful unzip the download button is disabled, so sources cannot be
                // deleted or downloaded again until the activity restarts.
                findViewById<Button>(R.id.effect_download_btn).isEnabled = false
                updateActionButtons()
            } else {
                // A failed unzip clears pcmDir so a partial extraction cannot pass hasSourceFiles
                // later.
                deleteDirectory(pcmDir)
                Toast.makeText(this@AudioEffectActivity, "解压失败", Toast.LENGTH_LONG).show()
                findViewById<TextView>(R.id.effect_download_state).text = "解压失败"
            }
        }
    }
    private fun updateActionButtons() {
        if (hasSourceFiles()) {
            findViewById<RelativeLayout>(R.id.effect_encode).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.effect_upload).visibility = View.VISIBLE

        }
    }

    /**
     * Walks the tree depth first and deletes each file it finds.
     */
    private fun deleteDirectory(directory: String) {
        // delete
        File(directory).listFiles()?.forEach {
            if (it.isDirectory) {
                deleteDirectory(it.absolutePath)
            } else {
                it.delete()
            }
        }
    }

    /**
     * Encodes each entry, uploads the ones that encoded, then reports totals and notifies the
     * server.
     */
    private suspend fun encodeAndUpload(saveInfoList: List<AudioSaveInfo>) {
        val encodeJobCount = AtomicInteger()
        val uploadJobCount = AtomicInteger()
        val uploadJobList = ArrayList<Deferred<Boolean>>()
        val totalCnt = saveInfoList.size
        LogUtil.d(tag, "encodeAndUpload $totalCnt")
        val start = System.currentTimeMillis()
        // Each chunk holds one entry and is awaited before the next starts, so encodes run one
        // after another. Uploads are started without waiting and may overlap later encodes.
        saveInfoList.chunked(1).forEach { chunkList ->
            val encodeJobList = chunkList.map { saveInfo ->
                val index = encodeJobCount.incrementAndGet()
                encodeAsync(index, totalCnt, saveInfo)
            }

            encodeJobList.forEach { job ->
                val (savedInfo, ret) = job.await()
                // Only successful encodes get an upload job; upload indices count these alone, so
                // with 3 entries and one failure they run 1..2.
                if (ret == CodecResult.FACTORY.success()) {
                    val index = uploadJobCount.incrementAndGet()
                    uploadJobList.add(uploadAsync(index, totalCnt, savedInfo))
                }
            }
        }

        var uploadCnt = 0
        // Uploads are awaited in the order they were started, and each true result adds one to
        // uploadCnt.
        uploadJobList.forEachIndexed { index, job ->
            val ret = job.await()
            LogUtil.d(tag, "$index result : $ret")
            if (ret) {
                uploadCnt++
            }
        }
        val saveCount = uploadJobCount.get()
        val uploadCount = uploadJobCount.get()
        // errorMsg collects the encode and upload failure parts; it stays null when neither check
        // fails, which selects the plain completion toast.
        var errorMsg: String? = null
        if (saveCount < totalCnt) {
            LogUtil.e(tag, "has error saveCount:$saveCount totalCount:$totalCnt")
            errorMsg = "编码失败 ${totalCnt - saveCount} 个"
        } else {
            // When nothing failed, the label is refreshed with the final count.
            reportEncodeResult(true, saveCount, totalCnt)
        }
        if (uploadCnt < saveCount) {
            LogUtil.e(tag, "upload error uploadCount:$uploadCount saveCount:$saveCount")
            errorMsg = (errorMsg ?: "") + " 上传失败 ${saveCount - uploadCnt} 个"
        } else {
            reportUploadResult(true, uploadCnt, totalCnt)
        }

        val info = AudioExportHelper.getVersionName()
        // For example, a Build.MODEL of "AB-12" becomes "AB12", giving "android_AB12_" followed by
        // the version name.
        val buildInfo = run {
            var modelName = Build.MODEL
            modelName = modelName.replace("-", "")
            "android_${modelName.trim()}_$info"
        }
        // notify server
        val params = HashMap<String, Any>()
        params["filesum"] = uploadCnt
        params["info"] = buildInfo
        // A failed notice is only logged; the toast below is still shown.
        val notifyError = OkHttpUtil.post(uploadCompleteUrl, params)
        if (notifyError != null) {
            LogUtil.e(tag, "notifyError ${notifyError.message}")
        }
        val costTime = System.currentTimeMillis() - start
        LogUtil.d(tag, "notify success $uploadCnt info: $buildInfo costTime:$costTime")
        Toast.makeText(this@AudioEffectActivity, errorMsg ?: "上传完成", Toast.LENGTH_LONG).show()

    }

    /**
     * Runs as a child of the activity scope and hands back the save info with its result, so the
     * caller knows which file to upload.
     */
    private suspend fun encodeAsync(index: Int, totalCnt: Int, audioSaveInfo: AudioSaveInfo): Deferred<Pair<AudioSaveInfo, CodecResult>> {
        return async {
            val ret = MediaSynthesizer.saveAudio(
                EncodeProfile(), audioSaveInfo, null, false
            )
            LogUtil.d(tag, "saveAudio $index ret :$ret")
            reportEncodeResult(ret.isSuccess(), index, totalCnt)

            audioSaveInfo to ret
        }
    }

    /**
     * Uploads the encoded file at dstFilePath, reports the outcome for this index and yields true
     * only when OkHttpUtil returns no error.
     */
    private suspend fun uploadAsync(index: Int, totalCnt: Int, audioSaveInfo: AudioSaveInfo): Deferred<Boolean> {
        return async {
            val file = File(audioSaveInfo.dstFilePath)
            LogUtil.d(tag, "update file ${file.name}")
            val error = OkHttpUtil.updateFile(uploadUrl, file)
            if (error != null) {
                LogUtil.e(tag, "uploadAudio fail ${error.message}")
                reportUploadResult(false, index, totalCnt)
                return@async false
            }
            reportUploadResult(true, index, totalCnt)
            true
        }
    }

    /**
     * On success the label and progress are overwritten, for example index 2 of 3 gives 2 / 3 *
     * 100 = 66.67, truncated to 66. On failure a line is appended to the error text, so repeated
     * failures accumulate.
     */
    private fun reportEncodeResult(succ: Boolean, index: Int, totalCnt: Int) {
        runOnUiThread {
            if (succ) {
                findViewById<TextView>(R.id.effect_encode_state).text = "完成编码($index/$totalCnt)个作品"
                findViewById<ProgressBar>(R.id.effect_encode_progress).progress =
                    (index * 1.0f / totalCnt * 100).toInt()
            } else {
                findViewById<TextView>(R.id.effect_error_state).text =
                    findViewById<TextView>(R.id.effect_error_state).text.toString() + "编码失败($index)\n"
            }
        }
    }

    /**
     * Same scheme as reportEncodeResult, applied to the upload views.
     */
    private fun reportUploadResult(succ: Boolean, index: Int, totalCnt: Int) {
        runOnUiThread {
            if (succ) {
                findViewById<TextView>(R.id.effect_upload_state).text = "完成上传($index/$totalCnt)个作品"
                findViewById<ProgressBar>(R.id.effect_upload_progress).progress =
                    (index * 1.0f / totalCnt * 100).toInt()
            } else {
                findViewById<TextView>(R.id.effect_upload_error_state).text =
                    findViewById<TextView>(R.id.effect_upload_error_state).text.toString() + "上传($index)失败\n"
            }
        }
    }
}
