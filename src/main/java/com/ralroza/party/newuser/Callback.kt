package com.ralroza.party.newuser

/**
 * A single no-argument action that returns nothing.
 */
interface Callback {
    fun run()
}
