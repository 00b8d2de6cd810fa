/*
 * Defines the contract for message list row views: each implementation first creates a View for a
 * fragment, parent and view type, and later fills a MessageViewHolder for a KtvBaseFragment. A
 * nested provider object has one factory per row kind, so callers get an implementation without
 * naming its concrete class. Every factory builds a new instance on each call and keeps no state.
 */
package app.message.view

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.karaoke.module.message.adapter.MessageViewHolder
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

interface ItemView {
    /**
     * The return type is nullable, so callers must handle a row kind that yields no view.
     */
    fun createView(fragment: Fragment, parent: ViewGroup, viewType: Int): View?

    fun bindView(f: KtvBaseFragment, holder: MessageViewHolder)

    /**
     * Annotating each factory with JvmStatic lets Java code call it directly on ItemViewProvider
     * rather than through its INSTANCE field.
     */
    object ItemViewProvider {
        @JvmStatic
        fun createNoNetWorkAdapter(): ItemView {
            return NoNetworkMessageAdapter()
        }

        @JvmStatic
        fun createActivityAdapter(): ItemView {
            return ActivityMessageAdapter()
        }

        @JvmStatic
        fun createActivityBodyAdapter(): ItemView {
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

        // Factory names and the classes they return do not always match, so choose a factory by
        // the row kind needed rather than by the class it returns.
        @JvmStatic
        fun createCommonAdapter(): ItemView {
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
        fun createGiftAdapter(): ItemView {
            return GiftMessageAdapter()
        }

        @JvmStatic
        fun createJoinAdapter(): ItemView {
            return ListenMessageAdapter2()
        }

        @JvmStatic
        fun createListenAdapter(): ItemView {
            return ListenMessageAdapter()
        }

        @JvmStatic
        fun createNewAdapter(): ItemView {
            return NewMessageAdapter()
        }

        @JvmStatic
        fun createNoDataAdapter(): ItemView {
            return EmptyMessageAdapter()
        }

        @JvmStatic
        fun createReplyAdapter(): ItemView {
            return ReplyMessageView()
        }

        @JvmStatic
        fun createRewardedAdAdapter(): ItemView {
            return SongMessageView()
        }

        @JvmStatic
        fun createDefaultAdapter(): ItemView {
            return UnknownMessageView()
        }

        @JvmStatic
        fun createVisitorAdapter(): ItemView {
            return VisitorMessageView()
        }

        @JvmStatic
        fun createYesterdayAdapter(): ItemView {
            return YesterdayAdapter()
        }

    }

}
