/*
 * A FeedItem of user info that is also an AvatarView, with show, hide and reset calls.
 */
package feed.card

import card.CardUserInfoData
import feed.user.AvatarView
import feed2.FeedItem

interface UserView : FeedItem<CardUserInfoData>, AvatarView {

    fun showUserInfo()

    fun hideUserInfo()

    fun resetUserInfo()
}
