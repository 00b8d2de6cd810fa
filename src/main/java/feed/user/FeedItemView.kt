/*
 * A feed item bound to FeedUserData that also drives its avatar and supplies the view the more
 * menu anchors to.
 */
package feed.user

import android.view.View
import feed2.FeedItem

interface FeedItemView : FeedItem<FeedUserData>, AvatarView {

    /**
     * 获取更多弹窗需要绑定的控件
     */
    fun getMoreMenuView(): View?
}
