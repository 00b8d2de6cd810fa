/*
 * Listener for title, subtitle and ranking info changes; every method defaults to doing nothing.
 */
package blast.room

import app.ranking.RankingState

public interface CymeTixStateListener {

    fun onTitleChanged(title: String?) {}

    fun onSubtitleChanged(subtitle: String?) {}

    fun onInfoUpdated(state: RankingState?) {}
}
