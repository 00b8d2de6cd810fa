package app.album.select

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.pickphotoservice_interface.AlbumSelectModel

object AlbumSelectSetting {
    var enabled = false

    var model: AlbumSelectModel = AlbumSelectModel.MULTI_SELECT_ONLY
        set(value) {

            // Hotfix hook: when the switch is on, a patched implementation may handle the call
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && ((switches16[118].toInt() shr 1) and 1) > 0 &&
                SwordProxy.proxyOneArg(value, this, 36946).isSupported
            ) {
                // The patched path handled the call, so the backing field is left unchanged and
                // reads still return the previous model.
                return
            }

            field = value
        }
}
