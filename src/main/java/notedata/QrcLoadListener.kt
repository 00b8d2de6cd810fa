/*
 * Receives the result of loading a lyric pack: a parsed LyricPack on success or an error string.
 * DEFAULT only logs each outcome at debug level, and empty() returns that same shared instance.
 */
package notedata

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack

interface QrcLoadListener {

    fun onParseSuccess(pack: LyricPack)

    fun onError(errorString: String)

    companion object {

        val DEFAULT: QrcLoadListener = object : QrcLoadListener {

            override fun onParseSuccess(pack: LyricPack) {
                LogUtil.d("IQrcLoadListener", "onParseSuccess：$pack")
            }

            override fun onError(errorString: String) {
                LogUtil.d("IQrcLoadListener", "parse error：$errorString")
            }
        }

        @JvmStatic
        fun empty(): QrcLoadListener = DEFAULT
    }
}
