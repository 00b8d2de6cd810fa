/*
 * Combines a feed item over AlbumItemData with AvatarView in one type.
 */
package album.feed

import feed2.FeedItem
import feed.user.AvatarView

interface AlbumItemView2 : FeedItem<AlbumItemData>, AvatarView
