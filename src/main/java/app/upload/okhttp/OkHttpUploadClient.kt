/*
 * Sends each UploadRequest as an asynchronous HTTP POST with an octet-stream body through one
 * OkHttpClient built from the UploadState. The outcome goes to the base class's onFailure or
 * onResponse, together with the caller's UploadCallback.
 */
package app.upload.okhttp

import app.login2.SdkConfig
import app.upload.state.UploadState
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Dispatcher
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import upload.client.AbstractUploadClient
import upload.client.UploadCallback
import upload.client.UploadRequest

class OkHttpUploadClient(config: UploadState) : AbstractUploadClient(config) {
    private var client: OkHttpClient? = null
    init {
        // Connect, read and write timeouts, in milliseconds, come from the config's totalBytes,
        // fileSize and elapsedTime respectively.
        client = OkHttpClient.Builder()
            .connectTimeout(config.totalBytes, TimeUnit.MILLISECONDS)
            .readTimeout(config.fileSize, TimeUnit.MILLISECONDS)
            .writeTimeout(config.elapsedTime, TimeUnit.MILLISECONDS)
            .dns(config.dns)
            .dispatcher(Dispatcher().apply {
                // At most 10 calls run at once, and at most 2 per host; further enqueued uploads
                // wait in the dispatcher queue.
                maxRequests = 10
                maxRequestsPerHost = 2
            })
            .build()
    }
    override fun upload(
        uploadRequest: UploadRequest,
        uploadCallback: UploadCallback?
    ) {
        // Null requestData makes the !! throw NullPointerException in the caller, before any call
        // is queued.
        val request = Request.Builder()
            .url(uploadRequest.url)
            .post((uploadRequest.requestData?.let {
                RequestBody.create(
                    MediaType.parse("application/octet-stream"),
                    it
                )
            }!!))
            .build()
        val call = client?.newCall(request)

        // Both callbacks run on OkHttp's dispatcher threads, not on the thread that called upload.
        call?.enqueue(object : Callback{
            override fun onFailure(call: Call, e: IOException) {
                this@OkHttpUploadClient.onFailure(uploadRequest, uploadCallback, e)
            }

            override fun onResponse(call: Call, response: Response) {
                SdkConfig.logger.i(TAG, "response Message: ${response.message()}   Head: ${response.headers()}")
                // A failed body read goes to onFailure and returns, so each upload reports one
                // outcome. A missing body passes null bytes on.
                val byteArray = try {
                    response.body()?.bytes()
                } catch (e: IOException) {
                    this@OkHttpUploadClient.onFailure(uploadRequest, uploadCallback, e)
                    return
                }
                this@OkHttpUploadClient.onResponse(byteArray, uploadRequest, uploadCallback)
            }

        })
    }

    companion object {
        private const val TAG = "OkHttpUploadClient"
    }
}
