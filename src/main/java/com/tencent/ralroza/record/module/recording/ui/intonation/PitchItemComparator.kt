/*
 * Orders pitch entries by ascending startTime, and equal start times compare as equal.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import sing.data.SingGroveData

class PitchItemComparator : Comparator<SingGroveData> {
    override fun compare(o1: SingGroveData, o2: SingGroveData): Int {
        return compareValues(o1.startTime, o2.startTime)
    }
}
