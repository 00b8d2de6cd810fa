/*
 * Passes each line to listener; calling it before listener is set throws, because listener is
 * lateinit.
 */
package com.lordaren.gartarix.base.utils

internal class ReadLineForwarder : (String) -> Unit {
    lateinit var listener: LineListener
    override fun invoke(line: String) = listener.readLine(line)
}
