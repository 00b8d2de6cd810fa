/*
 * Supplies pitch results for a time window, and is released after sampling.
 */
package intonation.sampler

import com.tencent.karaoke.ui.intonation.datacenter.model.PitchResultModel

interface DataDriver {

    fun queryPreviewData(startTime: Long, endTime: Long): PitchResultModel?

    fun release()

}
