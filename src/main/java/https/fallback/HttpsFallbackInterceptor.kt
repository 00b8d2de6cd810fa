/*
 * Sends the chain's request and may send it a second time, returning whichever reply it ends with.
 * When a retry ends with an image, the failure is logged and reported to the shared image
 * processor.
 */
package https.fallback

import com.tencent.component.utils.LogUtil

import app.image2.ImageProcessorHolder

import java.io.IOException
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Response

class HttpsFallbackInterceptor : Interceptor {
    companion object {
        private const val TAG = "HttpsConvertInterceptor"
    }

    fun isImageResponse(response: Response?): Boolean {
        if (null == response) {
            return false
        }
        if (!response.isSuccessful) {
            return false
        }
        val responseBody = response?.body()
        // A missing body or content type yields the string "null", which fails the check;
        // "image/PNG" lowercases to "image/png" and passes.
        val mediaType = responseBody?.contentType().toString().lowercase(Locale.getDefault())
        return mediaType.contains("image")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Cleared only when the first reply is kept; the retry paths, including the catch, leave
        // it true for the report below.
        var tryHttps = true
        var response:Response? = null
        var call = request
        var errorCode = 0
        var errorMsg = "un_know_crash"
        var reportErrorMsg = ""
        try {
            val tryResponse =
                chain.proceed(call)
            // Keeps the first reply when the sent request is the chain's own or the reply is a
            // successful image. Otherwise it saves the status code and sends the chain's request
            // again.
            if (call == chain.request() || isImageResponse(tryResponse)) {
                response = tryResponse
                tryHttps = false
            } else {
                errorCode = tryResponse.code()
                call = chain.request()
                response = chain.proceed(call)
            }

        } catch (e: Exception) {
            // Retries only when the failed send was not the chain's own request, keeping the
            // exception text for the report.
            if (call != chain.request()) {
                reportErrorMsg = e.toString()
                try {
                    call = chain.request()
                    response = chain.proceed(call)
                } catch (e: Exception) {
                    if (e is IOException) {
                        throw e
                    } else {
                        errorMsg = e.toString()
                    }
                }
            } else {
                // IOException reaches OkHttp unchanged; other exceptions only record their text.
                if (e is IOException) {
                    throw e
                } else {
                    errorMsg = e.toString()
                }
            }
        }

        // Null only after a non-IO exception, whose text becomes the IOException message.
        if (null == response) {
            throw IOException(errorMsg)
        }

        // Reports only when a retry produced an image, passing the url, the first status (0 if
        // that send threw) and the exception text.
        if (tryHttps) {
            if (isImageResponse(response)) {
                LogUtil.e(
                    TAG,
                    "切换https之后失败，而原始请求成功: url=" + call.url() + " errorCode=" + errorCode + " errorMsg=" + reportErrorMsg
                )
                ImageProcessorHolder.processor?.let {
                    it.onConnectStart(call.url().toString(), errorCode, reportErrorMsg)
                }
            }
        }

        return response
    }
}
