/*
 * Maps integer song-language codes to named languages, with -1 for anything unrecognized;
 * fromValue and fromCode do the same lookup.
 */
package com.tencent.karaoke.module.ixvito

enum class SongLanguageEnum(val value: Int) {
    Unknown(-1),
    Chinese(0),
    Cantonese(1),
    JAPAN(3),
    Korea(4),
    English(5),
    Thailand(13),           // 泰语
    Indonesia(14),          // 印尼语
    PhilippineIslands(15),  // 菲律宾
    Vietnam(24),            // 越南
    Malaysia(26),           // 马来语
    Arabic(27);             // 阿拉伯语

    fun isArabic(): Boolean {
        return this == Arabic
    }

    companion object {
        fun fromValue(code: Int?): SongLanguageEnum = fromCode(code)

        fun fromCode(code: Int?): SongLanguageEnum {
            // A null code, -1 or any unlisted number such as 2 or 6 falls to Unknown.
            return when (code) {
                Chinese.value -> Chinese
                Cantonese.value -> Cantonese
                JAPAN.value -> JAPAN
                Korea.value -> Korea
                English.value -> English
                Thailand.value -> Thailand
                Indonesia.value -> Indonesia
                PhilippineIslands.value -> PhilippineIslands
                Vietnam.value -> Vietnam
                Malaysia.value -> Malaysia
                Arabic.value -> Arabic
                else -> Unknown
            }
        }
    }
}
