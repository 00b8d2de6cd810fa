/*
 * Adapts the shared search screen for party song-request search. It reuses the base fragment's
 * search flow and adds report calls when a keyword is searched, when a suggestion is clicked and
 * when the user leaves through the cancel button. Each override first reads one flag bit from
 * SwordSwitches.switches16. When that bit is set and SwordProxy reports the call as supported, the
 * method returns early, with the proxy's result where it returns one. The root view is tinted from
 * an optional argument and sized to two thirds of the real screen height. The keyboard is shown on
 * resume and hidden on pause, so it follows the fragment's visibility.
 */
package com.tencent.karaoke.module.search.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.KeyboardUtil
import com.lordaren.base.util.ScreenUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.audio.GlobalRuntime

/**
 * 开黑点歌搜索
 */
class SearchPartyVodFragment : SearchBaseFragment() {

    private var viewCache = mutableMapOf<Int, View>()

    /**
     * Answers the base class's background query from searchPartyEnabled, which is always true in
     * this class.
     */
    override fun isBlackBackground(): Boolean {
        return searchPartyEnabled
    }

    override fun handleKeyword(keyword: String, searchType: Int) {
        val switches16 = SwordSwitches.switches16
        // The expression (byte shr 7 and 1) picks out one flag bit. The proxy is asked only when
        // that bit is set, and a supported answer skips both the base search and the report below.
        if (switches16 != null && (switches16[35].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(keyword, searchType), this, 36288).isSupported
        ) {
            return
        }

        // Reporting runs only after the base search has run, and it uses the keyword together with
        // the fragment's current requestId.
        super.handleKeyword(keyword, searchType)

        KaraokeProvider.getReporter().songClickReporter.reportSearchPartyShow(keyword, requestId)
    }

    override fun onItemClick(position: Int, id: Long) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[37].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(position, id), this, 36297).isSupported
        ) {
            return
        }

        super.onItemClick(position, id)
        // Positions are offset by one against searchBoxData, so position 1 maps to index 0.
        // Position 0, or any position past the end, gives null and returns without reporting, but
        // the base click has already run by then.
        val item = searchBoxData.elementAtOrNull(position - 1) ?: return //进行一下程序的健壮判断，以防崩溃
        // The report uses extraB when it is present and falls back to the item's name.
        val smartText = item.extraB ?: item.name
        KaraokeProvider.getReporter().songClickReporter.reportSearchPartyClick(smartText, requestId)
    }

    override fun onClick(view: View) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[34].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 36279).isSupported
        ) {
            return
        }

        // The cancel/back button pops this fragment off the parent back stack and reports the
        // exit. Every other view id goes to the base handler.
        if (view.id == R.id.search_cancel_back) {
            parentFragmentManager.popBackStack()
            KaraokeProvider.getReporter().songClickReporter.reportEntryFour()
        } else {
            super.onClick(view)
        }
    }

    // 开黑点歌搜索
    val searchPartyEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[31].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, container, savedInstanceState), this, 36250)
            if (result.isSupported) {
                return result.result as View?
            }
        }

        // If the base class builds no view there is nothing to style, so null is passed straight
        // back.
        val view = super.onCreateView(inflater, container, savedInstanceState) ?: return null

        // The color resource comes from the "backgroundColorRes" argument. It defaults to
        // new_dialog_bg_color both when the key is missing and when the fragment has no arguments
        // at all.
        val backgroundColorRes = arguments?.getInt("backgroundColorRes", R.color.new_dialog_bg_color)
            ?: R.color.new_dialog_bg_color
        view.setBackgroundColor(
            ContextCompat.getColor(
                GlobalRuntime.getContext(),
                backgroundColorRes
            )
        )

        val layoutParams = view.layoutParams
        // The height is two thirds of the real screen height minus 11dp. For example, a 2400px
        // screen at 3x density gives 1600 - 33 = 1567px. Assigning layoutParams back is what
        // applies the new height.
        layoutParams.height = ScreenUtil.getRealScreenHeight() * 2 / 3 - DisplayUtil.dipToPx(11)

        view.layoutParams = layoutParams
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlike the other overrides, this guard runs after super.onDestroyView. The base teardown
        // therefore always happens, and only the clearing of the cache can be skipped.
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[37].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 36302).isSupported
        ) {
            return
        }
        viewCache.clear()
    }

    override fun onPause() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[33].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 36271).isSupported
        ) {
            return
        }

        super.onPause()
        // Paired with onResume: the keyboard is hidden on pause and shown on resume, in both cases
        // after the base call.
        KeyboardUtil.hideKeyboard(searchEditText)
    }

    override fun onResume() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[32].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 36261).isSupported
        ) {
            return
        }

        super.onResume()
        KeyboardUtil.showKeyboard(searchEditText)
    }
}
