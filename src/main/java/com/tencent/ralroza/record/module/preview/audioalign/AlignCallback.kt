/*
 * Carries the outcome of one alignment attempt: a source label, an offset or error code, and a log
 * string.
 */
package com.tencent.ralroza.record.module.preview.audioalign

interface AlignCallback {
    fun onSuccess(type: String, offset: Int, log: String)

    fun onError(type: String, offset: Int, log: String)
}
