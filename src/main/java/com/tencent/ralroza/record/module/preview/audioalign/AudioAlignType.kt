/*
 * Enumerates two alignment choices, PHASH and DYNAMIC, with ordinals 0 and 1.
 */
package com.tencent.ralroza.record.module.preview.audioalign

enum class AudioAlignType {
    PHASH,
    DYNAMIC
}
