/*
 * Routed entry activity for search that builds the arguments for SearchBaseFragment.
 * Router-injected fields supply an optional bundle, the action, the source page, a schema URL and
 * a campaign name. onCreate falls back to the intent's extras when no bundle was injected. When
 * action is "search", it adds entry data and a hint. It then merges the bundle into the intent and
 * starts the fragment with the resulting extras. A nested pager adapter serves a list of
 * GlobalSearchCommonFragment pages, which must be assigned before the pager queries it.
 */
package com.tencent.karaoke.module.search.ui

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.base.Global
import com.tencent.karaoke.module.minibar.MiniBarMarker
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.searchservice_interface.model.EnterSearchData
import com.belrinor.singpal.R

import activityinit.ActivityInitializer

@MiniBarMarker
@Route(path = "/searchpage/search")
class SearchBaseActivity : CommonSearchActivity() {

    @JvmField
    @Autowired(name = "extra_bundle")
    var bundle: Bundle? = null
    /**
     * These empty defaults remain whenever the router supplies no value, because injection passes
     * the current value as the fallback.
     */
    @JvmField
    @Autowired
    var action: String = ""

    @JvmField
    @Autowired(name = "frompage")
    var fromPage: String = ""

    @JvmField
    @Autowired(name = "_router_url_encode")
    var schemaUrl: String = ""
    @JvmField
    @Autowired(name = "campaign")
    var campaignName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[26].toInt() shr 5 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(savedInstanceState, this, 36214)
            if (proxyOneArg.isSupported) return
        }
        super.onCreate(savedInstanceState)
        ActivityInitializer.init(this)
        // A null bundle means extra_bundle was not supplied. Using the intent's own extras keeps
        // the launch arguments, and an empty Bundle covers an intent that carries no extras.
        if (bundle == null) {
            bundle = intent.extras ?: Bundle()
        }
        if (action == "search") {
            val enterSearchData = EnterSearchData()
            // The frompage string is mapped to a request type by EnterSearchData.parsePageType. If
            // frompage was missing, the empty default is passed as is.
            enterSearchData.requestType = EnterSearchData.parsePageType(fromPage)
            bundle?.putParcelable("SearchEnteringData", enterSearchData)
            bundle?.putString("SEARCH_HINT", Global.getContext().getString(R.string.search_all))
        }
        // The bundle's entries are added into the intent's extras, so the arguments read next
        // include both the original extras and anything added above.
        intent?.putExtras(bundle ?: Bundle())
        val argument = intent?.extras
        startContainerFragment(SearchBaseFragment::class.java, argument)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[28].toInt() shr 7 and 1) > 0) {
            val proxyMoreArgs =
                SwordProxy.proxyMoreArgs(arrayOf(requestCode, permissions, grantResults), this, 36232)
            if (proxyMoreArgs.isSupported) return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    class FragmentListAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Must be assigned before the adapter is used. getCount and getItem dereference it with !!
         * and throw while it is still null.
         */
        var fragments: List<GlobalSearchCommonFragment>? = null

        override fun getCount(): Int {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[27].toInt() shr 1 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(null, this, 36218)
                if (proxyOneArg.isSupported) return proxyOneArg.result as Int
            }
            return fragments!!.size
        }

        override fun getItem(position: Int): Fragment {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && (switches16[26].toInt() and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(position, this, 36209)
                if (proxyOneArg.isSupported) return proxyOneArg.result as Fragment
            }
            // position is used directly as the list index, so it must stay below the size getCount
            // reported.
            return fragments!![position]
        }
    }

    companion object {
        const val DIRECT_SINGER_TYPE = 1
        const val DIRECT_THEME_TYPE = 2
        const val TITLE_COLOR_WHITE = "title_color"
        const val TAG = "SearchBaseActivity"
    }
}
