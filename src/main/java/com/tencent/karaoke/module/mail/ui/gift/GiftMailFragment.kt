/*
 * A gift mail screen with two swipeable pages. The first page is a FlowerGiftLayout and the second
 * a KCoinGiftLayout, and each tab shows a dot count taken from the "flower" and "kb" arguments.
 * onCreate reads those counts. onCreateView then inflates the layout and runs initView, initData,
 * initListeners and updateTabSelection in that order, because the last two need the pager and
 * pages that initView builds. The pages call back through MailActionListener to open an album or
 * report dialog, a reply box that sends on a pool thread through CommentListener, or the sender's
 * user page. Their GiftLayoutListener callbacks zero one count and refresh the tab dots.
 */
package com.tencent.karaoke.module.mail.ui.gift

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.common.routingcenter.PageRoute
import com.tencent.karaoke.module.mail.ui.FlowerGiftLayout
import com.tencent.karaoke.module.mail.ui.KCoinGiftLayout
import com.tencent.ralroza.lib_common_ui.widget.CommonTitleBar
import com.tencent.ralroza.lib_common_ui.widget.tablayout.SecondNavigationWithDotTabLayout
import com.tencent.ralroza.lib_common_ui.widget.viewpager.RtlViewPager
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.tencent.ralroza.message.MessageContext
import com.tencent.ralroza.uiframework.comment.CommentPostBoxController
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import service.ServiceLocator2
import app.comment2.CommentPresenter
import app.audio.GlobalRuntime
import commentaction.CommentActionListener
import router.Router
import ugc.comment.UgcCommentPresenter
import app.mail4.GiftLayoutListener
import app.mail4.MailActionListener
import taskpool.ThreadPools
import app.ralroza.switches.NetworkUtil
import exposure.getExposurePageId

class GiftMailFragment : KtvBaseFragment(), MailActionListener {

    companion object {
        init {
            // Runs once when the companion object is initialized, binding this fragment to
            // GiftMailActivity as its host.
            KtvBaseFragment.bindActivity(GiftMailFragment::class.java, GiftMailActivity::class.java)
        }
    }
    /**
     * These three fields are set together in showCommentDialog; onCommentSend relies on
     * commentData being non-null.
     */
    private var commentListener: CommentListener? = null
    private var commentDialog: CommentPostBoxController? = null
    private var commentData: Any? = null

    /**
     * Used by the flower page; the early return skips a tab refresh when the count is already
     * zero, and the refresh is posted so the tab view is only touched on the UI thread.
     */
    private val flowerListener = object : GiftLayoutListener {
        override fun clearRedDot() {
            if (flowerCount == 0) {
                return
            }
            flowerCount = 0
            runOnUiThread {
                updateTabData()
            }
        }
    }
    /**
     * Same as flowerListener but for the K coin page and kbCount.
     */
    private val kcoinListener = object : GiftLayoutListener {
        override fun clearRedDot() {
            if (kbCount == 0) {
                return
            }
            kbCount = 0
            runOnUiThread {
                updateTabData()
            }
        }
    }

    private var rootView: View? = null
    private var titleBar: CommonTitleBar? = null
    private var tabLayout: SecondNavigationWithDotTabLayout? = null
    private var viewPager: RtlViewPager? = null
    /**
     * Index 0 is always the flower page and index 1 the K coin page; the casts in initListeners
     * depend on this order.
     */
    private val pageViews: MutableList<View> = arrayListOf()
    /**
     * Keys are the localized tab titles; a LinkedHashMap keeps flower before diamond on every
     * rewrite.
     */
    private val tabItems: LinkedHashMap<String, Int> = linkedMapOf()
    /**
     * Unread counts from the fragment arguments; they choose the first page and feed the tab dots.
     */
    private var flowerCount = 0
    private var kbCount = 0

    /**
     * Does nothing while no activity is attached; builds a new controller each time and records
     * the mail in commentData for the send guard.
     */
    private fun showCommentDialog(data: MailData, type: Int, defaultWord: String) {
        activity?.apply {
            commentDialog = CommentPostBoxController(this@apply)
            commentListener = CommentListener(data, type)
            commentDialog?.setListener(commentListener!!)
            commentDialog?.mode = 140
            commentDialog?.hint = defaultWord
            commentData = data
            commentDialog?.show()
        }
    }

    // 跳转页面
    override fun onMailClicked(data: MailData, type: Int) {
        // Type 0 is a flower gift, anything else a K coin gift. An ugcType of 5 opens album detail
        // with ugcId as "albumid", otherwise ugcId goes to showReportDialog. For example, type 1
        // with ugcType 5 opens the album page, and with ugcType 3 it opens the report dialog for
        // cellKcoinGift.ugcId.
        val albumId: String
        val bundle = Bundle()
        if (type == 0) {
            if (data.cellFlowerGift.ugcType.toInt() == 5) {
                albumId = data.cellFlowerGift.ugcId
                bundle.putString("albumid", albumId)
                Router.getInstance().build("/module_album/album_detail")
                    .withBundle("extra_bundle", bundle)
                    .navigation(this@GiftMailFragment.requireActivity())
                return
            }
            albumId = data.cellFlowerGift.ugcId
        } else {
            if (data.cellKcoinGift.ugcType.toInt() == 5) {
                albumId = data.cellKcoinGift.ugcId
                bundle.putString("albumid", albumId)
                Router.getInstance().build("/module_album/album_detail")
                    .withBundle("extra_bundle", bundle)
                    .navigation(this@GiftMailFragment.requireActivity())
                return
            }
            if (data.cellKcoinGift == null) {
                return
            }
            albumId = data.cellKcoinGift.ugcId
        }
        ServiceLocator2.getService(UgcCommentPresenter::class).showReportDialog(this@GiftMailFragment, albumId)
    }

    /**
     * Must run after initView, since it uses titleBar, viewPager and the pageViews list.
     */
    private fun initListeners() {
        titleBar?.apply {
            setOnBackLayoutClickListener { onBackClick(it) }
        }
        titleBar?.setDividerVisible(false)
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Loads each page lazily on first selection and reports which tab was viewed.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        (pageViews[position] as FlowerGiftLayout).onFirstVisible()
                        MessageContext.getMessageReporterLazy().reportFlowerGiftTab()
                    }
                    1 -> {
                        (pageViews[position] as KCoinGiftLayout).loadIfFirst()
                        MessageContext.getMessageReporterLazy().reportKBGiftTab()
                    }
                }
            }
        })
        // onPageSelected only fires on a change, so the page chosen in initView is loaded and
        // reported here directly.
        if (viewPager?.currentItem == 0) {
            val currentItem = viewPager!!.currentItem
            (pageViews[currentItem] as FlowerGiftLayout).onFirstVisible()
            MessageContext.getMessageReporterLazy().reportFlowerGiftTab()
        } else if (viewPager?.currentItem == 1) {
            val currentItem = viewPager!!.currentItem
            (pageViews[currentItem] as KCoinGiftLayout).loadIfFirst()
            MessageContext.getMessageReporterLazy().reportKBGiftTab()
        }
    }

    private fun initData(){ }

    /**
     * Builds the hint as message_reply_tip plus the sender nickname and a colon. It reports the
     * click with 1 for flower and 2 for K coin, then opens the reply box on the UI thread.
     */
    override fun onMailRemoved(data: MailData, type: Int) {
        var defaultWord = GlobalRuntime.getResources3().getString(R.string.message_reply_tip)
        if (type == 0) {
            defaultWord += data.cellFlowerGift.nickname + ":"
            MessageContext.getMessageReporterLazy().reportClickReplyItem(
                data.cellFlowerGift.ugcType.toInt(),
                data.cellFlowerGift.subType.toInt(),
                1
            )
        } else {
            defaultWord += data.cellKcoinGift.nickname + ":"
            MessageContext.getMessageReporterLazy().reportClickReplyItem(
                data.cellKcoinGift.ugcType.toInt(),
                data.cellKcoinGift.subType.toInt(),
                2
            )
        }
        runOnUiThread {
            showCommentDialog(data, type, defaultWord)
        }
    }

    /**
     * Writes both entries under the same keys, so the map always holds exactly two; only the dot
     * numbers are pushed.
     */
    private fun updateTabData() {
        tabItems[GlobalRuntime.getResources3().getString(R.string.flower)] = flowerCount
        tabItems[GlobalRuntime.getResources3().getString(R.string.diamond)] = kbCount
        tabLayout?.setDotCounts(tabItems)
    }

    /**
     * Like updateTabData but also passes the current page, so viewPager must already be found by
     * initView.
     */
    private fun updateTabSelection() {
        tabItems[GlobalRuntime.getResources3().getString(R.string.flower)] = flowerCount
        tabItems[GlobalRuntime.getResources3().getString(R.string.diamond)] = kbCount
        tabLayout?.setDotTabs(tabItems, viewPager?.currentItem!!)
    }

    /**
     * Page choice: flowerCount above zero selects page 0, else kbCount above zero selects page 1,
     * else the pager keeps its default. For example, flower 0 and kb 3 opens the K coin page.
     */
    private fun initView() {
        titleBar = rootView?.findViewById(R.id.gift_mail_fragment_ctb)
        titleBar?.setTitle(R.string.gift_title)
        tabLayout = rootView?.findViewById(R.id.gift_mail_fragment_tab)
        viewPager = rootView?.findViewById(R.id.gift_mail_fragment_vp)
        val flowerView = FlowerGiftLayout(context, this@GiftMailFragment, flowerListener)
        val kcoinView = KCoinGiftLayout(context, this@GiftMailFragment, kcoinListener)
        pageViews.add(flowerView)
        pageViews.add(kcoinView)
        viewPager?.adapter = ViewPagerAdapter(pageViews)
        if (flowerCount > 0) {
            viewPager?.currentItem = 0
        } else if (kbCount > 0) {
            viewPager?.currentItem = 1
        }
        // Linked after the adapter and current item are set, so the tabs start on the chosen page.
        tabLayout?.setupWithViewPager(viewPager)
        val line = rootView?.findViewById<View>(R.id.dividerLineView)
        tabLayout?.outlineProvider = ViewOutlineProvider.BOUNDS
        line?.visibility = View.GONE
    }

    /**
     * Counts are read here, before onCreateView, because initView and updateTabSelection use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            flowerCount = it.getInt("flower",0)
            kbCount = it.getInt("kb",0)
        }
        MessageContext.getMessageReporterLazy().setSourcePage(this.getExposurePageId())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        setNavigateVisible(false)
        rootView = inflater.inflate(R.layout.gift_mail_fragment, container, false)
        initView()
        initData()
        initListeners()
        updateTabSelection()
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sends any exposure reports still queued before the fragment goes away.
        MessageContext.getMessageReporterLazy().flushExposures()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reports the avatar click (1 flower, 2 K coin) and opens the user page for the gift sender's
     * uid.
     */
    override fun onMailUpdated(data: MailData, type: Int) {
        val bundle = Bundle()
        val uid: Long
        if (type == 0) {
            MessageContext.getMessageReporterLazy().reportClickUserImg(
                data.cellFlowerGift.ugcType.toInt(),
                data.cellFlowerGift.subType.toInt(),
                1
            )
            uid = data.cellFlowerGift.uid
        } else {
            MessageContext.getMessageReporterLazy().reportClickUserImg(
                data.cellKcoinGift.ugcType.toInt(),
                data.cellKcoinGift.subType.toInt(),
                2
            )
            uid = data.cellKcoinGift.uid
        }
        bundle.putLong("uid", uid)
        Modular.getPageService().openPage(
            this,
            PageRoute.User,
            bundle
        )
    }

    private fun onBackClick(view: View) {
        onNavigateUp()
        finish()
    }

    /**
     * Serves a fixed list of ready-made views. instantiateItem adds the stored view and returns it
     * as the key, and isViewFromObject matches by equality. destroyItem only detaches the view, so
     * it can be added again later.
     */
    class ViewPagerAdapter(var views: List<View>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(views[position])
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            container.addView(views[position])
            return views[position]
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }
    }

    /**
     * Bound to one mail and gift type; a new instance is made for each reply box.
     */
    inner class CommentListener(private val mailData: MailData, private val giftType: Int) : CommentActionListener {
        override fun onCommentSend() {
            LogUtil.d("GiftMailFragment", "onCommentSend")
            if (commentData == null) {
                return
            }
            // Trims characters up to and including space before the empty check.
            val commentContent = commentDialog!!.inputText.trim { it <= ' ' }.toString()

            if (TextUtils.isEmpty(commentContent)) {
                LogUtil.i("GiftMailFragment", "onCommentSend -> fail because not input content.")
                ToastUtils.showShortRes(R.string.comment_null_reminder)
                return
            }

            if (!NetworkUtil.isNetworkAvailable()) {
                LogUtil.i("GiftMailFragment", "onCommentSend -> fail because network not available.")
                ToastUtils.showShort(getString(R.string.app_no_network))
                return
            }

            // The box is closed and cleared before sending, so a reopened box starts empty.
            commentDialog?.dismiss()
            commentDialog?.setText("")
            // Sends off the UI thread with a new CommentPresenter. An ugcType other than 5 uses
            // sendGiftCommentWithRoom, and 5 uses sendGiftComment.
            ThreadPools.getDefaultThreadPool().execute { token ->
                if (giftType == 0) {
                    if (mailData.cellFlowerGift.ugcType.toInt() != 5) {
                        CommentPresenter().sendGiftCommentWithRoom(mailData, giftType, commentContent)
                    } else {
                        CommentPresenter().sendGiftComment(mailData, giftType, commentContent)
                    }
                } else {
                    if (mailData.cellKcoinGift.ugcType.toInt() != 5) {
                        CommentPresenter().sendGiftCommentWithRoom(mailData, giftType, commentContent)
                    } else {
                        CommentPresenter().sendGiftComment(mailData, giftType, commentContent)
                    }
                }
            }
        }

        override fun onCommentHide() {
            LogUtil.d("GiftMailFragment", "onCommentHide")
        }

        override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
            super.onKeyboardVisibilityChanged(isVisible)
        }
    }
}
