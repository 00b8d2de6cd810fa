/*
 * Receives progress as a current position against a total, both as Int.
 */
package com.tencent.ralroza.media.codec

interface ProgressListener {
    fun update(current: Int, total: Int)
}
