package no

import android.content.Intent

/**
 * A page that may take an app action (the "action" of a scheme or push intent) itself while it is
 * open, registered with NoBusiness (KaraokeProvider.getNoBusiness()).
 */
interface ActionListener {
    /** Whether this page handles [action] (with its intent [data]) itself. */
    fun shouldHandleAction(action: String?, data: Intent?): Boolean
}
