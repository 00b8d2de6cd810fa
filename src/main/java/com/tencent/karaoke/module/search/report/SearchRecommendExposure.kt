/*
 * Reports exposures of search recommendation words for one activity through ExposureManager and
 * logs each one as a click-report item. The request type picks an exposure type, and type 0
 * disables the helper entirely. Callers call exposeWord for each shown word, passing the word data
 * and position along so that the shared observer gets them back as its two arguments. On the
 * activity's ON_DESTROY, or on an explicit clearExposure, the collected ids go back to the manager
 * and the activity reference is dropped, after which exposeWord does nothing.
 */
package com.tencent.karaoke.module.search.report

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseActivity
import service.ServiceLocator2.getService
import app.exposure3.ExposureManager
import app.exposure4.ExposureConfig
import observer.ExposureObserver
import search.WordsInfo
import java.lang.ref.WeakReference

/**
 * 搜索推荐词曝光封装类，简化曝光的频繁调用
 */
class SearchRecommendExposure(mExposureActivity: KtvBaseActivity?, requestType: Int)
    : LifecycleObserver {

    private var activity: KtvBaseActivity? = mExposureActivity
    private val exposedWords: MutableList<String> = mutableListOf()

    /**
     * Request types 0, 5 and 6 map to exposure types 3, 1 and 2; any other request type yields 0.
     */
    private val exposureType = when (requestType) {
        0 -> {
            3
        }
        5 -> {
            1
        }
        6 -> {
            2
        }
        else -> {
            0
        }
    }
    /**
     * Held strongly here so the lambda lives as long as this object, while the manager is only
     * given the weak reference below.
     */
    private val exposureCallback = ExposureObserver { os -> reportExposure(this, os) }

    private val callbackRef = WeakReference(exposureCallback)

    init {
        // A disabled helper never registers for lifecycle events.
        if (exposureType != 0) {
            activity?.lifecycle?.addObserver(this)
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[29].toInt() and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 36233).isSupported) return
        clearExposure()
    }

    fun exposeWord(view: View?, data: WordsInfo, position: Int) {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && ((switches16[26].toInt() shr 4) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(view, data, position), this, 36213).isSupported) return
        if (exposureType == 0) return

        // The id is the hot-word id with the position appended as text; for example, id "abc" at
        // position 3 gives "abc3", so the same word at two positions counts as two exposures.
        val id = data.strHotWordId + position
        // After clearExposure has set activity to null, this block is skipped and nothing is
        // reported or recorded.
        activity?.run {
            getService(ExposureManager::class)
                    .reportExposure(
                            exposurePageId,
                            view,
                            id,
                            ExposureConfig.ofLevel3().setAreaRatio(50).setDwell(500),
                            callbackRef,
                            data,
                            position
                    )
            exposedWords.add(id)
        }
    }

    fun clearExposure() {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[28].toInt() and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 36225).isSupported) return
        // Passes the page id before activity is cleared; a second call passes a null page id and
        // an empty list.
        getService(ExposureManager::class).setExposureIds(activity?.exposurePageId, exposedWords)
        activity = null
        exposedWords.clear()
    }

    companion object {
        private fun reportExposure(exposure: SearchRecommendExposure, os: Array<out Any>?) {
            val switches16 = SwordSwitches.switches16
            if (switches16 != null && ((switches16[29].toInt() shr 2) and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf(exposure, os), null, 36235).isSupported) return
            // Anything other than exactly two arguments is ignored. The casts then assume the word
            // data first and the position second, matching the trailing arguments passed in
            // exposeWord.
            if (os == null || os.size != 2) return
            val info = os[0] as WordsInfo
            val position = os[1] as Int
            // Each report carries the exposure type, the position and the word's title.
            ClickReportManager.getInstance().report(
                ReportItem(247029006, int1 = exposure.exposureType, int2 = position, str4 = info.strTitle)
            )
        }

    }
}
