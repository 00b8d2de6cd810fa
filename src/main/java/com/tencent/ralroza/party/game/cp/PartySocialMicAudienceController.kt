/*
 * Sets up the social room's mic and audience area. It takes the on-mic recycler view from the room
 * view holder, switches it to vertical mode and hands that one view to both an on-mic controller
 * and an audience controller. Create and destroy are passed on to both sub-controllers, while the
 * other lifecycle callbacks only log. Volume updates go straight to the view holder's recycler
 * view.
 */
package com.tencent.ralroza.party.game.cp

import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.ui.adapter.QuariDorGameAreaAdapter
import dating.room.view.QuariDorViewHolder
import party.room.social.PartySocialRoomViewHolder

//这里管理的是麦位和听众区域
class PartySocialMicAudienceController(
    socialRoomViewHolder: PartySocialRoomViewHolder?,
    socialDataCenter: SocialDataCenter
) : QuariDorGameAreaAdapter(), PartyGameListener {
    private var micAudienceView: PartySocialMicAudienceRecyclerView? = null
    private val viewHolder: PartySocialRoomViewHolder? = socialRoomViewHolder
    private val dataCenter: SocialDataCenter = socialDataCenter
    private var roomService: QuariDorViewHolder? = QuariDorEventDispatcher.dispatcher?.currentHolder()

    private var onMicController: PartySocialOnMicController? = null
    private var audienceController: PartySocialAudienceController? = null
    override fun onProgress() {
        LogUtil.d(TAG, "onProgress")
    }

    override fun onPrepare() {
        LogUtil.d(TAG, "onPrepare")

    }

    override fun onResult() {
        LogUtil.d(TAG, "onResult")
    }

    /**
     * The view is only taken when the dispatcher has room info and the holder has a recycler view;
     * otherwise micAudienceView stays null and both sub-controllers get null.
     */
    private fun initOnMicRecyclerView() {
        QuariDorEventDispatcher.dispatcher?.getRoomInfo()?.let {
            viewHolder?.roomOnMicRecyclerView?.let {
                micAudienceView = it
                micAudienceView!!.setVerMode()
            }

        }
    }


    override fun onCreate() {
        // Must run before the controllers are built, so that both receive the same view.
        initOnMicRecyclerView()
        onMicController = PartySocialOnMicController(micAudienceView)
        onMicController?.onCreate()
        audienceController = PartySocialAudienceController(micAudienceView)
        audienceController?.onCreate()
    }

    /**
     * Reads the view from the holder each time rather than micAudienceView, so it does not depend
     * on initOnMicRecyclerView having found room info.
     */
    fun updateAudioStates(volumeMap: Map<String, Int>) {
        viewHolder?.roomOnMicRecyclerView?.let {
            it.setAudioStateMap(volumeMap)
        }
    }

    override fun onDestroy() {
        LogUtil.d(TAG, "onDestroy")
        // Detaches the adapter first, then tears down both sub-controllers.
        viewHolder?.roomOnMicRecyclerView?.let {
            it.mRecyclerView?.adapter = null
        }
        onMicController?.onDestroy()
        audienceController?.onDestroy()
    }

    override fun onStart() {
        LogUtil.d(TAG, "onStart")
    }

    override fun onStop() {
        LogUtil.d(TAG, "onStop")
    }

    companion object {
        private const val TAG = "PartySocialMicAudienceController"
    }
}
