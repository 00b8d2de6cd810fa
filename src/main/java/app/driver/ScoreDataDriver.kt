/*
 * Implements DataDriver on top of a SingDataCenter built from an IntonationDriverConfig.
 * refreshDataCenter releases any existing center, builds a new one through createDataCenter and
 * starts it. queryPreviewData and release then work on that center's pitch result model, and both
 * return early while no center exists. As with the config provider, each method can be replaced by
 * a SwordProxy call when its switch bit is set.
 */
package app.driver

import app.datacenter.AutoTimeLineDriver
import app.intonation.SingDataCenter
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.intonation.datacenter.base.SingPitchException
import com.tencent.karaoke.ui.intonation.datacenter.model.DataCenterPitchModel
import com.tencent.karaoke.ui.intonation.datacenter.model.LyricDataHolder
import com.tencent.karaoke.ui.intonation.datacenter.model.NoteItemModel
import com.tencent.karaoke.ui.intonation.datacenter.model.PitchResultModel
import com.tencent.karaoke.ui.intonation.datacenter.model.SingPitchModel
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import intonation.sampler.DataDriver
import sing.data.SingNote
import sing.data.SingPitchState

class ScoreDataDriver(private val config: IntonationDriverConfig) : DataDriver {

    /**
     * Stays null until refreshDataCenter runs. createDataCenter alone returns a center without
     * storing it here.
     */
    private var centerHolder: SingDataCenter? = null

    @Throws(SingPitchException::class)
    fun createDataCenter(): SingDataCenter {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[177].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 47017)
            if (proxyResult.isSupported) {
                return proxyResult.result as SingDataCenter
            }
        }
        val timelineDriver = AutoTimeLineDriver()
        val singDataCenter = SingDataCenter()
        val lyrics = config.lyricList
        // An empty note list only logs a warning. The center is still built, with a new empty
        // list.
        val noteItems = config.noteItemList.ifEmpty {
            LogUtil.w(TAG, "createSingDataCenter waring. noteList is empty.")
            arrayListOf<SingNote>()
        }
        // groveSavePath comes from the config's notePathOfSing, which is empty when no sing path
        // was given. The merge values are fixed here.
        val pitchConfig = SingPitchModel.Config(
            groveSavePath = config.notePathOfSing,
            mergeInterval = 10,
            mergePitchDiffValue = 2,
        )
        val pitchState = SingPitchState()
        pitchState.dataSource = timelineDriver
        pitchState.pitchModel = pitchConfig
        // Lyric sentence ranges and the score list travel together as the segment model.
        pitchState.segmentModel = LyricDataHolder.LyricConfig(
            lyrics,
            config.scoreList
        )
        // Each note gets 1000 of padding before it and 3000 after it. Hit range and time-per-pixel
        // are left at zero.
        pitchState.scoreModel = NoteItemModel.Config(
            noteItemList = noteItems,
            notePaddingLeftTime = 1000,
            notePaddingRightTime = 3000,
            noteHitRange = 0,
            noteTimeLengthPerPix = 0.0,
        )
        pitchState.enabled = true
        singDataCenter.init(pitchState)
        return singDataCenter
    }

    @Throws(SingPitchException::class)
    fun refreshDataCenter() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[175].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 47007).isSupported) {
            return
        }
        // The previous center is released before the new one is assigned, so this driver keeps at
        // most one center.
        centerHolder?.release2()
        centerHolder = createDataCenter()
        centerHolder?.start()
    }

    override fun queryPreviewData(
        startTime: Long,
        endTime: Long
    ): PitchResultModel? {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[179].toInt() shr 2 and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(startTime, endTime), this, 47035)
            if (proxyResult.isSupported) {
                return proxyResult.result as PitchResultModel?
            }
        }
        // Without a center, the query returns null instead of throwing.
        val centerModel: DataCenterPitchModel = centerHolder?.getPitchModel() ?: run {
            LogUtil.i(TAG, "request failed. centerModel has empty.")
            return null
        }
        val model = centerModel.pitchResultModel
        // The center's own model object is updated in place and returned, with combo levels taken
        // from rankLine.defaultScores().
        model.update(
            startTime = startTime,
            endTime = endTime,
            comboLevelList = config.rankLine.defaultScores()
        )
        LogUtil.i(TAG, "request preview data model success.")
        return model
    }

    override fun release() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[180].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 47045).isSupported) {
            return
        }
        val centerModel: DataCenterPitchModel = centerHolder?.getPitchModel() ?: run {
            LogUtil.i(TAG, "releaseAll failed. centerModel has empty.")
            return
        }
        LogUtil.i(TAG, "releaseAll.")
        // Only the stored results are cleared. The center itself stays until the next
        // refreshDataCenter releases it.
        centerModel.pitchResultModel.clearResults()
    }

    companion object {
        private const val TAG = "ScoreDataDriver"
    }
}
