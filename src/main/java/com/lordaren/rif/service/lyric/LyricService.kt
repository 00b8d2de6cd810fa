package com.lordaren.rif.service.lyric

import com.lordaren.rif.service.Service2 as BaseService
import lyric.Lyric

/**
 * decryptToLyric takes the original text, while decryptToStr takes the encrypted content.
 */
interface LyricService : BaseService {

    /**
     * 将歌词原文转换成对象形式
     *
     * @param lyricStr 原歌词文本内容
     */
    fun decryptToLyric(lyricStr: String): Lyric

    /**
     * 解密歌词内容
     *
     * @param lyricContentBytesStr 歌词内容
     * @return 解密后的字符串
     */
    fun decryptToStr(lyricContentBytesStr: String): String

}
