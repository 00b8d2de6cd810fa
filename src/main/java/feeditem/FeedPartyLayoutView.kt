package feeditem

import androidx.fragment.app.Fragment
import feed.user.AvatarView
import feed2.FeedItem

/**
 * A party (KTV room) item of the feed list: bound with a [PartyData], it shows the room's cover,
 * owner and count and opens the room on a click.
 */
interface FeedPartyLayoutView : FeedItem<PartyData>, AvatarView {
    /** The family group the item is listed in; 0 outside a family page. */
    fun setGroupId(id: Int)

    /** The fragment the room is entered from. */
    fun setFragment(fragment: Fragment?)

    /** [setFragment] under the name the feed view holders call it. */
    fun attachFragment(fragment: Fragment?) = setFragment(fragment)
}
