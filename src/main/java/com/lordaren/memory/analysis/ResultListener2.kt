/*
 * The callback through which analysts report a state code and a result code.
 */
package com.lordaren.memory.analysis

interface ResultListener2 {
    fun onResult(state: Int, result: Int)
}
