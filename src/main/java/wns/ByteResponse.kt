/*
 * Holds the transport and business codes, message and raw payload of one WNS reply; success needs
 * both codes zero.
 */
package wns

class ByteResponse(
    val wnsCode: Int,
    val bizCode: Int,
    val msg: String?,
    val data: ByteArray?
) {
    var response: Any? = null
    val isSuccess: Boolean
        get() = wnsCode == 0 && bizCode == 0

    override fun toString(): String {
        return "ByteResponse(" +
                "wnsCode=$wnsCode," +
                "bizCode=$bizCode," +
                "msg=$msg)"
    }
}
