/*
 * Carries one WNS call's raw outcome: a WNS code, a business code, a message and a byte payload,
 * plus a free extra slot. isSuccess needs both codes to be zero, and toString leaves data out.
 */
package app.wns

class ByteResponse (
    /**
     * WNS的响应码
     */
    val wnsCode: Int,
    /**
     * 业务码
     */
    val bizCode: Int,
    /**
     * 错误信息
     */
    var msg: String?,
    /**
     * WNS返回的data
     */
    var data: ByteArray?,
) {
    @JvmField
    var extra: Any? = null

    public fun isSuccess(): Boolean {
        return wnsCode == 0 && bizCode == 0
    }

    public override fun toString(): String  {
        return StringBuilder()
            .append("wnsCode=").append(wnsCode).append(",")
            .append("bizCode=").append(bizCode).append(",")
            .append("msg=").append(msg).append(")")
            .toString().let {
                return "ByteResponse($it"
            };
    }

}
