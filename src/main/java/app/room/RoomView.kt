/*
 * Extends BasePresenter typed on RoomInfoSource and gathers room UI operations: showing, hiding
 * and refreshing, queries such as lock and mic state, and dialogs or cards that take their
 * callbacks through WeakReference. Two default methods forward to addRoomListener and
 * removeRoomListener, so callers can use either pair of names.
 */
package app.room

import android.content.SharedPreferences
import app.callback7.BindInfoCallback
import app.callback7.BindInfoListener
import app.callback7.BindListCallback
import app.callback7.ErrorCodeCallback
import app.callback7.MessageCallback
import app.callback7.SongListCallback
import app.callback7.SongReportCallback
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.tencent.ralroza.userinfoservice_interface.listener.ReplaceBindMainTokenListener
import java.lang.ref.WeakReference
import services.BasePresenter

public interface RoomView : BasePresenter<RoomInfoSource> {
    fun showRoomView()

    fun hideRoomView()

    fun refreshRoomList()

    /**
     * Nullable, so callers must handle the case where no preferences are available.
     */
    fun getPreferences(): SharedPreferences?

    fun updateRoomCount(count: Int)

    fun updateMicState(status: Int)

    /**
     * Callbacks in this interface are passed as WeakReference, so an implementation may find the
     * referent already cleared when it wants to call back.
     */
    fun showQuadeLio(roomMsgUser: WeakReference<MessageCallback>?, count: Int)

    fun dismissQuadeLio()

    fun showSeatInfo(
        context: WeakReference<SongListCallback>,
        type: Int, mid: String?, auth: Int, desc: Int
    )

    fun showRoomNotice(position: Int)

    fun showRoomInvite(
        context: WeakReference<SongReportCallback>,
        avatar1: String,
        auth: Long,
        avatar2: String,
        nickname: String,
        activityId: String,
        info: String,
        crossInit: Int,
        mode: Int,
        fragment: Boolean
    )

    fun showUserCard(roomInfoSource: WeakReference<BindListCallback>, uid: Long)

    fun openRoomFragment(
        context: KtvBaseFragment?,
        roomInfoSource: Int, backgroundIntent: String?, bundle: String?, flag: String?, position: Boolean
    )

    /**
     * Accepts null; the bind-info aliases below always pass a non-null listener.
     */
    fun addRoomListener(listener: BindInfoListener?)

    fun removeRoomListener(listener: BindInfoListener?)

    /** addRoomListener, under the name the mail list's bind tip calls it. */
    fun addBindInfoListener(listener: BindInfoListener) = addRoomListener(listener)

    /** removeRoomListener, under the name the mail list's bind tip calls it. */
    fun removeBindInfoListener(listener: BindInfoListener) = removeRoomListener(listener)

    fun showOnlineUser(
        auth: Int, avatar1: String?, avatar2: String?, nickname: String?, flag: Boolean, roomInfoSource: WeakReference<BindInfoCallback>
    )

    fun showRoomError(
        context: WeakReference<ErrorCodeCallback>, code: Int, title: String?
    )

    fun isRoomLocked(): Boolean

    fun isMicOpen(): Boolean

    fun onRoomStatusChanged(status: Int)

    fun showReplaceTokenDialog(
        listener: WeakReference<ReplaceBindMainTokenListener>,
        token: String,
        cacheKey: String,
        extra: String,
        action: Int,
        cacheExpireTime: Int,
        httpParams: Map<String, String>?
    )

    /** Drops the sign-in's pending binding state when the account changes. */
    fun hideRoomLoading()
}
