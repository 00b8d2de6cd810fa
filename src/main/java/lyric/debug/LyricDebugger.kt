/*
 * Writes lyric diagnostics to the log, doing nothing unless the enabled flag is set. One method
 * dumps each source sentence with its index, text, time span and role. The other logs one rendered
 * frame as its timestamp, comma-joined texture texts, sentence count and comma-joined role values.
 */
package lyric.debug

import app.lyric2.LyricSentence
import com.tencent.component.utils.LogUtil
import lyric4.LyricTexture

/**
 * 歌词调试工具
 */
object LyricDebugger {

    /**
     * 是否开启调试，默认不开启
     */
    @JvmField
    var enabled = false

    /**
     * 输出当前歌词数据
     */
    fun logSentences(sentences: List<LyricSentence>) {
        // Checked first, so a disabled debugger builds no strings at all.
        if (!enabled) {
            return
        }
        val size = sentences.size
        for (i in 0 until size) {
            val sentence = sentences[i]
            LogUtil.d(
                "LyricDebugger", "业务透传歌词 $i "
                        + "句:[" + sentence.text + "], "
                        + "时间:[" + sentence.startTimeMs + "-" + sentence.endTimeMs + "], "
                        + "角色:" + sentence.role
            )
        }
    }

    /**
     * 输出当前渲染结果
     */
    fun logLyricFrame(pts: Long, sentences: List<LyricTexture>, lyricRole: IntArray) {
        if (!enabled) {
            return
        }
        val sentenceBuilder = StringBuilder()
        var sentenceIndex = 0
        for (sentence in sentences) {
            sentenceBuilder.append(sentence.text)
            // A separator goes after every item but the last: three texts a, b, c become "a,b,c",
            // and an empty list gives an empty string.
            if (sentenceIndex < sentences.size - 1) {
                sentenceBuilder.append(",")
            }
            sentenceIndex++
        }
        val lyricSentences = sentenceBuilder.toString()

        val roleBuilder = StringBuilder()
        var roleIndex = 0
        for (role in lyricRole) {
            roleBuilder.append(role)
            if (roleIndex < lyricRole.size - 1) {
                roleBuilder.append(",")
            }
            roleIndex++
        }
        val lyricRoles = roleBuilder.toString()

        LogUtil.i(
            "LyricDebugger", "帧PTS:[" + pts + "], "
                    + "歌词句子:[" + lyricSentences + "], "
                    + "歌词句数:[" + sentences.size + "], "
                    + "演唱角色:[" + lyricRoles + "]"
        )
    }
}
