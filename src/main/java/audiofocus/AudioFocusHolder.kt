/*
 * Implements the audio-focus change listener and holds one AtomicBoolean focus flag in the
 * companion, shared by all instances.
 */
package audiofocus

import android.media.AudioManager
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.concurrent.atomic.AtomicBoolean

public class AudioFocusHolder
    : AudioManager.OnAudioFocusChangeListener {
    companion object {
        /**
         *  获取焦点状态
         */
        public var focused: java.util.concurrent.atomic.AtomicBoolean =
            java.util.concurrent.atomic.AtomicBoolean(
                false)
            get() {
                // When the switch table exists and one bit of its entry 263 is set, a supported
                // SwordProxy.proxyOneArg result replaces the field; otherwise the backing field is
                // returned.
                val switches19 = SwordSwitches.switches19
                if (switches19 != null &&
                    (switches19.get(263).toInt().shr(7).and(1) > 0)) {
                    val proxyResult = SwordProxy.proxyOneArg(null, this, 45312)
                    if (proxyResult.isSupported) {
                        return proxyResult.result as AtomicBoolean
                    }
                }
                return field
            }
    }

    override fun onAudioFocusChange(focusChange: Int) {
    }
}
