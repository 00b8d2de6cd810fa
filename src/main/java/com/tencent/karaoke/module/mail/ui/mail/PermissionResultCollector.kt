/*
 * Handles the result of the camera permission request started by MailController.clickCamera. When
 * permission is granted, it builds a timestamped JPEG path, stores it in controller.cameraPath and
 * starts the system camera with request code 3; MailController.onCameraResult later reads that
 * path.
 */
package com.tencent.karaoke.module.mail.ui.mail

import android.content.Intent
import android.provider.MediaStore
import android.text.TextUtils
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.CameraUtil
import com.lordaren.base.util.StorageUtils
import kotlinx.coroutines.flow.FlowCollector
import app.audio.GlobalRuntime
import java.io.File

class PermissionResultCollector(private val controller: MailController): FlowCollector<Boolean> {

    override suspend fun emit(value:Boolean) {
        return  onPermissionResult(value)
    }

    suspend fun onPermissionResult(isSuccess: Boolean) {
        if (!isSuccess) {
            LogUtil.i(controller.logTag, "onClickCamera() permission fail")
        } else {
            LogUtil.d(controller.logTag, "onClickCamera() success")
            // The path must be set on the controller before the camera starts, because
            // onCameraResult checks this file once the camera returns.
            controller.cameraPath = (StorageUtils.getDirectory(GlobalRuntime.getAppContext(), "pic_cut", false)
                    + "/avatar_temp_"
                    + System.currentTimeMillis()
                    + ".jpg")
            if (TextUtils.isEmpty(controller.cameraPath)) {
                return
            }

            //使用系统拍照
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            val file = File(controller.cameraPath)
            val fileProvider = CameraUtil.generateUri(GlobalRuntime.getContext(), file)
            // The output URI is attached only when CameraUtil returns one.
            if (fileProvider != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, fileProvider)
            }
            // Failing to start the camera is caught and printed, so no result comes back.
            try {
                controller.fragment.startActivityForResult(intent, 3)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
