/*
 * Always throws IllegalStateException, saying exitRoom must be called from the main thread.
 */
package com.lordaren.rif.client.core

import kotlin.jvm.functions.Function0

internal object LiveClientProxyImplExitRoom1 : Function0<Nothing?> {
    override fun invoke(): Nothing? {
        throw IllegalStateException("You must call [exitRoom] from main thread")
    }
}
