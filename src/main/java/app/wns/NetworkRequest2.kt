/*
 * Describes one outgoing request: its url, optional RequestBody, timeout, operation name and trace
 * id, read from a Builder when the request is constructed. Builder setters chain, and build()
 * rejects an empty url with IllegalArgumentException before constructing. The request stamps its
 * own creation time and applies defaults when they are read, not at build time.
 */
package app.wns

import com.lordaren.rif.service.network.core.model.RequestBody
import java.util.UUID

/**
 * 网络请求参数，通过 [Builder] 创建
 */
class NetworkRequest2(builder: Builder) {
    val createdAt: Long = System.currentTimeMillis()
    val url: String = builder.getUrl()                  // 接口地址
    val body: RequestBody? = builder.getBody()          // 请求体
    private val timeout: Int = builder.getTimeout()     // 超时时间
    val operation: String = builder.getOperation()      // 操作名称
    private val traceId: String = builder.getTraceId()  // 跟踪id

    // 未设置超时时间时使用默认的 10000 毫秒
    fun getTimeout(): kotlin.Int {
        // Zero and negative values both fall back: setTimeout(0) or setTimeout(-5) yields 10000,
        // while setTimeout(3000) yields 3000.
        return if (timeout <= 0) 10000 else timeout
    }

    // 未设置跟踪id时生成一个随机id
    fun getTraceId(): String {
        // The random id is not stored, so with no trace id set each call returns a different UUID.
        // Callers needing one id per request must read it once.
        return if (traceId.isEmpty()) UUID.randomUUID().toString() else traceId
    }

    companion object

    class Builder() {
        private var _url: String = ""
        private var _body: RequestBody? = null
        private var _timeout = 0
        private var _operation = ""
        private var _traceId: String = ""

        fun getUrl(): String {
            return _url
        }

        fun getBody(): RequestBody? {
            return _body
        }

        fun getTimeout(): Int {
            return _timeout
        }

        fun getOperation(): String {
            return _operation
        }

        fun getTraceId(): String {
            return _traceId
        }

        fun setUrl(url: String): Builder {
            this._url = url
            return this
        }

        fun setBody(body: RequestBody): Builder {
            this._body = body
            return this
        }

        fun setTimeout(millisecond: Int): Builder {
            this._timeout = millisecond
            return this
        }

        fun setTraceId(traceId: String): Builder {
            this._traceId = traceId
            return this
        }

        fun build(): NetworkRequest2 {
            if (_url.isEmpty()) {
                throw IllegalArgumentException("Invalid request url!")
            }
            return NetworkRequest2(this)
        }
    }
}
