/*
 * A callback that delivers one nullable string value.
 */
package com.lordaren.memory.analysis

interface StringCallback {
    fun onCallback(value: String?)
}
