/*
 * Callback that receives text one line at a time through readLine.
 */
package com.lordaren.gartarix.base.utils

interface LineListener {

    fun readLine(line: String)
}
