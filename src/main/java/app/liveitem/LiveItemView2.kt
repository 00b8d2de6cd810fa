/*
 * Combines the feed item contract for LiveItemData with the avatar view contract.
 */
package app.liveitem

import feed.user.AvatarView
import feed2.FeedItem

interface LiveItemView2 : FeedItem<LiveItemData>, AvatarView
