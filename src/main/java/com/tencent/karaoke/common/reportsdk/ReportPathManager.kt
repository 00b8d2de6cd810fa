/*
 * Tracks which activities (PageInfo) and fragments (PageHierarchy) are on screen and which view
 * was last clicked, and from these builds a "refer" record: a tag, a page id path and a page name
 * path describing where the user came from. Lifecycle and visibility callbacks keep per-activity
 * fragment lists and the top fragment of each activity. When a fragment hides or a fragment-less
 * activity stops, the update methods rebuild the shared mGlobalReferInfo from that hierarchy and
 * the clicked view. Click, tab, swipe and back-press hooks set clickedView and
 * isGlobalResetReferTag, and each update reads and then clears them. Web pages read and write the
 * same record through URL-encoded maps, dialogs form a stack that getReferInfo and getMutilPageId
 * consult, and every path joins ids with "/" from the outermost page to the innermost.
 */
package com.tencent.karaoke.common.reportsdk

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bundle.copyBundleInto
import com.google.android.material.tabs.TabLayout
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.belrinor.singpal.R
import exposure.PageHierarchy
import exposure.PageInfo
import report.ReportManager
import java.net.URLDecoder
import java.net.URLEncoder
import util.text.StringUtils

/**
 * The singleton keeps views and activity-backed pages in static fields, so the lint static-leak
 * warning is suppressed. Map entries are removed when their activity or fragment is destroyed, and
 * clickedView is cleared after each refer update.
 */
@SuppressLint("StaticFieldLeak")
object ReportPathManager {
    private const val TAG = "ReportPathManager"

    /**
     * The fragment that most recently became visible in any activity. getReferInfo reads it when
     * the shared record is not requested.
     */
    private var mTopSubPage: PageHierarchy? = null
    /**
     * The PageInfo activity that was resumed most recently.
     */
    private var mTopContainerPage: PageInfo? = null
    /**
     * For each activity, the PageHierarchy fragments that have been shown and not yet destroyed. A
     * non-empty list makes onActivityStopped leave refer computation to the fragment visibility
     * events.
     */
    private val mFragmentMap = HashMap<PageInfo, ArrayList<PageHierarchy>>()
    /**
     * Holds the latest visible fragment for each activity. A null value means the activity was
     * created but no fragment has been shown yet. updateReferInfoBySubPageChanged searches this
     * map by value to tell whether a hidden fragment is a top one.
     */
    private var mTopFragmentMap = HashMap<PageInfo?, PageHierarchy?>()
    /**
     * Stack of dialog pages that are currently shown. The last element is the topmost dialog.
     */
    private val mDialogContainerList = ArrayList<PageInfo>()
    /**
     * The shared record that getReferInfo returns by default. It is changed in place, so a caller
     * that keeps the returned object sees later updates.
     */
    private var mGlobalReferInfo = ReferInfo()
    /**
     * The view of the last registered click. Each refer update consumes it and sets it back to
     * null.
     */
    private var clickedView: View? = null
    /**
     * When true, the next update rebuilds only the page path and sets the tag to "null", ignoring
     * any click.
     */
    private var isGlobalResetReferTag = false   // 页面已通过滑动或返回切换，需重置referTag
    /**
     * While true, stop events skip refer updates, and getReferInfo returns a fresh record with
     * every field set to "null".
     */
    private var isAppBackground = false  // 当前APP是否处于后台

    fun init() {
    }

    /**
     * When the app returns to the foreground, all three refer fields are reset to "null", so the
     * first page after resume reports no referrer. Going to the background sets
     * ReportManager.isFirstStart.
     */
    private val appStatusListener = object : ActivityCallbacks.AppStatusChangedListener {
        override fun onForeground(activity: Activity) {
            isAppBackground = false
            mGlobalReferInfo.referTag = "null"
            mGlobalReferInfo.referPageId = "null"
            mGlobalReferInfo.referPageName = "null"
        }

        override fun onBackground(activity: Activity) {
            isAppBackground = true
            ReportManager.isFirstStart = true
        }
    }

    private val fragmentVisibilityChangedListener = object : ActivityCallbacks.FragmentVisibilityListener() {
        // On show, the fragment becomes both the top fragment of its activity and the global top
        // sub page. On hide, refer info is computed from the state the fragment is leaving.
        override fun onVisibilityChanaged(fragment: Fragment, isVisible: Boolean) {
            super.onVisibilityChanaged(fragment, isVisible)
            LogUtil.i(TAG, "onVisibilityChanaged, isVisible = $isVisible, fragment = $fragment")
            if (isVisible) {
                // show triggered
                val curPage = fragment.activity
                // Fragments that are not PageHierarchy, or whose activity is not PageInfo, are
                // ignored on both branches.
                if (fragment is PageHierarchy && curPage is PageInfo) {
                    // set topFragment
                    mTopFragmentMap[curPage] = fragment
                    // add child into parent
                    val tempList = mFragmentMap[curPage] ?: ArrayList()
                    // A fragment can be shown many times. This check keeps it in the list only
                    // once.
                    if (!tempList.contains(fragment)) {
                        tempList.add(fragment)
                    }
                    mTopSubPage = fragment
                }
            } else {
                // stop triggered
                val curPage = fragment.activity
                if (fragment is PageHierarchy && curPage is PageInfo) {
                    if (!isAppBackground) {  // 在APP处理非后台
                        // A hidden fragment is the point at which leaving it is known, so the
                        // refer record is rebuilt here from its hierarchy and the pending click.
                        updateReferInfoBySubPageChanged(fragment, mGlobalReferInfo)
                    }
                }
            }
        }
    }

    private val fragmentLifecycleCallbacks = object : ActivityCallbacks.ForegroundListener() {
        // Removes the destroyed fragment from its activity's list, so the size check in
        // onActivityStopped counts only live fragments.
        override fun onFragmentDestroyed(manager: FragmentManager, fragment: Fragment) {
            super.onFragmentDestroyed(manager, fragment)
            val parentFragment: PageHierarchy?
            val parentActivity = fragment.activity
            if (fragment is PageHierarchy && parentActivity is PageInfo) {
                parentFragment = fragment
                val tempList = mFragmentMap[parentActivity]
                tempList?.remove(parentFragment)
            }
        }
    }

    private val activityLifecycleCallbacks = object : ActivityCallbacks.ActivityCallbacksAdapter() {
        // Creates an empty fragment list and a null top-fragment entry for each new PageInfo
        // activity. Existing entries are kept if the callback fires again.
        override fun onActivityCreated(activity: Activity) {
            super.onActivityCreated(activity)
            val parentActivity: PageInfo?
            if (activity is PageInfo) {
                parentActivity = activity
                if (mFragmentMap[parentActivity] == null) {
                    mFragmentMap[parentActivity] = ArrayList()
                }
                // containsKey is used instead of a null check because a registered activity's
                // value may itself be null.
                if (mTopFragmentMap.containsKey(parentActivity).not()) {
                    mTopFragmentMap[parentActivity] = null
                }
            }
        }

        // Drops both per-activity entries, so destroyed activities are no longer found by
        // getMutilPageId or by the top-fragment search.
        override fun onActivityDestroyed(activity: Activity) {
            super.onActivityDestroyed(activity)
            val parentActivity: PageInfo?
            if (activity is PageInfo) {
                parentActivity = activity
                mFragmentMap.remove(parentActivity)
                mTopFragmentMap.remove(parentActivity)
            }
        }

        // The resumed activity becomes the top container that getReferInfo uses when no dialog is
        // shown.
        override fun onActivityResumed(activity: Activity) {
            super.onActivityResumed(activity)
            val parentActivity: PageInfo?
            if (activity is PageInfo) {
                parentActivity = activity
                mTopContainerPage = parentActivity
            }
        }

        override fun onActivityStopped(activity: Activity) {
            super.onActivityStopped(activity)
            val parentActivity: PageInfo?
            if (activity is PageInfo) {
                parentActivity = activity
                // An activity with live fragments returns here, because its fragments' hide events
                // already updated the record. Only activities with no list, or an empty list,
                // compute refer info on stop.
                if (mFragmentMap[parentActivity] != null && mFragmentMap[parentActivity]!!.size != 0) {
                    return
                }
                if (!isAppBackground) {  // 在APP处理非后台
                    updateReferInfoByContainerPageChaned(parentActivity)
                }
            }
        }
    }

    /**
     * Walks from the activity's top fragment up parentPage, prepending each usable name and id,
     * then prepends the activity's own values. Example: activity id "home" with top fragment
     * "feed" whose parent is "tabs" gives referPageId "home/tabs/feed". If the activity or its top
     * fragment is a web page, info is left untouched.
     */
    private fun calculateReferPage(pageInfo: PageInfo, info: ReferInfo) {
        val realPage: PageHierarchy? = mTopFragmentMap[pageInfo]
        if ((pageInfo.isWebPage() || realPage?.isWebPage() == true)) {
            return
        }
        var referPageNameStr = ""
        var referPageIdStr = ""
        var topPage: PageHierarchy? = realPage
        var cachePageName = "null"
        var cachePageId = "null"
        // All three fields are cleared first. Callers write referTag after this method returns.
        info.referTag = ""
        info.referPageName = ""
        info.referPageId = ""
        while (topPage != null) {
            cachePageName = topPage.pageName
            cachePageId = topPage.pageId ?: "null"
            // Empty values and the literal "null" are skipped, so a page without an id adds no
            // empty segment between slashes.
            if (!StringUtils.isEmpty(cachePageName) && cachePageName != "null") {
                referPageNameStr = if (info.referPageName == "") cachePageName else "$cachePageName/${info.referPageName}"
                info.referPageName = referPageNameStr
            }
            if (!StringUtils.isEmpty(cachePageId) && cachePageId != "null") {
                referPageIdStr = if (info.referPageId == "") cachePageId else "$cachePageId/${info.referPageId}"
                info.referPageId = referPageIdStr
            }
            topPage = topPage.parentPage
        }
        cachePageName = pageInfo.pageName
        cachePageId = pageInfo.pageId
        if (!StringUtils.isEmpty(cachePageName) && cachePageName != "null") {
            referPageNameStr = if (StringUtils.isEmpty(info.referPageName)) cachePageName else "$cachePageName/${info.referPageName}"
            info.referPageName = referPageNameStr
        }
        if (!StringUtils.isEmpty(cachePageId) && cachePageId != "null") {
            referPageIdStr = if (StringUtils.isEmpty(info.referPageId)) cachePageId else "$cachePageId/${info.referPageId}"
            info.referPageId = referPageIdStr
        }
        // Keeps id and name in step: if either path ended up empty, both become "null".
        if (StringUtils.isEmpty(info.referPageId) || StringUtils.isEmpty(info.referPageName)) {
            info.referPageId = "null"
            info.referPageName = "null"
        }
    }

    /**
     * Starts from the clicked view's own tag (a missing tag reads as "null" through Kotlin's
     * nullable toString) and prepends the tag of every tagged ancestor. Example: tag "item" under
     * "list" under "feed" gives "feed/list/item". Callers must ensure clickedView is non-null.
     */
    private fun calculateReferTagByClickedView(): String {
        var objectViewIdentify = clickedView!!.getTag(R.id.report_view_tag).toString()
        var objectView = clickedView!!.parent as View?
        while (objectView != null) {
            val identify = objectView.getTag(R.id.report_view_tag)
            if (identify != null) {
                objectViewIdentify = "${identify}/${objectViewIdentify}"
            }
            objectView = objectView.parent as? View
        }
        return objectViewIdentify
    }

    /**
     * Returns true when both arguments are the same view, or when containerView appears anywhere
     * in objectView's parent chain. The walk continues to the root even after a match.
     */
    private fun isContainerView(containerView: View, objectView: View): Boolean {
        var isContainer = false
        if (containerView != objectView) {
            var parent = objectView.parent as View?
            while (parent != null) {
                if (parent == containerView) {
                    isContainer = true
                }
                parent = parent.parent as? View
            }
        } else {
            isContainer = true
        }

        return isContainer
    }

    /**
     * 判断当前点击事件是否触发在inFragment的子view上
     */
    private fun isObjectFragment(fragment: PageHierarchy): Boolean {
        if (clickedView != null) {
            return isContainerView(fragment.pageRootView, clickedView!!)
        }
        return false
    }

    /**
     * 判断当前点击事件点击在commActivity上
     */
    private fun isObjectActivity(topActivity: PageInfo?): Boolean {
        // Returns false when there is no activity or no pending click.
        if (topActivity != null && clickedView != null) {
            return isContainerView(topActivity.pageRootView, clickedView!!)
        }
        return false
    }

    /**
     * Handles a fragment-less activity, or the page under a first dialog. After a swipe or back
     * press it recomputes only the page path. Otherwise it takes the page id and name directly,
     * and sets the tag to page id plus the click path, e.g. "home" and "banner/item" give
     * "home/banner/item".
     */
    private fun updateReferInfoByContainerPageChaned(pageInfo: PageInfo) {
        if (isGlobalResetReferTag) {   // 表明已经切换了page
            clickedView = null
            isGlobalResetReferTag = false
            calculateReferPage(pageInfo, mGlobalReferInfo)
            mGlobalReferInfo.referTag = "null"
            return
        }

        // A web page with no native click leaves the record and flags unchanged.
        if (pageInfo.isWebPage() && clickedView == null) {
            return
        }
        LogUtil.e(TAG, "updateReferInfoByContainerPageChaned, activity = $pageInfo has not fragment, will calculate referInfo")
        if (!StringUtils.isEmpty(pageInfo.pageId) && pageInfo.pageId != "null") {
            mGlobalReferInfo.referPageId = pageInfo.pageId
            // isGlobalResetReferTag is always false here because the true case returned above, so
            // the tag depends only on clickedView.
            mGlobalReferInfo.referTag = if (!isGlobalResetReferTag && clickedView != null) {
                "${pageInfo.pageId}/${calculateReferTagByClickedView()}"
            } else {
                "null"
            }
        } else {
            mGlobalReferInfo.referPageId = "null"
            mGlobalReferInfo.referTag = if (!isGlobalResetReferTag && clickedView != null) {
                calculateReferTagByClickedView()
            } else {
                "null"
            }
        }

        // Empty names and the literal "null" both store "null".
        if (!StringUtils.isEmpty(pageInfo.pageName) && pageInfo.pageName != "null") {
            mGlobalReferInfo.referPageName = pageInfo.pageName
        } else {
            mGlobalReferInfo.referPageName = "null"
        }

        // Consumes the click, so a later stop event does not reuse it.
        isGlobalResetReferTag = false
        clickedView = null
        LogUtil.i(TAG, "updateReferInfoByContainerPageChaned, referTag = ${mGlobalReferInfo.referTag}, referPageName = ${mGlobalReferInfo.referPageName}")
    }

    private fun updateReferInfoBySubPageChanged(pageHierarchy: PageHierarchy, info: ReferInfo) {
        // Only a fragment that is still some activity's top fragment updates the record. Hiding a
        // background fragment changes nothing.
        val curActivity = mTopFragmentMap.entries.find { it.value == pageHierarchy }?.key
        if (curActivity == null) {
            LogUtil.i(TAG, "updateReferInfoByPageChanged, not top fragment")
            return
        }
        if (isGlobalResetReferTag) {
            LogUtil.i(TAG, "updateReferInfoByPageChanged, has switch page by horizswiped or backpressed event, will reset refertag")
            clickedView = null
            isGlobalResetReferTag = false
            calculateReferPage(curActivity, info)
            info.referTag = "null"
            LogUtil.i(TAG, "updateReferInfoByPageChanged, has switch page by horizswiped or backpressed event, referTag  = ${info.referTag}, referPageName = ${info.referPageName}, referPageId = ${info.referPageId}")
            return
        }

        val containerAbstractPage = pageHierarchy.containerPage
        // A fragment without a container page clears the shared record and the click, whatever
        // info was passed.
        if (containerAbstractPage == null) { // 顶层fragment，reset
            clickedView = null
            isGlobalResetReferTag = false
            mGlobalReferInfo.referTag = "null"
            mGlobalReferInfo.referPageName = "null"
            mGlobalReferInfo.referPageId = "null"
            return
        } else {
            // When the container or the fragment is a web page and no native click exists, the
            // record is left as it is.
            if ((containerAbstractPage.isWebPage() || pageHierarchy.isWebPage()) && clickedView == null) {
                LogUtil.e(TAG, "updateReferInfoByPageChanged, cur is webpage and trigged by web, will cacluted by web, return")
                return
            }

            LogUtil.i(TAG, "updateReferInfo， invisibledFragment-----name = $pageHierarchy")

            var objectFragment: PageHierarchy? = pageHierarchy
            // Climbs from the hidden fragment through parentPage to the innermost fragment whose
            // root view contains the clicked view. The result is null if none does.
            while (objectFragment != null && !isObjectFragment(objectFragment)) {
                objectFragment = objectFragment.parentPage
            }
            LogUtil.i(TAG, "updateReferInfo, objectFragment = $objectFragment")

            // 重置，然后进行赋值
            calculateReferPage(curActivity, info)

            // The tag is built only when the click lies inside a fragment of this chain or inside
            // the activity root. Example: activity "home", fragment "feed" under "tabs", click
            // path "list/item" gives "home/tabs/feed/list/item".
            if (clickedView != null && (objectFragment != null || isObjectActivity(curActivity))) {
                var objectFragmentPageId = ""
                var parentFragment = objectFragment
                while (parentFragment != null) {
                    val tmpParentName = parentFragment.pageId ?: ""
                    if (!StringUtils.isEmpty(tmpParentName) && tmpParentName != "null") {
                        objectFragmentPageId = if (objectFragmentPageId == "") tmpParentName else "$tmpParentName/$objectFragmentPageId"
                    }
                    parentFragment = parentFragment.parentPage
                }
                if (!StringUtils.isEmpty(curActivity.pageId) && curActivity.pageId != "null") {
                    objectFragmentPageId = if (StringUtils.isEmpty(objectFragmentPageId)) curActivity.pageId else "${curActivity.pageId}/$objectFragmentPageId"
                }
                info.referTag = "${objectFragmentPageId}/" + calculateReferTagByClickedView()
                clickedView = null
                isGlobalResetReferTag = false
                LogUtil.i(TAG, "updateReferInfo, referTag = ${info.referTag}, referPageName = ${info.referPageName}, referPageId = ${info.referPageId}, stopedFragment = $pageHierarchy")
            } else {
                // A click outside this page gives a "null" tag and is discarded.
                info.referTag = "null"
                clickedView = null
            }
        }
    }

    /*
    webApi
     */
    fun updateReferByWeb(obj: Any) {
        // Accepts a Bundle or a HashMap. Each of the three keys overwrites its field after
        // URL-decoding, unless the value is "-1". A missing key reads as null, whose toString is
        // "null", so the field becomes "null".
        if (obj !is Bundle && obj !is HashMap<*, *>) {
            LogUtil.e(TAG, "updateReferByWeb, param type is invalid!")
            return
        }
        LogUtil.i(TAG, "updateReferByWeb, obj = $obj")
        var bundle = HashMap<String, Any>()
        if (obj is Bundle) {
            bundle.copyBundleInto(obj)
        } else {
            // Unchecked cast: values are read through toString, so any value type works, but keys
            // must be strings.
            bundle = obj as HashMap<String, Any>
        }
        if (bundle["refer_tag"] != "-1") {
            mGlobalReferInfo.referTag = URLDecoder.decode(bundle["refer_tag"].toString(), "UTF-8")
        }
        if (bundle["refer_page_id"] != "-1") {
            mGlobalReferInfo.referPageId = URLDecoder.decode(bundle["refer_page_id"].toString(), "UTF-8")
        }
        if (bundle["refer_page_name"] != "-1") {
            mGlobalReferInfo.referPageName = URLDecoder.decode(bundle["refer_page_name"].toString(), "UTF-8")
        }
        LogUtil.i(TAG, "updateReferByWeb, referTag = ${mGlobalReferInfo.referTag}, referPageName = ${mGlobalReferInfo.referPageName}")
    }

    /*
    webApi
     */
    fun getReferByWeb(): HashMap<String, String> {
        // URL-encodes each field under the same keys that updateReferByWeb reads, so a web page
        // can send the record back unchanged. For example, "a/b" becomes "a%2Fb".
        val map = HashMap<String, String>()
        var value = URLEncoder.encode(mGlobalReferInfo.referTag, "UTF-8")
        map["refer_tag"] = value

        value = URLEncoder.encode(mGlobalReferInfo.referPageId, "UTF-8")
        map["refer_page_id"] = value

        value = URLEncoder.encode(mGlobalReferInfo.referPageName, "UTF-8")
        map["refer_page_name"] = value

        LogUtil.i(TAG, "getReferByWeb, referTag = ${mGlobalReferInfo.referTag}, referPageName = ${mGlobalReferInfo.referPageName}")
        return map
    }

    /*
    exposure
     */
    fun getMutilPageId(pageId: String): String {
        // While a dialog is shown, this returns only the top dialog's id. Otherwise it finds the
        // activity or fragment whose id matches and returns the full path from the activity down,
        // e.g. "home/tabs/feed". It returns "" when nothing matches.
        var multiPageIdStr = ""
        if (mDialogContainerList.size > 0) {
            multiPageIdStr = mDialogContainerList[mDialogContainerList.size - 1].pageId
        } else {
            var topActivity: Any? = null
            var topFragment: PageHierarchy? = null
            // An activity match stops the search. Among fragments the last match wins, and a later
            // activity entry can still override it.
            for (entry in mFragmentMap.entries) {
                if (entry.key.pageId == pageId) {
                    topActivity = entry.key
                    break
                } else {
                    for (fragmentTmp in entry.value) {
                        if (fragmentTmp.pageId == pageId) {
                            // The fragment's container stands in for the activity and is cast to
                            // PageInfo below.
                            topActivity = fragmentTmp.containerPage
                            topFragment = fragmentTmp
                        }
                    }
                }
            }
            LogUtil.i(TAG, "getMutilPageId----topActivity = $topActivity, topFragment = $topFragment")
            val commActivity = topActivity as PageInfo?
            if (commActivity == null || topFragment == null && commActivity.pageId != pageId) {
                return multiPageIdStr
            }
            if (topFragment != null) {
                multiPageIdStr = ""
                // Prepends every usable ancestor id, so the path runs from the outermost fragment
                // to the matched one.
                while (topFragment != null) {
                    val tmpParentName = topFragment.pageId ?: ""
                    if (!StringUtils.isEmpty(tmpParentName) && tmpParentName != "null") {
                        multiPageIdStr = if (multiPageIdStr == "") tmpParentName else "$tmpParentName/$multiPageIdStr"
                    }
                    topFragment = topFragment.parentPage
                }
            }
            if (!StringUtils.isEmpty(commActivity.pageId)) {
                multiPageIdStr = if (StringUtils.isEmpty(multiPageIdStr)) commActivity.pageId else "${commActivity.pageId}/$multiPageIdStr"
            }
        }
        return multiPageIdStr
    }

    /*
    有点击事件
    无点击事件
    有fragment
    无fragment
     */
    fun getReferInfo(pageId: String, isUseGlobalRefer: Boolean = true): ReferInfo {
        // In the background a fresh all-"null" record is returned, so the shared record is not
        // exposed.
        if (isAppBackground) {
            return ReferInfo().apply {
                referTag = "null"
                referPageId = "null"
                referPageName = "null"
            }
        }
        // By default the shared record itself is returned, not a copy.
        if (isUseGlobalRefer) {  // 默认使用全局变量
            return mGlobalReferInfo
        }
        var topContainer = mTopContainerPage
        val topFragment = mTopSubPage
        // A shown dialog takes the place of the resumed activity as the top container.
        if (mDialogContainerList.size > 0) { // 弹框场景
            topContainer = mDialogContainerList[mDialogContainerList.size - 1]
        }
        // When the top fragment does not belong to the top container, the container alone decides.
        // A web container, or a request from the container itself, gets the shared record. Any
        // other caller gets a copy naming the container as referrer, with the global tag.
        if (topContainer != null && topFragment?.containerPage != topContainer) {  // 当前页面只有PageInfo页面
            return if (topContainer.isWebPage() || pageId == topContainer.pageId) {
                mGlobalReferInfo
            } else {
                ReferInfo().apply {
                    referTag = mGlobalReferInfo.referTag
                    // Both name and id must be non-empty to be used; otherwise both are "null".
                    if (!StringUtils.isEmpty(topContainer.pageName) && !StringUtils.isEmpty(topContainer.pageId)) {
                        referPageName = topContainer.pageName
                        referPageId = topContainer.pageId
                    } else {
                        referPageName = "null"
                        referPageId = "null"
                    }
                }
            }
        }
        if (topFragment != null) { // 有PageInfo页面，有fragment容器
            // A web fragment, or a request from the top fragment itself, gets the shared record.
            // Otherwise the page path is recomputed for the fragment's container and combined with
            // the global tag.
            return if (topFragment.isWebPage() || pageId == topFragment.pageId) {
                mGlobalReferInfo
            } else {
                val containerPage = topFragment.containerPage
                ReferInfo().apply {
                    // Requires the top fragment to have a container page.
                    calculateReferPage(containerPage!!, this)
                    referTag = mGlobalReferInfo.referTag
                }
            }
        }
        return mGlobalReferInfo
    }

    /**
     * Stores the view exactly as given, without climbing to a tagged ancestor as
     * registerClickedView does. A new click cancels any pending reset.
     */
    fun registerRadioGroupClickedView(newView: View?) {
        clickedView = newView
        isGlobalResetReferTag = false
    }

    /*
    Activity
    Fragment
     */
    fun registerClickedView(newView: View?) {
        // Climbs from the view, itself included, to the nearest view carrying report_view_tag. If
        // no such view exists, clickedView becomes null and the click is not reported.
        clickedView = if (newView != null) {
            var view = newView
            while (view != null && view.getTag(R.id.report_view_tag) == null) {
                var parent = view.parent
                view = if (parent is View) {
                    parent
                } else null
            }
            view
        } else {
            null
        }

        // A real click cancels a pending swipe or back-press reset, so the next update builds a
        // tag from it.
        isGlobalResetReferTag = false
    }

    /*
    Activity
    Fragment
     */
    fun registerTabLayoutClickedView(tab: TabLayout.Tab) {
        // The tab's own view is used as the clicked view.
        clickedView = tab.view
        isGlobalResetReferTag = false
    }

    // 查找最近的带上报tag的父view
    fun getParentWithTag(view: View): View? {
        // Starts at the parent, so unlike registerClickedView the view itself is never returned.
        // Returns null when no ancestor is tagged.
        var parentView: View? = if (view.parent != null) view.parent as View else null
        while (parentView != null && parentView.getTag(R.id.report_view_tag) == null) {
            parentView = parentView.parent as? View
        }
        return parentView
    }

    fun switchPageByHorizSwiped(view: View) {
        // After a swipe, the next update recomputes pages and leaves the tag "null". The global
        // tag is cleared at once as well.
        clickedView = null
        isGlobalResetReferTag = true
        mGlobalReferInfo.referTag = "null"
    }

    // 后退
    fun hookActivityOrFragmentBackPressed() {
        LogUtil.i(TAG, "hookActivityOrFragmentBackPressed----")
        // Same effect as a swipe: the click is dropped and the next update resets the tag.
        clickedView = null
        isGlobalResetReferTag = true
        mGlobalReferInfo.referTag = "null"
    }

    // for listview
    fun hookListOnScrolled(view: View?) {
    }

    // 下拉刷新
    fun hookListOnRefresh(view: View?) {
    }

    fun onDialogContainerShow(dialog: PageInfo) {
        // Only the first dialog updates the record for the page underneath, so the click that
        // opened the dialog is charged to that page. Nested dialogs are only pushed.
        if (mDialogContainerList.size == 0) { // 为第一个弹框展示，更新上一个alert的refertag
            val commActivity: PageInfo?
            val topActivity = ActivityUtil.getTopActivity()
            commActivity = if (topActivity is PageInfo) {
                topActivity
            } else null
            // If the top activity is not a PageInfo, the record is left unchanged.
            if (commActivity != null) {
                val topFragment = mTopFragmentMap[commActivity]
                if (topFragment != null) {
                    updateReferInfoBySubPageChanged(topFragment, mGlobalReferInfo)
                } else {
                    updateReferInfoByContainerPageChaned(commActivity)
                }
            }
        }
        // The dialog is pushed after the update, so the update above still sees an empty stack.
        mDialogContainerList.add(dialog)
    }

    fun onDialogContainerDismiss(dialog: PageInfo) {
        mDialogContainerList.remove(dialog)
        // A non-web dialog becomes the referrer on dismiss, with a tag such as "share/btn" when a
        // click is pending. A web dialog leaves the record to the web path.
        if (!dialog.isWebPage()) {
            mGlobalReferInfo.referPageName = dialog.pageName
            mGlobalReferInfo.referPageId = dialog.pageId
            mGlobalReferInfo.referTag = if (clickedView != null) {
                "${dialog.pageId}/${calculateReferTagByClickedView()}"
            } else {
                "null"
            }
            clickedView = null
        }
    }

    /**
     * Mutable holder for the three refer strings. They start as "", and the update methods and
     * getReferInfo write "null" for values that are absent.
     */
    class ReferInfo {
        var referTag: String = ""
            set(value) {
                field = value
            }
        var referPageName: String = ""
            set(value) {
                field = value
            }

        var referPageId: String = ""
            set(value) {
                field = value
            }
    }
}
