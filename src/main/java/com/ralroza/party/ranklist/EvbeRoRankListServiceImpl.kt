/*
 * Drives the room's top rank-list view. It loads rank data through a view model, pushes it into a
 * view holder, and opens the full list as a web page when the view is clicked.
 * setupTopRankListView binds the holder, installs the click handler and starts the first load.
 * Rank responses reach the holder through rankDataObserver, which onViewCreated attaches and
 * onPageDestroy or onRelease detaches. In roomMessageObserver, IM messages of type 11 write gift
 * ranks straight into the holder, while type 2 starts a fresh load.
 */
package com.ralroza.party.ranklist

import TelsaTix.KtvRoomRankRsp
import app.account.AccountFacade
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.common.data.ClickThrottle
import com.lordaren.micro.service.annotation.MicroService
import com.ralroza.module_partylive_common.reporter.ReportCore
import com.ralroza.party.base.AbsEvbeRoService
import com.ralroza.party.base.newViewHolders
import com.ralroza.party.base.createViewModelLazy
import com.ralroza.party.base.serviceViewModels
import com.ralroza.party.channel.im.RoomMessageObserver
import com.ralroza.party.keepmic.mic.DorleNixService
import com.ralroza.party.ranklist.holder.EvbeRoRankListViewHolder
import com.ralroza.party.ranklist.viewmodel.EvbeRoRankListViewModel
import party.room.api.EvbeRoService
import party.room.api.RoomRefreshService
import app.party2.EvbeRoHub
import roommessage.PkMessageBody
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge
import app.url.EvvivoUrlConfig

@MicroService(desc = "歌房榜单服务", preLoad = false)
class EvbeRoRankListServiceImpl : AbsEvbeRoService(), RoomRefreshService {

    companion object {
        /**
         * Used as the log tag and also as the tag passed to the read-report builder.
         */
        private const val TAG = "EvbeRoRankListService"
    }

    private var holderLazy = newViewHolders<EvbeRoRankListViewHolder>()
    private val viewModelLazy = serviceViewModels<EvbeRoRankListViewModel>()

    /**
     * Both holder updates tolerate a null response: they receive null refer and list values
     * instead of being skipped.
     */
    private val rankDataObserver = Observer<KtvRoomRankRsp?> {
        holderLazy.obtainHolder()?.updateRankRefer(it?.sRefer)
        holderLazy.obtainHolder()?.updateRankList(it?.rank?.vctRank)
    }

    private val roomMessageObserver: RoomMessageObserver = object : RoomMessageObserver {
        override fun onHandleIMMessage(roomSysMessage: PkMessageBody) {
            val message = roomSysMessage.roomMessage
            when (message.type) {
                11 -> {
                    // 礼物榜
                    if (message.subType != 3 && message.ugcGiftRank != null) {
                        requireFragmentOnMain {
                            holderLazy.obtainHolder()?.updateRankList(message.ugcGiftRank?.vctRank)
                        }
                    }
                }
                2 -> {
                    // 礼物变化，重新拉取榜单
                    LogUtil.d(TAG, "onHandleIMMessage: receive gift changed message ${message.subType}")
                    requireFragmentOnMain {
                        // Only the view model is asked to reload here; the holder is updated
                        // later, when rankDataObserver receives the new value.
                        viewModelLazy.viewModel?.launchRankListTask(0L)
                    }
                }
                else -> { }
            }
        }
    }

    override fun onViewCreated(isCreated: Boolean) {
        getService(EvbeRoService::class.java)?.run {
            removeRoomMessageObservers(roomMessageObserver, 11, 2)
        }
        observeRankData()
    }

    /**
     * observeForever is not tied to a lifecycle, so this removal is the only thing that detaches
     * rankDataObserver from the LiveData.
     */
    override fun onPageDestroy() {
        viewModelLazy.viewModel?.rankListLiveData?.removeObserver(rankDataObserver)
    }

    override fun setupTopRankListView() {
        requireFragmentOnMain {
            holderLazy.obtainHolder()?.setupViewHolder(weakViewHolder?.get())
            // 设置点击监听
            holderLazy.obtainHolder()?.setupViewClickListener { view ->
                handleRankListViewOnClick(view)
            }
            // 加载榜单信息
            viewModelLazy.viewModel?.launchRankListTask(0L, true)
        }
    }

    override fun onRoomReinitialize() {
        // do nothing
    }

    override fun onRelease() {
        // Shares the teardown path, and removing an observer that is no longer attached is
        // harmless for LiveData.
        onPageDestroy()
    }

    // 上报榜单相关信息
    private fun reportRankListShow(show: Int) {
        // A null dataManager also ends the method here, so reports are sent only for the solo game
        // room type.
        if (dataManager?.isSoloGameType() != true) {
            return
        }
        ReportCore.newReadReportBuilder(TAG, 248954400)
            .setLongValue(1, show.toLong())
            .setStrValue(1, "evbero")
            .setStrValue(2,
                if (dataManager?.getPvpGameInfo() != null) {
                    "game"
                } else {
                    "normal"
                })
            .setStrValue(3, dataManager?.getPvpGameInfo()?.getGameAppid())
            .transformReport { report -> EvbeRoHub.clickReportManager.report(report) }
            .report()
    }

    // 观察榜单数据
    private fun observeRankData() {
        // Without a fragment, nothing is observed, and rank data will not reach the holder until
        // this runs again.
        if (requireFragment() != null) {
            viewModelLazy.viewModel?.rankListLiveData?.observeForever(rankDataObserver)
        }
    }

    // 处理点击事件
    private fun handleRankListViewOnClick(v: View) {
        if (ClickThrottle.isClickTooFast(v.id)) {
            return
        }
        if (dataManager?.getRoomInfo() == null) {
            return
        }
        // 未设置tag时使用默认来源
        val refer = (v.tag ?: 16.toShort()) as Short

        EvbeRoHub.clickReportManager.onRankListClick()

        // -1 is passed when DorleNixService is not available.
        val keepMicStatus = getService(DorleNixService::class.java)?.getDorleNixStatus() ?: -1
        LogUtil.d(TAG, "handleRankListViewOnClick  keepMic: $keepMicStatus")
        launchRankListPage(refer, keepMicStatus)

        reportRankListShow(3)
    }

    // 跳转至榜单界面
    private fun launchRankListPage(refer: Short, keepMicStatus: Int) {
        // Without an activity, the page is not opened, but the caller still sends its show report
        // afterwards.
        val activity = requireFragmentActivity() ?: return
        val showId = dataManager?.getShowId()
        val roomId = dataManager?.getRoomId()
        // A missing room info or room type gives 0 as the room type.
        val roomType = dataManager?.getRoomInfo()?.iKTVRoomType ?: 0
        val lastLoginTime = AccountFacade.lastLoginTime
        val url = EvvivoUrlConfig.getSongHouseListUrl(showId, roomId, roomType, lastLoginTime, refer, keepMicStatus)
        LogUtil.d(TAG, "launchRankListPage url=$url")

        val bundle = Bundle()
        bundle.putString("url", url)
        // The URL and transparent flag are the only extras handed to the web activity.
        bundle.putBoolean("transparent", true)
        (ServiceLocator2.getService(WebBridge::class) as WebBridge).startWebActivity(activity, bundle)
    }
}
