/*
 * Hosts the message area of the main screen as a title bar with tabs above a pager of chats, an
 * optional social tab, and notifications. onCreateView builds the tab list according to
 * CallbackHub's social-tab flag, wires the pager to the title bar, and picks the start tab from
 * the arguments or from forceFirstTab. Each page selection updates currentTab, reports the
 * sub-page to the message page category and consumes the one-time jump-source arguments. Red dot
 * results and like-tip events are handed to a main-thread scope, which is cancelled in onDestroy
 * after the listeners are removed. Show and hide calls from the main tab host refresh the visible
 * tab through refreshListeners.
 */
package com.tencent.karaoke.module.message.mvp.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.business.JumpPageStrategy
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.module.defaultPage.AbstractPageCategory
import com.tencent.karaoke.module.mail.ui.maillist.MailListFragment
import com.tencent.karaoke.module.mail.ui.maillist.header.NearByHeaderHelper
import com.tencent.karaoke.util.CallbackHub
import app.titlebar2.TitleBarView as ITitleBar
import app.titlebar2.TitleBarController2 as ITitleBarComponent
import com.tencent.wesing.commontitlebarcomponent_interface.data.TitleBarType
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideStyle
import com.tencent.ralroza.lib_common_ui.widget.guide.GuideType
import com.tencent.ralroza.lib_common_ui.widget.guide.tips.UserTipsGuideDialog
import com.tencent.ralroza.lib_common_ui.widget.listview.RefreshableListView
import com.tencent.wesing.lib_common_ui.widget.viewpager.CustomViewPager
import com.tencent.ralroza.message.MessageContext
import com.tencent.wesing.reddotservice_interface.listenter.RedDotRequestListener
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.UrlCodec
import com.belrinor.singpal.R
import event2.ShowLikeTipEvent
import eventbus.dispatch.EventBusFacade as EventBusUtil
import guide.GuideItem as GuideConfig
import hiddenmessage.HiddenMessageService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import maintab.IMainTabFragment
import maintab.IMainTabFragmentProvider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pagecategory.PageCategoryManager
import app.tabs.FragmentTabAdapter
import app.tabs.TitledFragment
import app.reddot.RedDotService
import app.monitor.api.FromPageManager as PageShowReporter
import service.ServiceLocator
import social.SocialService
import kotlin.coroutines.CoroutineContext

class MessageContainerFragment : KtvBaseFragment(), IMainTabFragment, CoroutineScope, IMainTabFragmentProvider,
    ViewPager.OnPageChangeListener {
    private val TAG = "MessageContainerFragment"

    /**
     * All launches in this class run on the main thread through this scope. Cancelling it in
     * onDestroy drops any red dot refresh or tip that has not yet run.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    private var titleBarComponent: ITitleBarComponent? = null
    private var titleBar: ITitleBar? = null
    private var viewPager: CustomViewPager? = null
    private var pagerAdapter: FragmentTabAdapter<Fragment>? = null
    /**
     * Holds the chats fragment and then the notification fragment, in that order, and is rebuilt
     * on each onCreateView. The social tab never has an entry here.
     */
    private var refreshListeners: MutableList<RefreshableListView.IDoRefreshListener>? = ArrayList()
    private var nearByHeaderHelper: NearByHeaderHelper? = null
    private var currentTab: Int = 0
    /**
     * Set on hide and consumed on the next show, so returning to the tab reloads the current
     * list's first page once.
     */
    private var needRefreshOnShow: Boolean = false
    /**
     * These child fragments are created once per container and reused whenever the view is
     * recreated.
     */
    private val mailListFragment = MailListFragment()
    private val newMessageFragment = NewMessageFragment()
    private val socialFragment: KtvBaseFragment =
        ServiceLocator.getInstance().getService(SocialService::class.java).getFragment()

    /**
     * The listener may be called from any thread, so the refresh is launched on the main-thread
     * scope. A failed request leaves the dots unchanged.
     */
    private val redDotListener = RedDotRequestListener { success, _ ->
        if (success) {
            launch { refreshRedDot() }
        }
    }

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private fun registerRedDotListener() {
        ServiceLocator.getInstance().getService(RedDotService::class.java).registerRedDotRequestListener(redDotListener)
    }

    private fun refreshRedDot() {
        val redDotService = ServiceLocator.getInstance().getService(RedDotService::class.java)
        val hiddenMessageService = ServiceLocator.getInstance().getService(HiddenMessageService::class.java)
        // If any of the three red dot ids has a positive count, tab 2's dot is shown.
        val hasMailDot = redDotService.lookupRedDot(4096) > 0 ||
                redDotService.lookupRedDot(16777216) > 0 ||
                redDotService.lookupRedDot(33554432) > 0
        // Hidden messages light tab 0 only while the switch is 1. For example, 2 hidden messages
        // with the switch on show the dot even when msgDot is 0.
        val hasHideMsg = hiddenMessageService.getHiddenMessageCount() > 0 &&
                hiddenMessageService.getHiddenMessageSwitch() == 1
        val msgDot = redDotService.lookupRedDot(1024)
        if (hasMailDot) {
            showTabRedDot(2, true)
        } else {
            showTabRedDot(2, false)
        }
        // Tab 0's dot is hidden only when there are no visible hidden messages and the message
        // count is 0 or less.
        if (!hasHideMsg && msgDot <= 0) {
            showTabRedDot(0, false)
        } else {
            showTabRedDot(0, true)
        }
        LogUtil.d(TAG, "red dot hasMailDot:$hasMailDot, hasHideMsg:$hasHideMsg, msgDot:$msgDot")
    }

    private fun unregisterRedDotListener() {
        ServiceLocator.getInstance().getService(RedDotService::class.java).removeRedDotRequestListener(redDotListener)
    }

    private fun showTabRedDot(index: Int, show: Boolean) {
        titleBar?.setTabRedDot(index, show)
    }

    private fun currentRefreshListener(): RefreshableListView.IDoRefreshListener? {
        // The social tab has no listener, so with it shown the notification tab is the second entry.
        val index = if (CallbackHub.isSocialTabHidden()) currentTab else when (currentTab) {
            0 -> 0
            2 -> 1
            else -> return null
        }
        return refreshListeners?.getOrNull(index)
    }

    private fun showLikeTip(text: String?) {
        launch {
            // The tip is anchored to the first tab of the title bar.
            val anchor = titleBar?.getTabView(0)
            if (anchor != null && text != null) {
                LogUtil.i(TAG, "showLikeTipe $text")
                val config = GuideConfig()
                config.setAnchorView(anchor)
                config.setGuideType(GuideType.Left_Up)
                config.setGuideStyle(GuideStyle.BLACK)
                config.setText(text)
                config.setAutoDismiss(true)
                config.setShowDuration(3000)
                // The dialog uses the fragment's current context and closes itself after 3000 ms
                // because auto-dismiss is set.
                val dialog = UserTipsGuideDialog(context)
                dialog.setConfig(config)
                dialog.show()
            }
        }
    }

    override fun getMainTabFragment(): IMainTabFragment = this

    override fun onFragmentRefresh() {
        LogUtil.d(TAG, "onFragmentRefresh $currentTab")
        try {
            // Listeners are indexed by tab; a tab without one is ignored.
            currentRefreshListener()?.doRefresh()
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onFragmentShow() {
        LogUtil.d(TAG, "OnFragmentShow")
        PageShowReporter.report(1899)
        // forceFirstTab is a one-shot flag. It is cleared on the first show after being read in
        // onCreateView or setArguments.
        if (forceFirstTab) {
            forceFirstTab = false
        }
        Modular.getMainPageService().onTabShow(4)
        // Only the visible tab reloads its first page, and only after a hide has happened.
        if (needRefreshOnShow) {
            try {
                currentRefreshListener()?.doRefreshFirstPage()
            } catch (e: Exception) {
                e.toString()
            }
            needRefreshOnShow = false
        }
        // The nearby header is kept only while tab 1 is current.
        if (currentTab != 1) {
            nearByHeaderHelper?.hide()
        }
        // openType is the shared value last stored by updateOpenType, or 4 before any update.
        MessageContext.getTabReporter().reportTabShow(
            openType,
            ServiceLocator.getInstance().getService(RedDotService::class.java).getRedNum()
        )
    }

    override fun getMainTabType(): Int = 11

    override fun onFragmentHide() {
        LogUtil.d(TAG, "OnFragmentHide")
        // Marks the tab for a first-page reload on the next show, then tells the current list it
        // is hidden.
        needRefreshOnShow = true
        try {
            currentRefreshListener()?.doHideFragment()
        } catch (e: Exception) {
            e.toString()
        }
    }

    override fun onBackPressed(): Boolean = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        registerPageInfo("messages_mainPage", "\u6d88\u606f\u4e3b\u9875")
        titleBarComponent = getComponentFactory().getComponent(ITitleBarComponent::class.java)
        // The EventBus registration and the red dot listener are removed again in onDestroy.
        EventBusUtil.register(this)
        registerRedDotListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Uses the tab from the arguments, falling back to JumpPageStrategy's default. With no
        // arguments, the previous currentTab is kept.
        currentTab = arguments?.getInt("message_tab_type", JumpPageStrategy.getDefaultMessageTab()) ?: currentTab
        PageCategoryManager.getMsgCategory()?.prepare()
        refreshListeners?.clear()
        refreshListeners?.add(mailListFragment)
        refreshListeners?.add(newMessageFragment)
        val view = inflater.inflate(R.layout.new_message_container, container, false)
        titleBarComponent?.inflateTitleBar(view.findViewById<ViewStub>(R.id.msg_title_bar), TitleBarType.Msg_TilteBar)
        // The title bar must exist before the pager is attached to it and before
        // NearByHeaderHelper is built from it.
        titleBar = titleBarComponent?.getTitleBar(TitleBarType.Msg_TilteBar) as ITitleBar
        viewPager = view.findViewById<CustomViewPager>(R.id.msg_ViewPager)
        val tabs = if (!CallbackHub.isSocialTabHidden()) {
            listOf(
                TitledFragment(mailListFragment, getString(R.string.msg_sub_title1)),
                TitledFragment(socialFragment, getString(R.string.lowercase_social)),
                TitledFragment(newMessageFragment, getString(R.string.msg_sub_title2))
            )
        } else {
            listOf(
                TitledFragment(mailListFragment, getString(R.string.msg_sub_title1)),
                TitledFragment(newMessageFragment, getString(R.string.msg_sub_title2))
            )
        }
        pagerAdapter = FragmentTabAdapter<Fragment>(childFragmentManager, tabs)
        titleBar?.setParentFragment(this)
        // With at most three tabs, a limit of 3 keeps every page's fragment alive while the user
        // switches tabs.
        viewPager?.offscreenPageLimit = 3
        viewPager?.addOnPageChangeListener(this)
        viewPager?.adapter = pagerAdapter
        titleBar?.setViewPager(viewPager)
        if (forceFirstTab) {
            viewPager?.currentItem = 0
        } else {
            viewPager?.currentItem = currentTab
        }
        // Setting currentItem to 0 on a pager that is already at page 0 does not report a
        // selection. The call is made directly so the sub-page report and the argument consumption
        // still happen.
        if (currentTab == 0) {
            onPageSelected(0)
        }
        titleBar?.let { nearByHeaderHelper = NearByHeaderHelper(it) }
        if (currentTab != 1) {
            nearByHeaderHelper?.hide()
        }
        // Scrolling is allowed at first unless the start tab is 1. The first call to
        // onPageSelected then turns it off.
        viewPager?.setScanScroll(currentTab != 1)
        return view
    }

    override fun onDestroy() {
        unregisterRedDotListener()
        EventBusUtil.unregister(this)
        scope.cancel()
        super.onDestroy()
    }

    override fun onPageScrollStateChanged(state: Int) {
        val category: AbstractPageCategory? = PageCategoryManager.getMsgCategory()
        // This runs on every scroll state change, not just when settling on a page.
        category?.forceQuaraNiaTypeClick()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        LogUtil.d(TAG, "onPageSelected $position")
        PageCategoryManager.getMsgCategory()?.setSubPageName(
            when (position) {
                0 -> "chats"
                1 -> "social"
                2 -> "notification"
                else -> ""
            }
        )
        // Because currentTab still holds the previous page here, the social mark is cleared only
        // when leaving page 1.
        if (position == 1) {
            titleBar?.setSocialTabSelected(true)
        } else if (currentTab == 1 && position != 1) {
            titleBar?.setSocialTabSelected(false)
        }
        currentTab = position
        val bundle = Bundle()
        // Page 0 and page 2 each have their own reserve value. Every other page, including 1,
        // shares the last one.
        bundle.putInt(
            "reserves",
            when (position) {
                0 -> 247300905
                2 -> 247300910
                else -> 247300912
            }
        )
        if (arguments != null) {
            val routerUrl = arguments?.getString("_router_url_encode")
            val campaign = arguments?.getString("campaign")
            // The router URL is URL-decoded before it is reported as str9.
            bundle.putString("str9", UrlCodec.decode(routerUrl))
            bundle.putString("str10", campaign)
            // The jump source is reported only once.
            arguments?.remove("_router_url_encode")
            arguments?.remove("campaign")
        }
        PageCategoryManager.getMsgCategory()?.doShowSubPage(bundle)
        viewPager?.setScanScroll(false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowLikeTip(event: ShowLikeTipEvent) {
        // Events without text are ignored.
        val text = event.text ?: return
        showLikeTip(text)
    }

    override fun onStop() {
        super.onStop()
        // Stores 3 as the open type for the message tab. The next onFragmentShow reports it unless
        // another update comes first.
        updateOpenType(4, 3)
    }

    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        // This may run before or after the view exists. Before onCreateView the pager is null, so
        // only currentTab changes, and onCreateView reads the arguments again. After it, the pager
        // moves at once.
        currentTab = arguments?.getInt("message_tab_type", currentTab) ?: currentTab
        if (forceFirstTab) {
            viewPager?.currentItem = 0
        } else {
            viewPager?.currentItem = currentTab
        }
    }

    companion object {
        /**
         * Shared by every instance. It sends the pager to page 0 regardless of the requested tab
         * until the next show clears it.
         */
        @JvmField
        var forceFirstTab = false

        /**
         * Shared across instances, so the last update from anywhere is what the next tab show
         * reports.
         */
        private var openType = 4

        fun updateOpenType(tab: Int?, openType: Int) {
            // Only updates for tab 4 are stored. A null tab or any other tab is ignored.
            if (tab != null && tab == 4) {
                Companion.openType = openType
            }
        }

        /**
         * The main screen's tab change: the message tab (4) records how it was reached
         * (1 opened by an intent, 2 chosen in the tab bar).
         */
        fun handleTabChange(tab: Int?, openType: Int) = updateOpenType(tab, openType)
    }
}
