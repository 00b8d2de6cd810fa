/*
 * Supplies cache keys for the image loader, either as a hex string of a byte buffer's contents or
 * as the string URLUtil2.getPicUrl derives from a URL.
 */
package glide

import util.crypto.HexUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.image.CacheKeyProvider
import okio.Buffer
import app.url.URLUtil2

class PicUrlConverter : CacheKeyProvider {
    override fun keyFromBuffer(buffer: Buffer): String {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[16].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(buffer, this, 130)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as String)
            }
        }
        // readByteArray drains the buffer, so callers cannot read its bytes again after asking for
        // a key.
        return HexUtils.toHexString(buffer.readByteArray())
    }

    override fun keyFromUrl(url: String): String {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[15].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(url, this, 127)
            if (proxyOneArg.isSupported) {
                return (proxyOneArg.result as String)
            }
        }
        // Two URLs that getPicUrl maps to the same string share one cache key.
        return URLUtil2.getPicUrl(url)
    }
}
