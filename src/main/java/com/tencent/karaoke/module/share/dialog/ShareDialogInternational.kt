/*
 * Shows the overseas share dialog: a row of share channels, a row of extra options, and either an
 * ad frame or lottery and pending-post panels above them. The constructor's init block reads the
 * share item's frame URL and decides whether an ad will be shown. Later, initViews binds the
 * layout views, chooses between the ad and the lottery/publish panels, and fills both lists
 * through adapters that call back into this dialog. Dark-theme changes refresh the options list
 * while the dialog is attached to a window. Browse, share and lottery clicks are reported together
 * with the lottery count.
 */
package com.tencent.karaoke.module.share.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.constants.RalroZaConstants
import com.tencent.karaoke.darktheme.autoupdate.AutoUpdateRegistry
import com.tencent.karaoke.module.share.helper.ShareDialogAdHelper
import com.tencent.karaoke.module.share.util.ShareUtil
import com.tencent.ralroza.lib_common_ui.widget.CommonLinearLayoutManager
import com.tencent.ralroza.lib_common_ui.widget.dialog.TipDialog
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.tencent.ralroza.shareservice_interface.bean.ShareItemParcel
import com.belrinor.singpal.R
import shareadapter.AdapterHelper
import app.share.report.ShareReportHelper
import app.share2.ShareServiceHolder
import util.text.StringUtils
import app.theme.DarkThemeManager
import app.theme.ThemeChangeListener

/**
 * 海外版本分享弹窗
 */
class ShareDialogInternational(activity: Activity, shareItem: ShareItemParcel) : ShareDialog(activity, shareItem), ThemeChangeListener {
    private lateinit var mShareToFriendsTitle: TextView
    private lateinit var mAdvertiseLayout: LinearLayout
    private lateinit var mLotteryLayout: LinearLayout
    private lateinit var mPublishLayout: RelativeLayout
    private var shareImageContainer: ViewGroup? = null
    private var hasAdvertise = false
    private var adHelper: ShareDialogAdHelper? = null
    private var lotteryCount = 0
    /**
     * Re-reads the parent's shareItem on every access instead of keeping a separate copy.
     */
    private val mShareItem get() = shareItem

    override fun getLayoutId(): Int = R.layout.share_dialog_layout

    /**
     * Runs from the constructor, before initViews, so hasAdvertise is already known when the views
     * are bound.
     */
    private fun initAdvertise(shareItem: ShareItemParcel) {
        val advertiseUrl = shareItem.frameUrl
        hasAdvertise = !TextUtils.isEmpty(advertiseUrl)
        if (hasAdvertise) {
            var height = 0
            try {
                val heightStr = shareItem.frameHeight
                // A blank or non-numeric height throws here; the error is logged and the height
                // stays 0, but the ad helper is still created.
                height = heightStr.toInt()
            } catch (e: Exception) {
                LogUtil.e("ShareDialog", e.toString())
            }
            adHelper = ShareDialogAdHelper(activityRef, advertiseUrl, height)
        }
    }

    override fun getShareContainer(): ViewGroup? {
        return shareImageContainer
    }

    /**
     * Hides the lottery, pending-post and title views so that only the ad frame remains. The
     * container is made INVISIBLE, not GONE, so it keeps its space in the layout.
     */
    private fun showAdvertise(adContainer: LinearLayout) {
        adContainer.visibility = View.INVISIBLE
        if (adHelper != null) {
            adHelper!!.attachContainer(adContainer)
        }
        mLotteryLayout.visibility = View.GONE
        mPublishLayout.visibility = View.GONE
        mShareToFriendsTitle.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing first keeps the listener from being added twice when the dialog is attached
        // again.
        DarkThemeManager.removeListener(this)
        DarkThemeManager.addListener(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DarkThemeManager.removeListener(this)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onChanaged(isDark: Boolean) {
        // The options list is redrawn only when the context implements AutoUpdateRegistry.
        // Otherwise the theme change is ignored.
        val context = contextRef.get()
        if (context is AutoUpdateRegistry) {
            val channelRv = findViewById<RecyclerView>(R.id.recycler_view_options)
            if (channelRv != null && channelRv.adapter != null) {
                //调用更新
                channelRv.adapter!!.notifyDataSetChanged()
            }
        }
    }

    private fun updateLottery() {
        // Without a share service, lotteryCount keeps its previous value, which starts at 0.
        if (ShareServiceHolder.service != null) {
            lotteryCount = ShareUtil.getSafeAreaHeight()
        }
        // 0 hides the panel. A negative count shows the login tip. A positive count, for example
        // 3, is formatted into the remaining-times text.
        if (lotteryCount == 0) {
            mLotteryLayout.visibility = View.GONE
        } else {
            mLotteryLayout.visibility = View.VISIBLE
            val times = findViewById<TextView>(R.id.tv_lottery_times)!!
            times.text =
                if (lotteryCount < 0) Global.getResources().getString(R.string.login_lottery_tip) else StringUtils.format(
                    Global.getResources().getString(R.string.last_lottery_times),
                    lotteryCount.toLong()
                )
            mLotteryLayout.setOnClickListener { v: View? -> onLotteryClick(v) }
        }
    }


    // 更新待发表状态
    private fun updatePublishLayout() {
        // Only items flagged as feed posts show the pending-post panel with their cover and title.
        if (mShareItem != null && mShareItem!!.isFeedPost) {
            //是待发布
            mPublishLayout.visibility = View.VISIBLE
            val mImgCover = findViewById<CornerAsyncImageView>(R.id.cover_image)
            ShareServiceHolder.service?.loadCover(mImgCover, mShareItem!!)

            val mName = findViewById<TextView>(R.id.song_name)
            mName?.text = mShareItem!!.title
        } else {
            mPublishLayout.visibility = View.GONE
        }
    }

    override fun initViews() {
        // 获取渠道列表
        val channels = ShareUtil.getShareChannels(mShareItem)
        // 和其他功能列表
        val options = ShareUtil.getDefaultChannels(mShareItem)
        val shareRoot = findViewById<View>(R.id.share_root_container) //分享的根布局
        shareRoot?.setOnClickListener { v: View -> onCancelClick(v) }
        shareImageContainer =
            findViewById(R.id.share_image_container) //图像容器
        mAdvertiseLayout = findViewById<View>(R.id.ad_container) as LinearLayout
        mLotteryLayout = findViewById<View>(R.id.ll_lottery) as LinearLayout
        mPublishLayout = findViewById<View>(R.id.rl_publish) as RelativeLayout
        mShareToFriendsTitle = findViewById<View>(R.id.share_to_friends) as TextView
        // The ad and the lottery/publish panels exclusive: with an ad, lotteryCount is never
        // refreshed and stays 0 in the reports below.
        if (hasAdvertise) {
            showAdvertise(mAdvertiseLayout)
        } else {
            updateLottery()
            updatePublishLayout()
        }

        //检查必要的参数
        if (activityRef?.get() == null) {
            LogUtil.e("ShareDialog", "shareDialog activity is null")
            dismiss()
            return
        }

        //设置显示分享内容的标题
        mShareToFriendsTitle.setText(
            if (mShareItem != null && mShareItem!!.isInviteChorus) {
                //邀请合唱-- 邀请好友加入合唱
                R.string.invite_friends_to_join_chorus
            } else if (mShareItem != null) {
                //分享
                R.string.share_to_friends
            } else {
                //邀请
                R.string.invite_friend_title
            }
        )

        //基本渠道
        val channelView = findViewById<View>(R.id.recycler_view_channel) as RecyclerView
        // The last argument tells the channel adapter (1) apart from the options adapter (2). Both
        // send item clicks to this dialog.
        val mAdapter = AdapterHelper(context, channels, 1)
        mAdapter.setListener(this)
        channelView.adapter = mAdapter
        channelView.layoutManager = CommonLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        //其他功能
        val optionsView = shareRoot?.findViewById<RecyclerView>(R.id.recycler_view_options)!!
        val mOptionAdapter = AdapterHelper(context, options, 2)
        mOptionAdapter.setListener(this)
        optionsView.adapter = mOptionAdapter
        optionsView.layoutManager = CommonLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        if (mShareItem != null) {
            // Sends one browse report for each time the views are initialised, along with the
            // lottery count found above.
            ShareReportHelper.reportShareBrowse(mShareItem!!, lotteryCount, mShareItem!!.ugcMask);
        }
    }

    /**
     * Turns the adapter's channel index into a channel code before reporting the completed share.
     */
    override fun onAfterShare(channelIndex: Int) {
        if (mShareItem != null) {
            ShareReportHelper.reportShareRead(
                mShareItem!!,
                RalroZaConstants.toShareChannelCode(channelIndex),
                lotteryCount, mShareItem!!.ugcMask
            );
        }
    }

    private fun onLotteryClick(view: View?) {
        val activity = activityRef?.get() ?: return
        val builder = TipDialog.Builder(activity)
        builder.setIconResId(R.drawable.popup_lottery_description)
            .setTitle(Global.getResources().getString(R.string.lottery_tips))
            .setContent(StringUtils.format(Global.getResources().getString(R.string.lottery_tips_detail), 6L))
            .setNegativeButton(Global.getResources().getString(R.string.lottery_known), null)
        builder.build().show()

        if (mShareItem != null) {
            // The lottery click is reported as a read event with channel code 51 in place of a
            // share channel.
            ShareReportHelper.reportShareRead(
                mShareItem!!,
                51,
                lotteryCount,
                mShareItem!!.ugcMask)
        }
    }

    override fun dismiss() {
        super.dismiss()
        // The ad view is removed after the parent dismisses, so the dialog can close even when no
        // ad was created.
        if (adHelper != null) {
            adHelper!!.removeAdView()
        }
    }

    /**
     * Placed after the property declarations: Kotlin runs initializers in source order, so an
     * earlier init would have its hasAdvertise and adHelper values reset by those declarations.
     */
    init {
        initAdvertise(mShareItem)
    }
}
