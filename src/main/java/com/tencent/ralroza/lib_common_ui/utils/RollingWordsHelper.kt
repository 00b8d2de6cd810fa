/*
 * Fetches the search box's rolling hint words and feeds them to a SearchRollingView.
 * requestRollingWords runs in this object's main-thread coroutine scope, stores each WordsInfo in
 * realWords and posts the titles to rollingWords. initView either applies titles already posted or
 * triggers the request and observes rollingWords until they arrive. getSearchBundle later reads
 * the WordsInfo at the view's current scrolling index, which relies on realWords and the titles
 * sharing the same order. Every method first defers to SwordProxy when its switches20 bit is set
 * and the proxy reports isSupported.
 */
package com.tencent.ralroza.lib_common_ui.utils

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.SearchRollingView
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import search.RollingWordsReq
import search.RollingWordsRsp
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

object RollingWordsHelper : CoroutineScope {
    private const val TAG = "RollingWordsHelper"

    /**
     * Main-dispatcher scope behind coroutineContext, so the launch in requestRollingWords starts
     * and resumes on the main thread, where LiveData.value may be set.
     */
    private val delegate = CoroutineScope(Dispatchers.Main)

    /**
     * Holds the full entries in response order, parallel to the titles in rollingWords; a
     * non-empty list also marks the request as done.
     */
    private val realWords = ArrayList<search.WordsInfo>()
    /**
     * Assigning a new MutableLiveData replaces the instance, and observers added in initView stay
     * on the previous one.
     */
    var rollingWords = MutableLiveData<ArrayList<String>>()
        set(value) {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[286].toInt() shr 6 and 1) > 0) {
                SwordProxy.proxyOneArg(value, this, 47895).apply {
                    if (isSupported) return
                }
            }
            field = value
        }

    /**
     * The view is held weakly so this process-wide object never keeps it alive; if the view has
     * been collected, the list is only logged.
     */
    private fun updateRollingWords(list: ArrayList<String>, reference: WeakReference<SearchRollingView>) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[289].toInt() shr 6 and 1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any>(list, reference), this, 47919).apply {
                if (isSupported) return
            }
        }

        KaraokeProvider.getWorkerHandler()

        LogUtil.i(TAG, "updateRollingWords size ${list.size} ${list.joinToString()}")
        val rollingViewRef = reference.get()
         rollingViewRef?.let {
            it.setTexts(list)
            // With one word or none there is nothing to scroll, so the view shows the default
            // search text instead.
            if (list.size > 1) {
                it.setMarqueeEnabled(true)
            } else {
                it.setCurrentText(Global.getResources().getString(R.string.search_default_text))
            }
        }
    }

    fun initView(owner: LifecycleOwner, view: SearchRollingView) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[288].toInt() shr 1 and 1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any>(owner, view), this, 47906).apply {
                if (isSupported) return
            }
        }
        val weakVIew = WeakReference(view)
        // A non-null value means a response has already been applied, so the view is filled
        // directly without a new request or observer.
        rollingWords.value?.let {
            LogUtil.i(TAG, "init rolling words")
            updateRollingWords(it, weakVIew)
        } ?: run {
            LogUtil.i(TAG, "init rolling words and observe")
            requestRollingWords()
            // The observer is bound to owner, so updates stop once its lifecycle is destroyed.
            rollingWords.observe(owner) {
                val observerSwitches = SwordSwitches.switches20
                if (observerSwitches != null && (observerSwitches[292].toInt() shr 3 and 1) > 0) {
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(weakVIew, it), null, 47940).apply {
                        if (isSupported) return@observe
                    }
                }
                LogUtil.i(TAG, "observer update rolling words")
                updateRollingWords(it, weakVIew)
            }
            // Shows the default text until the response posts its titles.
            updateRollingWords(arrayListOf(), weakVIew)
        }
    }

    override val coroutineContext: CoroutineContext
        get() {
            val switches20 = SwordSwitches.switches20
            if (switches20 != null && (switches20[286].toInt() shr 1 and 1) > 0) {
                SwordProxy.proxyOneArg(null, this, 47890).apply {
                    if (isSupported) return result as CoroutineContext
                }
            }
            return delegate.coroutineContext
        }

    fun requestRollingWords() {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[287].toInt() shr 2 and 1) > 0) {
            SwordProxy.proxyOneArg(null, this, 47899).apply {
                if (isSupported) return
            }
        }
        launch{
            val launchSwitches = SwordSwitches.switches20
            if (launchSwitches != null && (launchSwitches[286].toInt() shr 5 and 1) > 0) {
                SwordProxy.proxyOneArg(Unit, this@RollingWordsHelper, 47894).apply {
                    if (isSupported) return@launch
                }
            }
            // Skips the network call once words have been stored. A response with an empty list
            // leaves realWords empty, so a later call requests again.
            if (realWords.isNotEmpty()) return@launch
            (RequestKt("search.rolling_words", RollingWordsReq()).sendDataAndGetJce({ request_, errCode, errMsg ->
                val callbackSwitches = SwordSwitches.switches20
                if (callbackSwitches != null && (callbackSwitches[284].toInt() shr 7 and 1) > 0) {
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(request_, errCode, errMsg), null, 47880).apply {
                        if (isSupported) return@sendDataAndGetJce
                    }
                }
                LogUtil.i(TAG, "requestRollingWords errCode $errCode  errMsg $errMsg")
            }) as RollingWordsRsp?)?.let {
                val result = ArrayList<String>()
                it.list?.words_list?.forEach { wordsInfo ->
                    result.add(wordsInfo.strTitle)
                    realWords.add(wordsInfo)
                }
                LogUtil.i(TAG, "requestRollingWords result ${result.joinToString()}")
                rollingWords.value = result
            } ?: run { LogUtil.i(TAG, "requestRollingWords error") }
        }
    }
    private fun getCurrentWords(view: SearchRollingView): search.WordsInfo? {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[290].toInt() shr 7 and 1) > 0) {
            SwordProxy.proxyOneArg(view, this, 47928).apply {
                if (isSupported) return result as search.WordsInfo?
            }
        }
        // Indexes realWords with the view's scrolling index, which matches a title position
        // because titles and entries were added in the same loop.
        return if (realWords.isEmpty()) null else realWords[view.scrollingIndex]
    }

    fun getSearchBundle(view: SearchRollingView):Bundle {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[291].toInt() shr 3 and 1) > 0) {
            SwordProxy.proxyOneArg(view, this, 47932).apply {
                if (isSupported) return result as Bundle
            }
        }

        val searchBundle: Bundle?
        val currentWords = getCurrentWords(view)
        searchBundle = Bundle()
        // When a current word exists, its WordsInfo is attached; otherwise only a generic search
        // hint string is stored under SEARCH_HINT.
        currentWords?.let {
            searchBundle.putSerializable("", it)
        } ?: run {
            searchBundle.putString("SEARCH_HINT", Global.getContext().getString(R.string.search_all))
        }
        return searchBundle
    }

}
