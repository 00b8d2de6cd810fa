/*
 * Names the two forms a lyric text texture can take.
 */
package com.tencent.intoo.effect.lyric

enum class TextureType {
    SEQUENCE_FRAME, //序列帧文字
    BIG_FRAME //大整图文字
}
