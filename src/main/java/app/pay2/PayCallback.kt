/*
 * Callback for a payment's final outcome and for its raw PayResponse with its id.
 */
package app.pay2

import com.lordaren.ralroza.pay.param.PayResponse

interface PayCallback {
    fun onFinished(payFee: Int, shouldToast: String?, isSuccess: Boolean)
    fun onPayResponse(payId: String?, resp: PayResponse?)
}
