/*
 * Wraps a request's byte payload, and create is callable as a static factory from Java.
 */
package com.lordaren.rif.service.network.core.model

open class RequestBody(val body: ByteArray) {
    companion object {
        @JvmStatic
        fun create(body: ByteArray) = RequestBody(body)
    }
}
