/*
 * Categories of recording problem, from vocal sync to a catch-all Other.
 */
package com.tencent.ralroza.record.widget

enum class RecordProblem {
    VocalSync,
    SoundQuality,
    Volume,
    Other,
}
