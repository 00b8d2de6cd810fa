/*
 * Prepares one chorus recording for singing. It loads the cached chorus record for the ugcId and
 * writes lyric, singer config, hook config and note files from the SongLoadPack. It then downloads
 * the chorus audio unless a file already exists at the generated chorus file name. execute blocks
 * the calling thread on a one-count latch while a PelraRoFileLoadSubTask fetches the audio; the
 * DownloadEventListener callbacks and stop each release that latch. Afterwards checkFileAndFinish
 * verifies the core files, and finishProcedure saves the record and passes the paths, lyric pack
 * and song info to mListener.onAllLoad.
 */
package chorus.download

import android.os.SystemClock
import android.text.TextUtils
import accompaniment.DownloadEventListener
import app.chorus3.LocalChorusCacheData
import app.chorus3.SongLoadPack
import app.chorus.load.ChorusItem
import app.chorus.load.ChorusLoadHelper
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.notedata.QrcMemoryCache
import com.tencent.karaoke.common.reporter.CommonClickReporter
import com.tencent.karaoke.util.ChorusPathUtil
import com.tencent.karaoke.util.FileDeleteUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.singloadservice.module.SimpleIxviToExecutor
import com.tencent.ralroza.singloadservice.module.IxviToHelper
import com.belrinor.singpal.R
import app.db.LocalChorusDbService
import app.lyric.language.ChorusSongInfo
import app.audio.GlobalRuntime
import app.task3.SingDownloadCallback
import karaoke.songdownload.SongDownloadView
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class ChorusLoadSubTask(
    ugcId: String,
    listener: SingDownloadCallback,
    private val jcePack: SongLoadPack?,
    private val srcPage: Int
) :
    ChorusItem(ugcId, listener), DownloadEventListener {
    companion object {
        private const val TAG = "ChorusLoadSubTask"

        /**
         * Shared by every instance. While it is null, chorusUrls is never filled, so no download
         * starts and execute goes straight to checkFileAndFinish. The setter can be skipped
         * entirely when the proxy reports it as supported.
         */
        var urlResolver: SongDownloadView? = null
            set(value) {
                val switches19 = SwordSwitches.switches19
                if (switches19 != null && (switches19[159].toInt() shr 7 and 1) > 0) {
                    val result = SwordProxy.proxyOneArg(value, this, 44480);
                    if (result.isSupported) {
                        return;
                    }
                }
                field = value
            }

        /**
         * Fetched once, when the companion is first used. Some reports in this class call
         * KaraokeProvider.getReporter() directly instead.
         */
        internal val reporter: CommonClickReporter = KaraokeProvider.getReporter()
    }

    /**
     * Read from LocalChorusDbService in init. If it is null, execute stops with error 16, and
     * every parseAndSave method returns false.
     */
    private var chorus: LocalChorusCacheData? = null
    /**
     * If a file already exists at this path, hasSemiFinishedFile makes execute skip the download.
     */
    private val chorusFileName = FileDeleteUtil.generateChorusFileName(ugcId)
    /**
     * Has a count of one, and execute waits on it. stop sets it to null, so countDown calls from
     * later callbacks become no-ops through the safe call.
     */
    private var latch: CountDownLatch? = CountDownLatch(1)
    /**
     * Set only by onPathReady and copied into ChorusSongInfo. It stays null when the file was
     * already present or the download did not succeed.
     */
    private var cdnIp: String? = null
    /**
     * Set just before the download starts. onStatus and onPathReady subtract it from the current
     * time to report the elapsed time.
     */
    private var startTime: Long = 0
    /**
     * Last percent from onPercent, reported together with the cancel event in onStatus.
     */
    private var progress: Float = 0.toFloat()

    //region interface SingSubTask

    init {
        // Runs a database read during construction, so the record reflects the database at the
        // moment the task is created.
        chorus = LocalChorusDbService.getInstance().getChorus(ugcId)
    }

    /**
     * Each step runs in a fixed order: the id check (error 1020), record checks (16, 17, 18),
     * lyric (1027), singer config (1028), optional hook and note, an early onSingDownloadInfo, the
     * existing-file shortcut, and finally the download. Each error path calls mListener.onError
     * once and returns.
     */
    override fun execute() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[164].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44513);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "execute begin :" + chorusId)
        if (TextUtils.isEmpty(chorusId)) {
            LogUtil.e(TAG, "execute -> ugcid is empty")
            val tips = GlobalRuntime.getContext().getString(R.string.load_error_id_empty)
            mListener.onError(1020, tips)
            return
        } else {
            val chorus = chorus
            if (chorus == null) {
                LogUtil.e(TAG, "mChorus == null")
                mListener.onError(16, "mChorus == null")
                return
            }
            if (TextUtils.isEmpty(chorus.vid)) {
                LogUtil.e(TAG, "TextUtils.isEmpty(mChorus.vid)")
                mListener.onError(17, "vid is null")
                return
            }
            if (jcePack == null) {
                LogUtil.e(TAG, "mJcePack == null")
                mListener.onError(18, "mJcePack == null")
                return
            }

            // Lyrics are required. On failure the three timestamps are reset to 0 and the record
            // is saved before error 1027 is sent. The failure is reported only when lyricVersion
            // is not 2.
            if (!parseAndSaveLyric()) {
                LogUtil.i(TAG, "parseAndSaveLyric fail !")
                if (chorus != null) {
                    if (jcePack.lyricVersion != 2) {
                        reporter.reportMaterialFail(1, 1, chorus.obbligatioGlobalId, chorusId)
                    }
                    chorus.timestampQrc = 0
                    chorus.timestampLrc = 0
                    chorus.timestampNote = 0
                    LocalChorusDbService.getInstance().updateChorus(chorus)
                }
                val tips = GlobalRuntime.getContext().getString(R.string.chorus_load_lyric_fail)
                mListener.onError(1027, tips)
                return
            }

            // The singer config is also required and fails with 1028. Its failure is reported only
            // when contentFlags is not 2.
            if (!parseAndSaveSingerConfig()) {
                LogUtil.i(TAG, "parseAndSaveSingerConfig fail !")
                if (jcePack.contentFlags != 2) {
                    reporter.reportMaterialFailType5(
                        1, chorus?.obbligatioGlobalId ?: null, chorusId
                    )
                }
                val tips = GlobalRuntime.getContext().getString(R.string.chorus_load_configuration_fail)
                mListener.onError(1028, tips)
                return
            }

            // The hook config is optional. Failure is only logged, and
            // parseAndSaveSingerHookConfig has already cleared singerHookConfigPath.
            if (!parseAndSaveSingerHookConfig()) {
                LogUtil.i(TAG, "parseAndSaveSingerHookConfig fail !")
            }

            // Notes are optional as well. Loading continues, the failure is reported unless
            // pitchVersion is 2, and notePath keeps its earlier value.
            if (!parseAndSaveNote()) {
                LogUtil.i(TAG, "parseAndSaveNote fail !")
                if (jcePack.pitchVersion != 2) {
                    reporter.reportMaterialFailAlt(1, chorus?.obbligatioGlobalId, chorusId)
                }
            }

            if (chorus != null) {
                // Song info goes out before any audio download, with the lyric pack as mLyricPack.
                mListener.onSingDownloadInfo(mLyricPack, buildSingDownloadInfo(chorus), false)
            }

            // hasSemiFinishedFile has already pointed semiFinishedPath at chorusFileName. This
            // path goes straight to finishProcedure without the ChorusLoadHelper.checkCoreFile
            // check used after a download.
            if (hasSemiFinishedFile()) {
                LogUtil.i(TAG, "合唱半成品文件已存在！")

                KaraokeProvider.getReporter().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point33", null, null, srcPage)
                finishProcedure()
                return
            }

            // Checking here means a stop issued during file preparation prevents the download from
            // starting.
            if (stopped2) return

            val ugcPlaybackRsp = jcePack.ugcPlaybackRsp

            // Stays null unless urlResolver returns a list. A null or empty result leads to
            // checkFileAndFinish without any download.
            var chorusUrls: ArrayList<String>? = null
            val playbackUrls = ugcPlaybackRsp.vUrl
            if (playbackUrls != null && playbackUrls.size > 0) {
                val tmpChorusUrls: ArrayList<String>
                // Without a server check, vUrl is used as given, blank entries included, and
                // vBackupUrl is ignored.
                if (TextUtils.isEmpty(ugcPlaybackRsp.strServerCheck)) {
                    tmpChorusUrls = ugcPlaybackRsp.vUrl
                } else {
                    // Blank entries are dropped and the suffix is appended to each remaining URL.
                    // For example, vUrl ["u1", "", "u2"], vBackupUrl ["b1"] and strServerCheck
                    // "abc" give ["u1&server_check=abc", "u2&server_check=abc",
                    // "b1&server_check=abc"].
                    val md5 = "&server_check=" + ugcPlaybackRsp.strServerCheck
                    tmpChorusUrls = ArrayList()
                    val count = ugcPlaybackRsp.vUrl.size
                    for (i in 0 until count) {
                        if (!TextUtils.isEmpty(ugcPlaybackRsp.vUrl[i])) {
                            tmpChorusUrls.add(ugcPlaybackRsp.vUrl[i] + md5)
                        }
                    }
                    if (ugcPlaybackRsp.vBackupUrl != null && !ugcPlaybackRsp.vBackupUrl.isEmpty()) {
                        val size = ugcPlaybackRsp.vBackupUrl.size
                        for (i in 0 until size) {
                            if (!TextUtils.isEmpty(ugcPlaybackRsp.vBackupUrl[i])) {
                                tmpChorusUrls.add(ugcPlaybackRsp.vBackupUrl[i] + md5)
                            }
                        }
                    }
                }
                urlResolver?.let {
                    val iDownloadPolicy = ugcPlaybackRsp.iDownloadPolicy
                    val vBadCdnList = ugcPlaybackRsp.vBadCdnList
                    // The resolver filters by download policy and bad CDN list, and null entries
                    // are then dropped from its result.
                    chorusUrls = it.filterPlaybackUrls(tmpChorusUrls, iDownloadPolicy, vBadCdnList)?.filterNotNullTo(ArrayList())
                }
                LogUtil.i(TAG, "mChorusUrls " + chorusUrls)
                if (chorusUrls != null && !chorusUrls!!.isEmpty()) {
                    // 开始进入合唱下载环节
                    KaraokeProvider.getReporter().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point21", null, null, srcPage)
                    startTime = SystemClock.elapsedRealtime()
                    // This task is passed as the listener, so the file loader's callbacks below
                    // release the latch.
                    subTask = PelraRoFileLoadSubTask(chorusId, chorusUrls!!, ugcPlaybackRsp.sha1sum, this, srcPage)
                    SimpleIxviToExecutor().executeLoad(subTask)
                    try {
                        // Waits at most 10 * 60000 = 600000 ms, ten minutes, and returns early
                        // when a callback or stop counts down. Whether it woke or timed out is not
                        // checked, and the finally block runs checkFileAndFinish after a wake, a
                        // timeout or an interrupt.
                        latch?.await(10 * 60000L, TimeUnit.MILLISECONDS)
                        LogUtil.i(TAG, "execute -> Latch is awakened")
                    } catch (e: InterruptedException) {
                        LogUtil.w(TAG, "execute -> interrupted exception happened")
                    } finally {
                        checkFileAndFinish()
                    }
                } else {
                    LogUtil.i(TAG, "mChorusUrls check fail")
                    // No URL survived filtering. checkFileAndFinish still runs and sends error 19
                    // unless ChorusLoadHelper.checkCoreFile accepts the record.
                    checkFileAndFinish()
                }

            } else {
                LogUtil.w(TAG, "playback url is empty")
                checkFileAndFinish()
            }
        }
    }

    /**
     * Counting down wakes execute at once, and its finally block then reaches checkFileAndFinish,
     * which returns early when stopped2 is set. Setting latch to null afterwards turns later
     * countDown calls into no-ops.
     */
    override fun stop() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[168].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44546);
            if (result.isSupported) {
                return;
            }
        }
        super.stop()
        latch?.countDown()
        latch = null
    }

    override fun onPercent(code: Int, percent: Float) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[176].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, percent), this, 44611);
            if (result.isSupported) {
                return;
            }
        }
        // Stored so that onStatus can report how far the download got.
        progress = percent
        mListener.onLoadProgress(percent)
    }

    override fun onError(code: Int, savePath: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[175].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, savePath), this, 44604);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.e(TAG, "onFileExited->savePath:" + savePath)
        // Records the path from the failed load as semiFinishedPath before waking execute.
        // checkFileAndFinish then decides whether loading succeeds.
        chorus?.semiFinishedPath = savePath
        latch?.countDown()
    }

    override fun onStatus(type: Int) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[172].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(type, this, 44581);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.e(TAG, "onDownloadCanceled")
        // Integer division truncates to whole seconds, so 125900 ms is reported as 125.
        val downloadTime = (SystemClock.elapsedRealtime() - startTime) / 1000
        KaraokeProvider.getReporter().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point27", downloadTime.toString(),
            progress.toString(), srcPage)


        latch?.countDown()
    }


    /**
     * Logged and reported as a failed download with its code and message. semiFinishedPath is left
     * as it was, and the outcome is decided by checkFileAndFinish.
     */
    override fun onFinish(type: Int, errorCode: Int, errorMsg: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[173].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(type, errorCode, errorMsg), this, 44587);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.e(TAG, "onDownloadFailed")
        KaraokeProvider.getReporter().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point28", errorCode.toString(), errorMsg, srcPage)

        latch?.countDown()
    }

    override fun onPathReady(code: Int, savePath: String, mCdnIp: String) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[174].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, savePath, mCdnIp), this, 44593);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.e(TAG, "onDownloadSucceed->savePath:" + savePath + ", mCdnIp:" + mCdnIp)
        val downloadTime = (SystemClock.elapsedRealtime() - startTime) / 1000
        KaraokeProvider.getReporter().DOWNLOAD_ACC_REPORT.reportOperation("downloadAcc_point22", downloadTime.toString(),
            null, srcPage)

        // The path and CDN IP are stored before countDown. execute's finish step reads both as
        // soon as it wakes, so this order must be kept.
        chorus?.semiFinishedPath = savePath
        cdnIp = mCdnIp
        latch?.countDown()
    }
    //endregion

    //region private

    private fun hasSemiFinishedFile(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[168].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44551);
            if (result.isSupported) {
                return result.result as Boolean;
            }
        }
        if (TextUtils.isEmpty(chorusFileName)) {
            return false
        }
        chorus?.apply {
            if (File(chorusFileName).exists()) {
                semiFinishedPath = chorusFileName
                return true
            } else {
                return false
            }
        } ?: return false
    }

    /**
     * Sends no callback once stopped2 is set. Otherwise it ends with onAllLoad or with error 19,
     * depending on ChorusLoadHelper.checkCoreFile.
     */
    private fun checkFileAndFinish() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[172].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44577);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "checkFileOnProcedureFinish")
        if (stopped2) {
            return
        }
        val ret = ChorusLoadHelper.checkCoreFile(chorus)
        if (ret) {
            finishProcedure()
        } else {
            LogUtil.e(TAG, "execute -> check core file")
            val tips = GlobalRuntime.getContext().getString(R.string.network_error_tips)
            mListener.onError(19, tips)
        }
    }

    /**
     * Also does nothing once stopped2 is set. musicFileSize comes from the file length, which is 0
     * when no file exists at semiFinishedPath. The record is saved before onAllLoad receives a
     * one-element path array.
     */
    private fun finishProcedure() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[176].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44615);
            if (result.isSupported) {
                return;
            }
        }
        LogUtil.i(TAG, "onProcedureFinish")
        if (stopped2) {
            return
        }
        chorus?.apply {
            musicFileSize = File(semiFinishedPath).length().toInt()
            LocalChorusDbService.getInstance().updateChorus(this)
            mListener.onAllLoad(arrayOf(semiFinishedPath), notePath, mLyricPack, buildSingDownloadInfo(this))
        }
    }

    /**
     * Called twice per successful run: first for onSingDownloadInfo, while cdnIp is still null,
     * then in finishProcedure after onPathReady may have set cdnIp.
     */
    private fun buildSingDownloadInfo(chorusCacheData: LocalChorusCacheData): ChorusSongInfo {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[177].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(chorusCacheData, this, 44621);
            if (result.isSupported) {
                return result.result as ChorusSongInfo;
            }
        }
        val info = ChorusSongInfo().apply {
            singerConfigPath = chorusCacheData.singerConfigPath
            singerHookConfigPath = chorusCacheData.singerHookConfigPath
            audioURL = chorusCacheData.audioUrl
            audioMd5 = chorusCacheData.audioMd5
            songName = chorusCacheData.songName
            sponsorChorusTitle = chorusCacheData.ownerRole
            scoreStageAudioUrl = chorusCacheData.scoreStageAudioUrl
            chorusType = chorusCacheData.chorusType
            obbligatoId = chorusCacheData.obbligatioGlobalId
            // The reverb id is parsed from the audioConfig string rather than copied from a field.
            reverbId = LocalChorusCacheData.parseReverb(chorusCacheData.audioConfig)
            LogUtil.i(TAG, "info.mChorusReverb: " + reverbId)
            noteType = chorusCacheData.noteType
            cdnIp = this@ChorusLoadSubTask.cdnIp
            lrcParagraphOffset = chorusCacheData.lrcParagraphOffset
            singerHookConfigPath = chorusCacheData.singerHookConfigPath
            alg_conf_url = chorusCacheData.algConfUrl
            alg_conf_md5 = chorusCacheData.algConfMd5
            wsk_qrc_url = chorusCacheData.wskQrcUrl
            wsk_qrc_md5 = chorusCacheData.wskQrcMd5
            wsk_score_url = chorusCacheData.wskScoreUrl
            iLanguage = chorusCacheData.language
        }
        LogUtil.i(TAG, "semiFinishedPath:" + chorusCacheData.semiFinishedPath + ", notePath:" + chorusCacheData.notePath)
        return info
    }

    //endregion;

    /*
     * 解析歌词
     */
    private fun parseAndSaveLyric(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[170].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44566);
            if (result.isSupported) {
                return result.result as Boolean;
            }
        }
        // Lyric pack keyed by chorusId. It is cached and becomes mLyricPack only when at least one
        // lyric loads.
        val pack = LyricPack()
        pack.ugcId = chorusId

        chorus?.apply {
            var mLrcPath = lyricPath
            var mQrcPath = qrcPath
            var mQrcPronouncePath = qrcPronouncePath
            // The pack version is taken from the record's language field.
            pack.version = language

            if (TextUtils.isEmpty(mLrcPath)) {
                mLrcPath = ChorusPathUtil.getOriginalLrcPath(chorusId)
            }
            if (TextUtils.isEmpty(mQrcPath)) {
                mQrcPath = ChorusPathUtil.getOriginalQrcPath(chorusId)
            }
            if (TextUtils.isEmpty(mQrcPronouncePath)) {
                mQrcPronouncePath = ChorusPathUtil.getPronounceQrcPath(chorusId)
            }

            // The three lyric kinds are handled independently. A stored path changes only when its
            // write succeeds, so one failure does not clear the paths of the others.
            if (IxviToHelper.dealLrcToPath(jcePack, pack, mLrcPath)) {
                lyricPath = mLrcPath
            }
            if (IxviToHelper.dealQrcToPath(jcePack, pack, mQrcPath)) {
                qrcPath = mQrcPath
            }
            if (IxviToHelper.dealQrcPronounceToPath(jcePack, pack, mQrcPronouncePath)) {
                qrcPronouncePath = mQrcPronouncePath
            }

            return if (pack.primaryLyric == null && pack.fallbackLyric == null) {
                LogUtil.w(TAG, "dealLyric -> lyric load fail")
                false
            } else {
                mLyricPack = pack
                QrcMemoryCache.getInstance().put(pack)
                LogUtil.i(TAG, "dealLyric -> lyric load success")
                true
            }
        } ?: return false
    }

    /**
     * 处理音符文件
     */
    private fun parseAndSaveNote(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[169].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44556);
            if (result.isSupported) {
                return result.result as Boolean;
            }
        }
        val path = ChorusPathUtil.getOkePath(chorusId)

        chorus?.apply {
            return if (IxviToHelper.dealNoteToPath(jcePack, path)) {
                notePath = path
                true
            } else {
                false
            }
        } ?: return false
    }

    /**
     * 处理歌曲配置文件
     */
    private fun parseAndSaveSingerConfig(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[170].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44561);
            if (result.isSupported) {
                return result.result as Boolean;
            }
        }
        val path = ChorusPathUtil.getChoFilePath(chorusId)

        chorus?.apply {
            return if (IxviToHelper.dealSingerConfigToPath(jcePack, path)) {
                singerConfigPath = path
                true
            } else {
                false
            }
        } ?: return false
    }

    /**
     * 处理歌曲 hook 配置文件，非必要
     */
    private fun parseAndSaveSingerHookConfig(): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[170].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 44565);
            if (result.isSupported) {
                return result.result as Boolean;
            }
        }
        val path = ChorusPathUtil.getHookFilePath(chorusId)

        chorus?.apply {
            return if (IxviToHelper.dealHookSingerConfig(jcePack, path)) {
                singerHookConfigPath = path
                true
            } else {
                singerHookConfigPath = null
                false
            }
        } ?: return false
    }
}
