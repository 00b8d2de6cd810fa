/*
 * Actions shared by the party views: a positional tick and a click listener.
 */
package app.party.view

import android.view.View

interface PartyViewActions {
    fun onTick(targetPosition: Int, initialPosition: Long)

    fun getClickListener(): View.OnClickListener?
}
