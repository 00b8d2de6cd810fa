/*
 * A function object that always throws IllegalStateException, saying createShow must be called
 * from the main thread.
 */
package com.lordaren.rif.client.core

import kotlin.jvm.functions.Function0

internal object LiveClientProxyImplCreateShow1 : Function0<Nothing?> {
    override fun invoke(): Nothing? {
        throw IllegalStateException("You must call [createShow] from main thread")
    }
}
