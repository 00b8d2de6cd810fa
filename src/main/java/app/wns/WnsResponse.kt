/*
 * Holds the outcome of one WNS request as five read-only values: the WNS, app and business codes,
 * a business message and the raw response bytes. They are filled only through Builder, whose
 * setters chain and return the same builder. build() reads the builder's current state into a new
 * WnsResponse, so later setter calls do not alter responses already built. Codes default to 0, and
 * the message and bytes default to null.
 */
package app.wns

/**
 * WNS请求的响应结果
 */
class WnsResponse(builder: Builder) {
    /**
     * Wns响应码
     */
    val wnsCode: Int

    /**
     * 客户端app层错误码
     */
    val appCode: Int

    /**
     * 业务码
     */
    val bizCode: Int

    /**
     * 业务错误信息
     */
    val bizMsg: String?

    /**
     * 接口返回的Response数据
     */
    val response: ByteArray?

    public override fun toString(): String {
        // response is appended as a ByteArray object, so the text shows its type and identity hash
        // rather than its bytes. The closing parenthesis pairs with the prefix added in let.
        return java.lang.StringBuilder()
            .append("wnsCode=").append(wnsCode).append(",")
            .append("appCode=").append(appCode).append(",")
            .append("bizCode=").append(bizCode).append(",")
            .append("bizMsg=").append(bizMsg).append(",")
            .append("response=").append(response).append(")")
            .toString().let {
                return "WnsResponse(${it}";
            }
    }

    class Builder() {
        private var _wnsCode = 0
        private var _appCode = 0
        private var _bizCode = 0
        private var _bizMsg: String? = null
        private var _response: ByteArray? = null

        fun getWnsCode(): Int {
            return _wnsCode
        }

        fun getAppCode(): Int {
            return _appCode
        }

        fun getBizCode(): Int {
            return _bizCode
        }

        fun getBizMsg(): String? {
            return _bizMsg
        }

        fun getResponse(): ByteArray? {
            return _response
        }

        fun setWnsCode(code: Int): Builder {
            this._wnsCode = code
            return this
        }

        fun setAppCode(code: Int): Builder {
            this._appCode = code
            return this
        }

        fun setBizCode(code: Int): Builder {
            this._bizCode = code
            return this
        }

        fun setBizMsg(bizMsg: String?): Builder {
            this._bizMsg = bizMsg
            return this
        }

        fun setResponse(response: ByteArray?): Builder {
            this._response = response
            return this
        }

        fun build(): WnsResponse {
            return WnsResponse(this)
        }
    }

    /**
     * This block is the only place the properties are assigned, and the class has no other
     * constructor, so every instance comes from a Builder.
     */
    init {
        wnsCode = builder.getWnsCode()
        appCode = builder.getAppCode()
        bizCode = builder.getBizCode()
        bizMsg = builder.getBizMsg()
        response = builder.getResponse()
    }
}
