package com.tencent.ralroza.audio.template.model

/**
 * 临时下载策略
 */
enum class TempDownloadStrategy(@get:JvmName("tempTaskInfoList") val tempTaskInfoList: HashSet<MVThemeType>) {
    /**
     * FULL and FONT share no type, and BACKGROUND is in neither.
     */
    FULL(hashSetOf(
        MVThemeType.ANIMATION,
        MVThemeType.LYRIC,
        MVThemeType.CAPTION,
        MVThemeType.SPECTRUM,
        MVThemeType.MP4,
        MVThemeType.INTONATION
    )),

    /**
     * 只需要立即下载字体资源
     */
    FONT(hashSetOf(MVThemeType.FONT));

    // The template download task reads the types through a getter.
    fun getTempTaskInfoList(): HashSet<MVThemeType> = tempTaskInfoList
}
