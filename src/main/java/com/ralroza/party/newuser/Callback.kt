/*
 * Declares a no-argument action that callers can pass as a lambda.
 */
package com.ralroza.party.newuser

fun interface Callback {
    fun run()
}
