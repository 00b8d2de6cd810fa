/*
 * Supplies three integer thresholds through ThreeValueSource. Each is read from the
 * RecordEffectConfig section of KaraokeProvider.configStore under the keys Cool, Great and
 * Perfect, with 60, 75 and 80 passed as the defaults. Each getter first tests its own bit in
 * SwordSwitches.switches19 and returns the proxied Int when isSupported. Values are fetched on
 * every call, not cached, so a store change shows up on the next read.
 */
package recordconfig

import app.recording.bridge.ThreeValueSource
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

object RecordEffectConfig : ThreeValueSource {
    private const val COOL_DEFAULT = 60
    private const val GREAT_DEFAULT = 75
    private const val PERFECT_DEFAULT = 80
    private const val SECTION_NAME = "RecordEffectConfig"
    /**
     * The getters map in order: first to Cool, second to Great, third to Perfect. Callers through
     * ThreeValueSource see them only by that position.
     */
    override fun getFirstValue(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[236].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 45092)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraokeProvider.configStore.getInt(SECTION_NAME, "Cool", COOL_DEFAULT)
    }
    override fun getSecondValue(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[237].toInt() shr 2 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 45099)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraokeProvider.configStore.getInt(SECTION_NAME, "Great", GREAT_DEFAULT)
    }
    override fun getThirdValue(): Int {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[238].toInt() shr 3 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 45108)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        return KaraokeProvider.configStore.getInt(SECTION_NAME, "Perfect", PERFECT_DEFAULT)
    }
}
