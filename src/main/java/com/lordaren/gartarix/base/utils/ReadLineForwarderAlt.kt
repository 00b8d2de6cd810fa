/*
 * Passes each line to listener, which must be assigned first because it is lateinit.
 */
package com.lordaren.gartarix.base.utils

internal class ReadLineForwarderAlt : (String) -> Unit {

    lateinit var listener: LineListener

    override operator fun invoke(line: String) {
        listener.readLine(line)
    }
}
