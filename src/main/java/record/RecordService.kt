package record

import app.account.AccountFacade
import app.audio.PrefsUtil
import opus.export.OpusExporter
import service.ServiceLocator

/**
 * The records entry's red dot of the profile tab: shown when the user's unpublished local works
 * have grown since the dot was last shown. The count seen is kept in the user's preferences.
 */
class RecordService {

    fun shouldShowPublishRedDot(): Boolean {
        val count = ServiceLocator.getInstance().getService(OpusExporter::class.java).getLocalOpusDisplay().size
        val prefs = PrefsUtil.getUserPreferences(AccountFacade.instance.getUidKey())
        val seen = prefs.getInt(KEY_SEEN_COUNT, 0)
        prefs.edit().putInt(KEY_SEEN_COUNT, count).apply()
        return count > seen
    }

    private companion object {
        const val KEY_SEEN_COUNT = "publish_red_dot_seen_count"
    }
}
