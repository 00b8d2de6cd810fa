/*
 * Declares the hook that receives each dispatched event with its parameters.
 */
package com.lordaren.rtc.report

interface EventHandler {
    fun handleEvent(event: String, params: Map<String, String>?)
}
