/*
 * Reads the Google Play install referrer, turns its query-style string into a key/value map, and
 * routes the launching intent to a deeplink when one is present. connectInstallReferrer builds the
 * one shared client. When setup reports OK, the listener moves to a background pool, fetches the
 * referrer, calls handleReferrer, sets a preference flag and ends the connection.
 */
package app.referrer2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.audio.PrefsUtil
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.lordaren.base.util.UrlCodec
import network.NetworkService2
import router.Router
import taskpool.ThreadPools
import java.net.URLDecoder
import java.util.HashMap

object GoogleReferrerHelper {
    /**
     * Values under these keys get a second URL decode in decodeParamValue, on top of the decode of
     * the whole referrer in handleReferrer.
     */
    private val deeplinkKeys = arrayOf(
            "deeplink",
            "mo_song_referrer_url",
            "mo_artist_name",
            "mo_youtube_id",
            "_router_url_encode"
    )
    /**
     * The listener reads the client from this field rather than from a captured reference, and
     * endReferrerConnection clears it.
     */
    private var referrerClient: InstallReferrerClient? = null

    fun connectInstallReferrer(intent: Intent, context: Context) {
        // The previous client is ended first, so only one connection is held at a time.
        if (referrerClient != null) {
            endReferrerConnection()
        }
        referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient?.startConnection(ReferrerStateListener(intent))
    }

    private fun endReferrerConnection() {
        referrerClient?.endConnection()
        referrerClient = null
    }

    private fun handleReferrer(referrer: String, intent: Intent) {
        // The whole string is decoded once before splitting. The deeplink navigation and the
        // utm_source report then run independently of each other.
        val referrerDecoded = UrlCodec.urlDecode(referrer)
        val referrerMap: HashMap<String, String> = parseReferrerParams(referrerDecoded)
        val deeplink = referrerMap["deeplink"]
        if (!deeplink.isNullOrEmpty()) {
            jumpToDeeplink(deeplink, intent)
        }
        // report流量分析
        val utmSource = referrerMap["utm_source"]
        if (!utmSource.isNullOrEmpty()) {
            // The report still runs when the deeplink is null or empty.
            ClickReportManager.getInstance().reportStartApp(utmSource, "gp", System.currentTimeMillis(), deeplink)
        }
    }

    /**
     * Splits on '&' and then on '='. Only pairs with exactly two parts are kept, so
     * 'a=1&flag&b=x=y' yields just a→1. A later duplicate key overwrites an earlier one. If
     * decoding throws, the exception is swallowed and the map keeps only the pairs added before
     * it.
     */
    fun parseReferrerParams(schema: String): HashMap<String, String> {
        val reportParams = HashMap<String, String>()
        try {
            val params = schema.split("&").toTypedArray()
            for (kv in params) {
                val temp = kv.split("=").toTypedArray()
                if (temp.size == 2) {
                    reportParams[temp[0]] = decodeParamValue(temp[0], temp[1])
                }
            }
        } catch (ignore: Exception) {
        }
        return reportParams
    }

    /**
     * Listed keys are decoded as UTF-8, so 'a%2Fb' becomes 'a/b'. Every other value is returned
     * unchanged.
     */
    fun decodeParamValue(key: String, value: String): String {
        if (isDeeplinkKey(key)) {
            return URLDecoder.decode(value, "UTF-8")
        }
        return value
    }

    private fun isDeeplinkKey(key: String): Boolean {
        for (da in deeplinkKeys) {
            if (da == key) {
                return true
            }
        }
        return false
    }

    /**
     * Copies the deeplink's parsed URL parameters into the intent as extras. It then sets the
     * deep-link action, the deeplink as data and as '_router_url', and hands the intent to the
     * intent_dispatch route.
     */
    private fun jumpToDeeplink(deeplink: String, intent: Intent) {
        LogUtil.e(DEEP_LINK_TAG, "jumPageByDeeplink:$deeplink")
        val data = NetworkService2.parseUrlParams(deeplink)
        if (data != null) {
            for ((key, value) in data) {
                intent.putExtra(key, value)
            }
        }
        intent.action = "com.tencent.karaoke.action.DEEP_LINK"
        intent.data = Uri.parse(deeplink)
        intent.putExtra("_router_url", deeplink)
        Router.getInstance().build("/mainpage/intent_dispatch").withParcelable("intent", intent).navigation()
    }

    private class ReferrerStateListener internal constructor(private val intent: Intent) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                // The referrer is fetched on the default pool, not inside this callback.
                ThreadPools.getDefaultThreadPool().submit { token ->
                    try {
                        var referrerUrl: String?
                        val response = referrerClient?.installReferrer
                        referrerUrl = null
                        if (response != null) {
                            referrerUrl = response.installReferrer
                            // The flag is written only if handleReferrer returns without throwing;
                            // an exception skips it.
                            if (referrerUrl != null) {
                                handleReferrer(referrerUrl, intent)
                                val prefs = PrefsUtil.getDefaultPrefs()
                                prefs.edit().putBoolean("APP_INSTALL_REFERRER", true).apply()
                            }
                        }
                        // The referrer string, or null, is the submitted job's value.
                        referrerUrl
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // Ends and clears the client whether the fetch succeeded, found nothing or
                        // threw.
                        endReferrerConnection()
                    }

                }
            } else {
                // Any non-OK setup result releases the client without reading a referrer.
                endReferrerConnection()
            }
        }

        /**
         * Empty: a disconnect neither retries nor clears the client.
         */
        override fun onInstallReferrerServiceDisconnected() {
        }
    }

    private const val DEEP_LINK_TAG = "GoogleReferrerHelper"
}
