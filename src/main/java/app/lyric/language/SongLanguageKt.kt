/*
 * Guesses a song's language from the characters in its lyric text. The per-string classifier tests
 * fixed Unicode ranges in a set priority order. The lyric-level function runs that classifier over
 * each sentence of the primary lyric and prefers any result other than English. Both functions
 * first check a SwordSwitches bit; when it is set and SwordProxy reports support, the proxy's
 * result is returned instead.
 */
package app.lyric.language

import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.module.ixvito.SongLanguageEnum
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

fun LyricPack.detectLyricLanguage(): SongLanguageEnum {
    val switches25 = SwordSwitches.switches25
    if (switches25 != null && (switches25[133].toInt() shr 2 and 1) > 0) {
        val proxyResult = SwordProxy.proxyOneArg(this, null, 58667)
        if (proxyResult.isSupported) {
            val result = proxyResult.result
            return result as SongLanguageEnum
        }
    }
    // With no primary lyric the result is Unknown, and a sentence whose text is null is skipped.
    val lyric = primaryLyric ?: return SongLanguageEnum.Unknown
    var lang = SongLanguageEnum.Unknown
    // Keeps the last recognised language and stops at the first one that is neither unknown nor English
    for (sentence in lyric.sentences) {
        val text = sentence.text ?: continue
        // An Unknown sentence keeps the earlier value, so for sentences "Hello", "!!!", "你好" the
        // value goes English, English, then Chinese, which is returned at once.
        lang = text.detectLanguage().takeIf { it != SongLanguageEnum.Unknown } ?: lang
        if (lang != SongLanguageEnum.Unknown && lang != SongLanguageEnum.English) {
            return lang
        }
    }
    return lang
}

fun String.detectLanguage(): SongLanguageEnum {
    val switches25 = SwordSwitches.switches25
    if (switches25 != null && (switches25[133].toInt() shr 5 and 1) > 0) {
        val proxyResult = SwordProxy.proxyOneArg(this, null, 58670)
        if (proxyResult.isSupported) {
            val result = proxyResult.result
            return result as SongLanguageEnum
        }
    }
    // 越南文字符范围
    val vietnamCharArr = "àÀảẢãÃáÁạẠăĂằẰẳẲẵẴắẮặẶâÂầẦẩẨẫẪấẤậẬĐèÈẻẺẽẼéÉẹẸêÊềỀểỂễỄếẾệỆìÌỉỈĩĨíÍịỊòÒỏỎõÕóÓọỌôÔồỒổỔỗỖốỐộỘơƠờỜởỞỡỠớỚợỢùÙủỦũŨúÚụỤưƯừỪửỬữỮứỨựỰỳỲỷỶỹỸýÝỵỴ".toCharArray()
    // Thai and Arabic are tested as whole Unicode blocks, while the CJK ideograph range stops at
    // U+9FA5.
    val thailandChar = '\u0E00'..'\u0E7F'
    val arabicCharArr = '\u0600'..'\u06FF'
    val chineseCharArr = '\u4E00'..'\u9FA5'

    // Order settles mixed text: "ABC你好" is Chinese because Chinese is tested before Latin, and one
    // Vietnamese-marked letter beats every other range; empty text or text of only spaces and
    // punctuation is Unknown.
    return when {
        any { it in vietnamCharArr } -> SongLanguageEnum.Vietnam
        any { it in thailandChar } -> SongLanguageEnum.Thailand
        any { it in arabicCharArr } -> SongLanguageEnum.Arabic
        any { it in chineseCharArr } -> SongLanguageEnum.Chinese
        any { it in 'A'..'Z' } ||
                any { it in 'a'..'z' } ||
                any { it in '0'..'9' } -> SongLanguageEnum.English
        else -> SongLanguageEnum.Unknown
    }
}
