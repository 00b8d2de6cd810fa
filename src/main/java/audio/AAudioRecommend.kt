/*
 * Reports whether the native engine recommends AAudio, by delegating to it.
 */
package audio

import com.tencent.karaoke.recordsdk.oboe.stream.NativeEngine

object AAudioRecommend {
    fun isAAudioRecommended(): Boolean {
        return NativeEngine.isAAudioRecommend()
    }
}
