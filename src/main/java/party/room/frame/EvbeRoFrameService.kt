/*
 * Drives the room's main frame. While a room is being entered, it inflates a loading layer from a
 * ViewStub; once the room type is known, it sets up the matching center layer and passes the type
 * to the other room services. onViewCreated shows the loading background on the first creation
 * only. onEnterGetRoomInfo sets up the view holder as soon as the room info carries a game type.
 * applyLevel then sets up the holder again, records the create tab, removes the loading layer and
 * notifies the top panel, bottom view, PvP and chorus services. Each method first tests one bit of
 * SwordSwitches.switches4 and returns early when SwordProxy reports the call as supported.
 */
package party.room.frame

import android.view.View
import android.view.ViewStub
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ViewUtils
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.loadService
import com.ralroza.party.business.bottom.PartyBottomViewService
import com.ralroza.party.business.frame.widget.FrameLoadingLayer
import com.ralroza.party.business.top.TopPanelService
import com.belrinor.singpal.R
import app.pagecategory.PageCategoryManager
import party.room.api.PartyChorusService
import party.room.api.RoomPvpService
import party.room.api.RoomVolumeService

@MicroService(desc = "歌房主框架服务")
class EvbeRoFrameService : AbsEvbeRoService(), RoomVolumeService {

    companion object {
        private const val TAG = "EvbeRoFrameService"
    }

    /**
     * Holds the inflated loading view between showLoadingBackground and releaseLoadingLayer; it is
     * null when no layer is shown.
     */
    private var loadingLayer: FrameLoadingLayer? = null

    fun showLoadingBackground(cover: String = "") {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[157].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(cover, this, 8463).isSupported
        ) {
            return
        }

        // The view holder is held weakly and may be gone. Nothing is inflated when it is null or
        // when getMainEnterLoading does not return a ViewStub.
        val mainRoomViewHolder = weakViewHolder?.get()
        val vs = mainRoomViewHolder?.getMainEnterLoading()
        if (mainRoomViewHolder == null || vs !is ViewStub) return

        // The layout must be set before inflate(). The inflated root is cast to FrameLoadingLayer,
        // so a layout with another root type throws here.
        vs.layoutResource = R.layout.party_loading_background
        loadingLayer = vs.inflate() as FrameLoadingLayer
        loadingLayer?.setLoadingCover(cover)
        // Tapping the loading layer leaves the room through onLoadingClicked.
        loadingLayer?.setOnClickListener { v ->
            onLoadingClicked(v)
        }
    }

    fun applyLoadingBackground() {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[157].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8458).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "applyLoadingBackground")
        // When enter parameters exist, their roomName is forwarded as the cover. Otherwise
        // showLoadingBackground runs with its default argument.
        val enterParam = dataManager?.getEnterParam()
        if (enterParam != null) {
            val roomState = enterParam.roomState
            val roomCover = enterParam.roomName
            showLoadingBackground(roomCover ?: "")
        } else {
            showLoadingBackground()
        }
    }


    fun onLoadingClicked(v: View) {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[158].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(v, this, 8471).isSupported
        ) {
            return
        }

        // cyteFen is nullable, so when it is absent the tap does nothing.
        cyteFen?.exitRoom(false, "进房中途退出")
    }

    fun releaseLoadingLayer() {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[159].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8479).isSupported
        ) {
            return
        }

        // The block only runs when a layer exists, so a second call does nothing. Clearing the
        // field lets a later showLoadingBackground store a new layer.
        loadingLayer?.run {
            ViewUtils.removeFromParent(this)
            loadingLayer = null
        }
    }

    fun setRoomCreateTab(roomType: Int) {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[163].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(roomType, this, 8510).isSupported
        ) {
            return
        }

        // Maps the room type to a tab key: 1→social, 2→ktv, 3→solo, and any other value, such as 0
        // or -1, falls back to ktv. Nothing is recorded when getRoomCreateCategory returns null.
        PageCategoryManager.getRoomCreateCategory()?.run {
            setLastRoomCreateTab(when (roomType) {
                1 -> "social"
                2 -> "ktv"
                3 -> "solo"
                else -> "ktv"
            })
        }
    }

    fun trySetupViewHolder(roomType: Int, roomTypeChanged: Boolean) {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[160].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    roomType,
                    roomTypeChanged
                ), this, 8482
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "trySetupViewHolder gameType:${roomType} roomTypeChanged:${roomTypeChanged} gameType:$roomType")
        val viewHolder = weakViewHolder?.get()
        // Without a view holder, only an error is logged and no layer is set up.
        if (viewHolder == null) {
            LogUtil.e(TAG, "weakViewHolder not support")
        } else {
            when (roomType) {
                1 -> {
                    viewHolder.setupSocialCenterLayer()
                }

                // Types 2 and 3 share the KTV center layer, which is given the type. Type 1 gets
                // the social layer, and other values are only logged.
                2, 3 -> {
                    viewHolder.setupKtvCenterLayer(roomType)
                }

                else -> {
                    LogUtil.e(TAG, "type not support")
                }
            }
        }
    }

    override fun applyLevel(roomType: Int, roomTypeChanged: Boolean) {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[161].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    roomType,
                    roomTypeChanged
                ), this, 8492
            ).isSupported
        ) {
            return
        }

        LogUtil.d(TAG, "handleRoomGameType roomType:$roomType roomTypeChanged:$roomTypeChanged")

        // The center layer is set up before the loading layer is released, so both steps happen in
        // one pass when the room type arrives.
        trySetupViewHolder(roomType, roomTypeChanged)
        setRoomCreateTab(roomType)

        // 不再显示加载页
        releaseLoadingLayer()

        // Each ?. skips a service that is not loaded, so the remaining services still receive
        // roomType and roomTypeChanged.
        loadService(TopPanelService::class.java)?.setTabVisible(roomType, roomTypeChanged)
        loadService(PartyBottomViewService::class.java)?.setBottomViewVisible(roomType, roomTypeChanged)

        getService(RoomPvpService::class.java)?.setGameLevel(roomType, roomTypeChanged)
        getService(PartyChorusService::class.java)?.setChorusMicEnabled(roomType, roomTypeChanged)
    }

    override fun onEnterGetRoomInfo() {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[159].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 8473).isSupported
        ) {
            return
        }

        // Returns without doing anything when requireFragment() yields null.
        requireFragment() ?: return

        // A missing data manager, room info or game type becomes -1, and setup is skipped. With
        // uGameType 2, the KTV layer is set up with roomTypeChanged true.
        val roomType = dataManager?.getRoomInfo()?.uGameType?.toInt() ?: -1
        if (roomType >= 0) {
            trySetupViewHolder(roomType, true)
        }
    }

    override fun onViewCreated(isRecreate: Boolean) {
        val switches = SwordSwitches.switches4
        if (switches != null && (switches[156].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(isRecreate, this, 8453).isSupported
        ) {
            return
        }

        // A recreated view skips the loading background, so it is not inflated a second time.
        if (!isRecreate) {
            applyLoadingBackground()
        }

        LogUtil.d(TAG, "onViewCreated roomMode:${dataManager?.getEnterParam()?.roomState}")
    }
}
