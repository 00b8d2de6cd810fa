/*
 * Declares the one callback through which a business call reports its outcome.
 */
package app.business.listener

import com.qq.taf.jce.JceStruct

abstract class BusinessListener<in R : JceStruct, in Q : JceStruct> {
    abstract fun onResult(resultCode: Int, resultMsg: String?, response: R?, request: Q?, other: Any? = null)
}
