/*
 * Adds a right-side live room page to the fragment's root view and fills it with live rooms
 * fetched page by page. attach builds the LiveRightPageView and makes this object its listener for
 * every event. Opening the page or pulling to refresh requests the first page, while load-more
 * requests the next page using the stored token. Responses are handled on the worker handler,
 * where the list is cleared on refresh, filtered to live rooms and pushed to the view. Tapping a
 * room switches the live controller to that room and closes the page.
 */
package app.live.rightlist

import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.protobuf.ByteString
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.live.StartLiveParam
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveActiveFloatWindowController
import com.tencent.karaoke.module.live.base.toplayer.controller.LiveCymeTixController
import com.tencent.karaoke.module.live.rightlist.LiveRightPageView
import com.tencent.karaoke.module.live.rightlist.RightLiveDetail
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.cynora.common_.content_business.Room
import com.cynora.interface_.explore.ExploreOuterClass
import com.belrinor.singpal.R
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import live.controller.BaseController
import live.controller.LiveDataManager
import net.alrotra.ProtobufResponseHandler

import java.lang.ref.WeakReference

class LiveRightPageManager : BaseController(), RightLivePageListener, OnLoadMoreListener, OnRefreshListener,
    LiveItemClickListener {
    var pageView: LiveRightPageView? = null
        private set
    /**
     * Rooms collected across pages. It is only changed inside worker-handler posts and is cleared
     * when the latest request was a refresh.
     */
    private val rightLiveDetails = mutableListOf<RightLiveDetail>()
    /**
     * Kept as a field because the request holds only a WeakReference to it, and a callback with no
     * strong reference could be collected before the response arrives.
     */
    private val queryCallback = LiveHomeRoomsCallback()
    /**
     * Written when a request is sent and read when a response is handled on the worker handler.
     */
    @Volatile private var isRefresh = false
    /**
     * Token from the last response, sent with the next load-more request. It is reset to empty on
     * refresh.
     */
    private var pageToken : ByteString = ByteString.EMPTY

    private inner class LiveHomeRoomsCallback : ProtobufResponseHandler<ExploreOuterClass.GetLiveHomeRoomsRsp>() {
        override fun onResponse(request: Request?, data: ExploreOuterClass.GetLiveHomeRoomsRsp?): Boolean {
            // A null body still stops the refresh indicator but leaves the list and the token
            // unchanged.
            if (data != null) {
                KaraokeProvider.getWorkerHandler().post {
                    if (isRefresh) {
                        rightLiveDetails.clear()
                    }
                    // Only live rooms are shown in the right list
                    data.itemsList.forEach {
                        if (it.roomType == Room.RoomType.ROOM_TYPE_LIVE) {
                            val item = RightLiveDetail()
                            item.updateData(it)
                            rightLiveDetails.add(item)
                        }
                    }
                    // Example: a refresh returning 20 items, 15 of them live rooms, leaves 15
                    // entries and the new token. A following load-more then appends its own live
                    // rooms after those 15.
                    pageToken = data.token
                    pageView?.setData(rightLiveDetails, data.hasMore)
                    pageView?.stopRefreshing()
                }
            } else {
                KaraokeProvider.getWorkerHandler().post {
                    pageView?.stopRefreshing()
                }
            }
            return false
        }

        override fun onError(request: Request?, errCode: Int, msg: String?): Boolean {
            LogUtil.d("LiveRightPageManage","error $msg")
            return super.onError(request, errCode, msg)
        }
    }


    override fun attach(isFirst: Boolean, fragment: WeakReference<KtvBaseFragment>, root: WeakReference<ViewGroup>) {
        super.attach(isFirst, fragment, root)

        // result is Unit when the root_view frame exists and null when it does not, which decides
        // whether the error below is logged.
        var result = fragmentView?.findViewById<FrameLayout>(R.id.root_view)?.let { rootView ->
            val view = LiveRightPageView(rootView.context)
            view.id = R.id.live_right_live_page
            view.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            rootView.addView(view)
            pageView = view
            pageView?.setListeners(this, this, this, this)
            Unit
        }

        if (result == null) {
            LogUtil.e("LiveRightPageManage", "onRoomViewCreated rootView is empty")
        }
    }

    fun setPageVisible(isOpen : Boolean) {
        pageView?.animateClose(isOpen)
    }

    fun queryLivePageListData(isLoadMore: Boolean) {
        // A refresh starts again from the first page
        isRefresh = !isLoadMore
        if (isRefresh) {
            pageToken = ByteString.EMPTY
        }
        LogUtil.i("LiveRightPageManage", "queryLivePageListData  isRefresh: $isRefresh")
        // No request is sent without a current StartLiveParam. Its room id is passed to the query.
        val param = LiveDataManager.pendingStartParams.getCurrent() as StartLiveParam? ?: return

        // Asks for up to 20 items per page. The response's hasMore flag tells the view whether
        // more pages can load.
        LiveContext.getMelviZo().getLiveHomeRooms(20,
            pageToken,
            LiveDataManager.currentState,
            param.mRoomId,
            WeakReference(queryCallback))
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        LogUtil.i("LiveRightPageManage", "onRefresh!!!")
        queryLivePageListData(false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        LogUtil.i("LiveRightPageManage", "onLoadMore!!!")
        queryLivePageListData(true)
    }

    override fun onLiveItemClick(info: RightLiveDetail) {
        LogUtil.i("LiveRightPageManage", "onLiveItemClick info roomId: ${info.mRoomId}  showId: ${info.mShowId}")
        val param = StartLiveParam()
        param.mRoomId = info.mRoomId
        param.mShowId = info.mShowId
        param.mAnchorUid = info.mAnchorUid
        // 6998 is the same report id the adapter uses for its clicks and exposures.
        param.mFromReportID = 6998
        liveController.switchRoom(param)
        setPageVisible(false)
    }

    override fun onDetach() {
        super.onDetach()
        // With pageView cleared, responses that arrive after detach skip the view updates.
        pageView = null
    }

    override fun onCloseRightLivePage(action: Boolean) {
        LogUtil.i("LiveRightPageManage", "onCloseRightLivePage  change: $action")
        // Closing shows the floating window and the LiveCymeTixController widget again.
        if (action) {
            val floatingController = LiveContext.getControllerManager().getController(LiveActiveFloatWindowController::class.java)
            floatingController?.showFloatWindow()
            val controller = LiveContext.getControllerManager().getController(LiveCymeTixController::class.java)
            controller?.showCymeTix()
        }
    }

    override fun onOpenRightLivePage(action: Boolean) {
        LogUtil.i("LiveRightPageManage", "onOpenRightLivePage  change: $action")
        if (action) {
            // Opening the page always reloads from the first page.
            queryLivePageListData(false)
            val floatingController = LiveContext.getControllerManager().getController(LiveActiveFloatWindowController::class.java)
            floatingController?.hideFloatWindow()
        }
    }
}
