package com.lordaren.rif.client.api.log

import android.content.Context

/**
 * Implementations return 0 when the upload was handed off; whether it succeeded arrives later
 * through onResult.
 */
interface ILog {

    /**
     * Upload logs.
     *
     * The result of the upload is passed to [onResult].
     *
     * @param context Context used for the permission check.
     * @param duration Log range to upload.
     * @param onResult Callback telling whether the log was successfully reported.
     * @return Error code.
     */
    fun upload(context: Context, duration: Long, onResult: (Boolean) -> Unit): Int

}
