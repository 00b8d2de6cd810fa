/*
 * Snapshot of one WNS transfer result, including its app code, copied field by field from a
 * Builder at construction. In this code only WnsTransferCallback builds one, storing it in
 * ByteResponse.response, from where it is passed to onError as extra data.
 */
package wns

class WnsResponse(builder: Builder) {
    val wnsCode = builder.wnsCode
    val appCode = builder.appCode
    val bizCode = builder.bizCode
    val bizMsg = builder.bizMsg
    val response = builder.response

    override fun toString(): String {
        return "WnsResponse(" +
                "wnsCode=$wnsCode," +
                "appCode=$appCode," +
                "bizCode=$bizCode," +
                "bizMsg=$bizMsg," +
                "response=$response)"
    }

    /**
     * Each setter returns the builder so calls chain; unset fields stay 0 or null.
     */
    class Builder {
        var wnsCode = 0
        var appCode = 0
        var bizCode = 0
        var bizMsg: String? = null
        var response: ByteArray? = null

        fun setAppCode(appCode: Int): Builder {
            this.appCode = appCode
            return this
        }

        fun setBizCode(bizCode: Int): Builder {
            this.bizCode = bizCode
            return this
        }

        fun setBizMsg(bizMsg: String?): Builder {
            this.bizMsg = bizMsg
            return this
        }

        fun setResponse(response: ByteArray?): Builder {
            this.response = response
            return this
        }

        fun setWnsCode(wnsCode: Int): Builder {
            this.wnsCode = wnsCode
            return this
        }

        fun build(): WnsResponse {
            return WnsResponse(this)
        }
    }
}
