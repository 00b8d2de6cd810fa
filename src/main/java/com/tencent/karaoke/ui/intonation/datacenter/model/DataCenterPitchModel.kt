/*
 * Owns the pitch data models for one singing session and connects them to a timeline driver.
 * prepare must run first. It hands parts of a SingPitchState to the sung-pitch, lyric, note and
 * slice models, and passes the whole state to the result model. The result model reads sung
 * pitches and notes through the shared instances built here. release shuts down the driver and
 * empties the models, and setTimeLineDriver registers this object as the driver's interceptor.
 */
package com.tencent.karaoke.ui.intonation.datacenter.model

import androidx.annotation.WorkerThread
import app.datacenter.TimeLineInterceptor
import app.datacenter.TimeLinePitchDriver
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.intonation.datacenter.base.SingPitchException
import sing.data.SingPitchState

class DataCenterPitchModel(
    val dataDelegate: DataMarker
) : TimeLineInterceptor {
    val logTag = "DataCenter#DataCenterPitchModel"
    var timeLineDriver: TimeLinePitchDriver? = null
        private set
    var enabled = false

    val comboModel = LyricDataHolder()
    val noteItemModel = NoteItemModel()
    val singPitchModel = SingPitchModel()
    /**
     * Shares singPitchModel and noteItemModel, so its results reflect whatever those two hold when
     * it updates.
     */
    val pitchResultModel = PitchResultModel(singPitchModel, noteItemModel)
    val noteSliceModel = NoteSliceModel()

    @WorkerThread
    @Throws(SingPitchException::class)
    fun prepare(configInfo: SingPitchState) {
        LogUtil.i(logTag, "prepare ：$configInfo")
        enabled = configInfo.enabled
        // Each missing part aborts prepare with SingPitchException; settings applied before the
        // failing part, including enabled, stay in effect.
        configInfo.pitchModel?.let {
            singPitchModel.prepare(it)
        } ?: throw SingPitchException("singPitchModelConfig can't be null")

        configInfo.segmentModel?.let {
            comboModel.loadConfig(it)
        } ?: throw SingPitchException("singPitchModelConfig can't be null")

        configInfo.scoreModel?.let {
            noteItemModel.prepare(it)
            // The same score config object is shared by both models.
            noteSliceModel.setConfig(it)
        } ?: throw SingPitchException("singNoteItemConfig can't be null")

        pitchResultModel.setConfig(configInfo)
    }

    fun release() {
        timeLineDriver?.release()
        timeLineDriver = null
        comboModel.clear()
        noteSliceModel.reset()
        noteItemModel.clear()
        singPitchModel.clearGroves()
    }

    fun setTimeLineDriver(driver: TimeLinePitchDriver) {
        LogUtil.i(logTag, "setTimeLineDriver driver：$driver")
        driver.setInterceptor(this)
        this.timeLineDriver = driver
    }
}
