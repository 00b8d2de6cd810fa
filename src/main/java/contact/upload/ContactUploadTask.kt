package contact.upload

import android.provider.ContactsContract
import app.accountbind.AccountAuthBusiness
import app.audio.GlobalRuntime
import app.callback7.ResultCodeCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.permission.RalroZaPermissionUtilK
import ralrotro.PhoneContactItem
import taskpool.TaskExecutor
import taskpool.ThreadPools
import java.lang.ref.WeakReference

/**
 * Uploads the phone's contacts (name and number) once, so that the server can offer the contacts
 * who use the app as friends. Nothing is read or sent while the contacts permission is missing.
 */
object ContactUploadTask {
    private const val TAG = "ContactUploadTask"

    /** True once the server has taken the contacts (result code 0). */
    @Volatile
    @JvmStatic
    var isUploadDone = false
        private set

    @Volatile
    private var uploading = false

    private val callback = object : ResultCodeCallback {
        override fun onResultCode(errorCode: Int) {
            uploading = false
            isUploadDone = errorCode == 0
            LogUtil.i(TAG, "upload result $errorCode")
        }

        override fun sendErrorMessage(errMsg: String?) {
            uploading = false
            LogUtil.w(TAG, "upload failed: $errMsg")
        }
    }

    /** Uploads now, on a worker thread, unless an upload is running or already done. */
    @JvmStatic
    fun tryUpload() {
        if (isUploadDone || uploading) return
        // Request code 7 is the contacts permission.
        if (!RalroZaPermissionUtilK.checkPermissionGranted(7)) return
        uploading = true
        ThreadPools.getDefaultThreadPool().submit(object : TaskExecutor.Job<Any> {
            override fun run(jc: TaskExecutor.Token): Any? {
                val contacts = readContacts()
                if (contacts.isEmpty()) {
                    uploading = false
                    return null
                }
                AccountAuthBusiness.getInstance().updatePhoneContacts(WeakReference(callback), contacts)
                return null
            }
        })
    }

    /** Asks for the upload; it runs at once when it may. */
    @JvmStatic
    fun schedule() {
        tryUpload()
    }

    private fun readContacts(): ArrayList<PhoneContactItem> {
        val list = ArrayList<PhoneContactItem>()
        try {
            GlobalRuntime.getContentResolver().query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER
                ), null, null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val number = cursor.getString(1) ?: continue
                    list.add(PhoneContactItem(cursor.getString(0) ?: "", number))
                }
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "reading contacts failed", e)
        }
        return list
    }
}
