/*
 * Mutable holder for an enabled flag, which defaults to false, optional score, segment and pitch
 * configs, and a TimeLinePitchDriver data source. sentence and note are read-only and always null
 * as declared.
 */
package sing.data

import com.tencent.karaoke.ui.intonation.datacenter.model.LyricDataHolder.LyricConfig
import com.tencent.karaoke.ui.intonation.datacenter.model.NoteItemModel.Config as NoteItemConfig
import com.tencent.karaoke.ui.intonation.datacenter.model.SingPitchModel.Config as SingPitchConfig
import app.datacenter.TimeLinePitchDriver
import chorus.ChorusConfig

class SingPitchState(
    var enabled: Boolean = false,
    var scoreModel: NoteItemConfig? = null,
    var segmentModel: LyricConfig? = null,
    var pitchModel: SingPitchConfig? = null,
    var dataSource: TimeLinePitchDriver? = null
) {
    val sentence: CalorieConfig? = null
    val note: ChorusConfig? = null
}
