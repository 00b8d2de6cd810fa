/*
 * Forwards page trace calls to the trace stack held by the web page service's store. When the
 * service, store or stack is absent, each call does nothing and getPage returns null. Pages are
 * added under a tag, then looked up or removed by tag or instance, disposed from the top, or all
 * cleared.
 */
package app.webpage

import com.lordaren.rif.service.ServiceManager
import com.lordaren.rif.service.webpage.WebPageService

object WebPageTraceManager {
    fun addPage(tag: String, page: WebPageTrack) {
        ServiceManager.getService(WebPageService::class.java)?.getWebPageStoreAction()?.pageTraces?.addTrace(tag, page)
    }

    fun clearAll() {
        // Disposes every live page before clearing both structures.
        ServiceManager.getService(WebPageService::class.java)?.getWebPageStoreAction()?.pageTraces?.cleanTraces(true)
    }

    fun disposeTopPage() {
        ServiceManager.getService(WebPageService::class.java)?.getWebPageStoreAction()?.pageTraces?.popTrace()
    }

    fun getPage(pageTag: String): WebPageTrack? {
        return ServiceManager.getService(WebPageService::class.java)?.getWebPageStoreAction()?.pageTraces?.getTraceRef(pageTag)?.get()
    }

    fun removePageByTag(tag: String?) {
        if (tag == null) return
        ServiceManager.getService(WebPageService::class.java)?.getWebPageStoreAction()?.pageTraces?.removeTraceByTag(tag)
    }

    fun removePage(page: WebPageTrack) {
        ServiceManager.getService(WebPageService::class.java)?.getWebPageStoreAction()?.pageTraces?.removeTrace(page)
    }
}
