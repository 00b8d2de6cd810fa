/*
 * Always reports code -102 with the caller's type and message, and its toString shows only code
 * and msg, leaving type out.
 */
package com.lordaren.rif.business.core.model

import com.lordaren.rif.service.core.LiveError

class ExitRoomError(type: Int, msg: String) : LiveError(code = -102, type = type, msg = msg) {
    override fun toString(): String {
        return buildString {
            append("ExitRoomError(")
            append("code=$code,")
            append("msg=$msg)")
        }
    }
}
