/*
 * Lists the kinds of template theme resources that can be downloaded.
 */
package com.tencent.ralroza.audio.template.model

/**
 * 数据下载类型
 */
enum class MVThemeType {
    ANIMATION, LYRIC, CAPTION, FONT, BACKGROUND, SPECTRUM, MP4, INTONATION;
}
