/*
 * Runs three blocking HTTP operations on the IO dispatcher: a file download, a form POST and a
 * multipart file upload. Each returns null on success and returns any failure as an Exception
 * instead of throwing it. downloadFile streams the response body into a file through copyStream,
 * which reports percent progress when the content length is known. post and updateFile both read
 * the response as JSON. They treat a "result" of "ok" as success and otherwise wrap the "datas"
 * field in a RuntimeException.
 */
package com.tencent.ralroza.recordtestkit

import com.tencent.component.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.URLEncoder
import kotlin.io.use

object OkHttpUtil {
    /**
     * Copies in 1024-byte chunks until read returns -1. The nested use blocks close both buffered
     * wrappers, and so the underlying streams, when the copy ends or throws.
     */
    private fun copyStream(input: InputStream, output: OutputStream, total: Long, progress: (Int) -> Unit) {
        val bufSize = 1024
        val data = ByteArray(bufSize)
        var cnt = 0
        BufferedInputStream(input).use { bufInput ->
            BufferedOutputStream(output).use { bufOutput ->
                while (true) {
                    val read = bufInput.read(data)
                    if (read == -1) break
                    bufOutput.write(data, 0, read)
                    cnt += read
                    // A content length of -1 means unknown, so progress is only reported when
                    // total is positive. For example, 512 of 2048 bytes gives 25, and the last
                    // chunk gives 100.
                    if (total > 0) {
                        progress(((cnt * 1.0f / total) * 100).toInt())
                    }
                }
            }
        }
    }

    /**
     * The progress callback runs on the IO dispatcher thread, not the caller's. Any exception from
     * the request, the body or the file write is caught and returned.
     */
    suspend fun downloadFile(url: String, savePath: String, progress: (Int) -> Unit): Exception? {
        return withContext(Dispatchers.IO) {
            var e: Exception? = null
            try {
                // execute() blocks until the response arrives, which is why this runs inside
                // withContext(Dispatchers.IO).
                val request = OkHttpClient().newCall(Request.Builder().url(url).build()).execute()
                if (!request.isSuccessful) {
                    request.close()
                    // For a non-success status, the HTTP reason phrase becomes the returned
                    // exception's message.
                    return@withContext RuntimeException(request.message())
                }
                var total: Long = 0
                request.body()?.let { body ->
                    total = body.contentLength()
                    LogUtil.d("OkHttpUtil", "contentLength:$total")
                    // FileOutputStream creates or truncates the file at savePath, and copyStream
                    // closes it after the copy.
                    body.byteStream()?.let { inputStream ->
                        inputStream.use { copyStream(it, FileOutputStream(File(savePath)), total, progress) }
                        e = null
                    } ?: let {
                        e = RuntimeException("empty body")
                    }
                } ?: let {
                    e = RuntimeException("empty body")
                }
            } catch (exception: Exception) {
                e = exception
            }
            e
        }
    }

    /**
     * Each map value is sent as its toString() in a URL-encoded form body. The reply must be a
     * JSON object with a "result" field.
     */
    suspend fun post(url: String, formBody: HashMap<String, Any>): Exception? {
        return withContext(Dispatchers.IO) {
            var e: Exception? = null
            try {
                val builder = FormBody.Builder()
                for ((key, value) in formBody) {
                    builder.add(key, value.toString())
                }
                val request =
                    Request.Builder().url(url)
                        .header("charset", "UTF-8")
                        .post(builder.build())
                        .build()
                val response = OkHttpClient().newCall(request).execute()
                if (response.isSuccessful) {
                    LogUtil.d("OkHttpUtil", "post ${response.code()}")
                    // jsonObject stays null when there is no body, and the check after this block
                    // turns that into a "body is null" error.
                    var jsonObject: JSONObject? = null
                    response.body()?.let { body ->
                        val bodyString = body.string()
                        if (bodyString != null) {
                            jsonObject = JSONObject(bodyString)
                            // getString throws JSONException when a key is missing, and the catch
                            // below returns it. For example, {"result":"fail","datas":"busy"}
                            // returns RuntimeException("busy").
                            if ("ok" == jsonObject!!.getString("result")) {
                                e = null
                            } else {
                                e = RuntimeException(jsonObject!!.getString("datas"))
                            }
                        }
                    }
                    if (jsonObject == null) e = RuntimeException("body is null")
                } else {
                    e = RuntimeException(response.message())
                    response.close()
                }
            } catch (exception: Exception) {
                e = exception
            }
            e
        }
    }

    /**
     * Sends the file as one multipart part named "profile", with its file name URL-encoded in
     * UTF-8. It then interprets the JSON reply the same way post does.
     */
    suspend fun updateFile(url: String, file: File): Exception? {
        return withContext(Dispatchers.IO) {
            var e: Exception? = null
            try {
                val uploadFile = file
                val requestBody =
                    MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart(
                            "profile",
                            URLEncoder.encode(file.name, "UTF-8"),
                            RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile)
                        )
                        .build()

                val request =
                    Request.Builder()
                        .url(url)
                        .header("charset", "UTF-8")
                        .post(requestBody)
                        .build()
                val response = OkHttpClient().newCall(request).execute()
                if (response.isSuccessful) {
                    var jsonObject: JSONObject? = null
                    response.body()?.let { body ->
                        body.string()?.let {
                            jsonObject = JSONObject(it)
                            if ("ok" == jsonObject!!.getString("result")) {
                                e = null
                            } else {
                                e = RuntimeException(jsonObject!!.getString("datas"))
                            }
                        }
                    }
                    // A missing body leaves jsonObject null, so the result is reported as a "body
                    // is null" failure rather than success.
                    if (jsonObject == null) {
                        e = RuntimeException("body is null")
                    }
                } else {
                    e = RuntimeException(response.message())
                    response.close()
                }
            } catch (exception: Exception) {
                e = exception
            }
            e
        }
    }
}
