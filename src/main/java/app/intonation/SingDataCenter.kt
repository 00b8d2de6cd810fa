/*
 * Owns a pitch data model for a singing session and drives its lifecycle. init takes the driver
 * from the config's data source, hands it to the model and prepares the model. start then starts
 * that driver, and release2 tears down the listeners and the model. The model is built with this
 * object as its marker. So init must succeed before start has a driver to run.
 */
package app.intonation

import androidx.annotation.WorkerThread
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.intonation.datacenter.base.SingPitchException
import com.tencent.karaoke.ui.intonation.datacenter.model.DataCenterPitchModel
import com.tencent.karaoke.ui.intonation.datacenter.model.DataMarker
import com.tencent.karaoke.ui.intonation.datacenter.model.PitchDataListener
import sing.data.SingPitchState
import java.util.concurrent.CopyOnWriteArrayList

class SingDataCenter : DataMarker {
    /**
     * Copy-on-write list, so release2 iterates over a snapshot even if listeners change
     * concurrently.
     */
    private val listeners = CopyOnWriteArrayList<PitchDataListener>() //数据监听
    private val tag = "DataCenter#SingDataCenter"

    private var config: SingPitchState = SingPitchState()

    private val dataModel = DataCenterPitchModel(this)

    @Throws(SingPitchException::class)
    private fun bindDriver(configInfo: SingPitchState) {
        // Throws before the model is touched when the data source is null, so a failed init leaves
        // the previous config in place.
        val timeLineDriver = configInfo.dataSource ?: throw SingPitchException("timeLinePitchDriver can't be null")
        dataModel.setTimeLineDriver(timeLineDriver)
        dataModel.prepare(configInfo)
    }

    override fun getPitchModel(): DataCenterPitchModel {
        return dataModel
    }

    @WorkerThread
    @Throws(SingPitchException::class)
    override fun init(configInfo: SingPitchState) {
        val startTime = System.currentTimeMillis()
        LogUtil.i(tag, "init configInfo:${configInfo.pitchModel?.groveSavePath}")
        bindDriver(configInfo)
        // Assigned only after bindDriver returns, so config never holds a state whose driver was
        // rejected.
        config = configInfo
        val endTime = System.currentTimeMillis()
        LogUtil.i(tag, "init cost :${endTime - startTime}")
    }

    /**
     * Each listener is released before the list is cleared, and the model is released last.
     */
    override fun release2() {
        listeners.forEach {
            it.release()
        }
        listeners.clear()
        dataModel.release()
    }

    override fun start() {
        LogUtil.i(tag, "start ")
        // Does nothing when the model has no driver, for example when init was never called or
        // threw.
        dataModel.timeLineDriver?.start()
    }
}
