/*
 * Tracks open web pages both by tag and in push order, holding them only through weak references
 * so the pages can still be garbage collected. Every method is synchronized on the instance, so
 * the map and the list change together. popTrace removes and disposes the newest page, the remove
 * methods take a page out of both structures without disposing it, and cleanTraces empties both
 * after optionally disposing the live pages.
 */
package app.webpage

import logging2.AppLog
import java.lang.ref.WeakReference

class PageTraceStack {
    private val pageTraceMap = HashMap<String, WeakReference<WebPageTrack>?>()
    private val pageTracesStack = ArrayList<WeakReference<WebPageTrack>>()

    @Synchronized
    fun addTrace(pageTag: String, pageTrack: WebPageTrack) {
        val ref = WeakReference(pageTrack)
        pageTracesStack.add(ref)
        // The same reference object goes into both structures, so the later removal from the list
        // by reference finds it.
        pageTraceMap.put(pageTag, ref)
    }

    @Synchronized
    fun popTrace() {
        val lastIndex = pageTracesStack.size - 1
        if (lastIndex >= 0) {
            val last = pageTracesStack[lastIndex]
            last.get()?.let {
                removeTrace(it)
            }
            // Disposes the page after it has been taken out of both structures.
            last.get()?.dispose()
        }
    }

    @Synchronized
    fun cleanTraces(disposable: Boolean) {
        AppLog.info("WebPageTrace", "[cleanTraces] page trace size:" + pageTraceMap.size)
        val traces = hashMapOf<String, WebPageTrack?>()
        // Collects only pages whose references still hold them, so cleared references are skipped.
        pageTraceMap.entries
            .mapNotNull { trace ->
                trace.value?.get()?.let { traces.put(trace.key, it) }
            }
        if (disposable) {
            traces.entries.forEach {
                it.value?.dispose()
            }
        }
        pageTraceMap.clear()
        pageTracesStack.clear()
    }

    @Synchronized
    fun getTraceRef(pageTag: String?): WeakReference<WebPageTrack>? {
        // Null or empty tags return null without a lookup.
        if (pageTag.isNullOrEmpty()) return null
        return pageTraceMap.get(pageTag)
    }

    @Synchronized
    fun removeTrace(pageTrack: WebPageTrack): WebPageTrack? {
        // Finds the tag by comparing each live page to pageTrack with equals; cleared references
        // never match, and with no match null is returned.
        val key: String? = pageTraceMap.entries.find { it.value?.get() == pageTrack }?.key
        return key?.let {
            val trace = getTraceRef(it)
            trace?.let {
                pageTracesStack.remove(trace)
            }
            val ref = pageTraceMap.remove(it)
            return ref?.get()
        }
    }

    @Synchronized
    fun removeTraceByTag(pageTag: String): WebPageTrack? {
        val trace = getTraceRef(pageTag)
        if (trace != null) {
            pageTracesStack.remove(trace)
        }
        val ref = pageTraceMap.remove(pageTag)
        return ref?.get()
    }
}
