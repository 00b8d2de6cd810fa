package com.tencent.ralroza.record.module.preview.ui.widget.template

/**
 * Each value selects one pack path in EffectErrorHelper.getEffectPath.
 */
enum class EffectType {
    ANIMATION, // 动画
    LYRIC, // 歌词
    CAPTION, // 字幕
    INTONATION; // 音准
}
