package com.tencent.ralroza.record.data

import app.account.AccountFacade
import chorus.RoleLyric
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.audiobasesdk.NoteItem
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.karaoke.recordsdk.media.KaraServiceSingInfo
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.business.RecordConfigHelper
import com.tencent.ralroza.record.module.preview.business.KaraServiceManager
import com.tencent.ralroza.record.module.recording.ui.common.RecordDownloadData
import com.tencent.ralroza.record.module.recording.ui.main.data.TuningData
import app.config.loader.EncryptedConfigLoader
import flags.BitFlags
import service.ServiceLocator
import io.callback.KaraScoreInfo
import app.recording.bridge.RecordService2 as RecordService
import app.lyric.language.ChorusSongInfo
import util.text.StringUtils

class RecordParam {

    companion object {
        private const val TAG = "RecordParam"
    }

    /**
     * Built from the song mask in initOnLoadInfo. While it is null, canSing and
     * canSwitchOriginalVocal fall back to false unless an earlier branch decides.
     */
    var copyrightStrategy: BitFlags? = null
    /**
     * Stays 0 until updateParamAfterPrepare stores the prepared song duration.
     */
    var audioDuration: Long = 0
    /**
     * Captured once, through clone(), when this object is constructed. setSegment, setLoop and
     * initOnLoadInfo later change RecordFlowState.recordType itself.
     */
    val originRecordType: RecordType = RecordFlowState.recordType.clone()
    /**
     * Current accompaniment mode; nextObbligato computes the following value in the range 0..2
     * from it.
     */
    var obbligato: Byte = 0

    var lyricPack: com.tencent.karaoke.common.notedata.LyricPack? = null
    /**
     * Starts as an empty NoteData. initNoteData loads it from the encrypted note file, and
     * fillNoteData sets items from the engine.
     */
    var noteData: com.tencent.karaoke.common.notedata.NoteData =
        com.tencent.karaoke.common.notedata.NoteData()
        set(value) {
            // When switches9 exists, this bit is set and the proxy reports the call as supported,
            // the assignment is skipped and the old value stays.
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[103].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                    value,
                    this,
                    20031
                ).isSupported
            ) {
                return
            }
            field = value
        }
    /**
     * Taken from recordDownloadData in initOnLoadInfo, choosing the hook lyric when one exists; it
     * feeds chorusConfig and scoreInfo.
     */
    var chorusRoleLyric: RoleLyric? = null
    /**
     * Created only when chorusRoleLyric is non-null. canChorus needs it, and
     * generateBaseRecordResult takes the role title from its first part.
     */
    var chorusConfig: com.tencent.ralroza.record.module.recording.ui.common.ChorusTimeSliceConfig? = null

    /**
     * Decrypted contents of the multi-score config file; isSupportMultiScore is true only when
     * this is non-empty.
     */
    var multiScoreConfigData: String? = null
    /**
     * Lyric timeline passed to the score engine. initOnLoadInfo sets it to an empty array when
     * there is no lyric pack.
     */
    var lyricTimeArray: IntArray? = null

    /**
     * Reset to -1 each time nextObbligato is called.
     */
    var obbIfClickHelpSing: Byte = -1

    /**
     * Generated lazily by getSessionId and replaced on every updateSessionId call.
     */
    private var sessionId: String? = null

    /**
     * Builds a new id from the account name, a hyphen and the current Unix time in whole seconds.
     * Two calls within the same second for the same account therefore give the same id.
     */
    fun updateSessionId() {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[133].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                20271
            ).isSupported
        ) {
            return
        }
        sessionId = AccountFacade.getAccountName() + "-" + System.currentTimeMillis() / 1000
        LogUtil.i(TAG, "更新当前录歌的SessionId:$sessionId")
    }

    /**
     * Returns the stored id and creates one on first use, so callers get a stable value until
     * updateSessionId is called again.
     */
    fun getSessionId(): String {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[134].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20274)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        // Both null and an empty string count as unset and trigger generation.
        if (sessionId == null || "" == sessionId) {
            updateSessionId()
        }
        return sessionId!!
    }

    fun initOnLoadInfo() {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[108].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                20070
            ).isSupported) {
            return
        }
        LogUtil.i(TAG, "initOnLoadInfo")
        LogUtil.i(TAG, recordDownloadData.toString())

        // Read once through the getter; later lines also go through songLoadResultExtra, which
        // reads the same download data again.
        val chorusSongInfo = songLoadResultExtra
        // Must be set before isSegmentChorus is called below, because that check returns false
        // when lyricPack is null.
        lyricPack = recordDownloadData.lyricPack
        // Only a join chorus that is not chorus-from-normal and not already a segment is switched
        // to segment mode, and only when isSegmentChorus approves.
        if (RecordFlowState.recordType.isJoinChorus && !RecordFlowState.recordType.isChorusFromNormal && !RecordFlowState.recordType.isSegment && isSegmentChorus(
                chorusSongInfo
            )
        ) {
            RecordFlowState.recordType.setSegment()
        }
        // For a segment join chorus with no end set yet, the range becomes zero-based with the
        // segment's length. For example, a segment of 30000..52000 gives songStartTime 0 and
        // songEndTime 22000. A preset end time is left as it is.
        if (RecordFlowState.recordType.isSegmentJoinChorus && RecordFlowState.userData.songEndTime == 0L) {
            RecordFlowState.userData.songStartTime = 0
            RecordFlowState.userData.songEndTime =
                chorusSongInfo.mSegmentEnd - chorusSongInfo.mSegmentStart
        }
        // Loaded on every call, so a song without a multi-score config file leaves whatever
        // loadEncryptedFile returns for it.
        multiScoreConfigData =
            EncryptedConfigLoader.loadEncryptedFile(chorusSongInfo.mMultiScoreConfig)
        copyrightStrategy =
            BitFlags(songLoadResultExtra.mSongMask)
        // An empty array rather than null when no lyric pack was downloaded.
        lyricTimeArray = lyricPack?.timeline ?: IntArray(0)
        if (RecordFlowState.recordType.isChorus) {
            // A duet lyric counts only when the chorus lyric string is non-empty and the lyric
            // pack actually has lyrics. The non-short-circuit and means hasLyric() is always
            // evaluated.
            val haveDuetLyric =
                !songLoadResultExtra.mChorusLyric.isNullOrEmpty() and hasLyric()
            // isHighlime is the lowest bit of mSongMask; when set, duet lyrics alone do not select
            // a role lyric.
            val isHighlime =
                (songLoadResultExtra.mSongMask.toInt() and 1) > 0

            // Grouped as (duet lyric and not isHighlime) or star chorus, so a star chorus picks a
            // role lyric even without duet lyrics.
            if (haveDuetLyric && !isHighlime || isStarChorus) {
                // 2：使用 hook 合唱歌词；1：使用合唱配置歌词
                chorusRoleLyric = if (recordDownloadData.hookDuetRoleLyric != null) {
                    RecordFlowState.userData.hookVcConfType = 2
                    // The hook config version is recorded only for the hook lyric; the type-1 path
                    // leaves hookVcConfVersion unchanged.
                    RecordFlowState.userData.hookVcConfVersion =
                        chorusSongInfo.mHookVcConfVersion
                    recordDownloadData.hookDuetRoleLyric
                } else {
                    RecordFlowState.userData.hookVcConfType = 1
                    recordDownloadData.chorusRoleLyric
                }

                // A missing role lyric is logged and reported, but initOnLoadInfo continues;
                // chorusConfig then stays null and canChorus returns false.
                if (chorusRoleLyric == null) {
                    LogUtil.e(TAG, "initOnLoadInfo get ChorusRoleLyric failed")
                    KaraokeProvider.getReporter().reportMaterialFailType5(
                        1,
                        RecordFlowState.songId,
                        RecordFlowState.enterRecordingData.ugcId
                    )
                } else {
                    chorusConfig =
                        com.tencent.ralroza.record.module.recording.ui.common.ChorusTimeSliceConfig(
                            chorusRoleLyric!!,
                            RecordFlowState.userData.singRoleTitle
                        )
                }
            }
        }

        if (RecordFlowState.recordType.isJoin) {
            LogUtil.i(TAG, "initOnLoadInfo extraInfo.mChorusUid ${chorusSongInfo.mChorusUid}")

            // A join takes its reverb from the chorus info of the work being joined; other records
            // use the last reverberation kept by RecordConfigHelper.
            tuningData.reverb = chorusSongInfo.mReverb
            // An activity id already carried by the entry data wins; the chorus info's id is used
            // only when the entry's id is 0.
            if (RecordFlowState.enterRecordingData.activityId == 0L) {
                RecordFlowState.enterRecordingData.activityId = chorusSongInfo.mActivityId
            }
        } else {
            tuningData.reverb = RecordConfigHelper.lastReverberation
        }

        // Whichever source was chosen, the value is replaced by what resolveReverbId returns for
        // it. Because tuningData is shared user data, this writes into RecordFlowState.
        tuningData.reverb =
            AudioEffectResUtil.resolveReverbId(
                tuningData.reverb
            )
    }

    /**
     * Decides whether a join chorus should be recorded as a segment. It is false without a lyric
     * pack. Otherwise it is true when the segment starts after 0, or when the song is a highlight
     * part and the lyric has more lines than mSegmentEnd.
     */
    private fun isSegmentChorus(extraInfo: ChorusSongInfo): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[110].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(extraInfo, this, 20083)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (lyricPack == null) {
            return false
        }

        // Example: with a highlight part, 40 lyric lines and mSegmentEnd 30, isEnough is true, so
        // the result is true even when mSegmentStart is 0.
        val isEnough = extraInfo.isHighlightPart() && lyricPack!!.getLineCount() > extraInfo.mSegmentEnd
        return isEnough || extraInfo.mSegmentStart > 0
    }

    /**
     * This getter and the read-only ones below share one pattern: a hook check on one bit of
     * switches9 whose supported proxy result is cast and returned, otherwise the current value
     * from RecordFlowState. No result is cached, so each read reflects the latest shared state.
     */
    val recordDownloadData: RecordDownloadData
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[101].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20013)
                if (proxyResult.isSupported) {
                    return proxyResult.result as RecordDownloadData
                }
            }
            return RecordFlowState.recordDownloadData
        }

    /**
     * The chorus/song extra info attached to the download data; mSongMask and the segment bounds
     * used above come from here.
     */
    val songLoadResultExtra: ChorusSongInfo
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[102].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20021)
                if (proxyResult.isSupported) {
                    return proxyResult.result as ChorusSongInfo
                }
            }
            return RecordFlowState.recordDownloadData.downloadExtraInfo
        }

    /**
     * Falls back to an empty string when the entry carries no title.
     */
    val songTitle: String
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[116].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20131)
                if (proxyResult.isSupported) {
                    return proxyResult.result as String
                }
            }
            return RecordFlowState.enterRecordingData.songTitle ?: ""
        }

    /**
     * Returns the shared TuningData object from user data, so writes through this property change
     * RecordFlowState.
     */
    val tuningData: TuningData
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[103].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20027)
                if (proxyResult.isSupported) {
                    return proxyResult.result as TuningData
                }
            }
            return RecordFlowState.userData.tuningData
        }

    /**
     * Built anew on every read. It takes the multi-score switches from RecordService and combines
     * them with the note buffer, lyric timeline, chorus role lyric, sing role, score config and
     * lyric duration (0 without a pack) into engine score parameters.
     */
    val scoreInfo: KaraScoreInfo
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[115].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20123)
                if (proxyResult.isSupported) {
                    return proxyResult.result as KaraScoreInfo
                }
            }
            // RecordService is looked up through ServiceLocator once for each of these three
            // values.
            val encryptKey = ServiceLocator.get(RecordService::class).algorithmMultiScoreBottomLine()
            val multiScoreSkillParam =
                ServiceLocator.get(RecordService::class).getMultiScoreSkillParam()
            val algorithmNeedMultiScore =
                ServiceLocator.get(RecordService::class).isEnableMultiScore
            val infoForRemix = KaraServiceManager.getInstance().createScoreParams(
                getNoteBuffer(),
                lyricTimeArray,
                chorusRoleLyric,
                RecordFlowState.userData.singRole,
                algorithmNeedMultiScore,
                multiScoreConfigData,
                encryptKey,
                multiScoreSkillParam,
                lyricPack?.duration ?: 0, singMode
            )

            return infoForRemix
        }

    /**
     * An empty array stands in for missing note data, so the score engine always receives a
     * non-null buffer.
     */
    private fun getNoteBuffer(): ByteArray {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[112].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20100)
            if (proxyResult.isSupported) {
                return proxyResult.result as ByteArray
            }
        }
        return noteData.data ?: ByteArray(0)
    }

    /**
     * Built anew on every read from the sing mode, the accompaniment and original paths, and the
     * PCM file paths from RecordFileUtil.
     */
    val singInfo: KaraServiceSingInfo
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[114].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20113)
                if (proxyResult.isSupported) {
                    return proxyResult.result as KaraServiceSingInfo
                }
            }
            val singInfo = KaraServiceManager.getInstance()
                .createSingInfo(
                    singMode,
                    recordDownloadData.mObbOrHalfUgcPath,
                    recordDownloadData.mOriPath,
                    RecordFileUtil.getObbPcmFile().absolutePath,
                    RecordFileUtil.getObbEncPcmFile().absolutePath,
                    RecordFileUtil.getMicPcmFile().absolutePath
                )
            // Only a segment join chorus gets a segment range: the lyric start and end times from
            // user data, truncated to Int. For example, 30000 and 52000 give [30000, 52000].
            if (isSegment && isJoinChorus) {
                singInfo.isSegmentChorus = true
                singInfo.segmentRange =
                    intArrayOf(RecordFlowState.userData.lyricStartTime.toInt(), RecordFlowState.userData.lyricEndTime.toInt())
            }
            return singInfo
        }

    val singMode: Int
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[114].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20120)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Int
                }
            }
            return RecordFlowState.recordType.singMode
        }

    /**
     * True only when the loaded or filled note data has items; supportScore, canSkipPrelude and
     * canSkipTail depend on it.
     */
    fun hasNote(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[116].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20136)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return noteData.hasItems()
    }

    /**
     * Loads the encrypted note file named by the download data. Without a path, the note data is
     * reset and cleared so that notes from an earlier song do not remain.
     */
    fun initNoteData() {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[111].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20091)
            if (proxyResult.isSupported) {
                return
            }
        }
        val encryptedNotePath = recordDownloadData.mEncryptedNotePath
        LogUtil.i(TAG, "parse -> load note path $encryptedNotePath")

        if (encryptedNotePath != null) {
            noteData.loadFromFile(encryptedNotePath)
            // A load that leaves data null is logged and reported but not retried; scoring then
            // sees an empty note buffer.
            if (noteData.data == null) {
                LogUtil.e(TAG, "setEnterRecordingData -> encrypt note failed")
                KaraokeProvider.getReporter().reportMaterialFailAlt(
                    1,
                    RecordFlowState.songId,
                    RecordFlowState.enterRecordingData.ugcId
                )
            }
        } else {
            noteData.reset()
            noteData.clearData()
        }
    }

    /**
     * Sets note items that come from the prepared engine, but only as a fallback.
     */
    private fun fillNoteData(allNoteItem: Array<NoteItem>?) {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[125].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(
                allNoteItem,
                this,
                20205
            ).isSupported
        ) {
            return
        }
        // Existing items are kept, so notes already present from initNoteData are not overwritten.
        if (noteData.hasItems()) {
            return
        }

        if (allNoteItem == null) {
            LogUtil.w(TAG, "fillNoteData -> getAllNoteItem == null.")
            return
        }

        // Reset before setItems so that items and state from an earlier load are not mixed in.
        noteData.reset()
        LogUtil.i(TAG, "fillNoteData: ${allNoteItem.size}")
        noteData.setItems(allNoteItem)
    }

    fun canSwitchOriginalVocal(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[121].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20171)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return if (RecordFlowState.recordType.isAcappella) {
            true
        } else if (RecordFlowState.recordType.isJoin) {
            false
        } else copyrightStrategy?.let {
            copyrightStrategy?.allowOriginalVocal() ?: false
        }
                ?: false
    }

    /**
     * Requires lyrics, a normal record type, non-segment mode and the same permission as switching
     * to the original vocal.
     */
    fun canHelpSingFirstSentence(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[120].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20167)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return hasLyric() && RecordFlowState.recordType.isNormal && !RecordFlowState.recordType.isSegment && canSwitchOriginalVocal()
    }

    /**
     * Lyric start minus the count-back time. For example, lyricStartTime 20000 with a 5000
     * count-back gives 15000, and it stays 20000 when the count-back is 0.
     */
    val startRecordMinusCountBackTime: Long
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[105].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20044)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Long
                }
            }
            return RecordFlowState.userData.lyricStartTime - countBackTimeForStartRecord
        }

    /**
     * False when there is no lyric pack, as well as when the pack reports it has no lyric.
     */
    fun hasLyric(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[113].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20106)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return lyricPack?.hasNoLyric() == false
    }

    /**
     * Same as canSkipTail plus the non-segment condition, so segment recordings can skip the tail
     * but not the prelude.
     */
    fun canSkipPrelude(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[119].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20155)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return hasNote() && RecordFlowState.recordType.isAudio && !RecordFlowState.recordType.isSegment
    }

    fun canSkipTail(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[119].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20158)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return hasNote() && RecordFlowState.recordType.isAudio
    }

    fun canSing(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[122].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20180)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return isAcappella || copyrightStrategy?.let {
            copyrightStrategy?.allowSing() ?: false
        } ?: false
    }

    /**
     * All three must be present; chorusConfig exists only when initOnLoadInfo found a role lyric.
     */
    fun canChorus(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[112].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20097)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return chorusRoleLyric != null && RecordFlowState.userData.singRole != null && chorusConfig != null
    }

    /**
     * Only audio records that are not chorus and that have lyrics may open the lyric selector.
     */
    fun canEnterLyricSelector(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[118].toInt() shr 3 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20148)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return hasLyric() && RecordFlowState.recordType.isAudio && !RecordFlowState.recordType.isChorus
    }

    /**
     * Cycles 0→1→2→0 based on the current obbligato, but leaves obbligato itself unchanged;
     * callers must store the returned value. It also resets obbIfClickHelpSing to -1.
     */
    fun nextObbligato(): Byte {
        obbIfClickHelpSing = -1
        return ((obbligato + 1) % 3).toByte()
    }

    val isAcappella: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[130].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20245)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isAcappella
        }

    /**
     * True only when the record type is both practice and loop.
     */
    val isLoopPractice: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[130].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20241)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isPractice && RecordFlowState.recordType.isLoop
        }

    val isRerecord: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[131].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20253)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isReRecord
        }

    val isSponsor: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[132].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20259)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isSponsor
        }

    val isSponsorChorus: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[131].toInt() shr 0 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20249)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isSponsorChorus
        }

    val isSegment: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[129].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20236)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isSegment
        }

    /**
     * Writes the segment flag into the shared record type, which changes isSegment, the
     * can-checks, singInfo and countBackTimeForStartRecord.
     */
    fun setSegment(isSegment: Boolean) {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[132].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(
                isSegment,
                this,
                20263
            ).isSupported
        ) {
            return
        }
        if (isSegment) {
            RecordFlowState.recordType.setSegment()
        } else if (!isSegment) {
            RecordFlowState.recordType.clearSegment()
        }
    }

    val isJoin: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[131].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20256)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isJoin
        }

    val isJoinChorus: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[130].toInt() shr 6 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20247)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isJoinChorus
        }

    // 歌曲掩码第 3 位标记明星合唱
    val isStarChorus: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[107].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20060)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return (songLoadResultExtra.mSongMask.toInt() and 8) > 0
        }

    val isVideo: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[128].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20228)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isVideo
        }

    val isAudio: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[127].toInt() shr 4 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20221)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isAudio
        }

    val isChorus: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[128].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20232)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isChorus
        }

    val isNormal: Boolean
        get() {
            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[131].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20251)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Boolean
                }
            }
            return RecordFlowState.recordType.isNormal
        }

    /**
     * Builds the data passed from recording to preview. It copies ids, title, activity info, song
     * mask, note and lyric availability, the note path, chorus partner info, the search id and
     * accompaniment quality from this object and RecordFlowState.
     */
    fun generateBaseRecordResult(): RecordingToPreviewData {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[117].toInt() shr 4 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20141)
            if (proxyResult.isSupported) {
                return proxyResult.result as RecordingToPreviewData
            }
        }
        val tag = TAG
        LogUtil.i(tag, "generateBaseRecordResult")

        val recordingToPreviewData = RecordingToPreviewData()
        recordingToPreviewData.mSongId = RecordFlowState.songId
        recordingToPreviewData.mFileId = RecordFlowState.enterRecordingData.fileId
        recordingToPreviewData.mSongTitle = songTitle
        recordingToPreviewData.iActivityId = RecordFlowState.enterRecordingData.activityId
        recordingToPreviewData.strActName = RecordFlowState.enterRecordingData.actName
        recordingToPreviewData.strActPicUrl = RecordFlowState.enterRecordingData.actPicUrl
        LogUtil.i(tag, "finishWorks -> reverb:" + tuningData.reverb)
        // A mask of 0 from the download means none was supplied, so the mask from the entry data
        // is used instead.
        recordingToPreviewData.mSongMask =
            if (songLoadResultExtra.mSongMask == 0L) RecordFlowState.enterRecordingData.songMask else songLoadResultExtra.mSongMask
        // True only when the lyric pack is non-empty and note data has items.
        recordingToPreviewData.mNoteAndLyricAllExist = !LyricPack.isEmptyPack(lyricPack) && hasNote()
        recordingToPreviewData.mNoteFilePath = recordDownloadData.mEncryptedNotePath
        if (isChorus) {
            // Null when chorusConfig was never built; the value is logged as it is assigned.
            recordingToPreviewData.mRoleTitle =
                chorusConfig?.mFirstPart?.title.also { LogUtil.i(tag, "finishWorks -> mRole.title$it") }
            recordingToPreviewData.mUgcId = RecordFlowState.enterRecordingData.ugcId
            // The first singer's id, avatar timestamp and nickname are copied only when the user
            // has not followed that first user.
            if (!RecordFlowState.userData.mIsFollowedFirstUser) {
                val songLoadResultExtra = this.songLoadResultExtra
                recordingToPreviewData.mFirstUserId = songLoadResultExtra.mChorusUid
                recordingToPreviewData.mFirstUserAvatarTimestamp = songLoadResultExtra.mChorusAvatarTimestamp
                recordingToPreviewData.mFirstUserNickName = songLoadResultExtra.mChorusNickName
            }
        }
        recordingToPreviewData.searchId = RecordFlowState.enterRecordingData.searchId
        recordingToPreviewData.obbQuality = RecordFlowState.obbLoadQuality

        return recordingToPreviewData
    }

    /**
     * Scoring needs both lyrics and notes.
     */
    fun supportScore(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[126].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20215)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return hasLyric() && hasNote()
    }

    fun isSupportMultiScore(): Boolean {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[107].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 20063)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return !StringUtils.isEmpty(multiScoreConfigData)
    }

    /**
     * Not behind the hook check; it reads the lyric pack directly and is false without a pack.
     */
    fun hasTranslateLyric(): Boolean {
        return lyricPack?.translationLyric != null
    }

    /**
     * A count-back is given only to segment recordings that are not join chorus: 5000 for audio,
     * 3000 for video.
     */
    val countBackTimeForStartRecord: Int
        get() {
            var countBackTime = 0

            val swordTmp = SwordSwitches.switches9
            if (swordTmp != null && (swordTmp[106].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 20052)
                if (proxyResult.isSupported) {
                    return proxyResult.result as Int
                }
            }
            if (isSegment && !isJoinChorus) {
                val time = if (isAudio) {
                    5000
                } else {
                    3000
                }
                // 歌曲起始时间不足倒数时长时不倒数
                if (time <= RecordFlowState.userData.songStartTime) {
                    countBackTime = time
                }
            }

            return countBackTime

        }

    /**
     * Writes the loop flag into the shared record type, which isLoopPractice and other readers of
     * RecordFlowState see.
     */
    fun setLoop(open: Boolean) {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[133].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(
                open,
                this,
                20268
            ).isSupported
        ) {
            return
        }
        if (open) {
            RecordFlowState.recordType.setLoop()
        } else if (!open) {
            RecordFlowState.recordType.clearLoop()
        }
    }

    /**
     * Called once the engine has prepared the song. It fills note items when none are loaded,
     * stores the duration and may reset the song range.
     */
    fun updateParamAfterPrepare(allNoteItem: Array<NoteItem>?, songDuration: Long) {
        val swordTmp = SwordSwitches.switches9
        if (swordTmp != null && (swordTmp[123].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    allNoteItem,
                    songDuration
                ), this, 20189
            ).isSupported
        ) {
            return
        }
        fillNoteData(allNoteItem)
        audioDuration = songDuration
        val recordType = RecordFlowState.recordType
        val userData = RecordFlowState.userData
        // With no end time yet, or for any join chorus, the range becomes the full song [0,
        // songDuration]. A join chorus therefore replaces the segment range set in initOnLoadInfo,
        // while a solo segment keeps its preset range.
        if (userData.songEndTime == 0L || recordType.isJoinChorus) {
            userData.songStartTime = 0
            userData.songEndTime = songDuration
        }
        LogUtil.i(
            TAG,
            "updateParamAfterPrepare, isSegment: " + recordType.isSegment + ", songDuration: " + songDuration +
                ", song range: [" + userData.songStartTime + ", " + userData.songEndTime + "], lyric range: [" + userData.lyricStartTime + ", " + userData.lyricEndTime + "], "
        )
    }
}
