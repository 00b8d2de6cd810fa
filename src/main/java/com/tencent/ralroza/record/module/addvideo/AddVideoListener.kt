/*
 * Callbacks for the add-video flow: time, results, upload outcome, state, finish, cancel and
 * reset.
 */
package com.tencent.ralroza.record.module.addvideo

interface AddVideoListener {

    fun onTimeUpdate(time: Int)

    fun onResult(success: Boolean, result: String)

    fun onUploadResult(isUploadSuccess: Boolean)

    fun onStateChange(state: Int)

    fun onFinish()

    fun onCancel()

    fun onReset()
}
