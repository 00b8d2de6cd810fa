package com.tencent.karaoke.ui.intonation.datacenter.model

import sing.data.SingPitchState

/**
 * The data center that owns a DataCenterPitchModel: it binds the model to its config, starts its
 * time line and releases it.
 */
interface DataMarker {

    fun getPitchModel(): DataCenterPitchModel

    fun init(configInfo: SingPitchState)

    fun release2()

    fun start()
}
