/*
 * Gates a log upload behind the SDK version check and then the permission check, returning the
 * first failing code before AppLog is asked to report.
 */
package com.lordaren.rif.client.api.log

import com.lordaren.rif.client.api.LiveClientInternal
import logging2.AppLog
import android.content.Context

class LogImpl : ILog {

    override fun upload(
        context: Context,
        duration: Long,
        onResult: (Boolean) -> Unit
    ): Int {
        AppLog.info(TAG, "[upload] duration:$duration")
        //check sdk version available
        val errorCode = LiveClientInternal.checkSdkVersionAvailable()
        if (errorCode != 0) {
            return errorCode
        }

        // check permissions available
        if (!LiveClientInternal.checkPermissionsAvailable(context)) {
            return 3
        }

        // A return of 0 only means both checks passed; whether the upload itself succeeded reaches
        // the caller through onResult.
        AppLog.report(duration, onResult)
        return 0
    }

    companion object {
        private const val TAG = "LogImpl"
    }

}
