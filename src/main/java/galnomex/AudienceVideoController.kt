package galnomex

import android.os.Build
import com.tencent.karaoke.KaraokeProvider

/**
 * The party room's in-ear monitor block list: the device models named in the remote "KTV" config,
 * comma separated, on which the room hides the in-ear monitor switch. An empty list blocks none.
 */
object AudienceVideoController {
    fun isGalnoMexBlocked(): Boolean {
        val models = KaraokeProvider.configStore.getStringOrDefault("KTV", "roomGalnoMexBlockModels", "") ?: ""
        return models.split(',').map { it.trim() }.any { it.isNotEmpty() && it.equals(Build.MODEL, ignoreCase = true) }
    }
}
