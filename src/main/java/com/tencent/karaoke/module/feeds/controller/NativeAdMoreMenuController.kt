/*
 * Shows a one-item bottom sheet for a native ad feed that lets the user close the ad. Choosing the
 * item bumps RewardAdManager's close counter, reselects the tab at this feed's position, refreshes
 * the list, and reports an ad request for the page the list came from.
 */
package com.tencent.karaoke.module.feeds.controller

import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.belrinor.singpal.R
import app.feed2.FeedListHost
import ads.reward.RewardAdManager
import app.audio.GlobalRuntime
import service.ServiceLocator2

class NativeAdMoreMenuController(mFeedContainer: FeedListHost) : FeedBaseController(mFeedContainer) {

    val TAG = "NativeAdMoreMenuController"

    override fun excute() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[208].toInt() shr 5 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 37670).isSupported) {
            return
        }

        /**
         * 保护
         */
        val feedData = mFeedData ?: return
        // The sheet is only built when a feed is bound, and the listener captures that feed for
        // the later report.
        val builder = CommonBottomSheetDialog.Builder(mFeedContainer.activity)
        builder.setItemsArray(
            arrayOf(
                CommonBottomSheetDialog.BottomSheetItemData(
                    R.drawable.actionsheet_icon_closead,
                    GlobalRuntime.getResources().getString(R.string.admob_ad_close)
                )
            )
        )
        builder.setOnItemSelectListener { dialog, position, itemData ->
            val itemSwitches = SwordSwitches.switches16
            // This guard runs inside the listener: it passes the controller and the captured feed
            // among its arguments and no target object.
            if (itemSwitches != null && (itemSwitches[210].toInt() shr 6 and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf(
                        this@NativeAdMoreMenuController,
                        feedData,
                        dialog,
                        position,
                        itemData
                    ), null, 37687
                ).isSupported
            ) {
                return@setOnItemSelectListener
            }

            // The array holds a single item, so position 0 is the close-ad entry.
            when (position) {
                0 -> {
                    /**
                     * 获取实例
                     */
                    val rewardAdManager = ServiceLocator2.get(RewardAdManager::class)

                    /**
                     * 更新广告关闭计数
                     */
                    rewardAdManager.adCloseCount = rewardAdManager.adCloseCount + 1
                    LogUtil.d(TAG, "Ad close, count = " + rewardAdManager.adCloseCount)
                    /**
                     * 刷新数据
                     */
                    mFeedContainer.selectTab(mPosition)
                    mFeedContainer.notifyDataChanged()

                    /**
                     * 上报广告请求
                     */
                    val fromPage = mFeedContainer.fromPage
                    // The ad type name is looked up from the container's fromPage, which is also
                    // passed on to the report together with the ad id, feed position and song mid.
                    rewardAdManager.reportAdRequest(
                        rewardAdManager.getAdTypeName(fromPage),
                        feedData.extra.adId,
                        mPosition, fromPage, 0, feedData.songMid
                    )
                }
            }
        }

        // 创建了BottomSheetDialog
        builder.build().show()
    }

}
