/*
 * Persists a card's play report so it can still be sent after the app is killed. The report is
 * serialized, Base64-encoded and stored by ugcId in the kill_app_card_player_info prefs, while the
 * latest play time per ugcId goes to card_play_time_recording. Player callbacks post their work to
 * the card record handler, where the companion functions read and write both stores. When a new
 * record is built for an id that already has one, a stored positive play time is reported with the
 * old record and zeroed, and then the new record replaces the old one. An id change clears both
 * entries for the old id.
 */
package com.tencent.karaoke.module.feeds.ui.card.report

import android.content.Context
import androidx.annotation.WorkerThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeContext
import com.tencent.karaoke.common.media.bean.OpusInfo
import com.tencent.karaoke.common.reporter.click.report.WriteOperationReport
import com.tencent.karaoke.util.StringUtil
import com.lordaren.base.util.Base64Util
import app.beacon.StatListener
import app.audio.PrefsUtil

/**
 * As a StatListener it receives play time, id and duration changes through the overrides below.
 */
@Suppress("unused")
class CardReportData(
    mainType: Int,
    subActionType: Int,
    reserves: Int,
    isFailed: Boolean,
) : WriteOperationReport(mainType, subActionType, reserves, isFailed), StatListener {

    companion object {
        const val TAG = "CardReportManager"

        /**
         * Takes an already built report rather than an OpusInfo, and runs on the card record
         * handler when initFromOpusInfo posts it.
         */
        fun constructFromOpusInfo(data: CardReportData) {

            val value = WriteOperationReport.toBytes(data)
            LogUtil.i(TAG, "construtFromOpusInfo, run ugcId ${data.ugcId} value $value")
            // A blank ugcId means nothing is stored, since every entry is keyed by it.
            if (!StringUtil.isBlank(data.ugcId)) {
                val playReportContentId = data.ugcId!!
                val playerInfoMMKV =
                    PrefsUtil.openPrefs("kill_app_card_player_info", Context.MODE_PRIVATE)
                if (playerInfoMMKV != null) {
                    val editor = playerInfoMMKV.edit()
                    val jsonString = playerInfoMMKV.getString(playReportContentId, null)
                    // This is the first record for the id, so it is stored as is and there is no
                    // earlier play time to flush.
                    if (jsonString == null) {
                        val base64ReportString = Base64Util.encodeToString(value, 0)
                        editor.putString(data.ugcId, base64ReportString).apply()
                        LogUtil.i(TAG, "construtFromOpusInfo ugcid ${data.ugcId} 存进去的值")
                    } else {
                        /**需要判断一下playTimeMMKV里面是否有值了 ，如果有值，先把那部分上报了，然后再进行操作*/
                        LogUtil.i(
                            TAG,
                            "construtFromOpusInfo ugcid ${data.ugcId} " + "发现有info值了，再去看看playtime的值",
                        )
                        val playReportInfoInMMKV =
                            Base64Util.decode(jsonString, 0)
                        // The stored record, not data, is the one reported below, so the play time
                        // goes with the session that recorded it.
                        val cardReportData = WriteOperationReport.fromBytes(playReportInfoInMMKV)

                        val playTimeMMKV =
                            PrefsUtil.openPrefs("card_play_time_recording", Context.MODE_PRIVATE)
                        if (playTimeMMKV != null) {
                            val playTimeEditor = playTimeMMKV.edit()
                            if (playTimeEditor != null) {
                                val cardPlaytime =
                                    playTimeMMKV.getLong(playReportContentId, 0L)
                                // Zero means nothing was recorded or the time was already flushed,
                                // so only positive times are reported.
                                if (cardPlaytime > 0) {
                                    LogUtil.i(
                                        TAG,
                                        "construtFromOpusInfo  " + playReportContentId + " 发现有playtime值了，就先上报，然后再覆盖 cardPlaytime $cardPlaytime",
                                    )
                                    KaraokeContext.getReporter()
                                        .cardReporter.reportCardPlayTime(cardReportData, cardPlaytime)
                                }
                                // Reset to 0 so the same play time is not reported again with a
                                // later record.
                                playTimeEditor.putLong(playReportContentId, 0)
                                playTimeEditor.apply()
                            } else {
                                LogUtil.i(
                                    TAG,
                                    "construtFromOpusInfo  " + playReportContentId + " editor 为空了",
                                )
                            }
                        }
                        // The new record always overwrites the old one, even when the play-time
                        // prefs could not be opened.
                        editor.putString(playReportContentId, Base64Util.encodeToString(value, 0)).apply()
                    }
                } else {
                    LogUtil.w(
                        TAG,
                        "construtFromOpusInfo ugcid " + data.ugcId + " 不在缓存的mmkv中",
                    )
                }
            }
        }

        /**
         * Overwrites the stored play time for the id with the latest value, with no comparison.
         * constructFromOpusInfo later reads that value and flushes it.
         */
        fun savePlayTime(data: CardReportData, playTime: Long) {
            LogUtil.i(
                TAG,
                "saveReportInfo, run ugcId ${data.ugcId} cardPlayTime $playTime ",
            )
            if (!StringUtil.isBlank(data.ugcId)) {
                val playReportContentId: String = data.ugcId
                val playTimeMMKV =
                    PrefsUtil.openPrefs("card_play_time_recording", Context.MODE_PRIVATE)
                if (playTimeMMKV != null) {
                    val playTimeEditor = playTimeMMKV.edit()

                    if (playTimeEditor != null) {
                        playTimeEditor.putLong(playReportContentId, playTime)
                        playTimeEditor.apply()
                    } else {
                        LogUtil.w(
                            TAG,
                            " clearReportInfo " + playReportContentId + " editor 为空",
                        )
                    }
                } else {
                    LogUtil.w(
                        TAG,
                        " clearReportInfo " + playReportContentId + " playTimeTask  sp 为空",
                    )
                }
            }
        }

        /**
         * Keeps the largest duration seen, in whole seconds. With mInt2 = 90, a duration of 95500
         * ms gives 95, which is larger, so mInt2 becomes 95 and the record is saved again. A
         * duration of 90999 ms gives 90, which is not larger, so nothing changes. Durations under
         * 1000 ms give 0 and never raise an mInt2 of 0 or more.
         */
        fun saveDuration(duration: Long, data: CardReportData) {
            // mInt2 以秒为单位保存，比较前先换算
            if (duration / 1000 > data.mInt2) {
                LogUtil.i(
                    TAG,
                    "saveReportInfo, run ugcId ${data.ugcId} duration $duration ",
                )
                data.mInt2 = duration / 1000
                data.saveReportInfo()
            } else {
                LogUtil.i(
                    TAG,
                    "saveReportInfo, run ugcId ${data.ugcId} duration 比之前小不合法 ",
                )
            }
        }

        /**
         * Removes the id from both stores. Each store is handled on its own, so if one cannot be
         * opened the other is still cleared.
         */
        fun clearCachedReport(ugcId: String?) {
            LogUtil.i(
                TAG,
                "clearReportInfo, run ugcId ${ugcId} ",
            )
            if (!StringUtil.isBlank(ugcId)) {
                val playReportContentId = ugcId!!
                val playerInfoMMKV =
                    PrefsUtil.openPrefs("kill_app_card_player_info", Context.MODE_PRIVATE)
                if (playerInfoMMKV != null) {
                    playerInfoMMKV.edit().remove(playReportContentId).apply()
                } else {
                    LogUtil.w(
                        TAG,
                        " clearReportInfo ugcid $playReportContentId 不在缓存的info中",
                    )
                }

                val playTimeMMKV =
                    PrefsUtil.openPrefs("card_play_time_recording", Context.MODE_PRIVATE)
                val playTimeEditor = playTimeMMKV?.edit()
                if (playTimeEditor != null) {
                    playTimeEditor.remove(playReportContentId).apply()
                } else {
                    LogUtil.w(
                        TAG,
                        " clearReportInfo $playReportContentId 不在缓存的playtime中",
                    )
                }
            }
        }
    }

    /**
     * Fills the report from the OpusInfo and stamps the operate time. It then posts
     * constructFromOpusInfo, so the prefs work runs on the card record handler after all fields
     * are set.
     */
    fun initFromOpusInfo(opusInfo: OpusInfo) {
        setUgcId(opusInfo.playId)
        setToUid(opusInfo.startTime)
        setUgcMasks(opusInfo.playCount, opusInfo.ugcMaskExt)
        setFieldsInt1(200)
        setFieldsInt2(0)
        setSongId(opusInfo.opusId)
        setFieldsInt9(1)
        this.cardOperateTime = System.currentTimeMillis()

        LogUtil.d(
            TAG,
            " 播放器初始化构建大卡片上报类 construtFromOpusInfo ugcId ${opusInfo.playId}",
        )

        KaraokeContext.getCardRecordHandler().post {
            constructFromOpusInfo(this)
        }
    }

    /**
     * The card's media is prepared; its duration is kept like the one onUinChanged gets.
     */
    fun onPrepared(duration: Int) {
        onUinChanged(duration.toLong())
    }

    /**
     * Each play time update is posted rather than written on the caller's thread, so the stored
     * value is whichever update was handled last.
     */
    override fun onTimeChanged(playTime: Long) {
        KaraokeContext.getCardRecordHandler().post {
            savePlayTime(this, playTime)
        }
    }

    /**
     * oldId may be null or blank, and in that case clearCachedReport does nothing.
     */
    override fun onIdChanged(oldId: String?) {
        //将缓存的上报信息移除
        KaraokeContext.getCardRecordHandler().post {
            clearCachedReport(oldId)
        }
    }

    /**
     * The argument is treated as a duration in milliseconds, which saveDuration converts to
     * seconds.
     */
    override fun onUinChanged(duration: Long) {
        KaraokeContext.getCardRecordHandler().post {
            saveDuration(duration, this)
        }
    }

    /**
     * Writes the current record over any stored one without flushing play time. saveDuration calls
     * it on the record handler.
     */
    @WorkerThread
    fun saveReportInfo() {
        val value = WriteOperationReport.toBytes(this@CardReportData)
        if (!StringUtil.isBlank(ugcId)) {
            val playReportContentId = ugcId!!

            val playerInfoMMKV =
                PrefsUtil.openPrefs("kill_app_card_player_info", Context.MODE_PRIVATE)
            if (playerInfoMMKV != null) {
                playerInfoMMKV.edit()
                    .putString(playReportContentId, Base64Util.encodeToString(value, 0))
                    .apply()
            } else {
                LogUtil.w(
                    TAG,
                    "saveReportInfo ugcid $ugcId 不在缓存的mmkv中",
                )
            }
        }
    }
}
