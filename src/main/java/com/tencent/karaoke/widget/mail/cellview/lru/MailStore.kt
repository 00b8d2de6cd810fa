/*
 * Keeps one file per uid in a private app directory: saveByUid writes a count followed by each
 * mail number and its MailData parcel, loadByUid reads them back in that order, and clearByUid
 * deletes the file. The public methods are synchronized on the store, and trim runs only at the
 * end of saveByUid.
 */
package com.tencent.karaoke.widget.mail.cellview.lru

import android.content.Context
import android.os.Parcel
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.mailservice_interface.model.MailData
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The disk copy of MailCache: each peer's unconfirmed mails in one file under the app's directory
 * name, written as the mails' own parcels, so that they outlive the process. At most
 * MAX_PEERS peers are kept; writing another drops the file used longest ago.
 */
class MailStore(context: Context, name: String) {
    private val dir = context.getDir(name, Context.MODE_PRIVATE)

    private fun fileOf(uid: String) = File(dir, uid)

    @Synchronized
    fun loadByUid(uid: String): ConcurrentHashMap<Long, MailData?>? {
        val file = fileOf(uid)
        if (!file.isFile) return null
        val parcel = Parcel.obtain()
        return try {
            val bytes = file.readBytes()
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            val mails = ConcurrentHashMap<Long, MailData?>()
            // Reads the layout that saveByUid writes: a count, then for each entry a long key and
            // a MailData parcel.
            repeat(parcel.readInt()) {
                val no = parcel.readLong()
                mails[no] = MailData.CREATOR.createFromParcel(parcel)
            }
            // Touching the file marks it as recently used, so trim, which deletes the oldest
            // modification times first, keeps it.
            file.setLastModified(System.currentTimeMillis())
            mails
        } catch (e: RuntimeException) {
            LogUtil.e(TAG, "loadByUid $uid: ${e.message}")
            file.delete()
            null
        } finally {
            parcel.recycle()
        }
    }

    @Synchronized
    fun saveByUid(uid: String, mails: Map<Long, MailData?>) {
        // Null mails are not written; if none remain, the peer's file is deleted rather than saved
        // empty.
        val entries = mails.entries.filter { it.value != null }
        if (entries.isEmpty()) {
            clearByUid(uid)
            return
        }
        val parcel = Parcel.obtain()
        try {
            parcel.writeInt(entries.size)
            for ((no, mail) in entries) {
                parcel.writeLong(no)
                mail!!.writeToParcel(parcel, 0)
            }
            fileOf(uid).writeBytes(parcel.marshall())
        } finally {
            parcel.recycle()
        }
        trim()
    }

    @Synchronized
    fun clearByUid(uid: String) {
        fileOf(uid).delete()
    }

    private fun trim() {
        val files = dir.listFiles() ?: return
        // With 53 files and MAX_PEERS at 50, the three files with the oldest modification times
        // are deleted.
        if (files.size <= MAX_PEERS) return
        files.sortedBy { it.lastModified() }.take(files.size - MAX_PEERS).forEach { it.delete() }
    }

    companion object {
        private const val TAG = "MailStore"
        private const val MAX_PEERS = 50
    }
}
