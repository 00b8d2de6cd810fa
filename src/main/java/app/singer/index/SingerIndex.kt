/*
 * Builds a flat singer list with header rows, plus a map from each index letter to its header's
 * position in that list. The Hot header and the hot singers come first; after them, a header is
 * inserted wherever the uppercase strSpellName differs from the previous singer's.
 */
package app.singer.index

import app.audio.GlobalRuntime
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.vodpage.ui.quickalphabetic.QuickAlphabeticBar
import com.belrinor.singpal.R
import braneno.SingerInfo
import java.util.Locale

class SingerIndex(val hotSingerList: List<SingerInfo>, val singerList: List<SingerInfo>) {
    fun buildIndex(): Pair<List<SingerInfo>, HashMap<String, LetterEntry>> {
        val switches14 = SwordSwitches.switches14
        if (switches14 != null && ((switches14[231].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 33056)
            if (result.isSupported) {
                return result.result as Pair<List<SingerInfo>, HashMap<String, LetterEntry>>
            }
        }

        var letters = ArrayList<SingerInfo>(hotSingerList.size + singerList.size + QuickAlphabeticBar.LETTERS.size)
        var letterPos = HashMap<String, LetterEntry>(QuickAlphabeticBar.LETTERS.size)

        var index = 0

        if (hotSingerList.isNotEmpty()) {
            letterPos["Hot"] = LetterEntry("Hot", index)
            letters.add(SingerInfo(null, GlobalRuntime.context.getString(R.string.hot_key_short), ""))
            letters.addAll(hotSingerList)
            // Moves past the header and the hot singers, so 3 hot singers put the first letter
            // header at position 4.
            index += hotSingerList.size + 1
        }

        // 按拼音首字母分组
        var lastLetter = ""
        for (singer in singerList) {
            val letter = singer.strSpellName.uppercase(Locale.getDefault())
            // Only adjacent equal letters share a header, so singerList must already be grouped; a
            // letter that reappears gets another header and overwrites its map entry.
            if (letter != lastLetter) {
                val letterEntry = LetterEntry(letter, index)
                letters.add(SingerInfo(null, letter, ""))
                letterPos[letter] = letterEntry
                lastLetter = letter
                index++
            }

            letters.add(singer)
            index++
        }

        return Pair(letters, letterPos)
    }
}
