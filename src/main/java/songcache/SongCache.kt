package songcache

import android.content.Context
import android.content.SharedPreferences
import com.tencent.base.Global

/**
 * The best score the signed-in user has sung of each accompaniment, kept per user so that the
 * score page can tell a new best apart.
 */
object SongCache {
    private const val PREFS_PREFIX = "song_best_score_"

    @Volatile
    private var prefs: SharedPreferences? = null

    /** Opens the scores of the user; called with the uid after each login. */
    fun init(uid: String) {
        prefs = Global.getContext().getSharedPreferences(PREFS_PREFIX + uid, Context.MODE_PRIVATE)
    }

    /**
     * Whether score beats the best one kept for the accompaniment; a new best is kept. Before
     * init, or with no accompaniment id, nothing counts as a new best.
     */
    @Synchronized
    fun isNewBestView(score: Int, obbligatoId: String?): Boolean {
        val store = prefs ?: return false
        if (obbligatoId.isNullOrEmpty()) {
            return false
        }
        val best = store.getInt(obbligatoId, -1)
        if (score <= best) {
            return false
        }
        store.edit().putInt(obbligatoId, score).apply()
        return best >= 0
    }
}
