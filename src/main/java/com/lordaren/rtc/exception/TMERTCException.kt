/*
 * Wraps an ErrorInfo2 as an exception. The secondary constructor builds the ErrorInfo2 from its
 * parts, and message is the wrapped error's toString.
 */
package com.lordaren.rtc.exception

import android.os.Bundle
import rtc.data.ErrorInfo2

class TMERTCException(val error: ErrorInfo2) :
    Exception() {
    constructor(code: Int, subCode: Int, message: String? = null, extraInfo: Bundle? = null): this(
        ErrorInfo2(code, subCode, message, extraInfo)
    )

    override val message: String?
        get() = error.toString()

}
