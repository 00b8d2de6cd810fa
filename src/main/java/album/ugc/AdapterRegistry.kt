/*
 * Holds one process-wide AlbumView in a static field; setAdapter overwrites it unless bit 1 of
 * switches22[172] is set and SwordProxy reports the call as supported.
 */
package album.ugc

import album.api.AlbumView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object AdapterRegistry {
    @JvmField
    var adapter: AlbumView? = null

    fun setAdapter(adapter: AlbumView) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[172].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 51778).isSupported
        ) {
            return
        }
        this.adapter = adapter
    }
}
