/*
 * Exposes the web service to the feed module. Web activities are started through it directly, and
 * report callbacks forward game results to a page view obtained from it.
 */
package app.bridge2

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.feed.service.ReportCallback
import app.feed.service.WebServiceProvider
import app.ralroza.webservice.WebBridge as WebService

class WebBridge(private val webService: WebService) : WebServiceProvider {
    fun getWebService() = webService

    override fun createReportCallback(fromType: Int, fragment: Fragment): ReportCallback {
        return object : ReportCallback {
            /**
             * The page view is fetched once, when the callback object is created, and reused for
             * every report. If it is null, reports are dropped.
             */
            private val listener = getWebService().getPageView(4, fragment, 5)
            override fun report(score: Int, activityId: String?, jsId: Int, startTime: Int, endTime: Long, gameLogo: String, gameName: String, gameTime: Long, gameResult: String?) {
                // A null activityId or gameResult becomes an empty string before the call.
                listener?.onRoomEvent(score, activityId.orEmpty(), jsId, startTime, endTime, gameLogo, gameName, gameTime, gameResult.orEmpty())
            }
        }
    }

    override fun startWebActivity(context: Context?, bundle: Bundle?) {
        webService.startWebActivity(context, bundle)
    }

}
