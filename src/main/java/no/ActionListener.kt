package no

import android.content.Intent

/** An open page that takes an incoming link's action itself (the page then comes back to the top). */
interface ActionListener {
    fun shouldHandleAction(action: String?, data: Intent?): Boolean
}
