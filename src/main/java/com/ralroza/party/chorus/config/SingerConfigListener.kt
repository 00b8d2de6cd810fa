/*
 * Callbacks reporting whether parsing the singer configuration failed, with a message, or
 * succeeded.
 */
package com.ralroza.party.chorus.config

interface SingerConfigListener {
    fun onParseSingerConfigFailed(errMsg: String?)
    fun onParseSingerConfigSuccess()
}
