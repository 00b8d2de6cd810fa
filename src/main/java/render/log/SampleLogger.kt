package render.log

import app.scorer.PitchBallPosition
import karaoke.scoring.LongRange as TimeRange
import sing.data.SingNote

/**
 * Writes debug messages for pitch sampling: playback time, per-frame pitch state with sample data,
 * and which note fills each grid. Output depends on LayerLogSwitch's sample flag, and role numbers
 * are printed as readable names.
 */
object SampleLogger : BaseLogger("SampleLogger") {
    /** Callers reach the logger as SampleLogger.instance. */
    val instance get() = this


    override fun isDebug(): Boolean {
        return LayerLogSwitch.isSampleLogOn()
    }

    fun logPlaybackTime(ptsTime: Long, beatPitch: Float, curSingRole: Int) {
        toLog(
            "ptsTime: $ptsTime, 节拍音高: $beatPitch, 演唱角色: ${roleName(curSingRole)}"
        )
    }

    fun logPitchFrame(
        ptsTime: Long,
        gridCursor: Int,
        pitchPos: PitchBallPosition,
        beatPitch: Float,
        curSingRole: Int,
        dotMarkData: FloatArray
    ) {
        // The whole sample array is printed in one line through formatFloatArray, not in batches.
        toLog(
            "ptsTime: $ptsTime, " +
                    "格子游标: $gridCursor, " +
                    "音准球位置: $pitchPos" +
                    "节拍音高: $beatPitch, " +
                    "演唱角色: ${roleName(curSingRole)}, " +
                    "采样数据: ${this.formatFloatArray(dotMarkData)}"
        )
    }

    /**
     * Only 1, 2 and 3 have names. Any other value, including 0, is printed as ROLE_NONE.
     */
    fun roleName(noteValue: Int): String {
        return when (noteValue) {
            1 -> "ROLE_A"
            2 -> "ROLE_B"
            3 -> "ROLE_Z"
            else -> "ROLE_NONE"
        }
    }

    fun logNoteInfo(gridIndex: Int, range: TimeRange, note: SingNote?, curSingRole: Int) {
        // A grid with no note is logged as filled with 0. Otherwise the note's start, end,
        // duration, pitch and role are printed, so a note from 1000 to 1500 shows a duration of
        // 500.
        val logString = if (note == null) {
            "补充 0"
        } else {
            "使用 note: (${note.startTime} - ${note.endTime} " +
                    "- ${note.endTime - note.startTime} - ${note.pitch} - $curSingRole)"
        }
        // The grid index goes in square brackets, followed by the grid's own time range.
        toLog("[$gridIndex]【${range.start} - ${range.end}】$logString")
    }
}
