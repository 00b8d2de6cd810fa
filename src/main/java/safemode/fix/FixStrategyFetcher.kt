/*
 * Downloads the fix strategy for this app version. The server returns a JSON envelope whose data
 * field is itself a JSON string, so it is parsed a second time into a FixStrategy.
 */
package safemode.fix

import app.report.KaraokeConfig
import com.google.gson.Gson
import com.tencent.component.utils.LogUtil
import okhttp3.OkHttpClient
import okhttp3.Request

object FixStrategyFetcher {
    fun fetch(): FixStrategy? {
        var response: String?
        val version = KaraokeConfig.getInstance().versionName + "." + KaraokeConfig.getInstance().versionCode
        LogUtil.i("SafeMode", "FixStrategyFetcher get with version: $version")
        response = fetchFromServer(version)
        // The request is tried at most twice, and null is returned when both attempts fail.
        if (response == null) {
            LogUtil.e("SafeMode", "getFromServer failed, retry")
            response = fetchFromServer(version)
            if (response == null) {
                LogUtil.e("SafeMode", "getFromServer failed, exit")
                return null
            }
        }
        LogUtil.i("SafeMode", "FixStrategyFetcher response: $response")
        val resp = Gson().fromJson(response, FixStrategyResponse::class.java)
        // A response that is marked unsuccessful yields null even if its data field is filled.
        if (!resp.success) {
            LogUtil.e("SafeMode", "getFromServer response failed, exit")
            return null
        }
        return Gson().fromJson(resp.data, FixStrategy::class.java)
    }

    /**
     * Returns the raw body text, or null on a non-2xx status, a missing body or any exception
     * thrown during the call.
     */
    private fun fetchFromServer(version: String): String? {
        try {
            val request = Request.Builder().url("https://config.example/configDeploy?platform=android&version=$version").build()
            val okhttpclient = OkHttpClient()
            val response = okhttpclient.newCall(request).execute()
            if (!response.isSuccessful()) {
                LogUtil.e("SafeMode", "getFromServer failed, code: " + response.code())
                response.close()
                return null
            }
            val body = response.body() ?: return null
            return body.string()
        } catch (e: Exception) {
            LogUtil.e("SafeMode", "getFromServer failed with exception", e)
            return null
        }
    }
}
