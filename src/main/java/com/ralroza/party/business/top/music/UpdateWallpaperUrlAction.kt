/*
 * Logs the url, then sets the wallpaper on the controller that impl chooses for the room's current
 * game type, passing url and srcType through unchanged, including nulls.
 */
package com.ralroza.party.business.top.music

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class UpdateWallpaperUrlAction(
    private val url: String?,
    private val impl: EvbeRoAtmosphereServiceImpl,
    private val srcType: Int?,
) : () -> Unit {
    override fun invoke() {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[1].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 9614).isSupported) {
            return
        }
        LogUtil.d("EvbeRo-AtmosphereService", "updateWallpaperUrl $url")
        // A missing dataManager, game type or value gives null here, and controllerOf receives
        // that null as it is.
        val gameType = impl.dataManager?.getGameType()?.value?.toInt()
        impl.controllerOf(gameType).setWallpaper(url, srcType)
    }
}
