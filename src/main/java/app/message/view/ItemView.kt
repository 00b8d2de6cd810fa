package app.message.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.karaoke.module.message.adapter.MessageViewHolder
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

/**
 * Contract for one message-list row type: createView builds the row view and may return null, and
 * bindView fills it through the holder.
 */
interface ItemView {
    fun createView(fragment: Fragment, parent: ViewGroup, viewType: Int): View?

    fun bindView(f: KtvBaseFragment, holder: MessageViewHolder)

    /**
     * Every factory constructs a new instance on each call, so two callers never share one
     * adapter's state.
     */
    object ItemViewProvider {
        // @JvmStatic on each factory lets Java call ItemView.ItemViewProvider.createX() directly
        // rather than going through INSTANCE.
        @JvmStatic
        fun createNoNetworkMessageAdapter(): ItemView {
            return NoNetworkMessageAdapter()
        }

        @JvmStatic
        fun createActivityMessageAdapter(): ItemView {
            return ActivityMessageAdapter()
        }

        @JvmStatic
        fun createActivityBodyMessageAdapter(): ItemView {
            return ActivityBodyMessageAdapter()
        }

        @JvmStatic
        fun createBgmAdapter(): ItemView {
            return BgmAdapter()
        }

        @JvmStatic
        fun createCollectAdapter(): ItemView {
            return CollectAdapter()
        }

        @JvmStatic
        fun createCommentAdapter2(): ItemView {
            return CommentAdapter2()
        }

        @JvmStatic
        fun createEmptyAdapter(): ItemView {
            return EmptyAdapter()
        }

        @JvmStatic
        fun createFollowAdapter(): ItemView {
            return FollowAdapter()
        }

        @JvmStatic
        fun createFriendAdapter(): ItemView {
            return FriendAdapter()
        }

        @JvmStatic
        fun createGiftMessageAdapter(): ItemView {
            return GiftMessageAdapter()
        }

        // ListenMessageAdapter2 and ListenMessageAdapter are separate classes, so keep each
        // factory returning its own type.
        @JvmStatic
        fun createListenMessageAdapter2(): ItemView {
            return ListenMessageAdapter2()
        }

        @JvmStatic
        fun createListenMessageAdapter(): ItemView {
            return ListenMessageAdapter()
        }

        @JvmStatic
        fun createNewMessageAdapter(): ItemView {
            return NewMessageAdapter()
        }

        @JvmStatic
        fun createEmptyMessageAdapter(): ItemView {
            return EmptyMessageAdapter()
        }

        @JvmStatic
        fun createReplyMessageView(): ItemView {
            return ReplyMessageView()
        }

        @JvmStatic
        fun createSongMessageView(): ItemView {
            return SongMessageView()
        }

        @JvmStatic
        fun createUnknownMessageView(): ItemView {
            return UnknownMessageView()
        }

        @JvmStatic
        fun createVisitorMessageView(): ItemView {
            return VisitorMessageView()
        }

        @JvmStatic
        fun createYesterdayAdapter(): ItemView {
            return YesterdayAdapter()
        }

    }

}
