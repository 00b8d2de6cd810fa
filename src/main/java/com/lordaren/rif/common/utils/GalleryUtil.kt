/*
 * Gets one image from the camera or the gallery, optionally crops and shrinks it, and passes the
 * final Uri to an OnSelectListener. createPicker binds a PictureSelectFragment to an activity.
 * attachAndRun attaches it, checks or requests permissions, prepares a MediaStore Uri and a
 * cache-file Uri, then starts the camera or the picker. onActivityResult routes each answer by
 * request code and may start the crop step. It copies public output into the cache file and
 * re-encodes files over limitSizeKb before calling onSelected. The fragment's Uris, modes and
 * listener carry state between these steps.
 */
package com.lordaren.rif.common.utils

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object GalleryUtil {

    /**
     * Copies the input to the output in 4096-byte chunks and returns true, or returns false on an
     * IOException. The finally block closes both streams on every path. This includes the caller's
     * output, since closing the BufferedOutputStream closes the stream it wraps, so neither stream
     * can be used afterwards.
     */
    private fun copy(inputStream: InputStream, outputStream: OutputStream): Boolean {
        var output: BufferedOutputStream? = null
        try {
            output = BufferedOutputStream(outputStream)
            val buffer = ByteArray(4096)
            var n = 0
            while (-1 != inputStream.read(buffer).also { n = it }) {
                output.write(buffer, 0, n)
            }
            output.flush()
            return true
        } catch (e: IOException) {
        } finally {
            try {
                output?.close()
            } catch (ignored: Exception) {
            }
            try {
                inputStream.close()
            } catch (e: Exception) {
            }
        }
        return false
    }

    /**
     * Only an activity context is accepted, and nothing starts until attachAndRun is called.
     */
    fun createPicker(context: Context): PictureSelectFragment {
        return PictureSelectFragment().attachToContext(context)
    }

    /**
     * onSelected may get null, for example when the image path can't be resolved or re-encoding
     * fails. Some paths call nothing at all: a pick result without an intent, an unknown request
     * code, or a crop that can't start.
     */
    interface OnSelectListener {
        /**
         * 选择完成
         */
        fun onSelected(uri: Uri?)

        /**
         * 取消选择
         */
        fun onCancel()

        /**
         * @param code Activity 返回码，既不是 RESULT_OK 也不是 RESULT_CANCELED
         */
        fun onError(code: Int)
    }

    /**
     * Fragment added without a layout container that only owns permission requests and activity
     * results. It must be attached before it can make either kind of request, which attachAndRun
     * does first. Its setup calls return this for chaining.
     */
    class PictureSelectFragment : Fragment() {
        /// 传入请相机调用需要保存的uri
        private var publicUri: Uri? = null
        /**
         * Cache-directory file Uri that receives the final camera or crop image; prepareUris sets
         * it together with publicUri.
         */
        private var privateUri: Uri? = null

        private var activity: AppCompatActivity? = null
        private var parentFragment: Fragment? = null
        private var context: Context? = null

        /// 裁剪输出的结果
        private var cropUri: Uri? = null

        /// 选择回调对象
        private var selectListener: OnSelectListener? = null
        fun withListener(onSelectActionListener: OnSelectListener): PictureSelectFragment {
            this.selectListener = onSelectActionListener
            return this
        }

        /**
         * When both are zero or more, camera and pick results go through startCrop before the
         * listener is called; the default of -1 skips cropping.
         */
        private var aspectX: Int = -1
        private var aspectY: Int = -1


        private var galleryMode: Boolean = false
        private var cameraMode: Boolean = false
        /**
         * Largest result size in KB, 10240 (10 MB) by default. Larger files are re-encoded, and a
         * value of 0 or less turns the check off.
         */
        private var limitSizeKb = 10240

        fun setGalleryMode(): PictureSelectFragment {
            galleryMode = true
            return this
        }

        /// 处理拍照、相册选择与裁剪返回的结果
        override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
            super.onActivityResult(requestCode, resultCode, intent)

            // Cancel and any other non-OK code are reported here before the request code is looked
            // at, the same way for all three requests.
            if (resultCode == Activity.RESULT_CANCELED) {
                this.selectListener?.onCancel()
                return
            }else if (resultCode != Activity.RESULT_OK) {
                this.selectListener?.onError(resultCode)
                return
            }

            var resultUri: Uri? = null
            when (requestCode) {
                // The camera wrote to publicUri through EXTRA_OUTPUT, so the result intent is not
                // read. With cropping on, the listener is called later from the crop branch.
                REQUSET_CAMERA -> {
                    if (aspectX >= 0 && aspectY >= 0) {
                        startCrop(publicUri)
                        return
                    } else {
                        this.copyContentToFile(this.publicUri, this.privateUri)

                        resultUri = if (this.privateUri != null) {
                            limitUriSize(this.privateUri, this.limitSizeKb)
                        } else {
                            this.privateUri
                        }
                    }
                }
                REQUSET_PICK -> {
                    if (intent == null) {
                        return
                    }
                    val uri = intent.data

                    if (aspectX >= 0 && aspectY >= 0) {
                        startCrop(uri)
                        return
                    } else {
                        resultUri = uri?.let { limitUriSize(it, this.limitSizeKb) }
                    }
                }
                REQUSET_CROP -> {
                    // From API 30, startCrop sent the output to publicUri, so it is copied into
                    // the cache file, which becomes the result. Below API 30, the crop wrote to
                    // privateUri directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        copyContentToFile(publicUri, privateUri)
                        cropUri = privateUri
                    }
                    resultUri = cropUri?.let { limitUriSize(it, this.limitSizeKb) }
                }
                else -> return
            }

            this.selectListener?.onSelected(resultUri)
        }

        /**
         * Returns srcUri unchanged when the limit is 0 or negative. Otherwise it returns what
         * zipAndLimitBitmapFileSize yields: the same Uri, a new cache file, or null.
         */
        private fun limitUriSize(srcUri: Uri?, limitMaxSizeKb: Int): Uri? {
            return if (limitMaxSizeKb > 0) {
                zipAndLimitBitmapFileSize(srcUri, limitMaxSizeKb)
            } else {
                srcUri
            }
        }

        /**
         * Returns the source Uri when its file is within the limit, or a new temp JPEG Uri in the
         * external cache when it was re-encoded. Returns null when no source path is found or
         * writing fails. The source file is deleted only after a successful write, and only when
         * deleteSrcOnZipComplete is set.
         */
        private fun zipAndLimitBitmapFileSize(
            inSrcUri: Uri?,
            limitMaxSizeKb: Int = 10240,
            deleteSrcOnZipComplete: Boolean = true
        ): Uri? {
            val uri = Uri.fromFile(
                File(this.context?.externalCacheDir, "temp-" + System.currentTimeMillis() + ".jpg")
            )
            val srcPath = if (inSrcUri != null) {
                this.context?.let { UriPathUtils.getPath(it, inSrcUri) }
            } else {
                null
            }
            // isEmpty is also true for null, so a null Uri or a null context returns null here.
            if (TextUtils.isEmpty(srcPath)) {
                return null
            }
            val bytes = FileUtils.fileToBytes(srcPath)
            // Integer division rounds down: 10,485,760 bytes is 10240 KB and passes a 10240 limit,
            // while 10,486,784 bytes is 10241 KB and gets re-encoded. A null byte array counts as
            // 0 KB, so the source is returned.
            val sizeKb = if (bytes == null) 0 else bytes.size / 1024
            if (sizeKb > limitMaxSizeKb) {
                // 超过限制大小时，压缩后写入缓存目录的临时文件
                val bitmap = ImageUtils.compressBySize(ImageUtils.bytesToBitmap(bytes), limitMaxSizeKb * 1024)
                ImageUtils.bitmapToBytes(bitmap, Bitmap.CompressFormat.JPEG)
                val bos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                val outFile = File(uri.path)
                try {
                    if (!outFile.exists()) {
                        outFile.parentFile.mkdirs()
                    } else {
                        outFile.delete()
                    }
                    FileOutputStream(outFile).use { fos ->
                        fos.write(bos.toByteArray())
                        fos.flush()
                    }
                    if (deleteSrcOnZipComplete) {
                        File(inSrcUri?.path).delete()
                    }
                    return uri
                } catch (e: IOException) {
                    e.printStackTrace()
                    return null
                }
            }
            return inSrcUri
        }

        /**
         * Replaces the file at destUri with the content at srcUri, then removes the source. It
         * tries to delete the source as a plain file first, and otherwise deletes publicUri
         * through the ContentResolver. A null Uri or an unopenable stream returns silently, and
         * IOExceptions are only printed, so callers can't tell whether the copy happened.
         */
        private fun copyContentToFile(srcUri: Uri?, destUri: Uri?) {
            if (srcUri == null) return
            if (destUri == null) return
            var inputStream: InputStream? = null
            var fos: FileOutputStream? = null
            try {
                inputStream = this.context?.contentResolver?.let { cr ->
                    cr.openInputStream(srcUri)
                }
                if (inputStream == null) {
                    return
                }
                val outfile = File(destUri.path!!)
                if (outfile.exists()) {
                    outfile.delete()
                }
                // The file is recreated before any data is read, so a failed or empty copy leaves
                // an empty or partly written file.
                outfile.createNewFile()

                // GalleryUtil.copy closes both streams itself; if the copy fails, this returns
                // before the source is deleted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    fos = FileOutputStream(outfile)
                    if (!GalleryUtil.copy(inputStream, fos)) return
                } else {
                    // Below API 30, the content is buffered in memory in 10 KB reads, then written
                    // in one go, and only if it is non-empty.
                    val bos = ByteArrayOutputStream()
                    val buffer = ByteArray(10 * 1024)
                    while (true) {
                        val len = inputStream.read(buffer)
                        if (len == -1) {
                            break
                        }
                        bos.write(buffer, 0, len)
                    }
                    bos.close()
                    val data: ByteArray = bos.toByteArray()
                    if (data.size != 0) {
                        fos = FileOutputStream(outfile)
                        fos.write(data)
                    }
                }

                val filePath = UriPathUtils.getPath(this.context!!, srcUri)
                val srcFileDeleted = File(filePath).delete()

                // 及时删除公有目录里的源文件
                if (!srcFileDeleted && this.publicUri != null) {
                    this.context?.contentResolver?.delete(this.publicUri!!, null, null)
                }

                fos?.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                try {
                    fos?.close()
                } catch (ignored: Exception) {
                }
                try {
                    inputStream?.close()
                } catch (ignored: Exception) {
                }
            }
        }

        /**
         * Attaches this fragment if needed, runs the flow chosen by the mode flags, and stops
         * early to request permissions. onRequestPermissionsResult calls it again after a full
         * grant, and the isAdded check then skips a second add. executePendingTransactions makes
         * the add take effect at once, so the requests below run on an attached fragment.
         */
        fun attachAndRun(): PictureSelectFragment {
            if (!this.isAdded) {
                if (this.activity != null) {
                    this.activity?.supportFragmentManager
                        ?.beginTransaction()
                        ?.add(0, this)
                        ?.commitAllowingStateLoss()
                    this.activity?.supportFragmentManager?.executePendingTransactions()
                } else {
                    this.parentFragment?.childFragmentManager
                        ?.beginTransaction()
                        ?.add(0, this)
                        ?.commitAllowingStateLoss()
                    this.parentFragment?.childFragmentManager?.executePendingTransactions()
                }
            }

            // Camera mode alone needs camera and storage permissions. Gallery mode alone, or both
            // modes, need only storage and open the picker, so the camera never starts while
            // gallery mode is on. With neither flag set, nothing is launched.
            if (this.cameraMode && !this.galleryMode) {
                // Requests the permissions and returns. onRequestPermissionsResult calls this
                // method again once all are granted.
                if (!hasCameraPermission() || !hasStoragePermissions()) {
                    this.requestCameraPermissions()
                    return this
                }
                this.prepareUris()
                this.startCamera()
            } else if (this.galleryMode && !this.cameraMode) {
                if (!hasStoragePermissions()) {
                    this.requestStoragePermissions()
                    return this
                }
                this.prepareUris()
                this.startPick()
            } else if (this.cameraMode && this.galleryMode) {
                if (!hasStoragePermissions()) {
                    this.requestStoragePermissions()
                    return this
                }
                this.prepareUris()
                this.startPick()
            }
            return this
        }

        fun hasCameraPermission(): Boolean {
            return this.context?.let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.CAMERA
                )
            } == PackageManager.PERMISSION_GRANTED
        }

        fun hasStoragePermissions(): Boolean {
            val readPermission =
                this.context?.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                } == PackageManager.PERMISSION_GRANTED
            val writePermission =
                this.context?.let {
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                } == PackageManager.PERMISSION_GRANTED
            return readPermission && writePermission
        }

        /**
         * Both request methods share REQUEST_PERMISSION_CODE, so this one handler serves both. An
         * empty grantResults array, which is delivered when the request is interrupted, counts as
         * a denial and reports onCancel.
         */
        override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            if (requestCode == REQUEST_PERMISSION_CODE) {
                if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    this.attachAndRun()
                } else {
                    this.selectListener?.onCancel()
                }
            }
        }

        fun attachToContext(context: Context): PictureSelectFragment {
            if (!(context is AppCompatActivity || context is Activity)) {
                throw RuntimeException("[select] context is not instance of activity or AppCompatActivity");
            }
            this.activity = context as AppCompatActivity?
            this.context = context
            return this
        }

        fun requestCameraPermissions() {
            this.requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_PERMISSION_CODE
            )
        }

        fun requestStoragePermissions() {
            this.requestPermissions(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                REQUEST_PERMISSION_CODE
            )
        }

        /**
         * Sets both targets: a JPEG entry in MediaStore for the public Pictures directory, and a
         * file Uri in the external cache. Each is named by a separate read of the current
         * millisecond, so the two names can differ. publicUri is null if the insert fails.
         */
        fun prepareUris() {
            val publicFile = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path,
                System.currentTimeMillis().toString() + ".jpg"
            )
            val privateFile = File(
                this.context?.externalCacheDir,
                System.currentTimeMillis().toString() + ".jpg"
            )
            this.publicUri = insertToMediaStore(publicFile)
            this.privateUri = Uri.fromFile(privateFile)
        }

        fun startCamera() {
            val intent = Intent()
            intent.action = MediaStore.ACTION_IMAGE_CAPTURE
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.publicUri)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            this.startActivityForResult(intent, REQUSET_CAMERA)
        }

        fun startPick() {
            val pick = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            pick.type = "image/*"
            this.startActivityForResult(pick, REQUSET_PICK)
        }

        /**
         * Registers the path, name and JPEG type in the external images collection and returns the
         * new row's content Uri, or null if the insert fails or the context is null.
         */
        private fun insertToMediaStore(file: File): Uri? {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            return this.context?.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        }

        override fun onDestroyView() {
            super.onDestroyView()
        }

        /**
         * Starts an external crop activity whose output goes to cropUri and whose result returns
         * under REQUSET_CROP. If the query on a content Uri gives no cursor, it returns without
         * cropping and no callback follows.
         */
        fun startCrop(inUri: Uri?) {
            var uri=inUri
            val intent = Intent("com.android.camera.action.CROP")
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= Build.VERSION_CODES.N) {
                // 给目标应用一个临时的授权
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            if (sdkInt >= Build.VERSION_CODES.R) {
                // 转换为从 MediaStore 提供程序检索媒体的直接URL
                var path = uri?.path
                // From API 30, a content Uri whose path doesn't end in .jpg is rebuilt as the
                // images collection Uri plus its _ID value; other Uris pass through as given.
                if (path == null || !path.endsWith(".jpg")) {
                    if (uri?.scheme == ContentResolver.SCHEME_CONTENT) {
                        var cursor = this.context?.contentResolver?.query(uri!!, null, null, null, null)
                        if (cursor == null) {
                            return
                        }
                        try {
                            if (cursor.moveToFirst()) {
                                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                                if (columnIndex >= 0) {
                                    val id = cursor.getString(columnIndex)
                                    uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            cursor.close()
                        }
                    }
                }
            }

            /// API 30 及以上输出到公有目录，以下输出到私有目录
            this.cropUri = if (sdkInt >= Build.VERSION_CODES.R) {
                this.publicUri
            } else {
                this.privateUri
            }
            intent.setDataAndType(uri, "image/*")
            // crop为true是设置在开启的intent中设置显示的view可以剪裁
            intent.putExtra("crop", "true")
            // aspectX aspectY 是宽高的比例
            intent.putExtra(
                "aspectX",
                MAX_CROP_WIDTH
            )
            // aspectY scales the requested ratio to the fixed width. For example, aspectX 4 and
            // aspectY 3 give 9999 / 4 * 3 = 7499.25, truncated to 7499, so the ratio is about
            // 9998:7499, that is 4:3.
            intent.putExtra(
                "aspectY",
                ((MAX_CROP_WIDTH + 1).toFloat() / this.aspectX * aspectY)
                    .toInt()
            )
            intent.putExtra("scale", true)
            intent.putExtra("scaleUpIfNeeded", true)
            intent.putExtra(
                "outputFormat",
                Bitmap.CompressFormat.JPEG.toString()
            ) // 返回格式
            // return-data为true时，会直接返回bitmap数据，但是大图裁剪时会出现问题，推荐为false
            intent.putExtra("return-data", false)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.cropUri)

            // A failure to start, such as no app handling the crop action, is only printed, so no
            // callback follows.
            try {
                startActivityForResult(intent, REQUSET_CROP)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        companion object {
            const val REQUEST_PERMISSION_CODE = 1000
            const val REQUSET_CAMERA = 1001
            const val REQUSET_PICK = 1002
            const val REQUSET_CROP = 1003

            // 裁剪有效区域统一大小
            const val MAX_CROP_WIDTH = 9998;
        }

        enum class SizeUnit {
            MB, KB
        }
    }

}
