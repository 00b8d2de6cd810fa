/*
 * Song-list refresh event; forceRefresh is nullable and defaults to true.
 */
package event

data class OnRefreshSongListEvent(
    val forceRefresh: Boolean? = true
)
