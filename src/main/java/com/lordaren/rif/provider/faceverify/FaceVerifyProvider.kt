/*
 * Starts face verification for a scene from an Activity, reports the result through a callback,
 * and has a separate release call.
 */
package com.lordaren.rif.provider.faceverify

import android.app.Activity
import com.lordaren.rif.provider.Provider2 as Provider
import faceverify.FaceVerifyCallback

interface FaceVerifyProvider : Provider {

    fun startFaceVerify(activity: Activity, scene: String, callback: FaceVerifyCallback)

    fun release()
}
