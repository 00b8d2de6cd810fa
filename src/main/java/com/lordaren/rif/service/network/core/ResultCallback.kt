/*
 * Abstract receiver of either raw response bytes or a failure with WNS and business codes.
 */
package com.lordaren.rif.service.network.core

abstract class ResultCallback {

    abstract fun onFailure(wnsCode: Int, bizCode: Int, msg: String?, extra: Any?)

    abstract fun onData(data: ByteArray)

}
