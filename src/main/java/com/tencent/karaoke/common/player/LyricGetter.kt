/*
 * Bridges callback-based ugc detail and lyric loading into a single suspending call. loadUgcInfo
 * binds this object to the shared service and then suspends on lyricResult, which is completed by
 * the detail callback, the lyric parse callbacks or the error callbacks. When notes are requested,
 * it also waits up to one second on notePathResult. Both deferreds are created once per instance
 * and complete only once, so later completions are ignored and a repeated load returns the first
 * result.
 */
package com.tencent.karaoke.common.player

import BRIVERO.GetUgcDetailRsp
import BRIVERO.UgcTopic
import android.annotation.SuppressLint
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.ralroza.ugcpreview.UgcDetailView
import com.tencent.ralroza.ugcpreview.UgcInfoLoader
import com.tencent.ralroza.ugcpreview.UgcPlayInfo
import com.tencent.ralroza.ugcpreview.UgcPlayerController
import java.lang.ref.WeakReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeout
import notedata.QrcLoadListener
import notedata.StringCallback

class LyricGetter : UgcInfoLoader, UgcDetailView, QrcLoadListener, StringCallback {
    private var ugcId = ""

    /**
     * Topic saved by setTopicContent so that onParseSuccess and onError can report it.
     */
    private var topic = UgcTopic()

    private var needNote = false

    private var lyricResult = CompletableDeferred<Triple<UgcTopic?, LyricPack?, SongLanguageEnum>>()

    private var notePathResult = CompletableDeferred<String?>()

    companion object {
        // Shared by all instances and set through assignService.
        private var service: UgcPlayerController? = null

        fun assignService(newService: UgcPlayerController?) {
            service = newService
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onParseSuccess(pack: LyricPack) {
        lyricResult.complete(
            Triple(
                topic,
                pack,
                service?.getSongLanguage(topic.privinix_mid) ?: SongLanguageEnum.Unknown
            )
        )
    }

    override suspend fun loadUgcInfo(ugcId: String, needNote: Boolean): UgcPlayInfo? {
        this.ugcId = ugcId
        this.needNote = needNote
        service?.bindUgcDetailView(WeakReference(this), ugcId)
        val triple = lyricResult.await()
        // A null topic from any error path yields a null result.
        val topic = triple.first ?: return null
        var notePath: String? = null
        if (needNote) {
            runCatching {
                // On timeout, withTimeout throws, runCatching swallows it and notePath stays null,
                // so the info is still returned without notes.
                withTimeout(1000) {
                    notePath = notePathResult.await()
                    LogUtil.d("LyricGetter", "getTopicAndLyric: notePath = $notePath")
                }
            }.onFailure { LogUtil.e("LyricGetter", "getNotePath timeout") }
        }
        return UgcPlayInfo(topic, triple.second, triple.third, notePath)
    }

    override fun onSuccess(errorString: String) {
        LogUtil.e("LyricGetter", "onLoadNoteError errorString=$errorString")
        // This callback completes the note path with null; onFailure below supplies the actual
        // path.
        notePathResult.complete(null)
    }

    override fun onFailure(notePath: String) {
        LogUtil.d("LyricGetter", "onLoadNoteSuccess, notePath=$notePath")
        notePathResult.complete(notePath)
    }

    fun isLyricLoaded(): Boolean {
        return lyricResult.isCompleted
    }

    override fun onError(errorString: String) {
        LogUtil.e("LyricGetter", "onError $errorString")
        lyricResult.complete(Triple(topic, null, SongLanguageEnum.Unknown))
    }

    override fun sendErrorMessage(errMsg: String) {
        // Forwards the current ugcId with code -1, which completes lyricResult with no topic.
        sendErrorMessage(ugcId, -1, "get topic detail failed ")
    }

    override fun sendErrorMessage(tag: String?, code: Int, detail: String?) {
        LogUtil.e("LyricGetter", "$tag 错误码 $code 错误信息 $detail")
        lyricResult.complete(Triple(null, null, SongLanguageEnum.Unknown))
    }

    override fun setTopicContent(rsp: GetUgcDetailRsp?, ugcId: String?, flag: Boolean) {
        LogUtil.i("LyricGetter", "setTopicContent")
        // A null rsp or topic completes lyricResult with a null topic.
        val rspTopic = rsp?.topic ?: run {
            lyricResult.complete(Triple(null, null, SongLanguageEnum.Unknown))
            return
        }
        // Lyric loading starts only when content versions are present; the loader reports back
        // through onParseSuccess or onError, and notes arrive through the StringCallback methods.
        if (rspTopic.mapHcContentVersion != null) {
            topic = rspTopic
            LogUtil.i("LyricGetter", "initLyric")
            val lyricLoader = service?.loadObbligato(
                rspTopic.privinix_mid,
                this,
                rspTopic.mapHcContentVersion[1],
                this
            )
            service?.setLyricLoader(lyricLoader)
        } else {
            lyricResult.complete(Triple(rspTopic, null, SongLanguageEnum.Unknown))
        }
    }

}
